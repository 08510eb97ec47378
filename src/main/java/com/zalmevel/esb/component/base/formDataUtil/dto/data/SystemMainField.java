/*
 * Describes one system field by its field id, formula id, switch type, field type and sub-form id,
 * all held as plain values with no logic.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto.data;

import java.io.Serializable;

/**
 * 主表系统字段
 */
public class SystemMainField implements Serializable {
    private String fieldId;
    /**
     * The only field that is not a string; as a boxed Long it is null until set.
     */
    private Long formulaId;
    private String switchType;
    private String fieldType;
    /**
     * Carries a sub-form id alongside the main-table field data.
     */
    private String subFormId;

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getSubFormId() {
        return subFormId;
    }

    public void setSubFormId(String subFormId) {
        this.subFormId = subFormId;
    }
}
