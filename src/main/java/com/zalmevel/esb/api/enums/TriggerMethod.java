/*
 * Two trigger channels, each carrying a string value equal to its constant name.
 */
package com.zalmevel.esb.api.enums;

/**
 * 动作流的触发方式
 */
public enum TriggerMethod {

    /**
     * 消息队列触发
     */
    MQ("MQ"),

    /**
     * RPC调用触发
     */
    RPC("RPC");

    private final String value;

    TriggerMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
