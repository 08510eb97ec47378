/*
 * Pairs a business-object value with a count; num is a nullable Integer, so an unset count stays
 * null rather than 0.
 */
package com.zalmevel.esb.base.bean.application;

public class EsbBusinessObjectNumDto {
    private String businessObjectValue;
    private Integer num;

    public String getBusinessObjectValue() {
        return businessObjectValue;
    }

    public void setBusinessObjectValue(String businessObjectValue) {
        this.businessObjectValue = businessObjectValue;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
