/*
 * Carries one general event registration between layers: module and app codes, event and operation
 * names, browse-button settings, label ids, merge settings, and lists of trigger details, event
 * detail entries and ids to delete. It only stores values, and every field is null until set.
 * Jackson writes id and mergeId through ToStringSerializer, so an id such as 9007199254740993
 * reaches JSON as the string "9007199254740993". That keeps every digit for JavaScript clients,
 * whose numbers lose precision above 2^53.
 */
package com.zalmevel.esb.api.entity.general;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GeneralEventDTO implements Serializable {


    /**
     * Fixed serialization version; altering it breaks Java deserialization of instances stored
     * with the current value.
     */
    private static final long serialVersionUID = 8536502999960714358L;
    /**
     * 主键id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 模块编码
     */
    private String moduleCode;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 事件
     */
    private String eventName;

    /**
     * 操作
     */
    private String opportunity;

    /**
     * 浏览按钮配置
     */
    private String broswerValue;

    /**
     * 动作流名称
     */
    private String applicationName;

    /**
     * 通用注册浏览按钮配置
     */
    private List<Map<String, Object>> generalBrowser;

    /**
     * 操作名称
     */
    private String operateName;

    /**
     * 获取浏览按钮配置信息
     */
    private String browserConfig;

    /**
     * 获取浏览按钮类型
     */
    private String browserType;

    /**
     * 获取浏览按钮模块
     */
    private String browserModule;

    /**
     * 获取浏览按钮是否多选
     */
    private Boolean browserMultiple;

    /**
     * 获取浏览按钮参数
     */
    private Object browserDataParams;

    /**
     * 产品字段显示
     */
    private Long labelId;

    /**
     * 业务模块标签多语言
     */
    private Long appLabelId;

    /**
     * 浏览按钮标签多语言
     */
    private Long browserLabel;

    /**
     * 浏览按钮是否必填
     */
    private Boolean browserRequired;

    /**
     * 是否合并表单数据
     */
    private Boolean merge;

    /**
     * 合并表单id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long mergeId;

    /**
     * 触发明细
     */
    private List<TriggerDetails> triggerDetails;

    /**
     * 事件注册内容
     */
    private List<com.zalmevel.esb.base.bean.design.GeneralDetail> generalDetails;

    /**
     * 删除主键ids
     */
    private List<String> deleteIds;

    /**
     * 上下文关联标识
     */
    private String contextCode;


    /**
     * id is a Long while deleteIds holds Strings, so ids gathered for deletion need converting
     * before they can be compared with this value.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(String opportunity) {
        this.opportunity = opportunity;
    }

    /**
     * Each map is one untyped browse-button entry; keys and value types are not checked here.
     */
    public List<Map<String, Object>> getGeneralBrowser() {
        return generalBrowser;
    }

    public void setGeneralBrowser(List<Map<String, Object>> generalBrowser) {
        this.generalBrowser = generalBrowser;
    }

    /**
     * The field keeps the spelling broswerValue, which GeneralEventEntity shares, so any
     * name-based copy between the two types depends on both keeping it.
     */
    public String getBroswerValue() {
        return broswerValue;
    }

    public void setBroswerValue(String broswerValue) {
        this.broswerValue = broswerValue;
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

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    public String getBrowserModule() {
        return browserModule;
    }

    public void setBrowserModule(String browserModule) {
        this.browserModule = browserModule;
    }

    /**
     * These Boolean wrappers, unlike the primitive flags in EventParams, can be null; unboxing an
     * unset value into a boolean throws NullPointerException.
     */
    public Boolean getBrowserMultiple() {
        return browserMultiple;
    }

    public void setBrowserMultiple(Boolean browserMultiple) {
        this.browserMultiple = browserMultiple;
    }

    /**
     * Typed as Object, so any JSON shape can be bound here and callers must check its runtime
     * type.
     */
    public Object getBrowserDataParams() {
        return browserDataParams;
    }

    public void setBrowserDataParams(Object browserDataParams) {
        this.browserDataParams = browserDataParams;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * labelId is a Long here but a String in TriggerDetails and GeneralDetail, so values moved
     * between them need conversion.
     */
    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }

    public Long getAppLabelId() {
        return appLabelId;
    }

    public void setAppLabelId(Long appLabelId) {
        this.appLabelId = appLabelId;
    }

    public Long getBrowserLabel() {
        return browserLabel;
    }

    public void setBrowserLabel(Long browserLabel) {
        this.browserLabel = browserLabel;
    }

    public Boolean getBrowserRequired() {
        return browserRequired;
    }

    public void setBrowserRequired(Boolean browserRequired) {
        this.browserRequired = browserRequired;
    }

    /**
     * merge and mergeId are independent fields; nothing here requires mergeId to be set when merge
     * is true.
     */
    public Boolean getMerge() {
        return merge;
    }

    public void setMerge(Boolean merge) {
        this.merge = merge;
    }

    public List<TriggerDetails> getTriggerDetails() {
        return triggerDetails;
    }

    public void setTriggerDetails(List<TriggerDetails> triggerDetails) {
        this.triggerDetails = triggerDetails;
    }

    public Long getMergeId() {
        return mergeId;
    }

    public void setMergeId(Long mergeId) {
        this.mergeId = mergeId;
    }

    /**
     * The element type is written fully qualified because an unqualified GeneralDetail would
     * resolve to the class of that name in this same package.
     */
    public List<com.zalmevel.esb.base.bean.design.GeneralDetail> getGeneralDetails() {
        return generalDetails;
    }

    public void setGeneralDetails(List<com.zalmevel.esb.base.bean.design.GeneralDetail> generalDetails) {
        this.generalDetails = generalDetails;
    }

    public List<String> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    public String getContextCode() {
        return contextCode;
    }

    public void setContextCode(String contextCode) {
        this.contextCode = contextCode;
    }
}
