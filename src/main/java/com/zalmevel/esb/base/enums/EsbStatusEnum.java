/*
 * Defines the three record states, available (0), locked (1) and forbidden (2), and converts a
 * stored number into its description or label.
 */
package com.zalmevel.esb.base.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 状态值枚举
 *
 */
public enum EsbStatusEnum {
    /**
     * 状态值枚举
     */
    AVAILABLE(0, "正常", 18188), LOCKED(1, "封存", 90790), FORBIDDEN(2, "禁用", 40396);

    /**
     * MyBatis-Plus stores and Jackson writes the state as this int. LOCKED and FORBIDDEN carry the
     * same label numbers as EsbPageOperateEnum.LOCK and EsbPageOperateEnum.FORBIDDEN.
     */
    @EnumValue
    @JsonValue
    private final int value;
    private final String desc;
    private final int label;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public int getLabel() {
        return label;
    }


    EsbStatusEnum(int value, String desc, int label) {
        this.value = value;
        this.desc = desc;
        this.label = label;
    }

    /**
     * Returns the number as text, so LOCKED prints as "1" and not "LOCKED".
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * 转描述
     */
    public static String getDescription(int value) {
        for (EsbStatusEnum status : EsbStatusEnum.values()) {
            if (value == status.getValue()) {
                return status.getDesc();
            }
        }
        return "";
    }

    /**
     * An unknown number falls back to the label of AVAILABLE.
     */
    public static int getLabel(int value) {
        for (EsbStatusEnum status : EsbStatusEnum.values()) {
            if (value == status.getValue()) {
                return status.getLabel();
            }
        }
        return AVAILABLE.getLabel();
    }
}
