/*
 * Request for creating an action flow from a mould. It carries the mould id, tenant, operator,
 * target application entity, an untyped event-data map and a start flag. Only startUsing has a
 * default value. Every other field is null until its setter runs.
 */
package com.zalmevel.esb.api.dto;

import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;

import java.io.Serializable;
import java.util.Map;

public class EsbCreateActionFlowByMouldDTO implements Serializable{

    private Long mouldId;

    private String tenantKey;

    private Long operator;

    private EsbApplicationEntity application;

    private Map<String,Object> eventData;

    /**
     * Initialized to false, so a request that never sets it reads as not started instead of null;
     * setStartUsing(null) can still store null.
     */
    private Boolean startUsing=false;

    public Long getMouldId() {
        return mouldId;
    }

    public void setMouldId(Long mouldId) {
        this.mouldId = mouldId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public EsbApplicationEntity getApplication() {
        return application;
    }

    public void setApplication(EsbApplicationEntity application) {
        this.application = application;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public void setEventData(Map<String, Object> eventData) {
        this.eventData = eventData;
    }


    public Boolean getStartUsing() {
        return startUsing;
    }

    public void setStartUsing(Boolean startUsing) {
        this.startUsing = startUsing;
    }
}
