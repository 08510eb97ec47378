/*
 * MyBatis-Plus entity for the esb_ebuilder_action table, holding form references (groupId,
 * sourceId), an action type, filter and update-condition settings, and several Boolean switches,
 * in addition to whatever columns BaseEntity declares. Five fields (filterText, opType,
 * basisValue, updateCondition, updatePolicy) use FieldStrategy.IGNORED, so an update from this
 * entity writes them even when they are null and thereby clears them.
 */
package com.zalmevel.esb.component.base.formDataUtil.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("ebuilder:新增数据组件表")
@TableName("esb_ebuilder_action")
public class EbuilderActionEntity extends BaseEntity {


    @ApiModelProperty("eb应用id")
    private Long groupId;

    @ApiModelProperty("eb表单ID")
    private Long sourceId;

    @ApiModelProperty("操作人ID")
    private Long perator;

    @ApiModelProperty("组件类型")
    private String actionType;

    @ApiModelProperty("是否开启新增")
    private Boolean needAdd;

    /**
     * Because of IGNORED, leaving filterText null on an entity passed to an update wipes a stored
     * filter; copy it from the current row first if it must survive a partial update.
     */
    @ApiModelProperty("过滤条件")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String filterText;

    /**
     * updateFormulaId has no explicit strategy, so under MyBatis-Plus's default not-null strategy
     * a null here is skipped on update rather than clearing the column, unlike filterText above.
     */
    @ApiModelProperty("请求ID字段的动态赋值id")
    private Long updateFormulaId;

    @ApiModelProperty("条件类型")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String opType;

    /**
     * basisValue is a nullable Long that an update writes even when null.
     */
    @ApiModelProperty("依据值")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long basisValue;

    @ApiModelProperty("依据值为空，默认需要一行数据")
    private Boolean needData;

    @ApiModelProperty("条件字段")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String updateCondition;

    @ApiModelProperty("更新策略")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String updatePolicy;

    /**
     * Each Boolean flag here is a wrapper type, so it can be null (unset) as well as true or
     * false; callers unboxing them must handle null.
     */
    @ApiModelProperty("数据钻取标识")
    private Boolean dataDrWithCalc;

    @ApiModelProperty("是否物理表")
    private Boolean isPhysical;

    @ApiModelProperty("空值运算")
    private Boolean nullOpflag;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Long getPerator() {
        return perator;
    }

    public void setPerator(Long perator) {
        this.perator = perator;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public Long getUpdateFormulaId() {
        return updateFormulaId;
    }

    public void setUpdateFormulaId(Long updateFormulaId) {
        this.updateFormulaId = updateFormulaId;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public Long getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(Long basisValue) {
        this.basisValue = basisValue;
    }

    public Boolean getNeedAdd() {
        return needAdd;
    }

    public void setNeedAdd(Boolean needAdd) {
        this.needAdd = needAdd;
    }

    public Boolean getNeedData() {
        return needData;
    }

    public void setNeedData(Boolean needData) {
        this.needData = needData;
    }

    public String getUpdateCondition() {
        return updateCondition;
    }

    public void setUpdateCondition(String updateCondition) {
        this.updateCondition = updateCondition;
    }

    public String getUpdatePolicy() {
        return updatePolicy;
    }

    public void setUpdatePolicy(String updatePolicy) {
        this.updatePolicy = updatePolicy;
    }

    public Boolean getDataDrWithCalc() {
        return dataDrWithCalc;
    }

    public void setDataDrWithCalc(Boolean dataDrWithCalc) {
        this.dataDrWithCalc = dataDrWithCalc;
    }

    /**
     * The accessors for isPhysical drop the is prefix, so bean-based mapping sees a property named
     * physical.
     */
    public Boolean getPhysical() {
        return isPhysical;
    }

    public void setPhysical(Boolean physical) {
        isPhysical = physical;
    }

    public Boolean getNullOpflag() {
        return nullOpflag;
    }

    public void setNullOpflag(Boolean nullOpflag) {
        this.nullOpflag = nullOpflag;
    }
}
