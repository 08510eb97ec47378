/*
 * Holds the properties that every reference bean shares: the referenced flow IDs, the source
 * module, the operation type, the acting employee and an optional page URL. Subclasses override
 * three hooks, getReferenceIdObject, getReferenceIndex and getReferencePageUrl, to describe what
 * is referenced. The base defaults return null, null and an empty string, so a subclass that does
 * not override a hook reports no identity.
 */
package com.zalmevel.esb.common.sdk.reference.entity;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.common.sdk.reference.enums.OperateEnum;
import com.zalmevel.esb.common.sdk.reference.enums.RefModuleEnum;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("引用实体定义：公共属性")
public class BaseReferenceBean {

	private static final long serialVersionUID = 8536585288889994736L;

	@ApiModelProperty("必填：动作流ID集合，取动作流浏览按钮ID")
	private List<Long> esbFlowIds;

	@ApiModelProperty("必填：来源模块")
	private RefModuleEnum sourceModule;

	@ApiModelProperty("必填：操作类型，1-新建，2-编辑，3-删除")
	private OperateEnum operateType;

	@ApiModelProperty("必填：人员对象")
	private SimpleEmployee simpleEmployee;

	/**
	 * getReferencePageUrl does not read this field, so setting it has no effect on that method's
	 * result.
	 */
	@ApiModelProperty("可选：跳转页面地址")
	private String pageUrl;

	public BaseReferenceBean() {
		super();
	}

	/**
	 * The default is null; EsbReferenceBean overrides this to return a JSON object that holds its
	 * applicationId.
	 */
	public JSONObject getReferenceIdObject() {
		return null;
	}

	public String getReferenceIndex(){
		return null;
	}

	/**
	 * Unlike the other two hooks, this default returns an empty string rather than null, so a
	 * caller can concatenate the result without a null check.
	 */
	public String getReferencePageUrl(){
		return "";
	}

	public RefModuleEnum getSourceModule() {
		return sourceModule;
	}
	public void setSourceModule(RefModuleEnum sourceModule) {
		this.sourceModule = sourceModule;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public SimpleEmployee getSimpleEmployee() {
		return simpleEmployee;
	}

	public void setSimpleEmployee(SimpleEmployee simpleEmployee) {
		this.simpleEmployee = simpleEmployee;
	}

	public List<Long> getEsbFlowIds() {
		return esbFlowIds;
	}

	public void setEsbFlowIds(List<Long> esbFlowIds) {
		this.esbFlowIds = esbFlowIds;
	}

	public OperateEnum getOperateType() {
		return operateType;
	}

	public void setOperateType(OperateEnum operateType) {
		this.operateType = operateType;
	}
}
