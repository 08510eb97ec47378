package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.EsbActionFlowModuleEntity;
import com.zalmevel.esb.framework.service.EsbService;

/**
 * 动作模块设计
 */
@Deprecated
public interface EsbActionFlowModuleService extends EsbService<EsbActionFlowModuleEntity> {

}
