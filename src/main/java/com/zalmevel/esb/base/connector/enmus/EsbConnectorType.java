/*
 * Lists the connector kinds, each pairing a lookup key with a display name. getNameByType maps a
 * key back to its display name by scanning all constants in declaration order.
 */
package com.zalmevel.esb.base.connector.enmus;

import cn.hutool.core.util.ObjectUtil;

/**
 * @Description: 连接器类型枚举.enums type
 */
public enum EsbConnectorType {
    /**
     * rest，restful连接器类型.
     */
    REST("rest", "Rest"),
    /**
     * rfc，rfc连接器类型.
     */
    RFC("RFC", "RFC"),
    /**
     * activemq，activemq连接器.
     */
    ACTIVE_MQ("activemq", "ActiveMQ"),
    /**
     * ftp，ftp连接器.
     */
    FTP("ftp", "FTP"),
    /**
     * kafka，kafka连接器.
     */
    KAFKA("kafka", "Kafka"),
    /**
     * rabbitmq，rabbitmq连接器.
     */
    RABBIT_MQ("rabbitmq", "RabbitMQ"),
    /**
     * rocketmq ，rocketmq连接器.
     */
    ROCKET_MQ("rocketmq", "RocketMQ"),
    /**
     * webservice，webservice连接器.
     */
    WEB_SERVICE("webservice", "WebService"),

    /**
     * common.
     */
    COMMON("common", "通用");

    /**
     * 连接器类型.
     */
    private String type;
    /**
     * 连接器展示的类型.
     */
    private String showName;

    /**
     * constructor 构造方法.
     *
     * @param type     连接器类型
     * @param showName 连接器类型名称
     */
    private EsbConnectorType(String type, String showName) {
        this.showName = showName;
        this.type = type;
    }


    public String getType() {
        return type;
    }

    /**
     * Changes the key on the shared constant, so later getNameByType calls from any caller match
     * the new value instead.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * 根据连接器类型获取枚举的名称.
     */
    public static String getNameByType(String type) {
        // Hutool treats both null and an empty string as empty, so either one returns null without
        // scanning.
        if (ObjectUtil.isEmpty(type)) {
            return null;
        }
        for (EsbConnectorType value : EsbConnectorType.values()) {
            // Null-safe, case-sensitive exact match on the key: "RFC" finds RFC, but "rfc" or the
            // display name "Rest" matches nothing and falls through to null.
            if (ObjectUtil.equals(value.getType(), type)) {
                return value.getShowName();
            }
        }
        return null;
    }
}
