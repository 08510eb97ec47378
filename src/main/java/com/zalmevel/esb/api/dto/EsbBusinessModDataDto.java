/*
 * Request payload that adds operator, tenant, app id, a list of action-flow ids and a skip-right
 * string to the fields inherited from EsbActionConditionDTO. Jackson writes operatorId and ebAppId
 * as JSON strings. Through contentUsing, it also writes each element of actionFlowIds as a string,
 * so a list [1, 2] serializes as ["1","2"].
 */
package com.zalmevel.esb.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;
import java.util.List;

public class EsbBusinessModDataDto extends EsbActionConditionDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across recompiles, as long
     * as the field changes stay serialization-compatible.
     */
    private static final long serialVersionUID = 2823341060463159338L;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long operatorId;

    private String tenantKey;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long ebAppId;

    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> actionFlowIds;


    /**
     * Kept as a raw String; this class neither parses nor checks its value.
     */
    private String skipRight;


    public String getSkipRight() {
        return skipRight;
    }

    public void setSkipRight(String skipRight) {
        this.skipRight = skipRight;
    }

    public List<Long> getActionFlowIds() {
        return actionFlowIds;
    }

    public void setActionFlowIds(List<Long> actionFlowIds) {
        this.actionFlowIds = actionFlowIds;
    }

    public Long getEbAppId() {
        return ebAppId;
    }

    public void setEbAppId(Long ebAppId) {
        this.ebAppId = ebAppId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
