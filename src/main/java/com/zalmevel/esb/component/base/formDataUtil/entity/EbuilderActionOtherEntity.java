/*
 * MyBatis-Plus entity for the esb_ebuilder_action_other table, each row tying an action id and a
 * detail id to a field type, two formula ids and an order number. oFormulaId and nFormulaId use
 * FieldStrategy.IGNORED, so an entity update writes them even when null.
 */
package com.zalmevel.esb.component.base.formDataUtil.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 特殊字段表
 */
@ApiModel("ebuilder:特殊字段表")
@TableName("esb_ebuilder_action_other")
public class EbuilderActionOtherEntity extends BaseEntity {

    @ApiModelProperty("外键组件id")
    private Long actionId;

    @ApiModelProperty("外键字段id")
    private Long detailId;

    @ApiModelProperty("字段类型")
    private String oType;

    @ApiModelProperty("动态赋值id")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long oFormulaId;

    @ApiModelProperty("动态赋值类型")
    private String oFormulaType;

    /**
     * orderNum is a primitive int, so a row built without setting it is stored with order 0.
     */
    @ApiModelProperty("排列顺序")
    private int orderNum;

    @ApiModelProperty("动态赋值类型（文件名称）")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long nFormulaId;

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    /**
     * The accessors capitalise the one-letter prefix (getOType, setOType), so property names that
     * bean tools derive from them differ from the field name oType.
     */
    public String getOType() {
        return oType;
    }

    public void setOType(String oType) {
        this.oType = oType;
    }

    public Long getOFormulaId() {
        return oFormulaId;
    }

    public void setOFormulaId(Long oFormulaId) {
        this.oFormulaId = oFormulaId;
    }

    public String getOFormulaType() {
        return oFormulaType;
    }

    public void setOFormulaType(String oFormulaType) {
        this.oFormulaType = oFormulaType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public Long getNFormulaId() {
        return nFormulaId;
    }

    public void setNFormulaId(Long nFormulaId) {
        this.nFormulaId = nFormulaId;
    }
}
