package com.zalmevel.esb.framework.design.service;

import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.framework.design.dao.EventDao;
import com.zalmevel.esb.framework.service.BaseService;

import org.springframework.stereotype.Service;

/**
 * 事件设计
 */
@Service
@Deprecated
public class EventServiceImpl extends BaseService<EventDao, EventEntity> implements EventService {

}
