/*
 * Request body for triggering an action flow with custom parameters. It carries the flow ID, a
 * parameter map, the triggering employee, the source module, a unique identifier and an
 * idempotency switch. fastjson writes the fields in their ordinal order, and Swagger documents
 * each one. The accessors only get and set; nothing is validated.
 */
package com.zalmevel.esb.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel("动作流自定义触发参数实体")
public class EsbCustomParams implements Serializable {

    private static final long serialVersionUID = 8536585288889714789L;

    /**
     * Jackson writes this Long as a JSON string so large IDs keep full precision in JavaScript
     * clients; the annotation does not affect fastjson output.
     */
    @JSONField(ordinal = 1)
    @ApiModelProperty(value = "动作流ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long esbFlowId;

    @JSONField(ordinal = 2)
    @ApiModelProperty(value = "触发动作流参数")
    private Map<String,Object> customParams;

    @JSONField(ordinal = 3)
    @ApiModelProperty(value = "触发人员信息")
    private SimpleEmployee simpleEmployee;

    @JSONField(ordinal = 4)
    @ApiModelProperty(value = "来源模块标识")
    private String moduleSource;

    @JSONField(ordinal = 5)
    @ApiModelProperty(value = "动作流唯一标识")
    private String uniqueIndent;

    /**
     * Defaults to true, so idempotency checking stays on unless a caller sets it false; a
     * deserialized payload that omits the field keeps true.
     */
    @JSONField(ordinal = 6)
    @ApiModelProperty(value = "开启幂等校验")
    private boolean openIdempotent = true;

    public Long getEsbFlowId() {
        return esbFlowId;
    }

    public void setEsbFlowId(Long esbFlowId) {
        this.esbFlowId = esbFlowId;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
    }

    public SimpleEmployee getSimpleEmployee() {
        return simpleEmployee;
    }

    public void setSimpleEmployee(SimpleEmployee simpleEmployee) {
        this.simpleEmployee = simpleEmployee;
    }

    public String getModuleSource() {
        return moduleSource;
    }

    public void setModuleSource(String moduleSource) {
        this.moduleSource = moduleSource;
    }

    public String getUniqueIndent() {
        return uniqueIndent;
    }

    public void setUniqueIndent(String uniqueIndent) {
        this.uniqueIndent = uniqueIndent;
    }

	public boolean isOpenIdempotent() {
		return openIdempotent;
	}

	public void setOpenIdempotent(boolean openIdempotent) {
		this.openIdempotent = openIdempotent;
	}
}
