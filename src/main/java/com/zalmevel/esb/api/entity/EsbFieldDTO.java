/*
 * Serializable holder for one table's ID, code and name, its EsbField list and its detail
 * code-to-name map. Getters and setters pass the same list and map references through, so changes
 * made by callers show in the DTO.
 */
package com.zalmevel.esb.api.entity;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @Description: 表Dto，主要用于自定义返回数据数据表以及数据表中字段信息
 */
public class EsbFieldDTO implements Serializable {

    private static final long serialVersionUID = 5799947533885415853L;

    /**
     * Jackson writes tableId as a JSON string, keeping 64-bit IDs exact for JavaScript clients;
     * tableCode and tableName are not converted.
     */
    @ApiModelProperty(value = "表id")
    @JsonSerialize(using =ToStringSerializer.class)
    private Long tableId;

    @ApiModelProperty(value = "表编码")
    private String tableCode;

    @ApiModelProperty(value = "表名")
    private String tableName;

    /**
     * The getter and setter use the same spelling, so Jackson and fastjson read and write this
     * property as fieidList; renaming any one of them changes the JSON key.
     */
    @ApiModelProperty(value = "字段")
    private List<EsbField> fieidList;

    @ApiModelProperty(value = "明细表单编码以及对应名称")
    private Map<String, String> detailName;


    public Map<String, String> getDetailName() {
        return detailName;
    }

    public void setDetailName(Map<String, String> detailName) {
        this.detailName = detailName;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public List<EsbField> getFieidList() {
        return fieidList;
    }

    public void setFieidList(List<EsbField> fieidList) {
        this.fieidList = fieidList;
    }
}
