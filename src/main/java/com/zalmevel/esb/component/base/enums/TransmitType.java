/*
 * Names where data sits in a remote call, with value and text equal for every constant.
 * newInstance returns the constant whose value matches a trimmed, case-insensitive string, or
 * null; hasEquals applies the same comparison to one constant.
 */
package com.zalmevel.esb.component.base.enums;

/**
 * 数据传递位置类型，包括请求，响应，请求参数，请求体，请求url，请求头
 */
public enum TransmitType {
    REQUEST("request","request"),
    RESPONSE("response","response"),
    PARAMS("params","params"),
    BODY("body","body"),
    URL("url","url"),
    HEADER("header","header")
    ;
    private String value;
    private String text;

    TransmitType(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static TransmitType newInstance(String value){
        if (value!=null){
            TransmitType[] transmitTypes = TransmitType.values();
            for(TransmitType transmitType : transmitTypes){
                if (transmitType.getValue().equalsIgnoreCase(value.trim())){
                    return transmitType;
                }
            }
        }
        return null;
    }

    /**
     * A null argument yields false; otherwise " Body " matches BODY because the input is trimmed
     * and case is ignored.
     */
    public boolean hasEquals(String value){
        if (value==null){
            return Boolean.FALSE;
        }
        return this.value.equalsIgnoreCase(value.trim());
    }
}
