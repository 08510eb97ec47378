/*
 * Holds one tenant's ESB settings row from esb_tenant_setting: whether ESB is switched on, an
 * optional end date and a business-flow limit. EsbTenantSettingServiceImpl reads this row to
 * decide menu access and expiry.
 */
package com.zalmevel.esb.framework.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import org.apache.ibatis.type.JdbcType;

/**
 * @Description :ESB-租户相关配置信息
 */
@TableName("esb_tenant_setting")
public class EsbTenantSetting extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 6997045167540548270L;

    @ApiModelProperty(value = "是否启用")
    private Boolean isOpen;

    /**
     * The IGNORED update strategy makes updates write this column even when it is null, so saving
     * a setting without an end date clears any stored one; the value is bound as a JDBC DATE.
     */
    @ApiModelProperty(value = "使用截止时间")
    @TableField(updateStrategy = FieldStrategy.IGNORED, jdbcType = JdbcType.DATE)
    private Date endTime;
    @ApiModelProperty(value = "启用的业务流最大数量")
    private Integer maxFlowActionNum;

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

    public Integer getMaxFlowActionNum() {
        return maxFlowActionNum;
    }

    public void setMaxFlowActionNum(Integer maxFlowActionNum) {
        this.maxFlowActionNum = maxFlowActionNum;
    }
}
