/*
 * Maps one row of esb_mould_component_link, an edge inside a template that joins a component to
 * the component before it. All three ids are primitive longs, so an unset id reads 0 and can never
 * be null.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

@TableName(value = "esb_mould_component_link")
public class MouldComponentLinkEntity extends BaseEntity {

	@ApiModelProperty(value = "模板ID")
	private long mouldId;

	@ApiModelProperty(value = "组件ID")
	private long componentId;

	/**
	 * Holds 0 when no value has been set, and nothing here tells that apart from a real id of 0.
	 */
	@ApiModelProperty(value = "前一个组件ID")
	private long sourceComponentId;

	public long getMouldId() {
		return mouldId;
	}

	public void setMouldId(long mouldId) {
		this.mouldId = mouldId;
	}

	public long getComponentId() {
		return componentId;
	}

	public void setComponentId(long componentId) {
		this.componentId = componentId;
	}

	public long getSourceComponentId() {
		return sourceComponentId;
	}

	public void setSourceComponentId(long sourceComponentId) {
		this.sourceComponentId = sourceComponentId;
	}
}
