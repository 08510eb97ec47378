package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.EsbActionFlowFieldEntity;
import com.zalmevel.esb.framework.service.EsbService;

/**
 * 动作和流程的联动关系
 */
@Deprecated
public interface EsbActionFlowFieldService extends EsbService<EsbActionFlowFieldEntity> {

}
