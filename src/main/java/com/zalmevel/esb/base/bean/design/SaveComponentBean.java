/*
 * Groups a ComponentBean to save with a map of names to Long IDs (wids), a Long index and a
 * fastjson message. The three constructors set all three of the first fields, only the component,
 * or nothing.
 */
package com.zalmevel.esb.base.bean.design;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class SaveComponentBean {
	private ComponentBean component;
	private Map<String, Long> wids;
	private Long index;
	private JSONObject msgJson;

	/**
	 * Does not set msgJson, which stays null until setMsgJson is called.
	 */
	public SaveComponentBean(ComponentBean component, Map<String, Long> wids, Long index) {
		this.component = component;
		this.wids = wids;
		this.index = index;
	}

	/**
	 * With this constructor wids and index stay null, so readers must handle both being absent.
	 */
	public SaveComponentBean(ComponentBean component) {
		this.component = component;
	}

	/**
	 * Leaves all four fields null, so each must be filled through its setter.
	 */
	public SaveComponentBean() {

	}

	public JSONObject getMsgJson() {
		return msgJson;
	}

	public void setMsgJson(JSONObject msgJson) {
		this.msgJson = msgJson;
	}

	public ComponentBean getComponent() {
		return component;
	}

	public void setComponent(ComponentBean component) {
		this.component = component;
	}

	public Map<String, Long> getWids() {
		return wids;
	}

	public void setWids(Map<String, Long> wids) {
		this.wids = wids;
	}

	public Long getIndex() {
		return index;
	}

	public void setIndex(Long index) {
		this.index = index;
	}
}
