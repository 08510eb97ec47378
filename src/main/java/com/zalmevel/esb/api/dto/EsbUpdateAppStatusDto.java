/*
 * Request body for enabling or disabling a batch of action flows. It carries the flow IDs, special
 * code, EB application ID, application name, tenant key, the on/off flag and the operator ID. When
 * Jackson writes it out, the Long IDs become JSON strings, which keeps 64-bit values exact for
 * JavaScript clients whose numbers lose precision past 2^53.
 */
package com.zalmevel.esb.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class EsbUpdateAppStatusDto implements Serializable {
    /**
     * 动作流ids
     */
    @ApiModelProperty("动作流ID")
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> appIds;
    /**
     * 专项标识
     */
    @ApiModelProperty("专项标识")
    private String specialCode;
    /**
     * 应用id
     */
    @ApiModelProperty("EB应用ID-暂时不用")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ebAppId;
    /**
     * 应用名称
     */
    private String appName;
    /**
     * 租户key
     */
    @ApiModelProperty("租户key")
    private String tenantKey;
    /**
     * 是否启用
     */
    @ApiModelProperty("是否启用")
    private Boolean startUsing;
    /**
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long operator;

    /**
     * Because of contentUsing, each element goes through ToStringSerializer, so a list holding
     * 1234567890123456789 is written as ["1234567890123456789"] rather than as a bare number.
     */
    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    public String getSpecialCode() {
        return specialCode;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }

    public Long getEbAppId() {
        return ebAppId;
    }

    public void setEbAppId(Long ebAppId) {
        this.ebAppId = ebAppId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    /**
     * Null when unset; true enables the flows and false disables them.
     */
    public Boolean getStartUsing() {
        return startUsing;
    }

    public void setStartUsing(Boolean startUsing) {
        this.startUsing = startUsing;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    /**
     * The application name has no ApiModelProperty, so it gets no Swagger description, though
     * Jackson still writes it as a normal string.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
