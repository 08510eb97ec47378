/*
 * MyBatis-Plus entity for the esb_ebuilder_action_handle table, holding an actionId, a sub-form
 * identifier with its order, and that sub-form's own basis value, condition type, filter text and
 * update policy. basisValue and filterText are written on update even when null; opType and
 * updatePolicy are not given that strategy.
 */
package com.zalmevel.esb.component.base.formDataUtil.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 明细表信息表
 */
@ApiModel("ebuilder:明细数据操作表")
@TableName("esb_ebuilder_action_handle")
public class EbuilderActionHandleEntity extends BaseEntity {

    /**
     * actionId is a primitive long, unlike the Long used in the other entities: it defaults to 0
     * and cannot be null, so passing a null Long to setActionId throws on unboxing.
     */
    @ApiModelProperty("主表ID")
    private long actionId;

    @ApiModelProperty("明细表标识")
    private String subFormId;

    /**
     * tableOrder is a primitive int defaulting to 0, while EbuilderActionDetailEntity keeps its
     * tableOrder as a Long.
     */
    @ApiModelProperty("顺序")
    private int tableOrder;

    @ApiModelProperty("依据值")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long basisValue;

    @ApiModelProperty("类型")
    private String opType;

    @ApiModelProperty("条件数据")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String filterText;

    @ApiModelProperty("更新策略")
    private String updatePolicy;


    public long getActionId() {
        return actionId;
    }

    public void setActionId(long actionId) {
        this.actionId = actionId;
    }

    public String getSubFormId() {
        return subFormId;
    }

    public void setSubFormId(String subFormId) {
        this.subFormId = subFormId;
    }

    public int getTableOrder() {
        return tableOrder;
    }

    public void setTableOrder(int tableOrder) {
        this.tableOrder = tableOrder;
    }

    public Long getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(Long basisValue) {
        this.basisValue = basisValue;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public String getUpdatePolicy() {
        return updatePolicy;
    }

    public void setUpdatePolicy(String updatePolicy) {
        this.updatePolicy = updatePolicy;
    }
}
