/*
 * Request to run one event, naming it by eventkey and passing its parameters as raw text.
 */
package com.zalmevel.esb.server.bean.event;

import com.zalmevel.esb.server.event.Security;

/**
 * 执行事件的请求，params 为 format 格式的参数原文
 */
public class ExecuteRequest extends Security {

    private String eventkey;

    /**
     * Left unparsed here; when non-null it is signed as a plain string like every other property.
     */
    private String params;

    public String getEventkey() {
        return eventkey;
    }

    public void setEventkey(String eventkey) {
        this.eventkey = eventkey;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
