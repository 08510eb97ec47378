package com.zalmevel.common.form.dto.field;

import java.io.Serializable;

/**
 * Stand-in for the host platform's form field summary (the single-line fields of a form).
 */
public class FormFieldDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fieldId;

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }
}
