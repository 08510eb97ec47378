/*
 * Base type for employee-related errors: it extends EsbParamException, so a handler for parameter
 * errors also catches it, and it adds no state of its own.
 */
package com.zalmevel.esb.EsbException;

import java.io.Serializable;

/**
 * ESB-人员异常  母类
 */
public class EsbEmployeeException extends EsbParamException implements Serializable {
    private static final long serialVersionUID = 1426270365250040701L;

    public EsbEmployeeException() {
    }
}
