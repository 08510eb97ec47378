/*
 * Marker exception for an employee belonging to another tenant; it is caught wherever the employee
 * error base or the parameter error base is handled.
 */
package com.zalmevel.esb.EsbException;

import java.io.Serializable;

/**
 * ESB-人员跨租户异常
 */
public class EsbEmployeeTenantException extends EsbEmployeeException implements Serializable {
    private static final long serialVersionUID = -539261769988607842L;

    public EsbEmployeeTenantException() {
    }
}
