/*
 * Flat bean for one entry of the component panel. Its core fields identify the component, action
 * or event and its application. When merge is true the entry stands for several events, listed in
 * generalDetails. The browser fields and operateName then describe a browse-box setting. No field
 * is derived or validated here, so whoever fills the bean keeps these groups consistent.
 */
package com.zalmevel.esb.base.bean.design;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.util.List;

/**
 * 组件面板中的一行：执行组件、触发事件或通用事件（appCode 为 merge 时带事件明细与浏览框设置）
 */
public class ActionsBean {

    //组件ID，通用事件时为合并ID
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    //组件类型值
    private String type;

    //组件名称
    private String name;

    //图标
    private String icon;

    //操作名称
    private String actionName;

    //事件名称
    private String eventName;

    //应用编码
    private String appCode;

    //应用名称
    private String appName;

    //触发时机（多语言ID）
    private String opportunity;

    //名称多语言ID
    private Long labelId;

    //应用名称多语言ID
    private Long label;

    //是否通用事件合并数据
    private Boolean merge;

    //通用事件明细
    private List<GeneralDetail> generalDetails;

    //浏览框配置（JSON）
    private String browserConfig;

    //浏览框名称多语言ID
    private Long browserLabel;

    //浏览框操作名称
    private String operateName;

    //浏览框所属模块
    private String browserModule;

    //浏览框类型
    private String browserType;

    //浏览框是否多选
    private Boolean browserMultiple;

    //浏览框数据参数
    private JSONObject browserDataParams;

    //浏览框是否必填
    private Boolean browserRequired;

    /**
     * Jackson writes id as a JSON string, because of ToStringSerializer on the field, so long ids
     * stay exact in JavaScript clients.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * type holds the component type's value as a String, not as the ComponentType enum that
     * ComponentBean uses.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * opportunity is a multilingual id held as a String, unlike labelId and label, which are
     * Longs.
     */
    public String getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(String opportunity) {
        this.opportunity = opportunity;
    }

    /**
     * labelId is the multilingual id of the entry's name.
     */
    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    /**
     * label is the multilingual id of the application name; don't confuse it with labelId.
     */
    public Long getLabel() {
        return label;
    }

    public void setLabel(Long label) {
        this.label = label;
    }

    /**
     * Boxed Boolean; null means not set, so test with Boolean.TRUE.equals rather than unboxing.
     */
    public Boolean getMerge() {
        return merge;
    }

    public void setMerge(Boolean merge) {
        this.merge = merge;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show in this bean. It may be
     * null for entries that are not merged.
     */
    public List<GeneralDetail> getGeneralDetails() {
        return generalDetails;
    }

    public void setGeneralDetails(List<GeneralDetail> generalDetails) {
        this.generalDetails = generalDetails;
    }

    /**
     * browserConfig is raw JSON text, while browserDataParams is an already parsed fastjson
     * JSONObject. The bean does not keep the two in sync.
     */
    public String getBrowserConfig() {
        return browserConfig;
    }

    public void setBrowserConfig(String browserConfig) {
        this.browserConfig = browserConfig;
    }

    /**
     * browserLabel is a multilingual id for the browse box's name, separate from labelId and
     * label.
     */
    public Long getBrowserLabel() {
        return browserLabel;
    }

    public void setBrowserLabel(Long browserLabel) {
        this.browserLabel = browserLabel;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getBrowserModule() {
        return browserModule;
    }

    public void setBrowserModule(String browserModule) {
        this.browserModule = browserModule;
    }

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    /**
     * Boxed Boolean that may be null; unboxing it directly throws.
     */
    public Boolean getBrowserMultiple() {
        return browserMultiple;
    }

    public void setBrowserMultiple(Boolean browserMultiple) {
        this.browserMultiple = browserMultiple;
    }

    /**
     * Returns the same JSONObject instance, so edits through it change this bean.
     */
    public JSONObject getBrowserDataParams() {
        return browserDataParams;
    }

    public void setBrowserDataParams(JSONObject browserDataParams) {
        this.browserDataParams = browserDataParams;
    }

    /**
     * Boxed Boolean like browserMultiple; treat null as not set.
     */
    public Boolean getBrowserRequired() {
        return browserRequired;
    }

    public void setBrowserRequired(Boolean browserRequired) {
        this.browserRequired = browserRequired;
    }
}
