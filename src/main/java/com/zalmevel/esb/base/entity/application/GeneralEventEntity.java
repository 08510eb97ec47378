/*
 * Describes one registered general event as a plain serializable bean over BaseEntity. It ties a
 * module code and an application code to an operation, an enabled flag, browse-button
 * configuration and an action-flow name. Its getters and setters store and return the values
 * unchanged.
 */
package com.zalmevel.esb.base.entity.application;

import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("通用注册事件表")
public class GeneralEventEntity extends BaseEntity implements Serializable {
    /**
     * Fixed serialization version id; altering it breaks reading instances that were serialized
     * under the previous value.
     */
    private static final long serialVersionUID = 8536502999960714999L;

    @ApiModelProperty("模块编码")
    private String moduleCode;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("操作")
    private String opportunity;

    /**
     * The enabled state is kept as free text rather than a boolean, so this class accepts any
     * string and leaves it to callers to decide which values mean enabled.
     */
    @ApiModelProperty("是否启用")
    private String enableFlag;

    @ApiModelProperty("浏览按钮配置")
    private String broswerValue;

    @ApiModelProperty("动作流名称")
    private String applicationName;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(String opportunity) {
        this.opportunity = opportunity;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getBroswerValue() {
        return broswerValue;
    }

    public void setBroswerValue(String broswerValue) {
        this.broswerValue = broswerValue;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }
}
