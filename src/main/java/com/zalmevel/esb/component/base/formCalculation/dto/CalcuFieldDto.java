/*
 * Plain mutable carrier of one calculated-field setting: a form reference, a parameter name, a
 * switch type, an array flag and a numeric formula value, all nullable wrapper types with no
 * checks or defaults.
 */
package com.zalmevel.esb.component.base.formCalculation.dto;

public class CalcuFieldDto {

    private Long id;
    private Long setFormId;
    private String paramName;
    private String switchType;
    private Boolean isArray;
    private Long formulaValue;

    public Long getSetFormId() {
        return setFormId;
    }

    public void setSetFormId(Long setFormId) {
        this.setFormId = setFormId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    /**
     * The accessors drop the is prefix, so JavaBeans-based mapping sees a property named array,
     * not isArray; renaming them changes that external name.
     */
    public Boolean getArray() {
        return isArray;
    }

    public void setArray(Boolean array) {
        isArray = array;
    }

    public Long getFormulaValue() {
        return formulaValue;
    }

    public void setFormulaValue(Long formulaValue) {
        this.formulaValue = formulaValue;
    }
}
