package com.zalmevel.common.form.data.log;

/**
 * Stand-in for the host platform's origin of a form data change, as written to the data log.
 */
public enum OperationType {
    ESB
}
