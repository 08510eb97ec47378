/*
 * MyBatis-Plus entity for the esb_ebuilder_action_detail table, holding an actionId, field
 * identity (fieldId, fieldCode, fieldType, componentKey), sub-form placement (subFormId,
 * tableOrder, dataIndex) and assignment settings (formulaId, operatorCode, assignType, switchType,
 * entityType, scopeType). Columns inherited from BaseEntity are not declared here. Only formulaId
 * and scopeType are written on update when null; the other nullable fields follow the mapper's
 * configured field strategy.
 */
package com.zalmevel.esb.component.base.formDataUtil.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 明细字段表
 */
@ApiModel("ebuilder:新增数据组件表")
@TableName("esb_ebuilder_action_detail")
public class EbuilderActionDetailEntity extends BaseEntity {

    @ApiModelProperty("主表ID")
    private Long actionId;

    @ApiModelProperty("字段ID")
    private String fieldId;

    @ApiModelProperty("字段CODE")
    private String fieldCode;

    /**
     * isArry is a Long, not a Boolean, so whatever values mark a detail field are numeric.
     */
    @ApiModelProperty("是否明细字段")
    private Long isArry;

    /**
     * FieldStrategy.IGNORED makes MyBatis-Plus include this column in entity updates even when it
     * is null, so setting formulaId to null and updating clears the stored value instead of
     * keeping it.
     */
    @ApiModelProperty("动态赋值ID")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long formulaId;

    @ApiModelProperty("明细表ID")
    private String subFormId;

    @ApiModelProperty("明细表顺序")
    private Long tableOrder;

    /**
     * dataIndex is a primitive int: it is never null, defaults to 0 on a new object, and is
     * therefore always present for null-checking update strategies.
     */
    @ApiModelProperty("数据顺序")
    private int dataIndex;

    @ApiModelProperty("字段类型")
    private String fieldType;

    @ApiModelProperty("组件类型")
    private String componentKey;

    /**
     * isOrgin is reachable through two accessor pairs, getOrgin/setOrgin and
     * getIsOrgin/setIsOrgin, which read and write the same field.
     */
    @ApiModelProperty("是否原值")
    private Boolean isOrgin;

    @ApiModelProperty("运算符")
    private String operatorCode;

    @ApiModelProperty("赋值类型")
    private String assignType;

    /**
     * switchType carries the same API description as assignType, so the two are told apart only by
     * name.
     */
    @ApiModelProperty("赋值类型")
    private String switchType;

    @ApiModelProperty("值类型：人员选择范围")
    private String entityType;

    /**
     * Like formulaId, scopeType is written on update even when null, so clearing it in the entity
     * clears the column; entityType has no such strategy.
     */
    @ApiModelProperty("值类型：人员选择范围")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String scopeType;

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public Boolean getOrgin() {
        return isOrgin;
    }

    public void setOrgin(Boolean orgin) {
        isOrgin = orgin;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public Long getIsArry() {
        return isArry;
    }

    public void setIsArry(Long isArry) {
        this.isArry = isArry;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public String getSubFormId() {
        return subFormId;
    }

    public void setSubFormId(String subFormId) {
        this.subFormId = subFormId;
    }

    public Long getTableOrder() {
        return tableOrder;
    }

    public void setTableOrder(Long tableOrder) {
        this.tableOrder = tableOrder;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getComponentKey() {
        return componentKey;
    }

    public void setComponentKey(String componentKey) {
        this.componentKey = componentKey;
    }

    public Boolean getIsOrgin() {
        return isOrgin;
    }

    public void setIsOrgin(Boolean isOrgin) {
        this.isOrgin = isOrgin;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getScopeType() {
        return scopeType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }
}
