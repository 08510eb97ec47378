/*
 * Deprecated MyBatis-Plus mapper for flow action link entities; FlowActionLinkDao maps the same
 * entity through BaseDao.
 */
package com.zalmevel.esb.framework.design.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface EsbFlowActionLinkDao extends BaseMapper<FlowActionLinkEntity> {

}
