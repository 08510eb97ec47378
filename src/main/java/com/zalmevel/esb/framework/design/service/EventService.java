package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.framework.service.EsbService;

/**
 * 事件设计
 */
@Deprecated
public interface EventService extends EsbService<EventEntity> {

}
