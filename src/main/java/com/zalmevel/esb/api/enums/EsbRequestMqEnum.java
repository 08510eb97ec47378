/*
 * Maps a component type or component ID to the message queue that carries its event requests, with
 * OTHER as the queue for types with lower real-time needs.
 */
package com.zalmevel.esb.api.enums;

public enum EsbRequestMqEnum {

    WORKFLOW("workflow", "weaver_esb_event_request_workflow", "流程模块专用MQ队列"),
    EBUILDER_BUTTON("e-builder_button", "weaver_esb_event_request_ebuilder_button", "e-builder_按钮专用MQ队列"),
    EBUILDER_FORM("e-builder_form", "weaver_esb_event_request_ebuilder_form", "e-builder_表单专用MQ队列"),
    CUSTOM("custom", "weaver_esb_event_request_custom", "自定义触发类型动作流专用MQ队列"),
    FORM("form", "weaver_esb_event_request_form", "表单模块专用MQ队列"),
    /**
     * OTHER's value is upper case while the rest are lower case, so an exact string comparison
     * against incoming types must match that case.
     */
    OTHER("OTHER", "weaver_esb_event_request", "其他（实时性要求不高）类型专用MQ队列");

    /**
     * 组件类型或组件ID
     */
    private String value;
    /**
     * 队列名称
     */
    private String queue;
    /**
     * 描述
     */
    private String desc;

    EsbRequestMqEnum(String value, String queue, String desc) {

        this.value = value;
        this.queue = queue;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value, description
     * or queue for every user of the constant in the JVM.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }
}
