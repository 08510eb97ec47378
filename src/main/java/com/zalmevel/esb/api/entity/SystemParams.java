/*
 * Holds who started a trigger and from where: the trigger code, the operating user as an EsbUser
 * and the source module flag. It is a plain Serializable bean with no logic, and all three fields
 * start null until the setters fill them.
 */
package com.zalmevel.esb.api.entity;

import java.io.Serializable;

public class SystemParams implements Serializable {

    private static final long serialVersionUID = 8536585281789714763L;


    /**
     * 触发标识
     */
    private String triggerCode;

    /**
     * 操作人信息
     */
    private EsbUser esbUser;

    /**
     * 触发源模块标识
     */
    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public EsbUser getEsbUser() {
        return esbUser;
    }

    public void setEsbUser(EsbUser esbUser) {
        this.esbUser = esbUser;
    }

    public String getTriggerCode() {
        return triggerCode;
    }

    public void setTriggerCode(String triggerCode) {
        this.triggerCode = triggerCode;
    }
}
