/*
 * Maps the placeholder strings used in light action flows, such as ${initData}, to constants,
 * looking them up by exact text.
 */
package com.zalmevel.esb.base.enums;

import cn.hutool.core.util.ObjectUtil;

public enum EsbLightActionFlowFunctionEnum {
    CURRENT_OPERATOR("${cureentUser}"),

    INIT_DATA("${initData}"),
    NOW_MINUTE("${nowMinute}"),

    SYSTEM_PARAM_CURRENT_OPERATOR("systemParam{userid}");

    /**
     * Not final: setValue changes this text on the single shared constant, and getByValue then
     * matches against the new text.
     */
    private String value;

    EsbLightActionFlowFunctionEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static EsbLightActionFlowFunctionEnum getByValue(String value) {
        // Hutool's ObjectUtil.isEmpty returns true for both null and "", so each of them gives
        // null without reaching the loop.
        if (ObjectUtil.isEmpty(value)) {
            return null;
        }
        EsbLightActionFlowFunctionEnum[] functions = EsbLightActionFlowFunctionEnum.values();
        for (EsbLightActionFlowFunctionEnum function : functions) {
            if (function.getValue().equals(value)) {
                return function;
            }
        }
        return null;
    }
}
