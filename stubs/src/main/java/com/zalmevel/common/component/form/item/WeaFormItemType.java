package com.zalmevel.common.component.form.item;

/**
 * Stand-in for the host platform's form item types: text input and the date pickers.
 */
public enum WeaFormItemType {
    INPUT,
    DATEPICKER,
    DATETIMEPICKER
}
