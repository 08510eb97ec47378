/*
 * Response contract carrying an execution status, message and exception text, plus a context built
 * from key-value pairs or JSON and read back as a string.
 */
package com.zalmevel.esb.framework.component.bean;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.base.enums.ExecuteStatus;

@Deprecated
public interface Response {
    ExecuteStatus getStatus();

    void setStatus(ExecuteStatus status);

    String getContext();

    void addContext(String key, Object value);

    void addContext(JSONObject context);

    void removeContext(String key);

    void clearContext();

    String getMessage();

    void setMessage(String message);

    String getException();

    void setException(String e);
}
