/*
 * Describes one column of a custom form table: its id, display order, code, display name, type
 * string, whether it holds multiple values, whether it is required and a remark. It is a plain
 * Serializable bean, and CustTableDto holds a list of them.
 */
package com.zalmevel.esb.common.sdk.customForm;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>Title: 自定义表单-表字段DTO </p>
 */
public class CustFieldDto implements Serializable {
    /**
     * Serialized to JSON as a string through ToStringSerializer so large ids stay exact in
     * JavaScript clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;//字段id

    /**
     * A primitive int, so a missing value reads as 0.
     */
    @ApiModelProperty(value = "顺序")
    private int orderNum;//顺序

    @ApiModelProperty(value = "字段编码")
    private String paramName;//字段编码

    @ApiModelProperty(value = "字段名称")
    private String showName;//字段名称

    @ApiModelProperty(value = "字段类型")
    private String paramType;//字段类型

    /**
     * isArray and isRequired are nullable Boolean wrappers; unboxing a null one, as in if
     * (dto.getIsArray()), throws NullPointerException.
     */
    @ApiModelProperty(value = "是否多选字段")
    private Boolean isArray;//是否多选字段

    @ApiModelProperty(value = "是否必输")
    private Boolean isRequired;//是否必输

    @ApiModelProperty(value = "备注")
    private String fieldComments;//备注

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

    public Boolean getIsArray() {
        return isArray;
    }

    public void setIsArray(Boolean isArray) {
        this.isArray = isArray;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getFieldComments() {
        return fieldComments;
    }

    public void setFieldComments(String fieldComments) {
        this.fieldComments = fieldComments;
    }
}
