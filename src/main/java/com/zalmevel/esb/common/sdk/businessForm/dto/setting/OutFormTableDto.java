/*
 * Configures one table within an OutFormDto: its id and linked form id, a main-table flag,
 * per-field value settings keyed by string, matching business-module field values, primary-key
 * ids, a basis value in both FormulaBean and untyped form, an order number and a table key. Field
 * settings exist in two shapes: the deprecated fieldDatas maps each key to a bare FormulaBean,
 * while fieldAssaign wraps each one in an AssginValueDto that adds selection, empty-skip and
 * default options.
 */
package com.zalmevel.esb.common.sdk.businessForm.dto.setting;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>Title: 表单数组 </p>
 */
public class OutFormTableDto implements Serializable {

    /**
     * Both Long ids in this class are written to JSON as strings by ToStringSerializer, as in
     * OutFormDto.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "自定义表单id")
    private Long id;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "关联表单id")
    private Long setFormId;

    /**
     * A Boolean rather than boolean, so it can be null; Jackson exposes it as the property isMain
     * because the accessors are named getIsMain and setIsMain.
     */
    @ApiModelProperty(value = "关联表单id")
    private Boolean isMain;

    @ApiModelProperty(value = "字段数组")
    @Deprecated
    private Map<String, FormulaBean> fieldDatas;
    @ApiModelProperty(value = "字段数组")
    private Map<String, AssginValueDto> fieldAssaign;

    /**
     * Values here are OutFieldValue objects, whose value and originValue fields are untyped
     * Objects.
     */
    @ApiModelProperty(value = "业务模块-字段数组")
    private Map<String, OutFieldValue> extFieldDatas;


    @ApiModelProperty(value = "字段：主键Id")
    private Map<String, String> primaryMap;

    @ApiModelProperty(value = "依据值")
    private FormulaBean basisValue;

    @ApiModelProperty(value = "业务模块-依据值")
    private Object extBasisValue;

    /**
     * A primitive int, so an entry whose input omits orderNum reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    @ApiModelProperty(value = "排列顺序")
    private int orderNum;

    @ApiModelProperty(value = "自定义tableKey")
    private String tableKey;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSetFormId() {
        return setFormId;
    }

    public void setSetFormId(Long setFormId) {
        this.setFormId = setFormId;
    }

    /**
     * 此处字段会被废弃
     */
    @Deprecated
    public Map<String, FormulaBean> getFieldDatas() {return fieldDatas;}

    /**
     * 此处字段会被废弃
     */
    @Deprecated
    public void setFieldDatas(Map<String, FormulaBean> fieldDatas) {this.fieldDatas = fieldDatas;}

    public Boolean getIsMain() {
        return isMain;
    }

    public void setIsMain(Boolean isMain) {
        this.isMain = isMain;
    }

    public FormulaBean getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(FormulaBean basisValue) {
        this.basisValue = basisValue;
    }

    public Map<String, String> getPrimaryMap() {
        return primaryMap;
    }

    public void setPrimaryMap(Map<String, String> primaryMap) {
        this.primaryMap = primaryMap;
    }

    public Map<String, OutFieldValue> getExtFieldDatas() {
        return extFieldDatas;
    }

    public void setExtFieldDatas(Map<String, OutFieldValue> extFieldDatas) {
        this.extFieldDatas = extFieldDatas;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public Object getExtBasisValue() {
        return extBasisValue;
    }

    public void setExtBasisValue(Object extBasisValue) {
        this.extBasisValue = extBasisValue;
    }

    /**
     * Jackson derives the JSON property name fieldAssaign from this getter and setter pair, so
     * renaming them changes the format clients must send and read.
     */
    public Map<String, AssginValueDto> getFieldAssaign() {
        return fieldAssaign;
    }

    public void setFieldAssaign(Map<String, AssginValueDto> fieldAssaign) {
        this.fieldAssaign = fieldAssaign;
    }

    public String getTableKey() {
        return tableKey;
    }

    public void setTableKey(String tableKey) {
        this.tableKey = tableKey;
    }
}
