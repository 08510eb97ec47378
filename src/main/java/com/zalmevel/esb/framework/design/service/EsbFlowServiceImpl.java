/*
 * Implements EsbFlowService by binding FlowEntity to EsbFlowDao through BaseService; it only adds
 * a logger.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.esb.framework.design.dao.EsbFlowDao;
import com.zalmevel.esb.framework.service.BaseService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean backing EsbFlowService injections.
 */
@Service
@Deprecated
public class EsbFlowServiceImpl extends BaseService<EsbFlowDao, FlowEntity> implements EsbFlowService {

	/**
	 * Named after the runtime class, so a subclass logs under its own name.
	 */
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
}
