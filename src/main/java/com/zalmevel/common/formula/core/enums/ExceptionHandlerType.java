/*
 * Lists the ways a failing node can be handled, each with a string code and a description, and
 * maps a code back to its constant.
 */
package com.zalmevel.common.formula.core.enums;

public enum ExceptionHandlerType {
    STOP("stop", "终止动作流"),
    RETRY("retry", "重试当前节点"),
    SKIP("skip", "跳过当前节点"),
    SUSPEND("suspend", "挂起当前节点")
    ;
    private String value;
    private String desc;

    ExceptionHandlerType(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Unlike AssignType's lookup, an unknown or null code falls back to STOP instead of null; null
     * input is tolerated because equals is called on the constant's value.
     */
    public static ExceptionHandlerType getType(String value) {
        for (ExceptionHandlerType exceptionHandlerType : values()) {
            if (exceptionHandlerType.getValue().equals(value)) {
                return exceptionHandlerType;
            }
        }

        return STOP;
    }
}
