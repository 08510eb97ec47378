/*
 * Types the generic EsbService to FlowActionLinkEntity, declaring nothing further.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.framework.service.EsbService;

/**
 * All operations come from EsbService.
 */
@Deprecated
public interface EsbFlowActionLinkService extends EsbService<FlowActionLinkEntity> {

}
