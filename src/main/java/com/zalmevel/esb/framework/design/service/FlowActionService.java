/*
 * Types the generic EsbService to FlowActionEntity.
 */
package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.framework.service.EsbService;

/**
 * Adds nothing beyond inherited operations.
 */
@Deprecated
public interface FlowActionService extends EsbService<FlowActionEntity> {

}
