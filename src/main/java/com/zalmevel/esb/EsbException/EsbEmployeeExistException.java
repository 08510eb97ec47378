/*
 * Marker exception for a wrong employee count; it subclasses the employee error base, so handlers
 * of that base catch it too.
 */
package com.zalmevel.esb.EsbException;

import java.io.Serializable;

/**
 * ESB -人员个数有误 异常
 */
public class EsbEmployeeExistException extends EsbEmployeeException implements Serializable {
    private static final long serialVersionUID = 1426270365250040701L;

    public EsbEmployeeExistException() {
    }
}
