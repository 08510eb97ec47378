/*
 * MyBatis-Plus entity mapped to table esb_general_event. It extends BaseEntity and adds a module
 * code, app code, operation, enable flag, browse-button setting and a display-only flow name. It
 * holds values only, and its annotations tell MyBatis-Plus how to map each field.
 */
package com.zalmevel.esb.api.entity.general;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("通用注册事件表")
@TableName("esb_general_event")
public class GeneralEventEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8536502999960714999L;
    /**
     * 模块编码
     */
    @ApiModelProperty(value = "模块编码")
    private String moduleCode;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码")
    private String appCode;

    /**
     * 操作
     */
    @ApiModelProperty(value = "操作")
    private String opportunity;

    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用")
    private String enableFlag;

    /**
     * 浏览按钮配置
     */
    @ApiModelProperty(value = "浏览按钮配置")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String broswerValue;

    /**
     * 动作流名称
     */
    @ApiModelProperty(value = "动作流名称")
    @TableField(exist = false)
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

    /**
     * The enable flag is a String, not a boolean, so checks compare text values.
     */
    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    /**
     * updateStrategy IGNORED makes MyBatis-Plus write this column on every update even when the
     * value is null, so updating an entity without setting it clears the stored browse-button
     * setting.
     */
    public String getBroswerValue() {
        return broswerValue;
    }

    public void setBroswerValue(String broswerValue) {
        this.broswerValue = broswerValue;
    }

    /**
     * exist = false keeps this field out of the SQL that MyBatis-Plus generates, so it stays null
     * after a plain select unless code fills it.
     */
    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }
}
