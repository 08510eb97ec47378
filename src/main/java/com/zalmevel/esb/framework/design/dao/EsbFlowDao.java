/*
 * Deprecated MyBatis-Plus mapper for flow entities; FlowDao maps the same entity through BaseDao.
 */
package com.zalmevel.esb.framework.design.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.designer.FlowEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface EsbFlowDao extends BaseMapper<FlowEntity> {

}
