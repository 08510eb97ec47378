/*
 * Reference to an ESB flow, identified by an applicationId and an optional componentId, on top of
 * the shared properties. Both constructors fill the inherited fields through their setters. The
 * three hooks build the ID object, the index string and the page URL from these two values.
 */
package com.zalmevel.esb.common.sdk.reference.entity;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.common.sdk.reference.enums.OperateEnum;
import com.zalmevel.esb.common.sdk.reference.enums.RefModuleEnum;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

@ApiModel("引用实体定义：动作流")
public class EsbReferenceBean extends BaseReferenceBean {

	private static final long serialVersionUID = 8536585288889994702L;

	@ApiModelProperty("必填：引用自定义触发的动作流ID")
	private Long applicationId;

	@ApiModelProperty("可选：引用自定义触发的组件ID")
	private String componentId;

	/**
	 * Fills every field, including componentId.
	 */
	public EsbReferenceBean(Long applicationId, String componentId, List<Long> esbFlowIds, RefModuleEnum sourceModule,
			OperateEnum operateType, SimpleEmployee simpleEmployee) {
		super();
		this.applicationId = applicationId;
		this.componentId = componentId;
		setEsbFlowIds(esbFlowIds);
		setSourceModule(sourceModule);
		setOperateType(operateType);
		setSimpleEmployee(simpleEmployee);
	}

	/**
	 * Leaves componentId null, so getReferenceIndex ends with a bare dot.
	 */
	public EsbReferenceBean(Long applicationId, List<Long> esbFlowIds, RefModuleEnum sourceModule,
			OperateEnum operateType, SimpleEmployee simpleEmployee) {
		super();
		this.applicationId = applicationId;
		setEsbFlowIds(esbFlowIds);
		setSourceModule(sourceModule);
		setOperateType(operateType);
		setSimpleEmployee(simpleEmployee);
	}

	@Override
	public JSONObject getReferenceIdObject() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("applicationId", applicationId);
		return jsonObject;
	}

	@Override
	public String getReferenceIndex() {
		return applicationId + "." + (StringUtils.isNotEmpty(componentId) ? componentId : "");
	}

	@Override
	public String getReferencePageUrl() {
		return applicationId + "";
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}
}
