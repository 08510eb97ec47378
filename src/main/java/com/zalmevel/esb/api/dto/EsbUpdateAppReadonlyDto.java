/*
 * Request body for switching a batch of action flows between editable and read-only. It carries
 * the flow IDs, a special code, the EB application ID, the tenant key, the target flag and the
 * operating user's ID. Every field is a wrapper or reference type, so any of them is null when a
 * client omits it.
 */
package com.zalmevel.esb.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class EsbUpdateAppReadonlyDto implements Serializable {
    /**
     * 动作流ids
     */
    @ApiModelProperty("动作流ID")
    private List<Long> appIds;
    /**
     * 专项标识
     */
    @ApiModelProperty("专项标识-27ED6419D94D52F4FF4E7AC2585FA196")
    private String specialCode;
    /**
     * 应用id
     */
    @ApiModelProperty("EB应用ID")
    private Long ebAppId;
    /**
     * 租户key
     */
    @ApiModelProperty("租户key")
    private String tenantKey;
    /**
     * 是否只读
     */
    @ApiModelProperty("可编辑：false，只读：true")
    private Boolean readonly;
    /**
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    private Long operator;

    public List<Long> getAppIds() {
        return appIds;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * here.
     */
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

    /**
     * True means read-only and false means editable; null when unset, so unboxing it straight into
     * a boolean throws NullPointerException.
     */
    public Boolean getReadonly() {
        return readonly;
    }

    public void setReadonly(Boolean readonly) {
        this.readonly = readonly;
    }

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
}
