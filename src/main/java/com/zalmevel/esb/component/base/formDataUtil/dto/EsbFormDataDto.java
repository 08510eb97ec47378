package com.zalmevel.esb.component.base.formDataUtil.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.component.base.formDataUtil.dto.fieldCondition.FieldCondition;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Carries one form-data operation: main-table values keyed by field, detail-table operations,
 * fields to delete, the formula-based value and its id, and flags for update and calculation
 * behaviour. Main and detail entries use the same EsbFormField type; each detail entry is an
 * EsbDetailForm. It is a plain serializable bean with no logic, so every field is null until set.
 */
public class EsbFormDataDto implements Serializable {
    @ApiModelProperty("需要删除的字段")
    private List<String> deleteMainFields;
    @ApiModelProperty("主表数据")
    private Map<String, EsbFormField> main;
    @ApiModelProperty("明细表表数据")
    private List<EsbDetailForm> detail;

    @ApiModelProperty("依据值id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long bassisValueId;
    @ApiModelProperty("依据值")
    private FormulaBean bassisValue;

    @ApiModelProperty("类型")
    private String opType;

    @ApiModelProperty("更新字段")
    private FieldCondition updateFieldCondition ;

    @ApiModelProperty("更新策略")
    private String updatePolicy;

    @ApiModelProperty("数据钻取标识")
    private Boolean dataDrWithCalc;

    @ApiModelProperty("是否需要依据值")
    private Boolean needBassis;
    @ApiModelProperty("更新字段")
    @Deprecated
    private List<String> updateCondition;

    public List<String> getDeleteMainFields() {
        return deleteMainFields;
    }

    public void setDeleteMainFields(List<String> deleteMainFields) {
        this.deleteMainFields = deleteMainFields;
    }

    public Map<String, EsbFormField> getMain() {
        return main;
    }

    public void setMain(Map<String, EsbFormField> main) {
        this.main = main;
    }

    public List<EsbDetailForm> getDetail() {
        return detail;
    }

    public void setDetail(List<EsbDetailForm> detail) {
        this.detail = detail;
    }



    public FormulaBean getBassisValue() {
        return bassisValue;
    }

    public void setBassisValue(FormulaBean bassisValue) {
        this.bassisValue = bassisValue;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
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

    public Boolean getDataDrWithCalc() {
        return dataDrWithCalc;
    }

    public void setDataDrWithCalc(Boolean dataDrWithCalc) {
        this.dataDrWithCalc = dataDrWithCalc;
    }

    public Boolean getNeedBassis() {
        return needBassis;
    }

    public void setNeedBassis(Boolean needBassis) {
        this.needBassis = needBassis;
    }

    public Long getBassisValueId() {
        return bassisValueId;
    }

    public void setBassisValueId(Long bassisValueId) {
        this.bassisValueId = bassisValueId;
    }

    public FieldCondition getUpdateFieldCondition() {
        return updateFieldCondition;
    }

    public void setUpdateFieldCondition(FieldCondition updateFieldCondition) {
        this.updateFieldCondition = updateFieldCondition;
    }
}
