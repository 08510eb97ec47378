/*
 * Carries the input of one manual execution call as a serializable bean. It holds the trigger
 * component and its parameters, the manual batch key and target count, the flow, action-flow and
 * log IDs, the employee and tenant, and the raw trigger payloads for the execution engine. Every
 * field is reached only through its own getter and setter, with no validation or derived values.
 * Any reference field may therefore be null, and the two int counts read 0 until set.
 */
package com.zalmevel.esb.api.entity.manual;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("手动执行入参")
public class PerformManualRequest implements Serializable {
    /**
     * Fixed serialization ID; changing it makes instances written by Java serialization under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 8536578965898563289L;

    @ApiModelProperty("触发组件ID")
    private String eventId;
    @ApiModelProperty("触发组件WID")
    private String eventWid;
    @ApiModelProperty("触发组件参数")
    private JSONObject eventParams;
    @ApiModelProperty("组件类型")
    private String componentType;
    @ApiModelProperty("手动执行批次号")
    private String manualBatchKey;
    @ApiModelProperty("手动执行组件数")
    private int targetManualCount;
    @ApiModelProperty("最新流ID")
    private Long flowId;
    @ApiModelProperty("人员ID")
    private String employeeId;
    @ApiModelProperty("执行引擎触发参数")
    private String eventData;
    @ApiModelProperty("执行引擎批量触发参数")
    private String eventBatchData;
    @ApiModelProperty("动作流ID")
    private Long applicationId;
    @ApiModelProperty("总任务数量")
    private int totalTask;
    @ApiModelProperty("租户key")
    private String tenantKey;
    @ApiModelProperty("日志Id")
    private Long logId;

    /**
     * No-arg constructor that leaves every field at its default, which bean-style JSON binding and
     * reflective instantiation need.
     */
    public PerformManualRequest() {

    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public JSONObject getEventParams() {
        return eventParams;
    }

    public void setEventParams(JSONObject eventParams) {
        this.eventParams = eventParams;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getManualBatchKey() {
        return manualBatchKey;
    }

    public void setManualBatchKey(String manualBatchKey) {
        this.manualBatchKey = manualBatchKey;
    }

    public String getEventWid() {
        return eventWid;
    }

    public void setEventWid(String eventWid) {
        this.eventWid = eventWid;
    }

    public int getTargetManualCount() {
        return targetManualCount;
    }

    public void setTargetManualCount(int targetManualCount) {
        this.targetManualCount = targetManualCount;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public Long getFlowId() {
        return flowId;
    }

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public String getEventData() {
        return eventData;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getEventBatchData() {
        return eventBatchData;
    }

    public void setEventBatchData(String eventBatchData) {
        this.eventBatchData = eventBatchData;
    }

    public int getTotalTask() {
        return totalTask;
    }

    public void setTotalTask(int totalTask) {
        this.totalTask = totalTask;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Long getLogId() {
        return logId;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }
}
