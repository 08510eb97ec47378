/*
 * Holds one stored row of table esb_actionflow_field, which pairs an action flow and one of its
 * components with a business object and that object's value. The four-argument constructor fills
 * the identifying and business fields. isAction and componentType are set afterwards through their
 * setters.
 */
package com.zalmevel.esb.base.entity.designer;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

/**
 * 动作流的一些字段
 * 到执行组件，涉及到的一些字段保存在这里
 */
@TableName("esb_actionflow_field")
public class EsbActionFlowFieldEntity extends BaseEntity {
    @ApiModelProperty("动作流ID")
    private long applicationId;

    @ApiModelProperty("组件ID")
    private long componentId;

    @ApiModelProperty("业务对象")
    private String businessObject;

    @ApiModelProperty("业务对象值")
    private String businessObjectValue;

    /**
     * Being a primitive int, this stays 0 until it is set, which matches neither 1 nor 2; the
     * four-argument constructor does not set it.
     */
    @ApiModelProperty("1 触发组件 2 执行组件")
    private int isAction;

    @ApiModelProperty("组件类型")
    private String componentType;

    /**
     * Builds an empty instance whose fields are all filled later through setters; the ids start at
     * 0 and the strings at null.
     */
    public EsbActionFlowFieldEntity() {
    }

    /**
     * Leaves componentType null and isAction 0, so a caller that needs those columns must call
     * setComponentType and setIsAction before saving.
     */
    public EsbActionFlowFieldEntity(long applicationId,
                                    long componentId,
                                    String businessObject,
                                    String businessObjectValue) {
        this.applicationId = applicationId;
        this.componentId = componentId;
        this.businessObject = businessObject;
        this.businessObjectValue = businessObjectValue;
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

    public String getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(String businessObject) {
        this.businessObject = businessObject;
    }

    public String getBusinessObjectValue() {
        return businessObjectValue;
    }

    public void setBusinessObjectValue(String businessObjectValue) {
        this.businessObjectValue = businessObjectValue;
    }

    public int getIsAction() {
        return isAction;
    }

    public void setIsAction(int isAction) {
        this.isAction = isAction;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }
}
