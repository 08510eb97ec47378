/*
 * Describes one table of a custom form, with its id, the business-module form id as a string, a
 * main-table flag, display name, order number and its list of CustFieldDto columns; CustomFormDto
 * collects these in its tableList.
 */
package com.zalmevel.esb.common.sdk.customForm;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: 自定义表DTO </p>
 */
public class CustTableDto implements Serializable {
    /**
     * Written to JSON as a string by ToStringSerializer so the Long stays exact for JavaScript
     * clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;//自定义表单id

    @ApiModelProperty(value = "业务模块表单ID")
    private String formId;//业务模块表单ID

    @ApiModelProperty(value = "是否主表")
    private Boolean isMain;//是否主表

    @ApiModelProperty(value = "展示名称")
    private String showName;//展示名称

    @ApiModelProperty(value = "顺序")
    private int orderNum;//顺序

    /**
     * Returned as stored, not copied: a null list stays null, and adding to the returned list
     * changes this DTO.
     */
    @ApiModelProperty(value = "字段数组")
    private List<CustFieldDto> fields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public Boolean getIsMain() {
        return isMain;
    }

    public void setIsMain(Boolean isMain) {
        this.isMain = isMain;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public List<CustFieldDto> getFields() {
        return fields;
    }

    public void setFields(List<CustFieldDto> fields) {
        this.fields = fields;
    }
}
