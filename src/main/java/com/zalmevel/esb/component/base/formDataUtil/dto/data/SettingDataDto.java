/*
 * Bundles a full data-setting configuration. It holds operation settings and lookup tables, the
 * form data to write, and the update condition and policy for the main table. It also carries
 * per-sub-form handling through a list of SubFormHandleDto and flags for drill-down and batch
 * mode. It is a plain holder with no checks between its fields.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto.data;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SettingDataDto implements Serializable {
    /**
     * With a fixed value, adding or removing fields does not by itself change the serialization
     * id, unlike one the JVM derives; getSerialVersionUID only exposes it.
     */
    private static final long serialVersionUID = -1829564669671096065L;
    private Map<String, Object> dataOperate;
    /**
     * assignTypeMap and fieldSwitchType repeat kinds of table that FieldTypeDto also carries
     * (assignTypeMap, fieldSwitchMap), and nothing here keeps the copies equal.
     */
    private Map<String,String> assignTypeMap;
    private List<EsbFormData> formData;
    /**
     * Deprecated untyped form of formData, where each entry is a raw map rather than an
     * EsbFormData.
     */
    @Deprecated
    private List<Map<String,Object>> formDataList;
    private Map<String,String> fieldSwitchType;
    private FieldTypeDto fieldTypeDto;
    /**
     * A list of condition fields here, while SubFormHandleDto and EsbDetailData keep
     * updateCondition as a single string.
     */
    @ApiModelProperty(value = "条件字段")
    private List<String> updateCondition;

    @ApiModelProperty(value = "更新策略")
    private String updatePolicy;

    @ApiModelProperty(value = "条件类型")
    private String opType;

    @ApiModelProperty(value = "明细表-更新策略")
    private List<SubFormHandleDto> subFormHandleDtos;

    /**
     * Boxed Boolean that is left null until set.
     */
    @ApiModelProperty(value = "数据钻取标识")
    private Boolean dataDrWithCalc;

    /**
     * Starts as false, so a new instance reports non-batch rather than null, but setBatchFlag can
     * still store null.
     */
    @ApiModelProperty(value = "是否批量")
    private Boolean batchFlag = false;

    public Map<String, Object> getDataOperate() {
        return dataOperate;
    }

    public void setDataOperate(Map<String, Object> dataOperate) {
        this.dataOperate = dataOperate;
    }

    public Map<String, String> getAssignTypeMap() {
        return assignTypeMap;
    }

    public void setAssignTypeMap(Map<String, String> assignTypeMap) {
        this.assignTypeMap = assignTypeMap;
    }

    public List<EsbFormData> getFormData() {
        return formData;
    }

    public void setFormData(List<EsbFormData> formData) {
        this.formData = formData;
    }

    public List<Map<String, Object>> getFormDataList() {
        return formDataList;
    }

    public void setFormDataList(List<Map<String, Object>> formDataList) {
        this.formDataList = formDataList;
    }

    public Map<String, String> getFieldSwitchType() {
        return fieldSwitchType;
    }

    public void setFieldSwitchType(Map<String, String> fieldSwitchType) {
        this.fieldSwitchType = fieldSwitchType;
    }

    public List<String> getUpdateCondition() {
        return updateCondition;
    }

    public void setUpdateCondition(List<String> updateCondition) {
        this.updateCondition = updateCondition;
    }

    public String getUpdatePolicy() {
        return updatePolicy;
    }

    public void setUpdatePolicy(String updatePolicy) {
        this.updatePolicy = updatePolicy;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public List<SubFormHandleDto> getSubFormHandleDtos() {
        return subFormHandleDtos;
    }

    public void setSubFormHandleDtos(List<SubFormHandleDto> subFormHandleDtos) {
        this.subFormHandleDtos = subFormHandleDtos;
    }

    public FieldTypeDto getFieldTypeDto() {
        return fieldTypeDto;
    }

    public void setFieldTypeDto(FieldTypeDto fieldTypeDto) {
        this.fieldTypeDto = fieldTypeDto;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Boolean getDataDrWithCalc() {
        return dataDrWithCalc;
    }

    public void setDataDrWithCalc(Boolean dataDrWithCalc) {
        this.dataDrWithCalc = dataDrWithCalc;
    }

    public Boolean getBatchFlag() {
        return batchFlag;
    }

    public void setBatchFlag(Boolean batchFlag) {
        this.batchFlag = batchFlag;
    }
}
