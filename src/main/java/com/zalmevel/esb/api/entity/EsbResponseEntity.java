/*
 * Generic serializable result envelope carrying a result code, a message, an optional typed
 * payload, a next-action number and ActionData, plus batch key and trace id. The success factories
 * take the code from OutputTypeEnum.EXECUTION_SUCCESS and build the message with
 * SystemEnv.getHtmlLabelName, passing that entry's label id and its own message. The fail
 * factories use EXECUTION_FAILED the same way, or a code and message from the caller. Several
 * constructors share int/T parameter shapes, so the overload chosen decides whether nextAction or
 * resultData is set. All fields stay mutable through unchecked setters.
 */
package com.zalmevel.esb.api.entity;

import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.api.enums.OutputTypeEnum;
import com.zalmevel.esb.base.entity.component.output.ActionData;

import java.io.Serializable;

/**
 * A result envelope: resultCode holds an OutputTypeEnum code, nextAction defaults to 0, and
 * batchKey and traceId are filled only through their setters.
 */
public class EsbResponseEntity<T> implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible edits
     * to this class.
     */
    private static final long serialVersionUID = 8536502981789714763L;

    /**
     * 返回代码
     */
    private int resultCode;

    /**
     * 批次标识
     */
    private String batchKey;

    /**
     * 返回内容
     */
    private String resultMsg;

    /**
     * 返回的数据
     */
    private T resultData;

    /**
     * 返回的下一个动作
     */
    private int nextAction;

    /**
     * 返回的动作数据
     */
    private ActionData actionData;


    /**
     * 跟踪id
     */
    private String traceId;

    /**
     * Sets every field except batchKey and traceId. Its argument order (data, nextAction,
     * actionData) differs from the constructor that takes ActionData before nextAction, so callers
     * must match the order they mean.
     */
    public EsbResponseEntity(int resultCode, String resultMsg, T resultData, int nextAction, ActionData actionData) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.resultData = resultData;
        this.nextAction = nextAction;
        this.actionData = actionData;
    }

    /**
     * All fields keep Java defaults: resultCode and nextAction 0, every reference null.
     */
    public EsbResponseEntity() {

    }


    /**
     * Used by success(data); the result is the success code, the localized success message and
     * nextAction 0.
     */
    protected EsbResponseEntity(T resultData) {
        this.resultCode = OutputTypeEnum.EXECUTION_SUCCESS.getCode();
        this.resultMsg = SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_SUCCESS.getLabelId(), OutputTypeEnum.EXECUTION_SUCCESS.getMsg());
        this.nextAction = 0;
        this.resultData = resultData;
    }

    /**
     * actionData stays null; success(data, nextAction) reaches this constructor.
     */
    protected EsbResponseEntity(int resultCode, String resultMsg, T resultData, int nextAction) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.resultData = resultData;
        this.nextAction = nextAction;
    }

    /**
     * Leaves resultData null.
     */
    public EsbResponseEntity(int resultCode, String resultMsg, int nextAction) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.nextAction = nextAction;
    }


    /**
     * Leaves nextAction at its default of 0.
     */
    public EsbResponseEntity(int resultCode, String resultMsg, T resultData) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.resultData = resultData;
    }

    /**
     * The success and fail factories that carry ActionData together with data route through this
     * constructor.
     */
    public EsbResponseEntity(int code, String msg, T data, ActionData actionData, int nextAction) {
        this.resultCode = code;
        this.resultMsg = msg;
        this.resultData = data;
        this.nextAction = nextAction;
        this.actionData = actionData;
    }

    /**
     * resultData stays null; success(ActionData, int) is its only caller here.
     */
    public EsbResponseEntity(int code, String msg, ActionData actionData, int nextAction) {
        this.resultCode = code;
        this.resultMsg = msg;
        this.nextAction = nextAction;
        this.actionData = actionData;
    }

    /**
     * Example: success(list, ad, 2) yields the EXECUTION_SUCCESS code and localized message, with
     * resultData list, actionData ad and nextAction 2.
     */
    public static <T> EsbResponseEntity<T> success(T data, ActionData actionData, int nextAction) {
        return new EsbResponseEntity<>(OutputTypeEnum.EXECUTION_SUCCESS.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_SUCCESS.getLabelId(), OutputTypeEnum.EXECUTION_SUCCESS.getMsg()), data, actionData, nextAction);
    }

    /**
     * resultData stays null in this response.
     */
    public static <T> EsbResponseEntity<T> success(ActionData actionData, int nextAction) {
        return new EsbResponseEntity<>(OutputTypeEnum.EXECUTION_SUCCESS.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_SUCCESS.getLabelId(), OutputTypeEnum.EXECUTION_SUCCESS.getMsg()), actionData, nextAction);
    }


    /**
     * Gives the same code, message and nextAction 0 as success(data, 0), but through the protected
     * single-argument constructor.
     */
    public static <T> EsbResponseEntity<T> success(T data) {
        return new EsbResponseEntity<>(data);
    }

    /**
     * actionData stays null in this response.
     */
    public static <T> EsbResponseEntity<T> success(T data, int nextAction) {
        return new EsbResponseEntity<>(OutputTypeEnum.EXECUTION_SUCCESS.getCode(), SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_SUCCESS.getLabelId(), OutputTypeEnum.EXECUTION_SUCCESS.getMsg()), data, nextAction);
    }


    /**
     * Mirrors success(data, actionData, nextAction), but with the EXECUTION_FAILED code and its
     * localized message.
     */
    public static <T> EsbResponseEntity<T> fail(T data, ActionData actionData, int nextAction) {
        return new EsbResponseEntity<>(OutputTypeEnum.EXECUTION_FAILED.getCode(),
                SystemEnv.getHtmlLabelName(OutputTypeEnum.EXECUTION_FAILED.getLabelId(), OutputTypeEnum.EXECUTION_FAILED.getMsg()),
                data, actionData, nextAction);
    }

    /**
     * Passing a null third argument selects the (code, msg, data) constructor, so nextAction stays
     * 0 and resultData is null.
     */
    public static <T> EsbResponseEntity<T> fail(String msg) {
        return new EsbResponseEntity<>(OutputTypeEnum.EXECUTION_FAILED.getCode(), msg, null);
    }


    /**
     * The int literal 1 selects the (code, msg, nextAction) constructor over boxing it into T, so
     * this failure carries nextAction 1 and no data, while the other fail methods without an
     * explicit nextAction leave it at 0.
     */
    public static <T> EsbResponseEntity<T> fail(int code, String msg) {
        return new EsbResponseEntity<>(code, msg, 1);
    }


    /**
     * nextAction stays 0 here.
     */
    public static <T> EsbResponseEntity<T> fail(int code, String msg, T data) {
        // Because data has static type T, even an Integer argument binds to the (code, msg, data)
        // constructor and lands in resultData. This differs from the int literal in fail(int,
        // String).
        return new EsbResponseEntity<>(code, msg, data);
    }


    public int getResultCode() {
        return resultCode;
    }

    /**
     * No check ties the new value to an OutputTypeEnum code, so any int is kept.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public int getNextAction() {
        return nextAction;
    }

    /**
     * Overwrites whatever the constructor or factory chose, including the 1 set by fail(int,
     * String).
     */
    public void setNextAction(int nextAction) {
        this.nextAction = nextAction;
    }

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }

    public ActionData getActionData() {
        return actionData;
    }

    public void setActionData(ActionData actionData) {
        this.actionData = actionData;
    }

    public String getBatchKey() {
        return batchKey;
    }

    public void setBatchKey(String batchKey) {
        this.batchKey = batchKey;
    }

    /**
     * Returns null until setTraceId is called, since no constructor or factory assigns it.
     */
    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

}
