/*
 * Maps one row of the esb_general_component table onto a bean with getters and setters, and its
 * Swagger annotations describe most fields for generated API docs. browserConfig uses update
 * strategy IGNORED, so an update by entity always writes it, even as null. Under the MyBatis-Plus
 * default strategy, the other fields are left out of an update when they are null. isDynamic,
 * browserConfig, operateName and browserLabel have no ApiModelProperty, so they are absent from
 * the field descriptions.
 */
package com.zalmevel.esb.framework.component.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Flag-like and label values (isDynamic, labelId, browserLabel) are all held as String here, so
 * the entity passes through whatever text the column holds without checking it.
 */
@ApiModel("通用事件应用表")
@TableName("esb_general_component")
@Deprecated
public class GeneralComponentEntity extends BaseEntity {

    /**
     * Kept as free text rather than the ComponentType enum, so a value that matches no enum
     * constant can still be stored.
     */
    @ApiModelProperty("组件类型")
    private String componentType;

    /**
     * 组件编码
     */
    @ApiModelProperty("组件编码")
    private String ident;

    @ApiModelProperty("模块编码")
    private String moduleCode;

    @ApiModelProperty("应用编码")
    private String appCode;

    /**
     * 触发时机
     */
    @ApiModelProperty("触发时机")
    private String opportunity;
    /**
     * 触发应用
     */
    @ApiModelProperty("触发应用")
    private String appName;
    /**
     * 触发事项
     */
    @ApiModelProperty("触发事项")
    private String eventName;

    /**
     * 标签id
     */
    @ApiModelProperty("标签ID")
    private String labelId;

    /**
     * 是否为动态组件
     */
    private String isDynamic;

    /**
     * 合并主表ID
     */
    @ApiModelProperty("合并主表ID")
    private Long mergeId;

    /**
     * 触发时机合并组件id
     */
    @ApiModelProperty("触发时机合并关联组件ID")
    private Long opportunityMerge;

    /**
     * 浏览按钮配置项
     */
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String browserConfig;

    /**
     * 操作名
     */
    private String operateName;

    /**
     * 浏览按钮标签
     */
    private String browserLabel;

    /**
     * 类型标识
     */
    @ApiModelProperty("类型标识")
    private String typeIdentify;


    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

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

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getIsDynamic() {
        return isDynamic;
    }

    /**
     * Any string is accepted; nothing in this class limits the values to a yes/no pair.
     */
    public void setIsDynamic(String isDynamic) {
        this.isDynamic = isDynamic;
    }

    public String getLabelId() {
        return labelId;
    }

    /**
     * String here, whereas EventContextEntity keeps its labelId as Long, so values copied between
     * the two need converting.
     */
    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public Long getMergeId() {
        return mergeId;
    }

    /**
     * Plain Long with no foreign-key handling in the entity; null leaves the row unlinked, and
     * under the default strategy an update cannot clear it.
     */
    public void setMergeId(Long mergeId) {
        this.mergeId = mergeId;
    }

    public Long getOpportunityMerge() {
        return opportunityMerge;
    }

    /**
     * Like mergeId, setting null and updating does not clear the column, because only
     * browserConfig ignores the null check.
     */
    public void setOpportunityMerge(Long opportunityMerge) {
        this.opportunityMerge = opportunityMerge;
    }

    public String getBrowserConfig() {
        return browserConfig;
    }

    /**
     * Because of the IGNORED update strategy, setting null and then updating by id clears the
     * stored configuration instead of keeping the old value.
     */
    public void setBrowserConfig(String browserConfig) {
        this.browserConfig = browserConfig;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getBrowserLabel() {
        return browserLabel;
    }

    public void setBrowserLabel(String browserLabel) {
        this.browserLabel = browserLabel;
    }

    public String getTypeIdentify() {
        return typeIdentify;
    }

    public void setTypeIdentify(String typeIdentify) {
        this.typeIdentify = typeIdentify;
    }
}
