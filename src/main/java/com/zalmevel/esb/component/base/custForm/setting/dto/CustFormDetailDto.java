/*
 * Carries one field of a custom form setting through JSON: its position, code, display name and
 * type, an optional formula given both by id and by content, an operation and switch type, a
 * nested config, and flags for multi-value and required input. It is a plain bean whose getters
 * and setters only copy values, and it is held in CustFormTableDto.fields.
 */
package com.zalmevel.esb.component.base.custForm.setting.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: <自定义表单设置信息DTO>
 */
public class CustFormDetailDto implements Serializable {

    /**
     * Long ids go out as JSON strings so clients that parse numbers as doubles keep every digit;
     * for example 9007199254740993 is written as "9007199254740993". Incoming JSON numbers still
     * bind.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    @ApiModelProperty(value = "顺序")
    private int orderNum;

    @ApiModelProperty(value = "字段编码")
    private String paramName;

    @ApiModelProperty(value = "字段名称")
    private String showName;

    @ApiModelProperty(value = "字段类型")
    private String paramType;

    /**
     * Written as a string for the same precision reason as id.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long formulaId;

    private FormulaBean formulaValue;

    @ApiModelProperty(value = "操作类型")
    private String operateType;

    @ApiModelProperty(value = "切换类型")
    private String switchType;

    private CustConfigDto config;
    /**
     * Boxed, so null means the value was not sent, which is distinct from false.
     */
    @ApiModelProperty(value = "是否多选字段")
    private Boolean isArray;
    @ApiModelProperty(value = "是否必输")
    private Boolean isRequired;
    @ApiModelProperty(value = "备注")
    private String fieldComments;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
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

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public FormulaBean getFormulaValue() {
        return formulaValue;
    }

    public void setFormulaValue(FormulaBean formulaValue) {
        this.formulaValue = formulaValue;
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

    public CustConfigDto getConfig() {
        return config;
    }

    public void setConfig(CustConfigDto config) {
        this.config = config;
    }

    /**
     * The getIsArray/setIsArray pair makes Jackson name the property isArray, matching the field,
     * rather than array.
     */
    public Boolean getIsArray() {
        return isArray;
    }

    public void setIsArray(Boolean array) {
        isArray = array;
    }

    public String getFieldComments() {
        return fieldComments;
    }

    public void setFieldComments(String fieldComments) {
        this.fieldComments = fieldComments;
    }

    /**
     * Named like getIsArray, so the JSON property is isRequired.
     */
    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean required) {
        isRequired = required;
    }
}
