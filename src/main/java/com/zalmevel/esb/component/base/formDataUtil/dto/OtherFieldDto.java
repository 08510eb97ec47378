/*
 * Holder that carries a list of EbuilderActionOtherEntity rows together with a list of FormulaBean
 * objects; it sets no defaults, so either list stays null until its setter runs.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto;

import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionOtherEntity;

import java.util.List;

public class OtherFieldDto {

    private List<EbuilderActionOtherEntity> otherFields;
    private List<FormulaBean> formulaBeans;

    public List<EbuilderActionOtherEntity> getOtherFields() {
        return otherFields;
    }

    public void setOtherFields(List<EbuilderActionOtherEntity> otherFields) {
        this.otherFields = otherFields;
    }

    public List<FormulaBean> getFormulaBeans() {
        return formulaBeans;
    }

    public void setFormulaBeans(List<FormulaBean> formulaBeans) {
        this.formulaBeans = formulaBeans;
    }
}
