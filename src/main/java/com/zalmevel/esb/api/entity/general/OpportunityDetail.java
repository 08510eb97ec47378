/*
 * Pairs an opportunity name with the trigger code registered for it, and only stores values.
 */
package com.zalmevel.esb.api.entity.general;

import java.io.Serializable;

public class OpportunityDetail implements Serializable {

    private static final long serialVersionUID = 8536502749960714358L;

    /**
     * 机会点
     */
    private String OpportunityName;

    /**
     * 触发标识
     */
    private String triggerCode;

    public String getOpportunityName() {
        return OpportunityName;
    }

    /**
     * The field is named OpportunityName with a capital letter, but the accessors expose the bean
     * property opportunityName.
     */
    public void setOpportunityName(String opportunityName) {
        OpportunityName = opportunityName;
    }

    public String getTriggerCode() {
        return triggerCode;
    }

    public void setTriggerCode(String triggerCode) {
        this.triggerCode = triggerCode;
    }
}
