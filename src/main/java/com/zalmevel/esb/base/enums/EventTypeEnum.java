/*
 * Names the three ways an interface execution is triggered: time, event and custom. Each has a
 * key, a description and a Long label id, and a key can be resolved in two ways.
 */
package com.zalmevel.esb.base.enums;

import java.io.Serializable;

/**
 * @Description: 接口执行的触发类型
 *
 */
public enum EventTypeEnum implements EnumAble<EventTypeEnum>, Serializable {
    TIME("time", "时间触发", 151440L),
    EVENT("event", "事件触发", 151441L),
    CUSTOM("custom", "自定义触发", 138973L);

    private String value;
    private String desc;
    private Long labelId;

    private EventTypeEnum(String value, String desc, Long labelId) {
        this.value = value;
        this.desc = desc;
        this.labelId = labelId;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public Long getLabelId() {
        return labelId;
    }

    @Override
    public EventTypeEnum getEnum(String value) {
        return StringToEumAble.getIEnum(EventTypeEnum.class, value);
    }

    /**
     * Static lookup that does not go through StringToEumAble. "event" gives EVENT and an unknown
     * key gives null, while a null key throws NullPointerException from value.equals.
     */
    public static EventTypeEnum getEventTypeEnum(String value) {
        for (EventTypeEnum type : EventTypeEnum.values()) {
            if (value.equals(type.getValue())) {
                return type;
            }
        }
        return null;
    }
}
