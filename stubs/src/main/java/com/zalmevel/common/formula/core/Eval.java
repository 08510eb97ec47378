package com.zalmevel.common.formula.core;

import com.alibaba.fastjson.JSON;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.common.formula.core.service.FormulaService;

import java.util.Map;

/**
 * Stand-in for the host platform's formula evaluator of one run: fixed and constant formulas give
 * their value, context formulas look their path (keys joined by '#' or '.') up in the run's context
 * map. Stored formulas are read by id through the formula service for the run's tenant.
 */
public class Eval {

    private final FormulaService formulaService;
    private final String tenantKey;
    private final Map<String, Object> context;

    public Eval(FormulaService formulaService, String tenantKey, Map<String, Object> context) {
        this.formulaService = formulaService;
        this.tenantKey = tenantKey;
        this.context = context;
    }

    public Object getObject(Long formulaId) {
        return getObject(formulaService.getFormulaDetail(formulaId, tenantKey));
    }

    public Object getObject(FormulaBean formulaBean) {
        if (formulaBean == null) {
            return null;
        }
        AssignType type = formulaBean.getType();
        if (type == null || type == AssignType.FIXED || type == AssignType.CONST) {
            return formulaBean.getValue();
        }
        if (type == AssignType.CONTEXT) {
            return lookUp(formulaBean.getValue());
        }
        throw new UnsupportedOperationException("不支持的赋值方式: " + type);
    }

    public String getString(FormulaBean formulaBean) {
        Object value = getObject(formulaBean);
        if (value == null) {
            return "";
        }
        return value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    private Object lookUp(String path) {
        if (path == null || context == null) {
            return null;
        }
        if (context.containsKey(path)) {
            return context.get(path);
        }
        Object current = context;
        for (String key : path.split("[#.]")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }
}
