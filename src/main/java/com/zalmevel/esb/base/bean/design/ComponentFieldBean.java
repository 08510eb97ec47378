/*
 * Pairs a field name with a business object and that object's value, all as strings. It is not
 * Serializable and has only the default constructor, so every field starts null until its setter
 * runs.
 */
package com.zalmevel.esb.base.bean.design;

import io.swagger.annotations.ApiModelProperty;

public class ComponentFieldBean {

    @ApiModelProperty("字段名称")
    private String fieldName;
    @ApiModelProperty("业务对象")
    private String businessObject;
    @ApiModelProperty("业务对象值")
    private String businessObjectValue;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(String businessObject) {
        this.businessObject = businessObject;
    }

    public String getBusinessObjectValue() {
        return businessObjectValue;
    }

    public void setBusinessObjectValue(String businessObjectValue) {
        this.businessObjectValue = businessObjectValue;
    }
}
