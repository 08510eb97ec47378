/*
 * MyBatis-Plus entity bound to table esb_application_event, holding one trigger component row. It
 * stores the component type, display text, icon and icon color, a concurrency limit, and four Long
 * references (component data, application, scene and flow), all four written to JSON as strings.
 * toString prints the id inherited from BaseEntity, the type, the name and the four references,
 * and leaves out the description, concurrency and icon fields.
 */
package com.zalmevel.esb.base.entity.designer;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;
import com.zalmevel.esb.base.enums.ComponentType;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 业务流的触发组件（事件），与ApplicationEventEntity为同一张表的同一行
 */
@TableName("esb_application_event")
public class EventEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组件类型")
    private ComponentType type;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("描述")
    private String description;

    /**
     * Integer, so it can be null; nothing here rejects a zero or negative limit.
     */
    @ApiModelProperty("最大并发数")
    private Integer maxConcurrent;

    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("图标背景色")
    private String iconColor;

    /**
     * dataId, applicationId, sceneId and flowId all use ToStringSerializer, so JSON carries them
     * as strings and 64-bit values keep full precision in JavaScript clients.
     */
    @ApiModelProperty("组件数据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long dataId;

    @ApiModelProperty("业务流ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;

    /**
     * The Swagger label for sceneId calls it a version ID, so generated API docs show that label
     * rather than the field name.
     */
    @ApiModelProperty("版本ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sceneId;

    @ApiModelProperty("流程ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long flowId;

    public ComponentType getType() {
        return type;
    }

    public void setType(ComponentType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMaxConcurrent() {
        return maxConcurrent;
    }

    public void setMaxConcurrent(Integer maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public Long getSceneId() {
        return sceneId;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    /**
     * Builds the text by plain concatenation, so unset fields print as null. For example, an
     * entity with id 5, name a and nothing else set prints EventEntity{id=5, type=null, name='a',
     * dataId=null, applicationId=null, sceneId=null, flowId=null}.
     */
    @Override
    public String toString() {
        return "EventEntity{" +
                "id=" + getId() +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", dataId=" + dataId +
                ", applicationId=" + applicationId +
                ", sceneId=" + sceneId +
                ", flowId=" + flowId +
                '}';
    }
}
