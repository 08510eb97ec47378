/*
 * Describes one trigger event as Serializable data: its name, a language label ID, a list of
 * OpportunityDetail timings and a flag for whether those timings may be edited.
 */
package com.zalmevel.esb.base.bean.design;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class GeneralDetail implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized data written by one build be read by another, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 8536502978960714358L;

    @ApiModelProperty("触发事件")
    private String eventName;

    /**
     * Stored by reference and null until set, so readers must handle a missing list.
     */
    @ApiModelProperty("触发时机集合")
    private List<OpportunityDetail> opportunities;

    @ApiModelProperty("触发时机是否可以编辑")
    private boolean isEdit = false;

    @ApiModelProperty("触发事件多语言ID")
    private String labelId;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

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
