/*
 * MyBatis-Plus entity mapped to table esb_actionflow_version, adding a business flow id, a flow
 * id, a version name, a secret key and a version number to the BaseEntity columns. Both Long ids
 * are serialized to JSON as strings. Nothing here checks that the ids point to existing rows or
 * that the version number is positive.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 业务流版本：一个业务流(应用)的一个版本，对应一个流程
 */
@TableName("esb_actionflow_version")
public class ActionFlowVersionEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ToStringSerializer writes these ids as JSON strings, so JavaScript clients read them as text
     * and 64-bit values keep full precision.
     */
    @ApiModelProperty("业务流ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;

    @ApiModelProperty("流程ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long flowId;

    @ApiModelProperty("版本名称")
    private String name;

    @ApiModelProperty("当前版本的密钥")
    private String secretKey;

    /**
     * Integer rather than int, so an unset version reads back as null, not 0; callers that compare
     * versions must handle null.
     */
    @ApiModelProperty("版本号")
    private Integer version;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
