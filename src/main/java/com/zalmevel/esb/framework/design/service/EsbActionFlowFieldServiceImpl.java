/*
 * Binds EsbActionFlowFieldEntity to EsbActionFlowFieldDao through the BaseService type parameters,
 * adding no methods of its own.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.EsbActionFlowFieldEntity;
import com.zalmevel.esb.framework.design.dao.EsbActionFlowFieldDao;
import com.zalmevel.esb.framework.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so it can be injected wherever EsbActionFlowFieldService is
 * required.
 */
@Service
@Deprecated
public class EsbActionFlowFieldServiceImpl extends BaseService<EsbActionFlowFieldDao, EsbActionFlowFieldEntity>
		implements EsbActionFlowFieldService {
}
