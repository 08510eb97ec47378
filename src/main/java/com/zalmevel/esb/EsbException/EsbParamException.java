/*
 * Unchecked base exception for ESB parameter errors, created without a message or cause.
 */
package com.zalmevel.esb.EsbException;

/**
 * ESB-参数异常  母类
 */
public class EsbParamException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public EsbParamException() {
    }
}
