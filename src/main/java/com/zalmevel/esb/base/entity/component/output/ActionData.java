/*
 * Serializable result of an output component: integer flags for status, page action, reminder and
 * data presence, a reminder message, and two nested payloads, ResponseData and CustomData. It is a
 * plain bean with no logic, so the meaning of each flag value is set by the code that fills it.
 */
package com.zalmevel.esb.base.entity.component.output;

import java.io.Serializable;

public class ActionData implements Serializable {

    /**
     * Fixed version id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 8536502912360714763L;

    /**
     * Primitive int fields default to 0 when never set, so a stored 0 cannot be told apart from
     * unset.
     */
    private int outputStatus;
    private int pageAction;//页面动作
    private int reminder;//是否需要提示框
    private String reminderMsg;//提示框信息
    private int hasData;//是否有返回数据
    private ResponseData responseData;//返回的数据
    private CustomData customData;//自定义输出内容

    /**
     * Boxed Integer, unlike the other flags, so it is null until set, and unboxing the getter's
     * result then throws NullPointerException.
     */
    private Integer needTriggerFlag;//是否需要触发返回流程标识

    public int getPageAction() {
        return pageAction;
    }

    public void setPageAction(int pageAction) {
        this.pageAction = pageAction;
    }

    public int getReminder() {
        return reminder;
    }

    public void setReminder(int reminder) {
        this.reminder = reminder;
    }

    public String getReminderMsg() {
        return reminderMsg;
    }

    public void setReminderMsg(String reminderMsg) {
        this.reminderMsg = reminderMsg;
    }

    public int getHasData() {
        return hasData;
    }

    public void setHasData(int hasData) {
        this.hasData = hasData;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    public int getOutputStatus() {
        return outputStatus;
    }

    public void setOutputStatus(int outputStatus) {
        this.outputStatus = outputStatus;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public Integer getNeedTriggerFlag() {
        return needTriggerFlag;
    }

    public void setNeedTriggerFlag(Integer needTriggerFlag) {
        this.needTriggerFlag = needTriggerFlag;
    }
}
