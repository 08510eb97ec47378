package com.zalmevel.esb.component.base.formDataUtil.dto;

import java.io.Serializable;

/**
 * Pairs a form field key with its value; used as the value type in the main and detail data maps.
 */
public class EsbFormField implements Serializable {
    private String formFieldKey;
    private FieldValue value;

    public String getFormFieldKey() {
        return formFieldKey;
    }

    public void setFormFieldKey(String formFieldKey) {
        this.formFieldKey = formFieldKey;
    }

    public FieldValue getValue() {
        return value;
    }

    public void setValue(FieldValue value) {
        this.value = value;
    }
}
