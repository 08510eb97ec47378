/*
 * Deprecated MyBatis-Plus mapper for flow action entities; FlowActionDao maps the same entity
 * through BaseDao.
 */
package com.zalmevel.esb.framework.design.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface EsbFlowActionDao extends BaseMapper<FlowActionEntity> {

}
