/*
 * Enumerates the kinds of source a value can be assigned from, each keyed by a numeric string
 * code. Codes "1" to "12" are the plain kinds, and "-1" to "-11" are negated kinds whose
 * descriptions mark them as ignored. Lookup by code goes either through the EnumAble instance
 * method or through the static getAssignType scan.
 */
package com.zalmevel.common.formula.core.enums;

import com.zalmevel.esb.base.enums.EnumAble;
import com.zalmevel.esb.base.enums.StringToEumAble;

public enum  AssignType implements EnumAble<AssignType> {
    // 赋值类型 1、固定值、2、系统变量、3、上下文、4、转换规则、5、常量
    FIXED("1", "固定值"),
    VARIABLE("2", "系统变量"),
    CONTEXT("3", "上下文"),
    CONVERT("4", "转换规则"),
    CONST("5", "常量"),
    FUNCTION("6", "函数"),
    APPVARIABLE("7", "应用变量"),
    MULTIPLE("8", "多选/textarea"),
    SYSTEMPARAMS("9", "系统参数"),
    BASISVALUE("10", "依据值"),
    CUSTOM("11", "自定义"),
    CONNECTOR_VARIABLE("12", "连接器变量"),


    /**
     * Each negative code pairs with the plain kind of the same number; "12" has no negative pair.
     */
    MINUS_FIXED_IGNORE("-1", "固定值(忽略)"),
    MINUS_VARIABLE_IGNORE("-2", "系统变量(忽略)"),
    MINUS_CONTEXT_IGNORE("-3", "上下文(忽略)"),
    MINUS_CONVERT_IGNORE("-4", "转换规则(忽略)"),
    MINUS_CONST_IGNORE("-5", "常量(忽略)"),
    MINUS_FUNCTION_IGNORE("-6", "函数(忽略)"),
    MINUS_APPVARIABLE_IGNORE("-7", "应用变量(忽略)"),
    MINUS_MULTIPLE_IGNORE("-8", "多选/textarea(忽略)"),
    MINUS_SYSTEMPARAMS_IGNORE("-9", "系统参数(忽略)"),
    MINUS_BASISVALUE_IGNORE("-10", "依据值(忽略)"),
    MINUS_CUSTOM_IGNORE("-11", "自定义(忽略)"),
    ;

    private String value;
    private String desc;

    private AssignType(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public AssignType getEnum(String value) {
        return  StringToEumAble.getIEnum(AssignType.class, value);
    }

    /**
     * Scans values() for an exact code match, so "-3" gives MINUS_CONTEXT_IGNORE. It returns null
     * when nothing matches, and throws NullPointerException for a null code because equals is
     * called on the argument.
     */
    public static AssignType getAssignType(String value) {
        for (AssignType assignType : AssignType.values()) {
            if (value.equals(assignType.getValue())) {
                return assignType;
            }
        }

        return null;
    }
}
