/*
 * Describes one sort key, a property name plus an EsbDirection, with DESC as the fallback whenever
 * no direction is given.
 */
package com.zalmevel.esb.api.entity.query;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zalmevel.esb.api.entity.query.enums.EsbDirection;

import java.io.Serializable;

public class EsbQueryOrder implements Serializable {

	public static final EsbDirection DEFAULT_DIRECTION = EsbDirection.DESC;

	private EsbDirection direction;
	private String property;

	public EsbQueryOrder(EsbDirection direction, String property) {
		// Rejects null, empty and whitespace-only names; for example "  " trims to "" and throws.
		// The no-arg constructor and setProperty skip this check.
		if (property == null || "".equals(property.trim())) {
			throw new IllegalArgumentException("PropertyPath must not null or empty!");
		}
		this.direction = direction == null ? DEFAULT_DIRECTION : direction;
		this.property = property;
	}

	public EsbQueryOrder(String property) {
		this(DEFAULT_DIRECTION, property);
	}

	public EsbQueryOrder() {
	}

	/**
	 * Returns the direction's name as a String rather than the enum, so a null direction reports
	 * "DESC" here, and isAscending also answers false for it.
	 */
	public String getDirection() {
		return direction == null ? DEFAULT_DIRECTION.toString() : direction.toString();
	}

	public String getProperty() {
		return property;
	}

	@JsonIgnore
	public boolean isAscending() {
		return EsbDirection.ASC.equals(this.direction);
	}

	/**
	 * Builds a new order and leaves this one unchanged; it goes through the checking constructor,
	 * so it throws if property is still null or blank.
	 */
	public EsbQueryOrder with(EsbDirection order) {
		return new EsbQueryOrder(order, this.property);
	}

	public void setDirection(EsbDirection direction) {
		this.direction = direction;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
