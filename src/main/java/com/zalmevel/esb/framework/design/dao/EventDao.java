/*
 * Deprecated mapper for event entities that inherits generic CRUD through BaseDao and adds a
 * lookup of events by a flow id within one tenant.
 */
package com.zalmevel.esb.framework.design.dao;

import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.framework.dao.BaseDao;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
@Deprecated
public interface EventDao extends BaseDao<EventEntity> {
	List<EventEntity> getEventListByActionFlowId(@Param("id") Long id, @Param("tenantKey") String tenantKey);


}
