package com.zalmevel.esb.component.base.formDataUtil.dto;

import com.alibaba.fastjson.JSONArray;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import java.io.Serializable;

/**
 * Holds an array of values with a number flag, a Double size and a formula bean, passed along
 * together as one result.
 */
public class BassisResultDto implements Serializable {

    private JSONArray bassisList;
    private Boolean isNumber;
    private Double excuSize;
    //依据值公式
    private FormulaBean basisFormula;

    public JSONArray getBassisList() {
        return bassisList;
    }

    public void setBassisList(JSONArray bassisList) {
        this.bassisList = bassisList;
    }

    /**
     * The accessors are named getNumber/setNumber, so bean tools and JSON mappers see the property
     * as number, not isNumber.
     */
    public Boolean getNumber() {
        return isNumber;
    }

    public void setNumber(Boolean number) {
        isNumber = number;
    }

    public Double getExcuSize() {
        return excuSize;
    }

    public void setExcuSize(Double excuSize) {
        this.excuSize = excuSize;
    }

    public FormulaBean getBasisFormula() {
        return basisFormula;
    }

    public void setBasisFormula(FormulaBean basisFormula) {
        this.basisFormula = basisFormula;
    }
}
