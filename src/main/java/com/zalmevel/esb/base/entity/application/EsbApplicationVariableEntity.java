/*
 * MyBatis-Plus entity for table esb_application_variable that holds one custom variable: the ids
 * of its owning application and scene, a name, a type string, a stored value and a display order.
 * Both ids are serialized to JSON as strings, so 64-bit values reach JavaScript clients without
 * losing precision. All accessors are plain and do no checks.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * EsbApplicationVariableEntity 对象：动作流场景的自定义变量
 */
@TableName("esb_application_variable")
public class EsbApplicationVariableEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("所属动作流ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long applicationId;

	@ApiModelProperty("所属场景ID")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long sceneId;

	@ApiModelProperty("变量名称")
	private String name;

	/**
	 * A free String; nothing here checks that it holds one of the ParamType values.
	 */
	@ApiModelProperty("变量类型，取ParamType的值")
	private String type;

	/**
	 * The backticks make MyBatis-Plus emit `value` in generated SQL, so the column name is read as
	 * an identifier and not as the SQL keyword VALUE.
	 */
	@ApiModelProperty("变量值")
	@TableField("`value`")
	private String value;

	/**
	 * Integer, so a row without an order reads back as null rather than 0, and sorting callers
	 * must allow for that.
	 */
	@ApiModelProperty("显示顺序")
	private Integer displayOrder;

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public Long getSceneId() {
		return sceneId;
	}

	public void setSceneId(Long sceneId) {
		this.sceneId = sceneId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}
}
