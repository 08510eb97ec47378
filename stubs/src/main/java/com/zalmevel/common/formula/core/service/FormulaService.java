package com.zalmevel.common.formula.core.service;

import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the host platform's formula service: keeps formulas in memory by tenant and id,
 * hands out new ids for new formulas and evaluates stored formulas through an {@link Eval}.
 */
@Service
public class FormulaService {

    private final Map<String, FormulaBean> formulas = new ConcurrentHashMap<>();

    /**
     * Stores the formula under the given id, or under a new one when the id is empty; returns the id.
     */
    public Long saveFormula(Long id, FormulaBean formulaBean, String tenantKey, Long employeeId) {
        if (formulaBean == null) {
            return null;
        }
        formulaBean.setId(id == null ? IdGenerator.generate() : id);
        formulas.put(key(formulaBean.getId(), tenantKey), formulaBean);
        return formulaBean.getId();
    }

    public Boolean saveFormulaBatch(List<FormulaBean> formulaBeans, String tenantKey, Long employeeId) {
        if (formulaBeans != null) {
            for (FormulaBean formulaBean : formulaBeans) {
                saveFormula(formulaBean.getId(), formulaBean, tenantKey, employeeId);
            }
        }
        return true;
    }

    public FormulaBean getFormulaDetail(Long id, String tenantKey) {
        return id == null ? null : formulas.get(key(id, tenantKey));
    }

    public Map<Long, FormulaBean> getBatchFormula(List<Long> ids, String tenantKey) {
        Map<Long, FormulaBean> result = new HashMap<>();
        for (Long id : ids) {
            FormulaBean formulaBean = getFormulaDetail(id, tenantKey);
            if (formulaBean != null) {
                result.put(id, formulaBean);
            }
        }
        return result;
    }

    public Map<Long, Object> getBatchFormulaValue(List<Long> ids, Eval eval) {
        Map<Long, Object> result = new HashMap<>();
        for (Long id : ids) {
            result.put(id, eval.getObject(id));
        }
        return result;
    }

    private static String key(Long id, String tenantKey) {
        return tenantKey + ":" + id;
    }
}
