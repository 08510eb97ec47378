/*
 * Mapping of one form field's settings onto the custom_setform_detail table through MyBatis-Plus,
 * holding the field's code, type, label, ordering and value settings behind plain getters and
 * setters. Three columns (formulaValue, fieldValue, switchType) carry an IGNORED update strategy,
 * so an update writes them even when they are null and a cleared value reaches the table; the
 * other columns follow the default strategy, which leaves a column untouched when its value is
 * null.
 */
package com.zalmevel.esb.component.base.custForm.setting.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One row per field of a custom form setting. customId ties the row to a CustomSetEntity, which
 * deleteByCustomId relies on.
 */
@TableName("custom_setform_detail")
@ApiModel(value = "自定义表单设置-信息表")
public class CustomSetDetailEntity extends BaseEntity {

    /**
     * Backs the overridden getId and setId, so code that reads the id through a BaseEntity
     * reference gets this field.
     */
    @ApiModelProperty(value = "ID")
    private Long id;
    @ApiModelProperty(value = "表单设置id")
    private Long customId;
    @ApiModelProperty(value = "外键id")
    private Long setFormId;
    @ApiModelProperty(value = "字段编码")
    private String paramName;
    @ApiModelProperty(value = "展示名称")
    private String showName;
    /**
     * A Long wrapper, so an unset language id stays null here, unlike the primitive long langId on
     * CustomSetTableEntity, which defaults to 0.
     */
    @ApiModelProperty(value = "多语言id")
    private Long langId;
    @ApiModelProperty(value = "字段类型")
    private String paramType;
    @ApiModelProperty(value = "是否多选")
    private Boolean isArray;
    /**
     * Stored as a Long id here, while the DTO carries the full FormulaBean.
     */
    @ApiModelProperty(value = "动态赋值Id")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long formulaValue;
    /**
     * Without IGNORED, setting this to null before an update would keep the old stored value
     * instead of clearing it.
     */
    @ApiModelProperty(value = "映射值")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String fieldValue;
    @ApiModelProperty(value = "操作类型")
    private String operateType;
    /**
     * Like fieldValue, a null here is written on update, so it clears the column.
     */
    @ApiModelProperty(value = "切换类型")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String switchType;
    /**
     * A primitive, so an unset value is 0.
     */
    @ApiModelProperty(value = "排列顺序")
    private int orderNum;
    @ApiModelProperty(value = "备注")
    private String fieldComments;
    /**
     * A Boolean wrapper, so null (never set) stays distinct from false.
     */
    @ApiModelProperty(value = "备注")
    private Boolean isRequired;


    /**
     * Overrides BaseEntity's accessor so the returned id comes from this class's own field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns a Long that may be null, whereas the customId on CustomSetTableEntity is a primitive
     * long that reads 0 when unset.
     */
    public Long getCustomId() {
        return customId;
    }

    public void setCustomId(Long customId) {
        this.customId = customId;
    }

    public Long getSetFormId() {
        return setFormId;
    }

    public void setSetFormId(Long setFormId) {
        this.setFormId = setFormId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public Long getLangId() {
        return langId;
    }

    public void setLangId(Long langId) {
        this.langId = langId;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    /**
     * These accessors expose the bean property "array", not "isArray" as in CustFormDetailDto.
     */
    public Boolean getArray() {
        return isArray;
    }

    public void setArray(Boolean array) {
        isArray = array;
    }

    /**
     * Returns only the stored id; any FormulaBean content has to be looked up from it.
     */
    public Long getFormulaValue() {
        return formulaValue;
    }

    public void setFormulaValue(Long formulaValue) {
        this.formulaValue = formulaValue;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getFieldComments() {
        return fieldComments;
    }

    public void setFieldComments(String fieldComments) {
        this.fieldComments = fieldComments;
    }

    /**
     * Exposes the bean property "required", not "isRequired" as in CustFormDetailDto.
     */
    public Boolean getRequired() {
        return isRequired;
    }

    public void setRequired(Boolean required) {
        isRequired = required;
    }
}
