/*
 * Deprecated mapper for flow entities with BaseDao CRUD, plus a lookup of the flows that belong to
 * one flow version within a tenant.
 */
package com.zalmevel.esb.framework.design.dao;

import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.esb.framework.dao.BaseDao;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface FlowDao extends BaseDao<FlowEntity> {
	
	List<FlowEntity> getFlowListByActionFlowVersionId(Long actionFlowVersionId, String tenantKey);

}
