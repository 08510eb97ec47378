/*
 * Pairs an EventBean with a fastjson message; the one-argument constructor sets only the event.
 */
package com.zalmevel.esb.base.bean.design;

import com.alibaba.fastjson.JSONObject;

public class SaveEventBean {
	private EventBean event;
	private JSONObject msgJson;

	public SaveEventBean(EventBean event) {
		this.event = event;
	}

	/**
	 * Leaves both event and msgJson null until their setters run.
	 */
	public SaveEventBean() {

	}

	public JSONObject getMsgJson() {
		return msgJson;
	}

	public void setMsgJson(JSONObject msgJson) {
		this.msgJson = msgJson;
	}

	public EventBean getEvent() {
		return event;
	}

	public void setEvent(EventBean event) {
		this.event = event;
	}
}
