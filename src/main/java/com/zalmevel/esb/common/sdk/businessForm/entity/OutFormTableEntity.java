/*
 * One table of an out form, stored in custom_outform_table and linked to its form through
 * outFormId. OutFormServiceImpl assigns its id before anything is written, so the field rows in
 * the same request can already reference it as their outFormSetId. Tables are read back sorted by
 * orderNum.
 */
package com.zalmevel.esb.common.sdk.businessForm.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName("custom_outform_table")
@ApiModel("自定义表单设置-映射表单-表")
public class OutFormTableEntity extends BaseEntity {
    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "关联-主表id")
    private Long outFormId;

    @ApiModelProperty(value = "关联-自定义表id")
    private Long setFormId;

    @ApiModelProperty(value = "是否主表")
    private Boolean isMain;

    @ApiModelProperty(value = "排列顺序")
    private int orderNum;

    @ApiModelProperty(value = "依据值")
    private Long basisValue;

    /**
     * Holds the request's basis value as JSON text; because of the IGNORED strategy, a save that
     * sends no value writes null and clears it.
     */
    @ApiModelProperty(value = "依据值")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String extBasisValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOutFormId() {
        return outFormId;
    }

    public void setOutFormId(Long outFormId) {
        this.outFormId = outFormId;
    }

    public Long getSetFormId() {
        return setFormId;
    }

    public void setSetFormId(Long setFormId) {
        this.setFormId = setFormId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public Long getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(Long basisValue) {
        this.basisValue = basisValue;
    }

    /**
     * These accessors are named getMain and setMain, so bean tools see the property as main rather
     * than isMain.
     */
    public Boolean getMain() {
        return isMain;
    }

    public void setMain(Boolean main) {
        isMain = main;
    }

    public String getExtBasisValue() {
        return extBasisValue;
    }

    public void setExtBasisValue(String extBasisValue) {
        this.extBasisValue = extBasisValue;
    }
}
