package com.zalmevel.esb.component.base.formDataUtil.dto;

import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.component.base.formDataUtil.dto.fieldCondition.FieldCondition;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Describes the work for one detail table: which table, field values keyed by name, the operation
 * type and formula, and the row conditions, update strategy, fields to delete and the row id used
 * for updates. It is a plain serializable bean with no logic; every field is null until set.
 */
public class EsbDetailForm implements Serializable {
    private String detailTableId;

    /**
     * Each key maps to an EsbFormField that carries its own form field key and value.
     */
    private Map<String, EsbFormField> data;

    private String operateType;

    //依据值
    private FormulaBean basisValue;

    /**
     * Untyped conditions; the map's contents are not checked here.
     */
    private Map<String, Object> condition;

    @ApiModelProperty("更新字段")
    private FieldCondition updateFieldCondition ;

    @ApiModelProperty("需要删除的字段")
    private List<String> deleteFields;

    @ApiModelProperty("更新策略")
    private String updatePolicy;

    @ApiModelProperty("选择更新方式")
    private String updateType;

    @ApiModelProperty("rowId的更新条件值")
    private FieldValue rowId;

    @Deprecated
    private List<String> updateCondition;


    public String getDetailTableId() {
        return detailTableId;
    }

    public void setDetailTableId(String detailTableId) {
        this.detailTableId = detailTableId;
    }

    public Map<String, EsbFormField> getData() {
        return data;
    }

    public void setData(Map<String, EsbFormField> data) {
        this.data = data;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public FormulaBean getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(FormulaBean basisValue) {
        this.basisValue = basisValue;
    }

    public Map<String, Object> getCondition() {
        return condition;
    }

    public void setCondition(Map<String, Object> condition) {
        this.condition = condition;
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

    public List<String> getDeleteFields() {
        return deleteFields;
    }

    public void setDeleteFields(List<String> deleteFields) {
        this.deleteFields = deleteFields;
    }



    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }


    public FieldCondition getUpdateFieldCondition() {
        return updateFieldCondition;
    }

    public void setUpdateFieldCondition(FieldCondition updateFieldCondition) {
        this.updateFieldCondition = updateFieldCondition;
    }

    public FieldValue getRowId() {
        return rowId;
    }

    public void setRowId(FieldValue rowId) {
        this.rowId = rowId;
    }
}
