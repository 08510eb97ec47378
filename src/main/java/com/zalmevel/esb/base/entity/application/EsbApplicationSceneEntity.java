/*
 * MyBatis-Plus entity mapped to esb_application_scene that adds only an application id to the
 * BaseEntity columns. @Deprecated stays on the type, so tools flag any new use of it. The id goes
 * to JSON as a string through ToStringSerializer.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 业务流场景（旧版，已由业务流版本ActionFlowVersionEntity代替）
 */
@Deprecated
@TableName("esb_application_scene")
public class EsbApplicationSceneEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("业务流ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }
}
