/*
 * Describes one trigger registration row: an id, event name, opportunity name, trigger code and
 * label id. It only stores values, and every field is null until set.
 */
package com.zalmevel.esb.api.entity.general;

import java.io.Serializable;

public class TriggerDetails implements Serializable {


    private static final long serialVersionUID = 8536502999960714788L;
    /**
     * 主键
     */
    private Long id;

    /**
     * 事件名称
     */
    private String eventName;

    /**
     * 机会点 获取操作
     */
    private String opportunityName;

    /**
     * 标识 注册编码
     */
    private String triggerCode;

    /**
     * 动作流标签
     */
    private String labelId;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getOpportunityName() {
        return opportunityName;
    }

    public void setOpportunityName(String opportunityName) {
        this.opportunityName = opportunityName;
    }

    public String getTriggerCode() {
        return triggerCode;
    }

    public void setTriggerCode(String triggerCode) {
        this.triggerCode = triggerCode;
    }

    /**
     * Unlike the id in GeneralEventDTO, this Long carries no ToStringSerializer annotation.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * labelId is a String here, although GeneralEventDTO keeps its labelId as a Long.
     */
    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
