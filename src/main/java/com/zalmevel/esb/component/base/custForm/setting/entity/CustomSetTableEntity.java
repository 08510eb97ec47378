/*
 * MyBatis-Plus entity for custom_setform_table, one row per table of a form setting, linked to its
 * parent by customId and stored through CustomSetTableDao. It keeps the form id, display name,
 * language id, main-table flag, order and basis value.
 */
package com.zalmevel.esb.component.base.custForm.setting.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName("custom_setform_table")
@ApiModel(value = "自定义参数设置-表单")
public class CustomSetTableEntity extends BaseEntity {

    @ApiModelProperty(value = "ID")
    private Long id;
    /**
     * Primitive long, so it is never null: MyBatis-Plus always includes it in inserts and updates,
     * as 0 when never set.
     */
    @ApiModelProperty(value = "表单设置id")
    private long customId;
    @ApiModelProperty(value = "表单ID")
    private String formId;
    @ApiModelProperty(value = "展示名称")
    private String showName;
    @ApiModelProperty(value = "多语言id")
    private long langId;
    @ApiModelProperty(value = "是否主表")
    private Boolean isMain;
    /**
     * Primitive as well, so it is always written, defaulting to 0.
     */
    @ApiModelProperty(value = "排列顺序")
    private int orderNum;
    /**
     * The IGNORED update strategy writes this column on every update even when it is null, so
     * passing null clears the stored value.
     */
    @ApiModelProperty(value = "依据值")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long basisValue;


    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public long getCustomId() {
        return customId;
    }

    public void setCustomId(long customId) {
        this.customId = customId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public long getLangId() {
        return langId;
    }

    public void setLangId(long langId) {
        this.langId = langId;
    }

    /**
     * Named getMain/setMain, so bean tools see a property called main, unlike the DTO's isMain.
     */
    public Boolean getMain() {
        return isMain;
    }

    public void setMain(Boolean main) {
        isMain = main;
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
}
