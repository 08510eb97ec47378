/*
 * Pairs a business object, meaning its owning module, with one configuration value; both are plain
 * strings with no checks.
 */
package com.zalmevel.esb.base.bean.application;

public class EsbBusinessObjectDto {
    private String businessObject;//业务对象 所属模块
    private String businessObjectValue;//配置项值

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
