/*
 * Extends the generic EsbService for FlowEntity-related actions, adding two lookups: actions by
 * scene id and actions by action flow id, each within a tenant.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.framework.service.EsbService;

import java.util.List;

import org.springframework.validation.annotation.Validated;

/**
 * 流程动作设计
 */
@Validated
@Deprecated
public interface EsbFlowActionService extends EsbService<FlowActionEntity> {

	/**
	 * Wraps the list in WeaResult and also takes the simple employee id; boxed parameters accept
	 * null.
	 */
	@Validated
	WeaResult<List<FlowActionEntity>> getActionBySceneId(Long sceneId, String tenantKey, Long simpleEmployeeId);

	/**
	 * Returns a bare list, unlike getActionBySceneId.
	 */
	List<FlowActionEntity> getFlowActionListByFlowId(Long actionFlowId, String tenantKey);
}
