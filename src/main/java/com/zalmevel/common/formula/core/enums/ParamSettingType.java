package com.zalmevel.common.formula.core.enums;

/**
 * 参数设置类型
 */
public enum ParamSettingType {
    /**
     * 请求参数
     */
    REQUEST,
    /**
     * 响应参数
     */
    RESPONSE
}
