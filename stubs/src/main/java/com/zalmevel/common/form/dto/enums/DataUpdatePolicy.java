package com.zalmevel.common.form.dto.enums;

/**
 * Stand-in for the host platform's policy when written data matches several stored rows, or none.
 */
public enum DataUpdatePolicy {
    ALL, FIRST, LAST, ADD, ZERO, EXCEPTION
}
