/*
 * A mutable bean with getters and setters that holds the condition fields of an action:
 * application and component ids, module key, component type, an action flag and three forms of
 * business object. Jackson writes the Long ids and each element of businessObjectValue as JSON
 * strings, and the other fields as they are.
 */
package com.zalmevel.esb.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;
import java.util.List;

/**
 * Long ids are written as JSON strings because JavaScript numbers lose precision above 2^53. For
 * example, 9007199254740993 would arrive as 9007199254740992.
 */
public class EsbActionConditionDTO implements Serializable {
    /**
     * 应用编号
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;

    /**
     * 组件编号
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long componentId;

    /**
     * 模块标识
     */
    private String moduleKey;

    /**
     * 组件类型
     */
    private String componentType;

    /**
     * 是否是行为
     */
    private Integer isAction;

    private List<String> businessObject;

    /**
     * contentUsing applies the serializer to each element rather than to the list, so [1, 2] is
     * written as ["1","2"].
     */
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> businessObjectValue;
    
    /**
     * A single String kept beside the two list fields; nothing in this class converts between
     * them.
     */
    private String businessObj;

    public String getBusinessObj() {
        return businessObj;
    }

    public void setBusinessObj(String businessObj) {
        this.businessObj = businessObj;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public Long getComponentId() {
        return componentId;
    }

    public void setComponentId(Long componentId) {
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

    /**
     * Boxed Integer, so an absent flag reads as null rather than 0. Unboxing it without a null
     * check throws.
     */
    public Integer getIsAction() {
        return isAction;
    }

    public void setIsAction(Integer isAction) {
        this.isAction = isAction;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this object.
     */
    public List<Long> getBusinessObjectValue() {
        return businessObjectValue;
    }

    public void setBusinessObjectValue(List<Long> businessObjectValue) {
        this.businessObjectValue = businessObjectValue;
    }

    public List<String> getBusinessObject() {
        return businessObject;
    }

    /**
     * Stores the given reference without copying it, so the caller and this object share the list.
     */
    public void setBusinessObject(List<String> businessObject) {
        this.businessObject = businessObject;
    }
}
