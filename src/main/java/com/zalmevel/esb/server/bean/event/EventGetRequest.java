/*
 * Request for one event's basic details, named by eventkey; credentials and signing come from
 * Security.
 */
package com.zalmevel.esb.server.bean.event;

import com.zalmevel.esb.server.event.Security;

/**
 * 取单个事件基本信息的请求
 */
public class EventGetRequest extends Security {

    private String eventkey;

    public String getEventkey() {
        return eventkey;
    }

    public void setEventkey(String eventkey) {
        this.eventkey = eventkey;
    }
}
