/*
 * One row of a connection log: the resource and interface called, the request name, the start and
 * end times, the elapsed cost, and the execution status with its display text. It extends
 * BaseEntity and inherits whatever common fields that class declares. Each field is set on its
 * own; no method here derives one field from another.
 */
package com.zalmevel.esb.api.dto.sap;

import com.zalmevel.esb.base.entity.core.BaseEntity;

import java.io.Serializable;

public class EsbConnectLogDTO extends BaseEntity implements Serializable {

    /**
     * 资源ID
     */
    private Long resourceId;
    /**
     * 资源名称
     */
    private String resourceName;
    /**
     * 接口ID
     */
    private Long interfaceId;
    /**
     * 接口名称
     */
    private String interfaceName;
    /**
     * 请求名称
     */
    private String fromName;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 耗时
     */
    private Long costTime;
    /**
     * 执行结果状态
     */
    private Integer exeStatus;
    /**
     * 执行结果状态展示
     */
    private String exeStatusSpan;

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public Long getInterfaceId() {
        return interfaceId;
    }

    public void setInterfaceId(Long interfaceId) {
        this.interfaceId = interfaceId;
    }

    /**
     * Times are held as strings, so their format is whatever the producer wrote, and nothing here
     * parses or compares them.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * costTime is stored as given, not computed from startTime and endTime, so whoever fills the
     * log must keep the three consistent and picks its unit.
     */
    public Long getCostTime() {
        return costTime;
    }

    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }

    public Integer getExeStatus() {
        return exeStatus;
    }

    /**
     * Setting exeStatus does not update exeStatusSpan; callers must set the display text
     * separately, or it stays null or out of date.
     */
    public void setExeStatus(Integer exeStatus) {
        this.exeStatus = exeStatus;
    }

    public String getExeStatusSpan() {
        return exeStatusSpan;
    }

    public void setExeStatusSpan(String exeStatusSpan) {
        this.exeStatusSpan = exeStatusSpan;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }
}
