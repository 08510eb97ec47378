/*
 * Describes one registered event: its name, an edit flag, a label id kept as a String and a list
 * of opportunity entries, each pairing an opportunity name with a trigger code. It only stores
 * values.
 */
package com.zalmevel.esb.api.entity.general;

import java.io.Serializable;
import java.util.List;

/**
 * Deprecated. GeneralEventDTO holds the com.zalmevel.esb.base.bean.design GeneralDetail, which has
 * the same simple name, not this class.
 */
@Deprecated
public class GeneralDetail implements Serializable {

    private static final long serialVersionUID = 8536502978960714358L;

    /**
     * 事件
     */
    private String eventName;

    /**
     * 事件是否编辑
     */
    private boolean isEdit=false;

    /**
     * 机会点
     */
    private List<OpportunityDetail> opportunities;

    /**
     * 动作流labelId
     */
    private String labelId;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Bean accessors name this property edit; the flag starts false until setEdit is called.
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Null until set; the list is returned by reference, not copied.
     */
    public List<OpportunityDetail> getOpportunities() {
        return opportunities;
    }

    public void setOpportunities(List<OpportunityDetail> opportunities) {
        this.opportunities = opportunities;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
