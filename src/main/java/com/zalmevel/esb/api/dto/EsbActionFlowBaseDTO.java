/*
 * Serializable base holding an operator number, a tenant key and an action-flow id; the delete and
 * save DTOs in this package extend it. Plain getters and setters are its only behavior. Jackson's
 * ToStringSerializer writes both Long fields as JSON strings, so an id of 1234567890123456789 is
 * sent as "1234567890123456789". This keeps 64-bit values exact for clients that read JSON numbers
 * as doubles.
 */
package com.zalmevel.esb.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;

/**
 * 行为流程的基本封装类对象
 *
 *
 */
public class EsbActionFlowBaseDTO implements Serializable {

    /**
     * 执行人编号
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long operator;

    /**
     * 租户标识
     */
    private String tenantKey;

    /**
     *
     * 行为流程编号
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
