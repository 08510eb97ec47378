/*
 * Names the steps of an interface definition, from base through test, giving each a string key, a
 * Chinese description and a numeric id. getIdByValue maps a key back to its id.
 */
package com.zalmevel.esb.base.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;
import com.zalmevel.esb.base.utils.EsbUtil;

/**
 * 接口定义中的步骤枚举值
 *
 */
public enum EsbInterfaceStepEnum {
    ESB_INTERFACE_STEP_BASE("base", "基础", 0),
    ESB_INTERFACE_STEP_DEFINITION("definition", "基础", 1),
    ESB_INTERFACE_STEP_REQUEST("request", "请求", 2),
    ESB_INTERFACE_STEP_RESPONSE("response", "响应", 3),
    ESB_INTERFACE_STEP_SUCCESS_AND_FAIL("condition", "成功失败条件", 4),
    ESB_INTERFACE_STEP_CACHE("cache", "缓存", 5),
    ESB_INTERFACE_STEP_TEST("test", "测试", 6);

    /**
     * The string key is what MyBatis-Plus persists and Jackson serializes, for example "cache" for
     * ESB_INTERFACE_STEP_CACHE.
     */
    @EnumValue
    @JsonValue
    private final String value;
    private final String desc;
    /**
     * Ids run from 0 to 6 in declaration order, so each one equals the constant's ordinal.
     */
    private final Integer id;

    EsbInterfaceStepEnum(String value, String desc, Integer id) {
        this.value = value;
        this.desc = desc;
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Scans the constants with a case-sensitive match on the key. "request" gives 2, while
     * "Request", an unknown key, or a value that EsbUtil.isEmpty treats as empty gives null.
     */
    public static Integer getIdByValue(String value) {
        if (EsbUtil.isEmpty(value)) {
            return null;
        }
        for (EsbInterfaceStepEnum esbInterfaceStepEnum : EsbInterfaceStepEnum.values()) {
            if (value.equals(esbInterfaceStepEnum.getValue())) {
                return esbInterfaceStepEnum.getId();
            }
        }
        return null;
    }
}
