/*
 * Holds one stored row of table esb_actionflow_module, recording which module key a component of a
 * flow uses, together with the component's type and whether it is a trigger or an execution
 * component. The five-argument constructor sets every field at once, so no setter calls are needed
 * after it.
 */
package com.zalmevel.esb.base.entity.designer;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

/**
 * 动作流中组件所涉及的模块
 */
@TableName("esb_actionflow_module")
public class EsbActionFlowModuleEntity extends BaseEntity {

    /**
     * The id fields are primitive long, so an unset id reads as 0 rather than null.
     */
    @ApiModelProperty("应用ID")
    private long applicationId;

    @ApiModelProperty("组件ID")
    private long componentId;

    @ApiModelProperty("模块")
    private String moduleKey;

    @ApiModelProperty("组件类型")
    private String componentType;

    /**
     * A primitive int, so an instance built with the empty constructor carries 0 here, outside the
     * labelled values 1 and 2, until setIsAction is called.
     */
    @ApiModelProperty("1 触发组件 2 执行组件")
    private int isAction;

    public EsbActionFlowModuleEntity(long applicationId, long componentId, String moduleKey, String componentType, int isAction) {
        this.applicationId = applicationId;
        this.componentId = componentId;
        this.moduleKey = moduleKey;
        this.componentType = componentType;
        this.isAction = isAction;
    }

    public EsbActionFlowModuleEntity() {

    }

    public long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public long getComponentId() {
        return componentId;
    }

    public void setComponentId(long componentId) {
        this.componentId = componentId;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public int getIsAction() {
        return isAction;
    }

    public void setIsAction(int isAction) {
        this.isAction = isAction;
    }
}
