/*
 * Names the modules a reference can come from. Each constant carries a lowercase code string, a
 * description and a numeric label ID.
 */
package com.zalmevel.esb.common.sdk.reference.enums;

public enum RefModuleEnum {

	ESB("esb","动作流",156177L),

	WORKFLOW("workflow","流程",156178L),

	PAGE("page","页面",156179L),

	FORM("form","表单",156180L),

	BUTTON("button","按钮",156181L);

	private String value;

	private String desc;

	private Long labelId;

	RefModuleEnum(String value, String desc, Long labelId) {
		this.value = value;
		this.desc = desc;
		this.labelId = labelId;
	}

	public String getValue() {
		return value;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Matching is exact and case-sensitive: "esb" returns ESB, while "ESB" or an unknown code
	 * returns null. A null argument throws NullPointerException.
	 */
	public static RefModuleEnum getEnumByValue(String value) {
		for (RefModuleEnum regEnum : RefModuleEnum.values()) {
			if (value.equals(regEnum.getValue()) ) {
				return regEnum;
			}
		}
		return null;
	}

	public Long getLabelId() {
		return labelId;
	}
}
