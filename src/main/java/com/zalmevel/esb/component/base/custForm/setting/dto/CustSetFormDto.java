/*
 * Top-level custom form setting as sent and returned in JSON: the setting id, form type, business
 * module and action-flow app id, its list of CustFormTableDto tables, each holding its own fields,
 * and the ids of tables to remove. Values are only stored and returned; no checks are made here.
 */
package com.zalmevel.esb.component.base.custForm.setting.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义表单DTO
 */
public class CustSetFormDto implements Serializable {

    /**
     * Written as a JSON string so a long id keeps full precision in JavaScript clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "自定义表单id")
    private Long customId;

    @ApiModelProperty(value = "表单类型")
    private String formType;

    @ApiModelProperty(value = "所属义务模块")
    private String businessModule;

    /**
     * Each table carries its own deleteFieldIds, so removals can be given at both table and field
     * level in one object.
     */
    @ApiModelProperty(value = "表单数组")
    private List<CustFormTableDto> tableList;

    /**
     * As with deleteFieldIds, the list is written as an array of id strings.
     */
    @ApiModelProperty(value = "删除表单id")
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> deleteTableIds;

    @ApiModelProperty(value = "动作流id")
    private String appId;

    public Long getCustomId() {
        return customId;
    }

    public void setCustomId(Long customId) {
        this.customId = customId;
    }

    public List<CustFormTableDto> getTableList() {
        return tableList;
    }

    public void setTableList(List<CustFormTableDto> tableList) {
        this.tableList = tableList;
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

    public List<Long> getDeleteTableIds() {
        return deleteTableIds;
    }

    public void setDeleteTableIds(List<Long> deleteTableIds) {
        this.deleteTableIds = deleteTableIds;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
