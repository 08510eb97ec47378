/*
 * Bean for a flow with three string attributes, for the triggering event and two actions, and a
 * scene id, inheriting the id and audit fields from BaseEntity. The three constructors differ only
 * in presetting id and sceneId.
 */
package com.zalmevel.esb.base.entity.designer;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class FlowEntity extends BaseEntity implements Serializable {

    @ApiModelProperty(value = "触发事件属性")
    private String eventAttr;

    @ApiModelProperty(value = "第一个操作事件属性")
    private String actionOneAttr;

    @ApiModelProperty(value = "第二个操作事件属性")
    private String actionTwoAttr;

    /**
     * ToStringSerializer writes the id as a JSON string, so values above 2^53 stay exact in
     * JavaScript clients; the primitive long defaults to 0 when not set.
     */
    @ApiModelProperty(value = "场景ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private long sceneId;

    public FlowEntity() {
    }

    /**
     * Sets only the id, so sceneId stays 0.
     */
    public FlowEntity(Long id) {
        setId(id);
    }

    /**
     * The Long sceneId is unboxed into the primitive field, so passing null throws
     * NullPointerException; id is set through setId and sceneId directly.
     */
    public FlowEntity(Long id, Long sceneId) {
        setId(id);
        this.sceneId = sceneId;
    }

    public String getEventAttr() {
        return eventAttr;
    }

    public void setEventAttr(String eventAttr) {
        this.eventAttr = eventAttr;
    }

    public String getActionOneAttr() {
        return actionOneAttr;
    }

    public void setActionOneAttr(String actionOneAttr) {
        this.actionOneAttr = actionOneAttr;
    }

    public String getActionTwoAttr() {
        return actionTwoAttr;
    }

    public void setActionTwoAttr(String actionTwoAttr) {
        this.actionTwoAttr = actionTwoAttr;
    }

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }
}
