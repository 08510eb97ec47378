/*
 * Holds static string helpers for form data.
 */
package com.zalmevel.esb.component.base.formDataUtil;

/**
 * 表单数据工具类公共方法
 */
public class Util {

    /**
     * null转为空字符串，其余取toString
     */
    public static String null2String(Object obj) {
        // The result is never null.
        return obj == null ? "" : obj.toString();
    }
}
