/*
 * Mutable bean that groups an event with flow actions held in two single slots and a list; it has
 * only plain getters and setters.
 */
package com.zalmevel.esb.base.bean.application;

import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;

import java.util.List;

public class AppListComponentIcon {
    private EventEntity event;
    private FlowActionEntity flowActionOne;
    private FlowActionEntity flowActionTwo;
    /**
     * No size or ordering relation to the two single slots is enforced here.
     */
    private List<FlowActionEntity> flowActions;

    public EventEntity getEvent() {
        return event;
    }

    public void setEvent(EventEntity event) {
        this.event = event;
    }

    public FlowActionEntity getFlowActionOne() {
        return flowActionOne;
    }

    public void setFlowActionOne(FlowActionEntity flowActionOne) {
        this.flowActionOne = flowActionOne;
    }

    public FlowActionEntity getFlowActionTwo() {
        return flowActionTwo;
    }

    public void setFlowActionTwo(FlowActionEntity flowActionTwo) {
        this.flowActionTwo = flowActionTwo;
    }

    public List<FlowActionEntity> getFlowActions() {
        return flowActions;
    }

    /**
     * Stores the caller's own list, so later changes to that list show through getFlowActions.
     */
    public void setFlowActions(List<FlowActionEntity> flowActions) {
        this.flowActions = flowActions;
    }
}
