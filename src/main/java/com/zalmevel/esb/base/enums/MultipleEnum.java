/*
 * Maps the mode strings textarea, multiple and single to constants, each with a description.
 */
package com.zalmevel.esb.base.enums;

public enum MultipleEnum {

    TEXTAREA("textarea","textarea模式动态赋值"),
    MULTIPLE("multiple", "多选模式动态赋值"),
    SINGLE("single", "单选模式动态赋值");

    private String value;

    private String desc;

    MultipleEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Matches value exactly and case-sensitively, returns null when nothing matches, and throws
     * NullPointerException for a null argument.
     */
    public static MultipleEnum getMultipleEnum(String value) {
        for (MultipleEnum multipleType : values()) {
            if (value.equals(multipleType.getValue())) {
                return multipleType;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
