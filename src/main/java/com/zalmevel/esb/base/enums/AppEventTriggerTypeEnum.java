/*
 * Lists the kinds of trigger that can start an app event. Each constant carries a string value, a
 * Chinese description and a label id for multilingual text. Through EnumAble, the value string is
 * what JSON carries. Lookup from a string goes through selectEnum and StringToEumAble.getIEnum.
 */
package com.zalmevel.esb.base.enums;

public enum AppEventTriggerTypeEnum implements EnumAble<AppEventTriggerTypeEnum> {

    WorkflowTrigger("WorkflowTrigger", "流程事件触发",206090L),
    EBTrigger("EBTrigger", "e-Builder事件触发",206091L),

    SystemTrigger("SystemTrigger", "系统应用事件触发",206092L),

    TimerTrigger("TimerTrigger", "定时或指定时间触发",206093L),

    CustomTrigger("CustomTrigger", "自定义事件触发",206094L),

    WebHookTrigger("WebHookTrigger", "Webhook触发",219799L);

    /**
     * 字段名称
     */
    private String value;

    /**
     * 枚举描述
     */
    private String desc;


    /**
     * 多语言描述
     */
    private Long labelId;

    private AppEventTriggerTypeEnum (String value, String desc, Long labelId){
        this.value = value;
        this.desc = desc;
        this.labelId = labelId;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value for every user
     * of the constant in the JVM.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public Long getLabelId() {
        return labelId;
    }

    @Override
    public String getValue() {
        return value;
    }
    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public AppEventTriggerTypeEnum getEnum(String value) {
        return null;
    }

    public static AppEventTriggerTypeEnum selectEnum ( String value) {
        return StringToEumAble.getIEnum(AppEventTriggerTypeEnum.class, value);
    }
}
