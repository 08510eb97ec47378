/*
 * Names the two handling modes, automatic and manual, each with a type key, a Long label and a
 * Chinese description. The constructor takes them in that order.
 */
package com.zalmevel.esb.base.enums;

/**
 * @Description 描述: 处理方式枚举类型
 */
public enum ExecuteEnum{
    AUTO("auto", 183161L,"自动触发"),
    MANUAL("manual", 183162L,"手动触发");

    private String desc;
    private String type;
    private Long label;

    ExecuteEnum(String type, Long label, String desc) {
        this.type = type;
        this.label = label;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public Long getLabel() {
        return label;
    }

    /**
     * Matches the type key exactly. "manual" gives MANUAL and an unknown key gives null, while a
     * null key throws NullPointerException.
     */
    public static ExecuteEnum getExecuteStatus(String type){
        for (ExecuteEnum value : ExecuteEnum.values()) {
            if(type.equals(value.getType())){
                return value;
            }

        }
        return null;
    }
}
