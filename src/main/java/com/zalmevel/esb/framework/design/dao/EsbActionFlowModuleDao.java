/*
 * Deprecated MyBatis-Plus mapper giving the inherited CRUD operations for flow module entities,
 * with nothing added.
 */
package com.zalmevel.esb.framework.design.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.designer.EsbActionFlowModuleEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface EsbActionFlowModuleDao extends BaseMapper<EsbActionFlowModuleEntity> {

}
