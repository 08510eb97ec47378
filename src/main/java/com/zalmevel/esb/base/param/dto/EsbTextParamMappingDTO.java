/*
 * Wraps a single FormulaBean on top of the BaseDTO fields, stored and returned as given, possibly
 * null.
 */
package com.zalmevel.esb.base.param.dto;

import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.dto.BaseDTO;

public class EsbTextParamMappingDTO extends BaseDTO {

    private FormulaBean formula;

    public FormulaBean getFormula() {
        return formula;
    }

    public void setFormula(FormulaBean formula) {
        this.formula = formula;
    }
}
