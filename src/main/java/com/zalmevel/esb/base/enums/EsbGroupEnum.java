/*
 * Numbers the five kinds of ESB group, from interface (1) to function (5), each with a Chinese
 * description.
 */
package com.zalmevel.esb.base.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;

public enum EsbGroupEnum {
    //1-接口，2-连接系统，3-常量，4-转换规则，5-函数
    INTERFACE(1, "接口"),
    SYSTEM(2, "连接系统"),
    CONSTANT(3, "常量"),
    TRANSFORM(4, "转换规则"),
    FUNCTION(5, "函数");

    /**
     * MyBatis-Plus stores the constant by this number and Jackson writes it as this number, so
     * SYSTEM is persisted and serialized as 2.
     */
    @EnumValue
    @JsonValue
    private final int value;

    public int getValue() {
        return value;
    }

    private final String desc;

    public String getDesc() {
        return desc;
    }

    EsbGroupEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
