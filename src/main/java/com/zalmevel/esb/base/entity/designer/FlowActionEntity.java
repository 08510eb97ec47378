/*
 * MyBatis-Plus entity bound to table esb_flow_action, holding one action component in a flow. It
 * stores the component type, name, description, icon and icon color, a component data id, the
 * owning flow id and a display order. dataId and flowId go to JSON as strings, while displayOrder
 * carries no serializer and is sent as a plain number. The accessors do no checks, so any field
 * may be null.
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
 * 流程中的执行组件（动作）
 */
@TableName("esb_flow_action")
public class FlowActionEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("组件类型")
    private ComponentType type;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("描述")
    private String description;

    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("图标背景色")
    private String iconColor;

    /**
     * ToStringSerializer sends dataId as a JSON string; nothing here enforces that it points to an
     * existing data row.
     */
    @ApiModelProperty("组件数据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long dataId;

    @ApiModelProperty("流程ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long flowId;

    /**
     * A Long, unlike the Integer order in EsbApplicationVariableEntity, and without
     * ToStringSerializer, so values above 2^53 lose precision in JavaScript clients; it can also
     * be null, which sorting callers must allow for.
     */
    @ApiModelProperty("顺序")
    private Long displayOrder;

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

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public Long getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Long displayOrder) {
        this.displayOrder = displayOrder;
    }
}
