/*
 * Maps the string codes "1", "2" and "3" to create, update and delete operations, each with a
 * description.
 */
package com.zalmevel.esb.common.sdk.reference.enums;

public enum OperateEnum {
	/**
	 * 创建
	 */
	CREATE("1","创建"),

	/**
	 * 更新
	 */
	UPDATE("2","更新"),

	/**
	 * 删除
	 */
	DELETE("3","删除");

	private String value;

	private String desc;

	OperateEnum(String value, String desc) {
		this.value = value;
		this.desc = desc;
	}

	/**
	 * Scans the constants in order and returns null for an unknown code. A null argument throws
	 * NullPointerException because equals is called on it.
	 */
	public static OperateEnum getEnumByValue(String value) {
		for (OperateEnum regEnum : OperateEnum.values()) {
			if (value.equals(regEnum.getValue()) ) {
				return regEnum;
			}
		}
		return null;
	}

	public String getValue() {
		return value;
	}

	public String getDesc() {
		return desc;
	}

}
