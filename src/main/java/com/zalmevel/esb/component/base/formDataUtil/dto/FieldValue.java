/*
 * Carries the settings for assigning a value to one form field. It holds the target field
 * (fieldKey, fieldType, multiSelect) and where the value comes from: a formula in assign or
 * assignFormulaValue, or the dynamic-assignment id and type. It also holds side data for
 * attachment fields, person-scope limits, location fields and a nested FieldSet. It holds no
 * logic: each getter returns its field as stored and each setter replaces it, so lists handed in
 * or out are the same objects and changes through either reference are shared. No serialVersionUID
 * is declared, so Java derives one from the class shape, and adding or removing a field changes
 * it.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto;

import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.bean.design.FormulaValue;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 赋值处理
 */
public class FieldValue implements Serializable {
    /**
     * Both id and primaryId carry the same API label "id", so only the field names tell them apart
     * in generated docs.
     */
    @ApiModelProperty(value = "id")
    private Long id;
    @ApiModelProperty(value = "id")
    private Long primaryId;
    /**
     * Boxed Boolean that is null until set, so callers testing it must handle null as well as true
     * and false.
     */
    private Boolean original;
    /**
     * Two formula holders sit side by side, a FormulaBean here and a FormulaValue in
     * assignFormulaValue. Nothing in this class keeps them in step, so setting one leaves the
     * other unchanged.
     */
    private FormulaBean assign;
    private FormulaValue assignFormulaValue;
    @ApiModelProperty(value = "动态赋值id")
    private String assignId;
    @ApiModelProperty(value = "人员选择范围处理-动态赋值类型字段")
    private String operate;
    private String assignType;
    /**
     * fileData and fileDeleteIds are both attachment lists: this one carries file entries, while
     * fileDeleteIds carries the Long ids of attachments to delete.
     */
    private List<FileDataDto> fileData;
    // 字段类型
    private String fieldType;
    private String switchType;
    @ApiModelProperty(value = "字段单多选")
    private Boolean multiSelect;
    @ApiModelProperty(value = "删除附件字段的集合")
    private List<Long> fileDeleteIds;

    /**
     * entityType, scopeType and operate are all labelled as person selection range handling, and
     * entityType is the only one of them that is a list.
     */
    @ApiModelProperty(value = "人员选择范围处理")
    private List<String> entityType;

    @ApiModelProperty(value = "人员选择范围处理")
    private String scopeType;
    @ApiModelProperty(value = "字段名")
    private String fieldKey;

    /**
     * Location fields get their own formula and id pair, separate from assign and assignId, so
     * both pairs can be set on one instance without overwriting each other.
     */
    @ApiModelProperty(value = "地理位置字段-动态赋值")
    private FormulaBean locationAssign;
    @ApiModelProperty(value = "地理位置字段-动态赋值id")
    private String locationAssignId;
    @ApiModelProperty(value = "字段赋值组件")
    private FieldSet fieldSet;

    public Boolean getOriginal() {
        return original;
    }

    public void setOriginal(Boolean original) {
        this.original = original;
    }

    public FormulaBean getAssign() {
        return assign;
    }

    public void setAssign(FormulaBean assign) {
        this.assign = assign;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public List<FileDataDto> getFileData() {
        return fileData;
    }

    public void setFileData(List<FileDataDto> fileData) {
        this.fileData = fileData;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public Boolean getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public List<Long> getFileDeleteIds() {
        return fileDeleteIds;
    }

    public void setFileDeleteIds(List<Long> fileDeleteIds) {
        this.fileDeleteIds = fileDeleteIds;
    }

    public List<String> getEntityType() {
        return entityType;
    }

    public void setEntityType(List<String> entityType) {
        this.entityType = entityType;
    }

    public String getScopeType() {
        return scopeType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public String getAssignId() {
        return assignId;
    }

    public void setAssignId(String assignId) {
        this.assignId = assignId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public Long getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public FormulaBean getLocationAssign() {
        return locationAssign;
    }

    public void setLocationAssign(FormulaBean locationAssign) {
        this.locationAssign = locationAssign;
    }

    public String getLocationAssignId() {
        return locationAssignId;
    }

    public void setLocationAssignId(String locationAssignId) {
        this.locationAssignId = locationAssignId;
    }

    public FieldSet getFieldSet() {
        return fieldSet;
    }

    public void setFieldSet(FieldSet fieldSet) {
        this.fieldSet = fieldSet;
    }

    public FormulaValue getAssignFormulaValue() {
        return assignFormulaValue;
    }

    public void setAssignFormulaValue(FormulaValue assignFormulaValue) {
        this.assignFormulaValue = assignFormulaValue;
    }
}
