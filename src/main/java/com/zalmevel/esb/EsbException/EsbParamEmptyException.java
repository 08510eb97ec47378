/*
 * Marker exception for an empty parameter value; it sits beside the employee errors directly under
 * the parameter error base.
 */
package com.zalmevel.esb.EsbException;

import java.io.Serializable;

/**
 * ESB -参数值为空 异常
 */
public class EsbParamEmptyException  extends EsbParamException implements Serializable {
    private static final long serialVersionUID = -5420173782117572655L;

    public EsbParamEmptyException() {
    }
}
