/*
 * Links an action flow id to a business object and its configured value. Jackson writes
 * applicationId as a JSON string through ToStringSerializer. A 64-bit id such as
 * 1234567890123456789 therefore reaches JavaScript clients intact, whose numbers lose precision
 * above 2^53.
 */
package com.zalmevel.esb.base.bean.application;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/**
 * 动作流与其关联的业务对象
 */
public class EsbApplicationObjectVO {

    //动作流ID
    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;

    //业务对象 所属模块
    private String businessObject;

    //配置项值
    private String businessObjectValue;

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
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
