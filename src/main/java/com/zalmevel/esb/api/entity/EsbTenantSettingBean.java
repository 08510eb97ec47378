/*
 * Tenant integration settings: whether integration is on, when use ends, and the maximum number of
 * enabled business flows, added to the fields inherited from BaseEntity.
 */
package com.zalmevel.esb.api.entity;

import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 租户集成设置对象
 */
public class EsbTenantSettingBean extends BaseEntity {

    /**
     * 是否开启
     */
    @ApiModelProperty("是否启用")
    private Boolean isOpen;

    /**
     * 使用截止时间
     */
    @ApiModelProperty("使用截止时间")
    private Date endTime;

    /**
     * 启用的业务流最大数量
     */
    @ApiModelProperty("启用的业务流最大数量")
    private int maxFlowActionNum;


    /**
     * The accessors are named getOpen and setOpen, so bean-based tools see the property as "open",
     * not "isOpen".
     */
    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * A primitive int, so an unset value reads as 0, not null.
     */
    public int getMaxFlowActionNum() {
        return maxFlowActionNum;
    }

    public void setMaxFlowActionNum(int maxFlowActionNum) {
        this.maxFlowActionNum = maxFlowActionNum;
    }

}
