/*
 * Holds the result of a manual execution: an overall status string, how many components have run,
 * the per-component PerformManualLog entries, the first execution timestamp, error text and
 * exception reason. For multi-task runs it also carries the total and current task numbers, the
 * current task instance ID and the list of instance IDs. It can nest another PerformManualResponse
 * as the status of the current task instance. Its getters return the stored references without
 * copying.
 */
package com.zalmevel.esb.api.entity.manual;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

@ApiModel("手动执行返回数据")
public class PerformManualResponse implements Serializable {


    private static final long serialVersionUID = 8536585288898563289L;

    @ApiModelProperty("手动执行整体状态")
    private String status;
    /**
     * 已执行组件数量
     */
    @ApiModelProperty("手动执行已执行组件数量")
    private int runCount;
    @ApiModelProperty("组件执行信息")
    private LinkedList<PerformManualLog> components;

    @ApiModelProperty("第一次执行时间戳")
    private Long firstTimestamp;
    @ApiModelProperty(value = "错误提示")
    private String errMsg;

    @ApiModelProperty(value = "异常原因")
    private String exceptionReason;

    @ApiModelProperty(value = "总任务数量")
    private Integer totalTask;

    @ApiModelProperty(value = "当前任务")
    private Integer currentTask;


    @ApiModelProperty(value = "当前任务实例ID")
    private String currTaskInstanceId;

    @ApiModelProperty(value = "当前任务实例执行状态")
    private PerformManualResponse currentTaskRes;

    @ApiModelProperty(value = "任务实例ID集合")
    private List<String> instanceIds;


    public PerformManualResponse() {

    }

    /**
     * Sets only status; every other field stays null, or 0 for runCount.
     */
    public PerformManualResponse(String status) {
        this.status = status;
    }


    public String getExceptionReason() {
        return exceptionReason;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LinkedList<PerformManualLog> getComponents() {
        return components;
    }

    public void setComponents(LinkedList<PerformManualLog> components) {
        this.components = components;
    }

    public int getRunCount() {
        return runCount;
    }

    public void setRunCount(int runCount) {
        this.runCount = runCount;
    }

    public Long getFirstTimestamp() {
        return firstTimestamp;
    }

    public void setFirstTimestamp(Long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public Integer getTotalTask() {
        return totalTask;
    }

    public void setTotalTask(Integer totalTask) {
        this.totalTask = totalTask;
    }

    public Integer getCurrentTask() {
        return currentTask;
    }

    public void setCurrentTask(Integer currentTask) {
        this.currentTask = currentTask;
    }

    public String getCurrTaskInstanceId() {
        return currTaskInstanceId;
    }

    public void setCurrTaskInstanceId(String currTaskInstanceId) {
        this.currTaskInstanceId = currTaskInstanceId;
    }

    public PerformManualResponse getCurrentTaskRes() {
        return currentTaskRes;
    }

    public void setCurrentTaskRes(PerformManualResponse currentTaskRes) {
        this.currentTaskRes = currentTaskRes;
    }

    public List<String> getInstanceIds() {
        return instanceIds;
    }

    public void setInstanceIds(List<String> instanceIds) {
        this.instanceIds = instanceIds;
    }
}
