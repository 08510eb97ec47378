/*
 * Deprecated mapper giving the BaseDao CRUD operations for flow action link entities, with nothing
 * added.
 */
package com.zalmevel.esb.framework.design.dao;

import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.framework.dao.BaseDao;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface FlowActionLinkDao extends BaseDao<FlowActionLinkEntity> {

}
