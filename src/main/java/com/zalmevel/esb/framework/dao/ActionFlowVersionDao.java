/*
 * MyBatis-Plus mapper for flow version entities with two extra queries keyed by a flow id: a list
 * filtered by tenant key, and a count that takes no tenant key.
 */
package com.zalmevel.esb.framework.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ActionFlowVersionDao extends BaseMapper<ActionFlowVersionEntity> {

	List<ActionFlowVersionEntity> getListByActionFlowId(@Param("id") Long id, @Param("tenantKey") String tenantKey);

	Long getCountByActionFlowIdNoTenantKey(@Param("id") Long id);
}
