/*
 * Joins FlowActionLinkEntity to EsbFlowActionLinkDao through BaseService and implements
 * EsbFlowActionLinkService with no extra methods.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.framework.design.dao.EsbFlowActionLinkDao;
import com.zalmevel.esb.framework.service.BaseService;

/**
 * Carries only Deprecated, with no stereotype annotation here.
 */
@Deprecated
public class EsbFlowActionLinkServiceImpl extends BaseService<EsbFlowActionLinkDao, FlowActionLinkEntity>
		implements EsbFlowActionLinkService {
}
