/*
 * Describes the outcome of running a component: an ExecuteStatus of success, running or failure, a
 * message, the exception text with a prompt message, an ExceptionLog, and a key-value context. The
 * context can be added to by key or by a whole JSONObject, removed from and cleared, and it is
 * read back as a single String.
 */
package com.zalmevel.esb.component.base.bean;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.base.enums.ExecuteStatus;
import com.zalmevel.esb.component.base.bean.exception.ExceptionLog;

public interface Response {

    /**
     * 响应状态：执行成功、执行中、执行失败
     *
     * @return {@link ExecuteStatus}
     */
    ExecuteStatus getStatus();

    /**
     * 设置响应状态
     */
    void setStatus(ExecuteStatus status);

    /**
     * 上下文
     */
    String getContext();

    /**
     * 添加上下文
     */
    void addContext(String key, Object value);

    /**
     * 添加上下文
     */
    void addContext(JSONObject jsonObject);

    /**
     * 移除上下文对象
     */
    void removeContext(String key);

    /**
     * 上下文清空
     */
    void clearContext();

    /**
     * 响应消息
     */
    String getMessage();

    /**
     * 设置响应消息
     */
    void setMessage(String message);

    /**
     * 执行过程中抛出的异常
     */
    String getException();

    /**
     * 设置执行过程中抛出的异常
     */
    void setException(String exception);

    /**
     * 异常提示语
     */
    String getExceptionPromptMessage();

    /**
     * 设置异常提示语
     */
    void setExceptionPromptMessage(String exceptionPromptMessage);

    /**
     * 获取日志记录
     *
     * @return {@link ExceptionLog}
     */
    ExceptionLog getExceptionLog();

    void setExceptionLog(ExceptionLog exceptionLog);
}
