/*
 * Button reference with no fields of its own; its ID object is null and its index defers to the
 * base, which also returns null.
 */
package com.zalmevel.esb.common.sdk.reference.entity;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;

@ApiModel("引用实体定义：按钮")
public class ButtonReferenceBean extends BaseReferenceBean {

	private static final long serialVersionUID = 8536585288889994701L;

	@Override
	public JSONObject getReferenceIdObject() {
		return null;
	}

	@Override
	public String getReferenceIndex() {
		return super.getReferenceIndex();
	}
}
