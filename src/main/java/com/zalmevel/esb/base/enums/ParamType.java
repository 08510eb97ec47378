/*
 * Lists parameter data types with a code value, a description and a numeric label, and maps loose
 * type strings onto them. Exact lookups go through StringToEumAble, while converType first folds
 * several field kinds into STRING before matching.
 */
package com.zalmevel.esb.base.enums;

import cn.hutool.core.util.ObjectUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.springframework.util.ObjectUtils;

public enum ParamType implements EnumAble<ParamType>, Serializable {

    JSON("json", "JSON", 134061),
    XML("xml", "XML", 134062),
    XML_STRING("xml_string", "XML文本", 87358),
    INT("int", "整数", 87360),
    DOUBLE("double", "浮点数", 87361),
    STRING("string", "文本", 87359),
    DATE("date", "日期", 87362),
    BOOLEAN("boolean", "布尔型", 87363),
    TIME("time", "时间", 90799),
    DATETIME("datetime", "日期时间", 83711),
    BINARY("binary","字节流",134063),
    PASSWORD("password","密码",40466),
    OBJECT("object", "对象", 0),
    ASSIGN("assign", "动态赋值", 0),
    FIXVALUE("fixvalue", "固定值", 0),
    VARIABLE("variable", "变量", 0);

    // 这些字段类型统一按文本处理
    private static List<String> paramTypeList = Arrays.asList("text,select,employee,department,location".split(","));

    private String value;
    private String desc;
    private int label;

    ParamType(String value, String desc, int label) {
        this.value = value;
        this.desc = desc;
        this.label = label;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public int getLabel() {
        return label;
    }

    @Override
    public ParamType getEnum(String value) {
        return StringToEumAble.getIEnum(ParamType.class, value);
    }


    /**
     * Trims and ignores case, so " JSON " matches JSON; null gives false.
     */
    public boolean hasEquals(String value) {
        if (value == null) {
            return Boolean.FALSE;
        }
        return this.value.equalsIgnoreCase(value.trim());
    }

    /**
     * Ignores case but does not trim; returns null on no match and throws on null input.
     */
    public static ParamType getParamType(String value) {
        for (ParamType paramType : values()) {
            if (value.equalsIgnoreCase(paramType.getValue())) {
                return paramType;
            }
        }
        return null;
    }

    /**
     * Returns the constant name when either the value or the description matches exactly: "int"
     * and "整数" both give "INT". Unknown input comes back unchanged; null or empty gives null.
     */
    public static String getParamTypeByValueOrName(String value) {
        if (ObjectUtil.isEmpty(value)) {
            return null;
        }
        for (ParamType paramType : values()) {
            if (paramType.getValue().equals(value) || paramType.getDesc().equals(value)) {
                return paramType.name();
            }
        }
        return value;
    }

    /**
     * Examples: "employee" gives STRING, "number" gives DOUBLE, "Date" gives DATETIME rather than
     * DATE, "INT" is lowercased and gives INT, and "foo" falls back to STRING. A null value gets
     * past the first two checks and then throws at toLowerCase.
     */
    public static ParamType converType(String value) {
        Optional<String> optional = paramTypeList.stream().filter(item -> item.equals(value)).findAny();
        if (optional != null && optional.isPresent()) {
            return STRING;
        }
        if ("number".equals(value)) {
            return DOUBLE;
        }
        if ("date".equals(value.toLowerCase())) {
            return DATETIME;
        }
        ParamType paramType = StringToEumAble.getIEnum(ParamType.class, value.toLowerCase());
        if (!ObjectUtils.isEmpty(paramType)) {
            return paramType;
        }
        return STRING;
    }
}
