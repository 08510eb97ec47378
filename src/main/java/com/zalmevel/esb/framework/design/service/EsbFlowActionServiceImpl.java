/*
 * Looks up the flow actions of a scene for one tenant by going from an action flow version row to
 * its application, and then to the action rows that share the version's flow id. The outcome is
 * wrapped in a WeaResult, with a failure message when either parent row is missing. A second
 * lookup hands straight to FlowActionDao. Each query built here filters on tenant_key.
 */
package com.zalmevel.esb.framework.design.service;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.framework.application.dao.EsbApplicationDao;
import com.zalmevel.esb.framework.application.service.ActionFlowVersionService;
import com.zalmevel.esb.framework.design.dao.EsbFlowActionDao;
import com.zalmevel.esb.framework.design.dao.FlowActionDao;
import com.zalmevel.esb.framework.service.BaseService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The BaseService type arguments bind this.list in getActionBySceneId to FlowActionEntity rows
 * read through EsbFlowActionDao.
 */
@Service
@Deprecated
public class EsbFlowActionServiceImpl extends BaseService<EsbFlowActionDao, FlowActionEntity> implements EsbFlowActionService {

	private final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private ActionFlowVersionService actionFlowVersionService;

	@Autowired
	private FlowActionDao flowActionDao;

	@Autowired
	private EsbApplicationDao applicationDao;

	/**
	 * Checks run version first, then application, so a missing version always yields the scene
	 * message, whatever the application table holds.
	 */
	@Override
	public WeaResult<List<FlowActionEntity>> getActionBySceneId(Long sceneId, String tenantKey, Long simpleEmployeeId) {
		// 按场景id 查询流程版本
		QueryWrapper<ActionFlowVersionEntity> actionFlowVersionEntityQueryWrapper = new QueryWrapper<>();
		// sceneId is matched against the version row's own id.
		actionFlowVersionEntityQueryWrapper.eq("id", sceneId);
		actionFlowVersionEntityQueryWrapper.eq("tenant_key", tenantKey);
		ActionFlowVersionEntity actionFlowVersionEntity = actionFlowVersionService.getOne(actionFlowVersionEntityQueryWrapper);
		// MyBatis-Plus getOne gives null on no match and throws if several rows match; isNotEmpty
		// treats null as empty.
		if (ObjectUtil.isNotEmpty(actionFlowVersionEntity)) {
			// 查询场景所属应用
			QueryWrapper<EsbApplicationEntity> applicationEntityQueryWrapper = new QueryWrapper<>();
			// The application must belong to the same tenant as the version; a version pointing at
			// another tenant's application fails here.
			applicationEntityQueryWrapper.eq("id", actionFlowVersionEntity.getApplicationId());
			applicationEntityQueryWrapper.eq("tenant_key", tenantKey);
			EsbApplicationEntity applicationEntity = applicationDao.selectOne(applicationEntityQueryWrapper);
			// The application is only checked for existence; actions are read by the version's
			// flow id.
			if (ObjectUtil.isNotEmpty(applicationEntity)) {
				QueryWrapper<FlowActionEntity> queryWrapper = new QueryWrapper<>();
				// The flow id comes from the version row, not from sceneId: scene 7 whose version
				// has flowId 12 returns the actions with flow_id 12.
				queryWrapper.eq("flow_id", actionFlowVersionEntity.getFlowId());
				queryWrapper.eq("tenant_key", tenantKey);
				// An empty list is still returned as success.
				List<FlowActionEntity> componentEntities = this.list(queryWrapper);
				return WeaResult.success(componentEntities);
			}
			// Reached when the version exists but its applicationId matches no row for this
			// tenant.
			return WeaResult.fail("当前场景所属应用不存在！");
		}
		return WeaResult.fail("当前场景不存在！");
	}

	/**
	 * Plain delegation; any tenant filtering happens inside the DAO query.
	 */
	@Override
	public List<FlowActionEntity> getFlowActionListByFlowId(Long actionFlowId, String tenantKey) {
		return flowActionDao.getFlowActionListByFlowId(actionFlowId, tenantKey);
	}

}
