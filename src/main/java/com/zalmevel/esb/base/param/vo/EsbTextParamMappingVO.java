/*
 * Wraps a single FormulaBean; EsbTextParamVO keeps a list of these in paramMappings.
 */
package com.zalmevel.esb.base.param.vo;

import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.vo.BaseVO;

public class EsbTextParamMappingVO extends BaseVO {
    private FormulaBean formula;

    public FormulaBean getFormula() {
        return formula;
    }

    public void setFormula(FormulaBean formula) {
        this.formula = formula;
    }
}
