/*
 * Carries a record of an action on a tenant: the operator's name, the tenant key acted on, the
 * target of the action and the client IP, all plain strings set and read through getters and
 * setters. The Swagger annotations label each field in the generated API documentation.
 */
package com.zalmevel.esb.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EsbTenantPlatDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after the class is
     * recompiled.
     */
    private static final long serialVersionUID = 5670282166491145754L;

    /**
     * 操作人
     */
    @ApiModelProperty("操作人")
    private String operateName;
    /**
     * 执行租户
     */
    @ApiModelProperty("执行租户")
    private String pointTenantKey;

    /**
     * 操作对象
     */
    @ApiModelProperty("操作对象")
    private String targetName;


    /**
     * ip地址
     */
    @ApiModelProperty("ip地址")
    private String ip;

    public String getOperateName() {
        return operateName;
    }
    
    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getPointTenantKey() {
        return pointTenantKey;
    }

    public void setPointTenantKey(String pointTenantKey) {
        this.pointTenantKey = pointTenantKey;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
