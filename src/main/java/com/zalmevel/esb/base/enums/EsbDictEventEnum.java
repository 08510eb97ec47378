/*
 * Lists the trigger component kinds, each pairing a group value, a display description and a
 * numeric label id. A lookup by value is ambiguous because several constants share one group, so
 * name() is the unique key.
 */
package com.zalmevel.esb.base.enums;

public enum EsbDictEventEnum {
    /**
     * Both approve constants map to "WorkflowTrigger". CustomTrigger, InnerMQListener and
     * MqConsumer share "CustomTrigger", and three constants use "TimerTrigger".
     */
    ApproveTrigger("WorkflowTrigger","流程触发", 131942L),
    ApproveTriggerMultiply("WorkflowTrigger","流程公共触发", 214866L),
    CustomTrigger("CustomTrigger","自定义触发", 138973L),
    DateTrigger("TimerTrigger","按日期字段触发", 131943L),
    EventButton("EBTrigger","点击按钮时", 131944L),
    EventFormData("EBTrigger","表单数据触发", 230256L),
    generalEvent("SystemTrigger","通用组件", 131945L),
    InnerMQListener("CustomTrigger","内置MQ监听", 220052L),
    MqConsumer("CustomTrigger","自定义事件触发", 146810L),
    SignContractCallBack("SystemTrigger","电子签回调", 204853L),
    SimpleScheduler("TimerTrigger","简单定时器", 96106L),
    TimeBatchTrigger("TimerTrigger","定时批量触发", 162622L),
    WebHookTrigger("WebHookTrigger","WebHook触发", 159854L)
    ;
    private String value;
    private String desc;
    private Long labelId;
    EsbDictEventEnum(String value, String desc, Long labelId) {
     this.value = value;
     this.desc = desc;
     this.labelId = labelId;
    }

    public String getValue() {
        return value;
    }

    /**
     * Setters change the shared constant itself, so a new value is seen everywhere the constant is
     * used.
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

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }
}
