/*
 * Holds one tenant's ESB settings: an on/off flag, a usage end time, a cap on enabled business
 * flows and the tenant's platform data. All four are read and written through plain accessors.
 */
package com.zalmevel.esb.framework.entity;

import com.zalmevel.esb.api.dto.EsbTenantPlatDto;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * @description: 租户配置信息
 */
public class EsbTenantSetting extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8534467327199102397L;
    /**
     * 是否启用
     */
    @ApiModelProperty("是否启用")
    private Boolean isOpen;

    /**
     * 使用截止时间
     */
    @ApiModelProperty("使用截止时间")
    private Date endTime;

    /**
     * 启用的业务流能配置数
     */
    @ApiModelProperty("启用的业务流最大数量")
    private int maxFlowActionNum;

    /**
     * 租户平台信息
     */
    @ApiModelProperty("租户平台信息")
    private EsbTenantPlatDto esbTenantPlatDto;

    /**
     * The accessor pair is named getOpen/setOpen rather than after the isOpen field, and the flag
     * is a Boolean, so it stays null until set.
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
     * The cap is a primitive int, so an unset cap reads as 0 rather than null.
     */
    public int getMaxFlowActionNum() {
        return maxFlowActionNum;
    }

    public void setMaxFlowActionNum(int maxFlowActionNum) {
        this.maxFlowActionNum = maxFlowActionNum;
    }

    public EsbTenantPlatDto getEsbTenantPlatDto() {
        return esbTenantPlatDto;
    }

    public void setEsbTenantPlatDto(EsbTenantPlatDto esbTenantPlatDto) {
        this.esbTenantPlatDto = esbTenantPlatDto;
    }

    @Override
    public String toString() {
        // The platform data is left out of this text, so the output shows only the three plain
        // settings.
        return "EsbTenantSetting{" +
                "isOpen=" + isOpen +
                ", endTime=" + endTime +
                ", maxFlowActionNum=" + maxFlowActionNum +
                '}';
    }
}
