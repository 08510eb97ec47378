package com.zalmevel.workflow.common.dto.esb;

import com.zalmevel.common.form.metadata.field.FormField;

/**
 * Stand-in for the host workflow's form field as handed to the ESB: a form field of the workflow's form.
 */
public class EsbFormFieldEntity extends FormField {

    private static final long serialVersionUID = 1L;
}
