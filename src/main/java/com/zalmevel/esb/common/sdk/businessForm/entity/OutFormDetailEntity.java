/*
 * Holds one field mapping of an out form, stored in custom_outform_detail. Each row points to its
 * form through outFormId and to its table row through outFormSetId, and is named within that table
 * by paramName. OutFormServiceImpl builds these rows from a request's field data on save and turns
 * them back into OutFieldValue objects on read.
 */
package com.zalmevel.esb.common.sdk.businessForm.entity;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName("custom_outform_detail")
@ApiModel("自定义表单设置-字段表")
public class OutFormDetailEntity  extends BaseEntity {
    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "关联-主表id")
    private Long outFormId;

    @ApiModelProperty(value = "关联-表id")
    private Long outFormSetId;

    @ApiModelProperty(value = "自定义表字段id")
    private Long custFieldId;

    @ApiModelProperty(value = "自定义表字段编码")
    private String paramName;

    /**
     * The IGNORED update strategy writes this column on an update by id even when it is null, so
     * setting null clears it; fieldValue and originValue work the same way.
     */
    @ApiModelProperty(value = "字段映射动态赋值id")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Long formulaValue;

    /**
     * Saved as the String.valueOf text of the request value; on read it becomes a JSON object if
     * it parses as one, otherwise it stays text.
     */
    @ApiModelProperty(value = "业务模块映射id")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String fieldValue;

    @ApiModelProperty(value = "切换类型")
    private String switchType;

    /**
     * Set on save to a 1-based position in the field map's iteration order, so three keys get 1, 2
     * and 3.
     */
    @ApiModelProperty(value = "顺序")
    private int orderNum;

    /**
     * A String is kept as given and anything else is stored as JSON text; on read it is tried as a
     * JSON object, then as an array, then kept as text.
     */
    @ApiModelProperty(value = "回显数据")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private String originValue;

    @ApiModelProperty(value = "是否多选")
    private Boolean isArray;

    @ApiModelProperty(value = "空值跳过")
    private Boolean emptySkip;

    @ApiModelProperty(value = "默认值")
    private String dftValue;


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

    public Long getOutFormSetId() {
        return outFormSetId;
    }

    public void setOutFormSetId(Long outFormSetId) {
        this.outFormSetId = outFormSetId;
    }

    public Long getCustFieldId() {
        return custFieldId;
    }

    public void setCustFieldId(Long custFieldId) {
        this.custFieldId = custFieldId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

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

    public String getOriginValue() {
        return originValue;
    }

    public void setOriginValue(String originValue) {
        this.originValue = originValue;
    }

    public Boolean getIsArray() {
        return isArray;
    }

    public void setIsArray(Boolean array) {
        isArray = array;
    }

    public Boolean getEmptySkip() {
        return emptySkip;
    }

    public void setEmptySkip(Boolean emptySkip) {
        this.emptySkip = emptySkip;
    }

    public String getDftValue() {
        return dftValue;
    }

    public void setDftValue(String dftValue) {
        this.dftValue = dftValue;
    }

}
