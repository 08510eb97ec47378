/*
 * Lists the content types a constant value can hold, each with a stored code, a label text and its
 * label id. The code is what MyBatis-Plus writes to the database and what Jackson emits in JSON,
 * through @EnumValue and @JsonValue, and toString returns it too; the two static helpers map a
 * code back to a label or to the constant.
 */
package com.zalmevel.esb.base.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;
import com.zalmevel.common.i18n.label.SystemEnv;

public enum EsbConstantContentTypeEnum{
    /**
     * Each label is fetched from SystemEnv once, when the enum class initializes, and is then kept
     * unchanged in desc.
     */
    STRING("string", SystemEnv.getHtmlLabelName(134330L, "文本"), 134330L),
    INT("int",SystemEnv.getHtmlLabelName(134331L, "整数"), 134331L ),
    DOUBLE("float", SystemEnv.getHtmlLabelName(134332L, "浮点数"), 134332L),
    DATE("date", SystemEnv.getHtmlLabelName(134505L, "日期"), 134505L),
    DATETIME("time", SystemEnv.getHtmlLabelName(134335L, "时间"), 134335L),
    PASSWORD("password", SystemEnv.getHtmlLabelName(40466L, "密码"), 40466L);

    @EnumValue
    @JsonValue
    private final String value;
    private final String desc;
    private Long lableId;


    EsbConstantContentTypeEnum(String value, String desc, Long lableId) {
        this.value = value;
        this.desc = desc;
        this.lableId = lableId;
    }

    public String getValue() {
        return this.value;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setLableId(Long lableId) {
        this.lableId = lableId;
    }

    @Override
    public String toString() {
        // Returns the code rather than the constant name, so INT prints as "int" in string
        // concatenation.
        return String.valueOf(this.value);
    }
    public static String getDescByValue(String value) {
        for (EsbConstantContentTypeEnum contentType : values()) {
            // The argument must be non-null since equals is called on it; e.g. "float" returns the
            // label held by DOUBLE.
            if (value.equals(contentType.getValue())) {
                return contentType.getDesc();
            }
        }
        // An unmatched code gets a fallback label, fetched from SystemEnv on each such call.
        return SystemEnv.getHtmlLabelName(35080L, "无");
    }

    public static EsbConstantContentTypeEnum getEnumByValue(String value){
        for (EsbConstantContentTypeEnum typeEnum : values()) {
            // Exact, case-sensitive match: "time" yields DATETIME, while "TIME" or an unlisted
            // code yields null.
            if (value.equals(typeEnum.getValue())) {
                return typeEnum;
            }
        }
        return null;
    }
}
