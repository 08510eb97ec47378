/*
 * Carries execution limits for one action flow, identified by esbFlowId. It holds the executor,
 * control mode, tenant and overall concurrency caps, timeouts, cycle, query and memory limits, and
 * a JSONArray whitelist. Every limit is a String, so whoever applies it must parse it and handle
 * empty or non-numeric values. The class only stores values, and editActuator is its only default.
 */
package com.zalmevel.esb.api.entity;

import com.alibaba.fastjson.JSONArray;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;

public class EsbExecuteSettingBean implements Serializable {

	private static final long serialVersionUID = 1307562079043308745L;

	/**
	 * Serialized by Jackson as a string so the 64-bit ID stays exact in JavaScript clients.
	 */
	@JsonSerialize(using = ToStringSerializer.class)
	private Long esbFlowId;

	private String actuator;

	private String controlMode;

	private String maxTenantConcurrentNum;

	private String maxConcurrentNum;
	
	/**
	 * lowMaxExecuteTimeout and lowConcurrentNum sit beside maxExecuteTimeout and maxConcurrentNum
	 * as a separate pair; this class never relates or compares the two pairs.
	 */
	private String lowMaxExecuteTimeout;

	private String lowConcurrentNum;

	private String maxExecuteTimeout;

	private String maxCycleTimes;

	private String maxQueryNum;

	private String maxExecuteMemory;

	/**
	 * Held as a fastjson JSONArray, so its element type is unchecked, and the getter hands out the
	 * live array, letting callers change the bean's contents.
	 */
	private JSONArray unLimitWhitelist;

	/**
	 * Defaults to true, so the executor counts as editable unless set false.
	 */
	private boolean editActuator = true;



	public String getMaxConcurrentNum() {
		return maxConcurrentNum;
	}

	public void setMaxConcurrentNum(String maxConcurrentNum) {
		this.maxConcurrentNum = maxConcurrentNum;
	}

	public String getMaxExecuteTimeout() {
		return maxExecuteTimeout;
	}

	public void setMaxExecuteTimeout(String maxExecuteTimeout) {
		this.maxExecuteTimeout = maxExecuteTimeout;
	}

	public String getMaxCycleTimes() {
		return maxCycleTimes;
	}

	public void setMaxCycleTimes(String maxCycleTimes) {
		this.maxCycleTimes = maxCycleTimes;
	}

	public String getMaxQueryNum() {
		return maxQueryNum;
	}

	public void setMaxQueryNum(String maxQueryNum) {
		this.maxQueryNum = maxQueryNum;
	}

	public String getMaxExecuteMemory() {
		return maxExecuteMemory;
	}

	public void setMaxExecuteMemory(String maxExecuteMemory) {
		this.maxExecuteMemory = maxExecuteMemory;
	}

	public String getMaxTenantConcurrentNum() {
		return maxTenantConcurrentNum;
	}

	public void setMaxTenantConcurrentNum(String maxTenantConcurrentNum) {
		this.maxTenantConcurrentNum = maxTenantConcurrentNum;
	}

	public JSONArray getUnLimitWhitelist() {
		return unLimitWhitelist;
	}

	public void setUnLimitWhitelist(JSONArray unLimitWhitelist) {
		this.unLimitWhitelist = unLimitWhitelist;
	}

	public String getActuator() {
		return actuator;
	}

	public void setActuator(String actuator) {
		this.actuator = actuator;
	}

	public String getLowConcurrentNum() {
		return lowConcurrentNum;
	}

	public void setLowConcurrentNum(String lowConcurrentNum) {
		this.lowConcurrentNum = lowConcurrentNum;
	}

	public Long getEsbFlowId() {
		return esbFlowId;
	}

	public void setEsbFlowId(Long esbFlowId) {
		this.esbFlowId = esbFlowId;
	}

	public String getControlMode() {
		return controlMode;
	}

	public void setControlMode(String controlMode) {
		this.controlMode = controlMode;
	}

	public boolean isEditActuator() {
		return editActuator;
	}

	public void setEditActuator(boolean editActuator) {
		this.editActuator = editActuator;
	}

	public String getLowMaxExecuteTimeout() {
		return lowMaxExecuteTimeout;
	}

	public void setLowMaxExecuteTimeout(String lowMaxExecuteTimeout) {
		this.lowMaxExecuteTimeout = lowMaxExecuteTimeout;
	}
}
