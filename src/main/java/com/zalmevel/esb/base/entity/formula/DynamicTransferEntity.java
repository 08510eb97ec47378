/*
 * Serializable holder for one dynamic assignment: an assign type, a source id, a literal value, an
 * optional ParamBean with custom parameter details, a field type and a MultipleEnum multiplicity.
 * It has no logic of its own. Each getter returns its field as stored and each setter overwrites
 * it, so unset fields stay null.
 */
package com.zalmevel.esb.base.entity.formula;

import com.zalmevel.esb.base.enums.MultipleEnum;

import java.io.Serializable;

/**
 * assignType, sourceId and fieldType are unchecked strings; only multipleType is limited to a
 * fixed set of constants.
 */
public class DynamicTransferEntity implements Serializable {
    private String assignType;

    private String sourceId;

    private String value;

    /**
     * 自定义参数
     */
    private ParamBean paramBean;

    private String fieldType;

    /**
     * @see com.zalmevel.esb.base.enums.MultipleEnum
     */
    private MultipleEnum multipleType;

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public ParamBean getParamBean() {
        return paramBean;
    }

    public void setParamBean(ParamBean paramBean) {
        this.paramBean = paramBean;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public MultipleEnum getMultipleType() {
        return multipleType;
    }

    public void setMultipleType(MultipleEnum multipleType) {
        this.multipleType = multipleType;
    }
}
