/*
 * Lists three kinds of design-time prompt message, each with a description text and an Integer
 * label set in the constructor.
 */
package com.zalmevel.esb.component.base.enums;

/**
 * @description 提示消息类型枚举类
 **/
public enum  DesignMsgTypeEnum {

    INFO("提示",0),
    ERROR("错误",0),
    WARNING("警告",0),
    ;

    /**
     * 描述信息
     */
    private String description;
    /**
     * 标签
     */
    private Integer label;

    DesignMsgTypeEnum(String description, Integer label) {
        this.description = description;
        this.label = label;
    }
}
