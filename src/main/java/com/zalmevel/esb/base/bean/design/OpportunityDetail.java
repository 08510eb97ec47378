/*
 * Describes one trigger timing as Serializable data: a display name, an integer language label and
 * a trigger code string.
 */
package com.zalmevel.esb.base.bean.design;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 描述: 触发时机
 */
public class OpportunityDetail implements Serializable {
    private static final long serialVersionUID = 8536502749960714358L;

    @ApiModelProperty("触发时机名称")
    private String OpportunityName;

    @ApiModelProperty("触发时机多语言标签")
    private Integer OpportunityNameLabel;

    @ApiModelProperty("触发标识")
    private String triggerCode;

    public String getOpportunityName() {
        return OpportunityName;
    }

    public void setOpportunityName(String opportunityName) {
        OpportunityName = opportunityName;
    }

    public String getTriggerCode() {
        return triggerCode;
    }

    public void setTriggerCode(String triggerCode) {
        this.triggerCode = triggerCode;
    }

    public Integer getOpportunityNameLabel() {
        return OpportunityNameLabel;
    }

    public void setOpportunityNameLabel(Integer opportunityNameLabel) {
        OpportunityNameLabel = opportunityNameLabel;
    }
}
