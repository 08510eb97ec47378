/*
 * Contract for enums that serialize to a string value and resolve back from one.
 */
package com.zalmevel.esb.base.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public interface EnumAble<E> {

	@JsonValue
	String getValue();

	String getDesc();

	@JsonCreator
	E getEnum(String value);
}
