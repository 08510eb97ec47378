/*
 * Holds the parameters sent when a trigger fires an action flow: which trigger and flow, who acts,
 * which source module it came from, and several maps of business data for fixed, dynamic, custom
 * and webhook triggers. The class only stores values. Each overloaded constructor fills one
 * subset, and every other field stays null, except filter, which starts true, and isMultiple,
 * which starts false. Fastjson orders its output by the JSONField ordinals. Jackson writes eventId
 * and esbFlowId through ToStringSerializer, so a JSON reader gets "123" rather than 123. Because
 * the class is Serializable, every object held in its fields, map values included, must also be
 * serializable for Java serialization to succeed.
 */
package com.zalmevel.esb.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.api.enums.EsbRequestMqEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description 触发组件传参
 */

public class EventParams implements Serializable {

    /**
     * Fixed serialization version; changing it makes Java deserialization of instances written
     * with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8536585288889714763L;

    /**
     * 触发标识
     */
    @JSONField(ordinal = 1)
    @ApiModelProperty(value = "触发标识")
    private String triggerCode;

    /**
     * 业务ID
     */
    @JSONField(ordinal = 2)
    @ApiModelProperty(value = "业务ID，即动作流触发组件浏览按钮ID")
    private String businessId;


    /**
     * 动作流触发组件ID
     */
    @JSONField(ordinal = 3)
    @ApiModelProperty(value = "动作流触发组件ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long eventId;


    /**
     * 动作流ID
     */
    @JSONField(ordinal = 4)
    @ApiModelProperty(value = "动作流ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long esbFlowId;

    /**
     * 人员ID
     */
    @JSONField(ordinal = 5)
    @ApiModelProperty(value = "人员ID")
    private String employeeId;


    /**
     * 触发源模块标识
     */
    @JSONField(ordinal = 6)
    @ApiModelProperty(value = "触发源模块标识")
    private String source;

    /**
     * 固定数据
     */
    @JSONField(ordinal = 7)
    @ApiModelProperty(value = "固定数据")
    private Map<String, Object> fixedParams;

    /**
     * 动态数据
     */
    @JSONField(ordinal = 8)
    @ApiModelProperty(value = "动态数据" + "，此参数需要调用业务模块接口动态获取数据格式")
    private Map<String, Object> dynamicParams;

    /**
     * 触发方式
     */
    @JSONField(ordinal = 9)
    @ApiModelProperty(value = "触发方式" + "，废弃。默认MQ触发")
    private String method;

    /**
     * 批次号
     */
    @JSONField(ordinal = 10)
    @ApiModelProperty(value = "批次号")
    private String batchKey;

    /**
     * 触发方租户key
     */
    @JSONField(ordinal = 11)
    @ApiModelProperty(value = "触发方租户key")
    private String tenantKey;

    /**
     * 是否启用过滤功能 默认true
     */
    @JSONField(ordinal = 12)
    @ApiModelProperty(value = "是否启用过滤功能，默认true businessId开启过滤功能，false关闭过滤")
    private boolean filter = Boolean.TRUE;

    /**
     * 是否启用浏览按钮多选功能 默认false
     */
    @JSONField(ordinal = 13)
    @ApiModelProperty(value = "是否启用浏览按钮多选功能，设置TRUE，businessId多个ID以逗号拼接")
    private boolean isMultiple = Boolean.FALSE;

    /**
     * 自定义触发：触发动作流参数
     */
    @JSONField(ordinal = 14)
    @ApiModelProperty(value = "自定义触发：触发动作流参数")
    private Map<String, Object> customParams;

    /**
     * webhook：触发动作流参数
     */
    @JSONField(ordinal = 15)
    @ApiModelProperty(value = "webhook：触发动作流参数")
    private Map<String, Object> webhookParams;

    /**
     * 触发动作流参数
     */
    @JSONField(ordinal = 16)
    @ApiModelProperty(value = "触发动作流参数：流程和e-Builder、印控电子签、字段联动专用")
    private String eventParams;

    /**
     * 流程和e-Builder、印控电子签、字段联动专用
     */
    private ServerRunParams runParams;
    /**
     * 记录动作流的id,用于判断动作流是否循环
     */
    @JSONField(ordinal = 17)
    @ApiModelProperty(value = "记录动作流执行的链路id，用于判断是否存在执行循环使用,由触发组件参数进行生成")
    private String traceId;

    /**
     * 触发类型
     */
    @JSONField(ordinal = 18)
    @ApiModelProperty(value = "触发类型")
    private String eventType;

    /**
     * 消息Id
     */
    @ApiModelProperty(value = "消息Id")
    private String messageId;

    /**
     * 动作流唯一标识
     */
    @JSONField(ordinal = 19)
    @ApiModelProperty(value = "动作流唯一标识")
    private String uniqueIndent;

    /**
     * 使用MQ队列类型
     */
    @JSONField(ordinal = 19)
    @ApiModelProperty(value = "使用MQ队列类型")
    private EsbRequestMqEnum mqQueueType;

    /**
     * Because other constructors are declared, Java adds no implicit no-argument constructor. This
     * one lets reflective frameworks such as Jackson or fastjson build an empty instance and fill
     * it through setters.
     */
    public EventParams() {
    }

    /**
     * Sets the five given fields and leaves businessId, esbFlowId, the parameter maps and the
     * remaining strings null; eventParams here is the raw string form, not one of the maps.
     */
    public EventParams(String triggerCode, Long eventId, String eventParams, String tenantKey,
        String employeeId) {
        this.triggerCode = triggerCode;
        this.eventId = eventId;
        this.eventParams = eventParams;
        this.tenantKey = tenantKey;
        this.employeeId = employeeId;
    }

    /**
     * Same as the five-argument form without tenantKey, which is left null.
     */
    public EventParams(String triggerCode, Long eventId, String eventParams, String employeeId) {
        this.triggerCode = triggerCode;
        this.eventId = eventId;
        this.eventParams = eventParams;
        this.employeeId = employeeId;
    }

    /**
     * Minimal form with only the trigger code and the acting employee; every map stays null, so
     * callers must not assume fixedParams exists.
     */
    public EventParams(String triggerCode, String employeeId) {
        this.triggerCode = triggerCode;
        this.employeeId = employeeId;
    }

    /**
     * Stores both maps by reference without copying them, so later changes the caller makes to
     * those maps show up in this object.
     */
    public EventParams(String triggerCode, String employeeId, Map<String, Object> fixedParams, Map<String, Object> dynamicParams) {
        this.triggerCode = triggerCode;
        this.employeeId = employeeId;
        this.fixedParams = fixedParams;
        this.dynamicParams = dynamicParams;
    }

    /**
     * Differs from the esbFlowId overload below only in the third parameter type, String
     * businessId versus Long esbFlowId, so Java picks by the argument's static type. A bare null
     * literal in that position makes the call ambiguous and does not compile.
     */
    public EventParams(String triggerCode, String employeeId, String businessId, Map<String, Object> fixedParams, Map<String, Object> dynamicParams) {
        this.triggerCode = triggerCode;
        this.employeeId = employeeId;
        this.businessId = businessId;
        this.fixedParams = fixedParams;
        this.dynamicParams = dynamicParams;
    }

    /**
     * Fixed data only; dynamicParams stays null.
     */
    public EventParams(String triggerCode, String employeeId, Map<String, Object> fixedParams) {
        this.triggerCode = triggerCode;
        this.employeeId = employeeId;
        this.fixedParams = fixedParams;
    }

    /**
     * Here a Long third argument sets eventId, while in the five-argument overload with two maps
     * the same position sets esbFlowId; for example, new EventParams(code, emp, 7L, map) fills
     * eventId = 7.
     */
    public EventParams(String triggerCode, String employeeId, Long eventId, Map<String, Object> fixedParams) {
        this.triggerCode = triggerCode;
        this.employeeId = employeeId;
        this.eventId = eventId;
        this.fixedParams = fixedParams;
    }

    /**
     * The Long third argument becomes esbFlowId, not eventId, so new EventParams(code, emp, 7L,
     * fixed, dynamic) leaves eventId null.
     */
    public EventParams(String triggerCode, String employeeId, Long esbFlowId, Map<String, Object> fixedParams, Map<String, Object> dynamicParams) {
        this.triggerCode = triggerCode;
        this.employeeId = employeeId;
        this.esbFlowId = esbFlowId;
        this.fixedParams = fixedParams;
        this.dynamicParams = dynamicParams;
    }

    /**
     * Custom-trigger form: it leads with the flow id and stores the parameters in customParams,
     * leaving triggerCode, fixedParams and dynamicParams null.
     */
    public EventParams(Long esbFlowId, String employeeId, Map<String, Object> customParams, String source) {
        this.esbFlowId = esbFlowId;
        this.employeeId = employeeId;
        this.customParams = customParams;
        this.source = source;
    }

    /**
     * Webhook form, identified only by eventId and source; no employeeId or triggerCode is set, so
     * consumers must not require them here.
     */
    public EventParams(Long eventId, Map<String, Object> webhookParams, String source) {
        this.eventId = eventId;
        this.webhookParams = webhookParams;
        this.source = source;
    }

    public String getTriggerCode() {
        return triggerCode;
    }

    public void setTriggerCode(String triggerCode) {
        this.triggerCode = triggerCode;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBatchKey() {
        return batchKey;
    }

    public void setBatchKey(String batchKey) {
        this.batchKey = batchKey;
    }

    /**
     * Returns the stored map itself, so edits through the returned reference change this object's
     * data.
     */
    public Map<String, Object> getFixedParams() {
        return fixedParams;
    }

    public void setFixedParams(Map<String, Object> fixedParams) {
        this.fixedParams = fixedParams;
    }

    public Map<String, Object> getDynamicParams() {
        return dynamicParams;
    }

    public void setDynamicParams(Map<String, Object> dynamicParams) {
        this.dynamicParams = dynamicParams;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Long getEsbFlowId() {
        return esbFlowId;
    }

    public void setEsbFlowId(Long esbFlowId) {
        this.esbFlowId = esbFlowId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    /**
     * A primitive flag, so it is never null; an instance built by any constructor, or one whose
     * flag a deserializer leaves unset, keeps the initial true.
     */
    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
    }

    public Map<String, Object> getWebhookParams() {
        return webhookParams;
    }

    public void setWebhookParams(Map<String, Object> webhookParams) {
        this.webhookParams = webhookParams;
    }

    /**
     * Under the JavaBeans naming rule this pair exposes the property as multiple, not isMultiple;
     * the field starts false and no constructor changes it.
     */
    public boolean isMultiple() {
        return isMultiple;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    /**
     * A plain String, separate from the fixed, dynamic, custom and webhook maps; only the first
     * two constructors set it.
     */
    public String getEventParams() {
        return eventParams;
    }

    public void setEventParams(String eventParams) {
        this.eventParams = eventParams;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * Unlike most fields, runParams has no JSONField or ApiModelProperty annotation, and no
     * constructor sets it, so it is null until the setter runs.
     */
    public ServerRunParams getRunParams() {
        return runParams;
    }

    public void setRunParams(ServerRunParams runParams) {
        this.runParams = runParams;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getUniqueIndent() {
        return uniqueIndent;
    }

    public void setUniqueIndent(String uniqueIndent) {
        this.uniqueIndent = uniqueIndent;
    }

    /**
     * No constructor sets the queue type, so it is null unless a caller assigns it.
     */
    public EsbRequestMqEnum getMqQueueType() {
        return mqQueueType;
    }

    public void setMqQueueType(EsbRequestMqEnum mqQueueType) {
        this.mqQueueType = mqQueueType;
    }
}
