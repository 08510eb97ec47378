/*
 * Holds a single application id, which Jackson writes to JSON as a string.
 */
package com.zalmevel.esb.base.bean.application;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

public class ActionFlowVersionLog {

    /**
     * Written as a string so that JavaScript clients keep full precision for ids above 2^53.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long applicationId;

    public ActionFlowVersionLog(Long applicationId) {
        this.applicationId = applicationId;
    }

    public ActionFlowVersionLog() {
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }
}
