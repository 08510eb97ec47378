/*
 * Wraps a single fastjson JSONObject message, msgJson, which is null until set.
 */
package com.zalmevel.esb.base.bean.design;

import com.alibaba.fastjson.JSONObject;

public class GetComponentsBean {
	private JSONObject msgJson;

	public JSONObject getMsgJson() {
		return msgJson;
	}

	public void setMsgJson(JSONObject msgJson) {
		this.msgJson = msgJson;
	}
}
