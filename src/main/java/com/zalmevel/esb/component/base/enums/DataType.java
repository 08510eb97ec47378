/*
 * Maps each request body kind of a remote call to a media-type string and a short text.
 * newInstance finds a constant from a media-type string, and hasEquals tests one constant against
 * such a string; both trim the input and ignore case.
 */
package com.zalmevel.esb.component.base.enums;

/**
 * 远程调用数据类型
 */
public enum DataType {
    JSON("application/json","json"),
    XML("application/xml","xml"),
    FORM("multipart/form-data","form"),
    URLENCODED("application/x-www-form-urlencoded","urlencoded"),
    STREAM("application/octet-stream","stream"),
    /**
     * EMPTY owns the value "none", so newInstance("none") returns EMPTY, while NONE is found only
     * by "none1".
     */
    EMPTY("none","empty"),
    TEXT("text/plain","text"),
    /**
     * 无请求体
     */
    NONE("none1","none")
    ;

    private String value;
    private String text;

    DataType(String value, String text) {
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

    public static DataType newInstance(String value){
        if (value!=null){
            DataType[] dataTypes = DataType.values();
            for(DataType dataType : dataTypes){
                if (dataType.getValue().equalsIgnoreCase(value.trim())){
                    return dataType;
                }
            }
        }
        // Reached for a null input or when no value matches, for example "text/html".
        return null;
    }

    public boolean hasEquals(String value){
        if (value==null){
            return Boolean.FALSE;
        }
        return this.value.equalsIgnoreCase(value.trim());
    }
}
