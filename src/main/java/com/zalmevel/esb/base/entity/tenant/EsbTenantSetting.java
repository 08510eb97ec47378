/*
 * Holds one stored row of table esb_tenant_setting, with a tenant's enable flag, usage end date
 * and limit on the number of enabled flows.
 */
package com.zalmevel.esb.base.entity.tenant;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import org.apache.ibatis.type.JdbcType;

@TableName("esb_tenant_setting")
public class EsbTenantSetting extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6997045167540548270L;

    @ApiModelProperty("是否启用")
    private Boolean isOpen;

    /**
     * Updated even when null, so setting endTime to null and then updating clears the stored end
     * date; the column is typed as a date.
     */
    @ApiModelProperty("使用截止时间")
    @TableField(updateStrategy = FieldStrategy.IGNORED, jdbcType = JdbcType.DATE)
    private Date endTime;

    @ApiModelProperty("启用的业务流最大数量")
    private int maxFlowActionNum;


    /**
     * The accessors are named getOpen and setOpen for the field isOpen, so JavaBeans introspection
     * sees the property as open.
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

    public int getMaxFlowActionNum() {
        return maxFlowActionNum;
    }

    public void setMaxFlowActionNum(int maxFlowActionNum) {
        this.maxFlowActionNum = maxFlowActionNum;
    }
}
