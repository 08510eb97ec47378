/*
 * Request to delete one event, named by eventkey; credential and signing fields come from
 * Security.
 */
package com.zalmevel.esb.server.bean.event;

import com.zalmevel.esb.server.event.Security;

/**
 * 删除事件的请求
 */
public class EventDelRequest extends Security {

    private String eventkey;

    public String getEventkey() {
        return eventkey;
    }

    public void setEventkey(String eventkey) {
        this.eventkey = eventkey;
    }
}
