/*
 * Groups six string-to-string lookup tables used when setting up field assignment. They cover
 * assignment type, dynamic-assignment switch type, field type and operator, plus the switch type
 * and match basis for added fields. It has only getters and setters, and each map is null until
 * set.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto.data;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

public class FieldTypeDto {
    /**
     * Labelled as mapping assignment types by name and id; the class does not fix which side is
     * the key and which is the value.
     */
    @ApiModelProperty(value = "赋值类型：name和id")
    private Map<String,String> assignTypeMap;
    @ApiModelProperty(value = "动态赋值切换类型")
    private Map<String,String> fieldSwitchMap;
    @ApiModelProperty(value = "字段类型")
    private Map<String,String> fieldTypeMap;
    /**
     * Labelled as the operation types, such as accumulate, subtract and not-empty.
     */
    @ApiModelProperty(value = "运算类型，累加累减，不为空")
    private Map<String,String> operatorMap;
    @ApiModelProperty(value = "新增字段：切换类型")
    private Map<String,String> addswitchType;
    /**
     * Labelled as whether matching for added fields goes by name or by value.
     */
    @ApiModelProperty(value = "新增字段：依据值-通过名称还是通过value")
    private Map<String,String> addMatchMore;

    public Map<String, String> getAssignTypeMap() {
        return assignTypeMap;
    }

    public void setAssignTypeMap(Map<String, String> assignTypeMap) {
        this.assignTypeMap = assignTypeMap;
    }

    public Map<String, String> getFieldSwitchMap() {
        return fieldSwitchMap;
    }

    public void setFieldSwitchMap(Map<String, String> fieldSwitchMap) {
        this.fieldSwitchMap = fieldSwitchMap;
    }

    public Map<String, String> getFieldTypeMap() {
        return fieldTypeMap;
    }

    public void setFieldTypeMap(Map<String, String> fieldTypeMap) {
        this.fieldTypeMap = fieldTypeMap;
    }

    public Map<String, String> getOperatorMap() {
        return operatorMap;
    }

    public void setOperatorMap(Map<String, String> operatorMap) {
        this.operatorMap = operatorMap;
    }

    public Map<String, String> getAddswitchType() {
        return addswitchType;
    }

    public void setAddswitchType(Map<String, String> addswitchType) {
        this.addswitchType = addswitchType;
    }

    public Map<String, String> getAddMatchMore() {
        return addMatchMore;
    }

    public void setAddMatchMore(Map<String, String> addMatchMore) {
        this.addMatchMore = addMatchMore;
    }
}
