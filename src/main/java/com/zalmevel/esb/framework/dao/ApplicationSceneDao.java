/*
 * MyBatis-Plus mapper giving the inherited CRUD operations for application scene entities, with no
 * queries of its own.
 */
package com.zalmevel.esb.framework.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ApplicationSceneDao extends BaseMapper<EsbApplicationSceneEntity> {

}
