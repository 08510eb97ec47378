/*
 * Holds a request with seven fields: a merge ID, a list of generic detail maps, and string values
 * for trigger code, trigger type, action, module and approval type. It has no logic beyond getters
 * and setters.
 */
package com.zalmevel.esb.base.bean.manual;

import java.util.List;
import java.util.Map;

public class ExecuteConfigBeanReq {
    private String mergeId;
    /**
     * Each element is an untyped map from String keys to arbitrary Object values, so readers must
     * cast the values; the list is stored by reference and null until set.
     */
    private List<Map<String,Object>> generalDetails;
    private String triggerCode;
    private String triggerType;
    /**
     * Unlike the Long IDs in the design beans, actionId is held as a String.
     */
    private String actionId;
    private String module;
    private String approveType;

    public String getMergeId() {
        return mergeId;
    }

    public void setMergeId(String mergeId) {
        this.mergeId = mergeId;
    }

    public List<Map<String, Object>> getGeneralDetails() {
        return generalDetails;
    }

    public void setGeneralDetails(List<Map<String, Object>> generalDetails) {
        this.generalDetails = generalDetails;
    }

    public String getTriggerCode() {
        return triggerCode;
    }

    public void setTriggerCode(String triggerCode) {
        this.triggerCode = triggerCode;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getApproveType() {
        return approveType;
    }

    public void setApproveType(String approveType) {
        this.approveType = approveType;
    }
}
