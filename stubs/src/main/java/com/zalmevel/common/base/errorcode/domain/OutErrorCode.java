package com.zalmevel.common.base.errorcode.domain;

/**
 * Stand-in for the host platform's error record handed out to callers: the stack text of a fatal error.
 */
public class OutErrorCode implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String stackContext;

    public String getStackContext() {
        return stackContext;
    }

    public void setStackContext(String stackContext) {
        this.stackContext = stackContext;
    }
}
