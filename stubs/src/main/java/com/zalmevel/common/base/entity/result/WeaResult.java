package com.zalmevel.common.base.entity.result;

import java.io.Serializable;

/**
 * Stand-in for the host platform's result wrapper: status, code, message and data of a call.
 */
public class WeaResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean status;

    private int code;

    private String msg;

    private T data;

    public static <T> WeaResult<T> success(T data) {
        return success(data, "success");
    }

    public static <T> WeaResult<T> success(T data, String msg) {
        WeaResult<T> result = new WeaResult<>();
        result.status = true;
        result.code = 200;
        result.msg = msg;
        result.data = data;
        return result;
    }

    public static <T> WeaResult<T> fail(String msg) {
        return fail(500, msg);
    }

    /**
     * @param showMsg whether the message is meant for the user; the host shows it, the result carries it either way
     */
    public static <T> WeaResult<T> fail(String msg, boolean showMsg) {
        return fail(500, msg);
    }

    public static <T> WeaResult<T> fail(int code, String msg) {
        WeaResult<T> result = new WeaResult<>();
        result.status = false;
        result.code = code;
        result.msg = msg;
        return result;
    }

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WeaResult{status=" + status + ", code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
