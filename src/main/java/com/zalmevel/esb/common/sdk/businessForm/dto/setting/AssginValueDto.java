/*
 * Carries one field's assignment setting: a FormulaBean giving the value, flags for single or
 * multiple selection and for skipping empty values, and a fallback default string, with plain
 * getters and setters and no logic of its own.
 */
package com.zalmevel.esb.common.sdk.businessForm.dto.setting;

import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModelProperty;

public class AssginValueDto {

    @ApiModelProperty(value = "字段数组")
    private FormulaBean assign;
    /**
     * The Boolean wrappers below may be null, meaning unset, and unboxing one directly, as in if
     * (dto.getMultiSelect()), throws NullPointerException.
     */
    @ApiModelProperty(value = "字段单多选")
    private Boolean multiSelect;
    @ApiModelProperty(value = "空值跳过")
    private Boolean emptyValueSkip;
    @ApiModelProperty(value = "默认值")
    private String dftValue;


    public FormulaBean getAssign() {
        return assign;
    }

    public void setAssign(FormulaBean assign) {
        this.assign = assign;
    }

    public Boolean getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public Boolean getEmptyValueSkip() {
        return emptyValueSkip;
    }

    public void setEmptyValueSkip(Boolean emptyValueSkip) {
        this.emptyValueSkip = emptyValueSkip;
    }

    public String getDftValue() {
        return dftValue;
    }

    public void setDftValue(String dftValue) {
        this.dftValue = dftValue;
    }
}
