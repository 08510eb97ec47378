/*
 * Describes how one detail table is handled during an update: its id, update method, detail code,
 * condition field and update policy. SettingDataDto holds a list of these, one per sub-form, and
 * EsbDetailData carries the same five fields.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto.data;

import io.swagger.annotations.ApiModelProperty;

public class SubFormHandleDto {
    @ApiModelProperty(value = "明细表ID")
    private String subFormId;
    @ApiModelProperty(value = "更新方式")
    private String operateType;
    @ApiModelProperty(value = "明细编码")
    private String detailCode;
    /**
     * A single string, unlike the list of condition fields that SettingDataDto uses for the main
     * table.
     */
    @ApiModelProperty(value = "条件字段")
    private String updateCondition;
    @ApiModelProperty(value = "更新策略")
    private String updatePolicy;

    public String getSubFormId() {
        return subFormId;
    }

    public void setSubFormId(String subFormId) {
        this.subFormId = subFormId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getUpdateCondition() {
        return updateCondition;
    }

    public void setUpdateCondition(String updateCondition) {
        this.updateCondition = updateCondition;
    }

    public String getUpdatePolicy() {
        return updatePolicy;
    }

    public void setUpdatePolicy(String updatePolicy) {
        this.updatePolicy = updatePolicy;
    }
}
