/*
 * String-only transfer object describing one node in an application tree: the owning application,
 * a component or action id, the business object with its value and display name, the module key
 * with its display name, the component type and an action flag. It has no logic beyond getters and
 * setters, so every field, including the flag, stays null until it is set.
 */
package com.zalmevel.esb.base.bean.application;

public class EsbApplicationTreeDto {
    private String applicationId;//主应用id
    private String componentId;//组件/动作 产品id
    private String businessObject;//业务对象
    private String businessObjectValue;//业务对象值
    private String businessObjectValueName;//业务对象值名字
    private String moduleKey;//模块
    private String moduleName;//模块中文名
    private String componentType;//产品类型
    /**
     * Held as a String rather than a boolean; nothing here limits which text counts as an action.
     */
    private String isAction;//是否是动作

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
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

    public String getIsAction() {
        return isAction;
    }

    public void setIsAction(String isAction) {
        this.isAction = isAction;
    }

    /**
     * Paired with moduleKey as its display name; the two fields are set independently, so they can
     * disagree.
     */
    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Display text for businessObjectValue, likewise set separately from it.
     */
    public String getBusinessObjectValueName() {
        return businessObjectValueName;
    }

    public void setBusinessObjectValueName(String businessObjectValueName) {
        this.businessObjectValueName = businessObjectValueName;
    }
}
