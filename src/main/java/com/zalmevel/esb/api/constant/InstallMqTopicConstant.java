/*
 * Holds one string constant that names a message-queue topic.
 */
package com.zalmevel.esb.api.constant;

/**
 * 消息队列的主题常量定义
 */
public class InstallMqTopicConstant {

    public static final String ESB_INSTALL_MQ_TOPIC = "weaver_esb_install_mq_topic";
}
