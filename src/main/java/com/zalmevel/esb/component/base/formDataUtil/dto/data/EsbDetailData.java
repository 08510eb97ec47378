/*
 * Wraps one detail table's update request: which sub-form it targets, how to operate and match
 * rows, and the row data itself. Each row in datas and adddatas is a map from key to value, and
 * adddatas is labelled as the rows to add when no match is found. Getters return the stored lists
 * directly, so edits to a returned list change this object.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto.data;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @Description: 明细wrapper类
 */
public class EsbDetailData implements Serializable {
    /**
     * These five string fields match those of SubFormHandleDto one for one, so a handle entry's
     * values can be copied straight into this wrapper.
     */
    private String subFormId;
    private String operateType;
    private String detailCode;
    private String updateCondition;
    @ApiModelProperty(value = "更新策略")
    private String updatePolicy;
    @ApiModelProperty(value = "业务数据")
    private List<Map<String, Object>> datas;
    @ApiModelProperty(value = "找不到新增数据")
    private List<Map<String, Object>> adddatas;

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

    public List<Map<String, Object>> getDatas() {
        return datas;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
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

    public List<Map<String, Object>> getAdddatas() {
        return adddatas;
    }

    public void setAdddatas(List<Map<String, Object>> adddatas) {
        this.adddatas = adddatas;
    }
}
