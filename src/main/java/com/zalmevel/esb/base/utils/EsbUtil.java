/*
 * Static, stateless helpers that wrap Hutool, fastjson and Commons Lang for emptiness checks,
 * stack-trace text, JSON-array detection, number-to-Chinese conversion and null-to-default
 * strings.
 */
package com.zalmevel.esb.base.utils;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * ESB公共工具
 */
public class EsbUtil {

    /**
     * null、空字符串、空集合、空Map、空数组为空
     */
    public static boolean isEmpty(Object obj) {
        return ObjectUtil.isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 异常的完整堆栈信息
     */
    public static String getStackMsg(Throwable e) {
        return ExceptionUtils.getStackTrace(e);
    }

    /**
     * 是否为JSON数组文本
     */
    public static boolean isJsonArray(String text) {
        // This prefix check rejects null and text that cannot be an array before fastjson parses
        // it; trim means leading whitespace is ignored.
        if (text == null || !text.trim().startsWith("[")) {
            return false;
        }
        try {
            JSON.parseArray(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 数字转中文，如"3"转为"三"；不是数字时原样返回
     */
    public static String toChinese(String number) {
        // Text that Hutool does not accept as a number is returned unchanged.
        if (!NumberUtil.isNumber(number)) {
            return number;
        }
        // The text is parsed as a double first; false selects the plain, non-traditional numerals.
        return Convert.numberToChinese(Double.parseDouble(number), false);
    }

    /**
     * null转为默认值，其余转为字符串
     */
    public static String null2String(Object obj, String defaultValue) {
        // Only null takes the default. Any other value goes through String.valueOf, so 5 gives "5"
        // and an empty string comes back unchanged.
        return obj == null ? defaultValue : String.valueOf(obj);
    }
}
