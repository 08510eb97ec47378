/*
 * Maps one row of the esb_general_merge table onto a getter and setter bean. browserConfig is
 * always written on update, even when null. The label fields here are Long ids, while
 * GeneralComponentEntity keeps its browserLabel as a String.
 */
package com.zalmevel.esb.framework.component.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

@TableName("esb_general_merge")
@Deprecated
public class GeneralMergeEntity extends BaseEntity {
    private String moduleCode;
    private String componentName;
    private String operateName;
    /**
     * Update strategy IGNORED means a null value is written on update and clears the column; the
     * other fields are skipped when null.
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String browserConfig;
    /**
     * Label ids for appName and componentName sit beside the text fields, so both forms can be
     * stored for the same value.
     */
    private Long appNameLabel;
    /**
     * Long here but String in GeneralComponentEntity, so copying a browser label between the two
     * entities needs a conversion.
     */
    private Long browserLabel;
    private String ident;
    private String appName;
    private Long componentNameLabel;
    private String contextCode;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getBrowserConfig() {
        return browserConfig;
    }

    public void setBrowserConfig(String browserConfig) {
        this.browserConfig = browserConfig;
    }

    public Long getBrowserLabel() {
        return browserLabel;
    }

    public void setBrowserLabel(Long browserLabel) {
        this.browserLabel = browserLabel;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Long getAppNameLabel() {
        return appNameLabel;
    }

    public void setAppNameLabel(Long appNameLabel) {
        this.appNameLabel = appNameLabel;
    }

    public Long getComponentNameLabel() {
        return componentNameLabel;
    }

    public void setComponentNameLabel(Long componentNameLabel) {
        this.componentNameLabel = componentNameLabel;
    }

    public String getContextCode() {
        return contextCode;
    }

    public void setContextCode(String contextCode) {
        this.contextCode = contextCode;
    }
}
