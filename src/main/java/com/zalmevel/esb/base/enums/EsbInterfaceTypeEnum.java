/*
 * Names the supported interface types by a key that is lowercase except for "RFC". getTypeByValue
 * resolves a free-form type string to one of these types, with a fuzzy fallback for the four
 * message-queue types.
 */
package com.zalmevel.esb.base.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;
import com.fasterxml.jackson.annotation.JsonValue;
import com.zalmevel.esb.base.utils.EsbUtil;

/**
 * 接口类型
 *
 */
public enum EsbInterfaceTypeEnum {
    ESB_INTERFACE_TYPE_HTTP("http"),
    ESB_INTERFACE_TYPE_WEBSERVICE("webservice"),
    ESB_INTERFACE_TYPE_ACTIVEMQ("activemq"),
    ESB_INTERFACE_TYPE_RABBITMQ("rabbitmq"),
    ESB_INTERFACE_TYPE_KAFKA("kafka"),
    ESB_INTERFACE_TYPE_ROCKETMQ("rocketmq"),
    ESB_INTERFACE_TYPE_SQL("sql"),
    ESB_INTERFACE_TYPE_PROCEDURE("procedure"),
    ESB_INTERFACE_TYPE_RFC("RFC");

    /**
     * MyBatis-Plus persists and Jackson serializes the type by this key, for example "kafka".
     */
    @EnumValue
    @JsonValue
    private final String value;

    public String getValue() {
        return value;
    }

    EsbInterfaceTypeEnum(String value) {
        this.value = value;
    }

    /**
     * 获取对应的枚举
     *
     * @param value 值
     * @return 返回
     */
    public static EsbInterfaceTypeEnum getTypeByValue(String value) {
        if (EsbUtil.isEmpty(value)) {
            return null;
        }
        // The contains checks sit inside the loop, so they run in the first pass right after the
        // comparison with "http". "RabbitMQ-Server" lowercases to a string containing "rabbitmq"
        // and returns RABBITMQ at once. Exact matches for later keys such as "sql" are found in
        // later passes. The fallback order is rabbitmq, kafka, activemq, rocketmq, so a string
        // holding both "kafka" and "rabbitmq" yields RABBITMQ. Lowercase "rfc" matches nothing and
        // gives null.
        for (EsbInterfaceTypeEnum esbInterfaceTypeEnum : EsbInterfaceTypeEnum.values()) {
            if (value.equals(esbInterfaceTypeEnum.getValue())) {
                return esbInterfaceTypeEnum;
            } else if (value.toLowerCase().contains(ESB_INTERFACE_TYPE_RABBITMQ.getValue())) {
                return ESB_INTERFACE_TYPE_RABBITMQ;
            } else if (value.toLowerCase().contains(ESB_INTERFACE_TYPE_KAFKA.getValue())) {
                return ESB_INTERFACE_TYPE_KAFKA;
            } else if (value.toLowerCase().contains(ESB_INTERFACE_TYPE_ACTIVEMQ.getValue())) {
                return ESB_INTERFACE_TYPE_ACTIVEMQ;
            } else if (value.toLowerCase().contains(ESB_INTERFACE_TYPE_ROCKETMQ.getValue())) {
                return ESB_INTERFACE_TYPE_ROCKETMQ;
            }
        }
        return null;
    }
}
