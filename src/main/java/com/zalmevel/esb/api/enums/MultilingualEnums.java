/*
 * Pairs a multilingual label ID with a default Chinese message for outcomes of triggering action
 * flows and sending action-flow messages.
 */
package com.zalmevel.esb.api.enums;

public enum MultilingualEnums {

    GENERIC_TRIGGER_SUCCESS(184686L, "执行通用触发动作流成功"),
    GENERIC_TRIGGER_FAIL(184698L, "执行通用触发动作流异常"),
    CUSTOM_TRIGGER_FAIL(184705L, "执行自定义触发动作流异常"),
    WEBHOOK_TRIGGER_FAIL(184738L, "执行webhook触发动作流异常"),
    ACTION_FLOW_MESSAGE_SUCCESS(199196L, "发送执行动作流消息成功"),
    MAIN_TRIGGER_FAIL(217266L, "执行mainTriggerEsbFlow触发动作流异常"),
    FAILED_TO_SEND_MESSAGE(199206L, "发送消息失败");;

    /**
     * 唯一标识
     */
    private Long labelId;
    /**
     * 消息
     */
    private String msg;

    MultilingualEnums(Long labelId, String msg) {
        this.labelId = labelId;
        this.msg = msg;
    }

    public Long getLabelId() {
        return labelId;
    }

    /**
     * Calling a setter changes the shared constant for the whole JVM, since each enum constant has
     * only one instance.
     */
    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
