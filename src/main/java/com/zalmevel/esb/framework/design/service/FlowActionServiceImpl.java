/*
 * Binds FlowActionEntity to FlowActionDao through BaseService and implements FlowActionService
 * with no methods of its own.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.framework.design.dao.FlowActionDao;
import com.zalmevel.esb.framework.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean for FlowActionService.
 */
@Service
@Deprecated
public class FlowActionServiceImpl extends BaseService<FlowActionDao, FlowActionEntity> implements FlowActionService {

}
