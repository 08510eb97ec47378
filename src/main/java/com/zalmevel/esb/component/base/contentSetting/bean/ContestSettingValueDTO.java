/*
 * Pairs a string value with an untyped map of parameters; both fields start null and are only read
 * or replaced through accessors.
 */
package com.zalmevel.esb.component.base.contentSetting.bean;

import java.util.Map;

public class ContestSettingValueDTO {
    private String value;
    private Map param;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Map getParam() {
        return param;
    }

    public void setParam(Map param) {
        this.param = param;
    }
}
