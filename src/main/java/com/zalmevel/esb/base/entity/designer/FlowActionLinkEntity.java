/*
 * MyBatis-Plus entity bound to table esb_flow_action_link, holding one directed edge in a flow
 * from a source component id to a target component id. It also stores the flow id and the source
 * statuses that allow this edge. All three ids are serialized to JSON as strings, so 64-bit values
 * keep full precision in JavaScript clients.
 */
package com.zalmevel.esb.base.entity.designer;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 流程中两个执行组件之间的流向：从来源组件到目标组件
 */
@TableName("esb_flow_action_link")
public class FlowActionLinkEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("来源组件ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sourceId;

    @ApiModelProperty("目标组件ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long targetId;

    @ApiModelProperty("流程ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long flowId;

    /**
     * Several statuses are packed into one String; nothing here splits, trims or validates the
     * parts, so code that reads this field must parse the comma-separated list itself.
     */
    @ApiModelProperty("来源组件执行状态（逗号分隔）")
    private String sourceStatus;

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public String getSourceStatus() {
        return sourceStatus;
    }

    public void setSourceStatus(String sourceStatus) {
        this.sourceStatus = sourceStatus;
    }
}
