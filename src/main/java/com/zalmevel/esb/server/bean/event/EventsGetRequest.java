package com.zalmevel.esb.server.bean.event;

import com.zalmevel.esb.server.event.Security;

/**
 * 列出事件的请求
 */
public class EventsGetRequest extends Security {
}
