/*
 * Top-level mapping between an external form and a custom form, carrying both ids, a form type
 * string, a business module string and a list of OutFormTableDto table entries.
 */
package com.zalmevel.esb.common.sdk.businessForm.dto.setting;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: 表单Dto </p>
 */
public class OutFormDto implements Serializable {

    /**
     * ToStringSerializer writes this Long as a JSON string, for example 1234567890123456789
     * becomes "1234567890123456789", which keeps large ids exact for JavaScript clients whose
     * numbers lose precision above 2^53.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "隐射表单id")
    private Long outFormId;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "自定义表单id")
    private Long customId;

    @ApiModelProperty(value = "表单类型")
    private String formType;

    @ApiModelProperty(value = "所属义务模块")
    private String businessModule;

    /**
     * The list is stored and returned as given, so a null list stays null and callers must check
     * before iterating.
     */
    @ApiModelProperty(value = "表单数组")
    private List<OutFormTableDto> tableList;

    public Long getOutFormId() {
        return outFormId;
    }

    public void setOutFormId(Long outFormId) {
        this.outFormId = outFormId;
    }

    public Long getCustomId() {
        return customId;
    }

    public void setCustomId(Long customId) {
        this.customId = customId;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getBusinessModule() {
        return businessModule;
    }

    public void setBusinessModule(String businessModule) {
        this.businessModule = businessModule;
    }

    public List<OutFormTableDto> getTableList() {
        return tableList;
    }

    public void setTableList(List<OutFormTableDto> tableList) {
        this.tableList = tableList;
    }
}
