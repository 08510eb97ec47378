/*
 * Static helpers that map null or empty text to an empty string or a default.
 */
package com.zalmevel.esb.framework.utils;

/**
 * 字符串空值处理工具
 */
public class Util {

    private Util() {
    }

    /**
     * null 返回空串，其余对象取 toString
     */
    public static String null2String(Object obj) {
        // Never returns null.
        return obj == null ? "" : obj.toString();
    }

    /**
     * 为空串（或 null）时返回默认值
     */
    public static String null2s(String str, String defaultValue) {
        // A string of spaces is not empty and comes back unchanged.
        return str == null || str.isEmpty() ? defaultValue : str;
    }
}
