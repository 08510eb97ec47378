/*
 * Top-level description of a custom form: its id, form type, business module, a list of
 * CustTableDto tables each carrying its CustFieldDto columns, and an app id string. OutFormDto has
 * same-named customId, formType and businessModule fields alongside its own table list.
 */
package com.zalmevel.esb.common.sdk.customForm;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Title: 自定义表单Dto </p>
 */
public class CustomFormDto implements Serializable {

    /**
     * ToStringSerializer sends this Long as a JSON string, for example 9007199254740993 as
     * "9007199254740993", a value a JavaScript number cannot hold exactly.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "自定义表单id")
    private Long customId;

    @ApiModelProperty(value = "表单类型")
    private String formType;

    @ApiModelProperty(value = "所属义务模块")
    private String businessModule;

    @ApiModelProperty(value = "表单数组")
    private List<CustTableDto> tableList;

    /**
     * Kept as a String, unlike the Long ids, so it passes through without any numeric conversion.
     */
    @ApiModelProperty(value = "动作流id")
    private String appId;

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

    public List<CustTableDto> getTableList() {
        return tableList;
    }

    public void setTableList(List<CustTableDto> tableList) {
        this.tableList = tableList;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
