/*
 * Holds the shared row cap and value helpers for field data, which test for JSON objects or
 * numbers and shape a value to suit a single-value or multi-value field.
 */
package com.zalmevel.esb.component.base.config;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONArray;
import com.zalmevel.esb.component.base.formCalculation.dto.CalcuFieldDto;
import com.zalmevel.esb.component.base.formDataUtil.JSONUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Shared cap on how many data rows a component handles, 10000.
 */
public class EsbComponentConfig {
    /**
     * 组件数据条数上限
     */
    public static final int executionSize = 10000;

    /**
     * 判断值是否为JSON对象（对象或可解析为对象的字符串）
     */
    public static boolean isJSONObject(Object value) {
        return JSONUtil.isJSONObject(value);
    }

    /**
     * 判断值是否为数字（数字或数字字符串），null不是数字
     */
    public static boolean isNumber(Object value) {
        // Null returns false before toString runs, and the check is on the text form, so 12.5 and
        // "12.5" both pass.
        return value != null && NumberUtil.isNumber(value.toString());
    }

    /**
     * 按字段单多选整理取值：多选字段取数组，单值放入数组；单选字段的数组取值以逗号拼接
     */
    public static Object formatValue(Object value, CalcuFieldDto field) {
        // Empty input comes back unchanged rather than wrapped in a one-element array.
        if (ObjectUtil.isEmpty(value)) {
            return value;
        }
        // Only an explicit TRUE means multi-value, and null falls to the single-value branch.
        if (Boolean.TRUE.equals(field.getArray())) {
            if (JSONUtil.isJsonArray(value)) {
                return JSONUtil.getJsonArray(value);
            }
            JSONArray values = new JSONArray();
            values.add(value);
            return values;
        }
        // A single-value field flattens an array to text, for example ["a","b"] becomes "a,b".
        return JSONUtil.isJsonArray(value) ? StringUtils.join(JSONUtil.getJsonArray(value), ",") : value;
    }
}
