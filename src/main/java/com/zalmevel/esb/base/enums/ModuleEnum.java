/*
 * Describes each module that can act as an action or a trigger, carrying a code value, a display
 * name, a label, an icon class and an icon color. Every constant is an action module; only
 * FORM_MODE and APPROVE are also event modules.
 */
package com.zalmevel.esb.base.enums;

/**
 * 动作模块
 */
public enum ModuleEnum {
    /**
     * 短信
     */
    SMS("sms", "短信", 0,"Icon-short-message02","#68a5ff",Boolean.TRUE,Boolean.FALSE),
    /**
     * IM
     */
    IM("IM", "IM", 0,"Icon-Send-a-message","#68a5ff",Boolean.TRUE,Boolean.FALSE),
    /**
     * 表单
     */
    FORM_MODE("ebuilder", "e-Builder", 0,"Icon-e-builder","#68a5ff",Boolean.TRUE,Boolean.TRUE),
    /**
     * 流程
     */
    APPROVE("approve", "流程", 0,"Icon-Approval-process","#68a5ff",Boolean.TRUE,Boolean.TRUE);

    private String value;
    private String name;
    /**
     * label is 0 for every constant.
     */
    private Integer label;
    private String icon;
    private String iconColor;
    private Boolean action; // 动作模块
    private Boolean event; // 触发模块

    /**
     * Arguments are stored in declaration order, so the last two booleans are action and then
     * event; FORM_MODE passes TRUE for both.
     */
    ModuleEnum(String value, String name, Integer label,String icon,String iconColor,Boolean action,Boolean event) {
        this.value = value;
        this.name = name;
        this.label = label;
        this.icon = icon;
        this.iconColor = iconColor;
        this.action = action;
        this.event = event;
    }

    public String getValue() {
        return value;
    }

    /**
     * The setters change the shared enum constant itself, so a change made through any reference
     * is seen by every caller in the JVM for as long as it runs.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLabel() {
        return label;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public Boolean getAction() {
        return action;
    }

    public void setAction(Boolean action) {
        this.action = action;
    }

    public Boolean getEvent() {
        return event;
    }

    public void setEvent(Boolean event) {
        this.event = event;
    }
}
