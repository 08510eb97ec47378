/*
 * Binds EsbActionFlowModuleEntity to EsbActionFlowModuleDao through the BaseService type
 * parameters and implements EsbActionFlowModuleService without adding methods.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.EsbActionFlowModuleEntity;
import com.zalmevel.esb.framework.design.dao.EsbActionFlowModuleDao;
import com.zalmevel.esb.framework.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * Picked up by Spring as a bean, which is how callers of EsbActionFlowModuleService receive it.
 */
@Service
@Deprecated
public class EsbActionFlowModuleServiceImpl extends BaseService<EsbActionFlowModuleDao, EsbActionFlowModuleEntity>
		implements EsbActionFlowModuleService {

}
