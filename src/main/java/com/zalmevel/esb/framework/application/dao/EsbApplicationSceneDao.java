/*
 * MyBatis mapper for EsbApplicationSceneEntity that offers only the CRUD inherited from
 * BaseMapper.
 */
package com.zalmevel.esb.framework.application.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EsbApplicationSceneDao extends BaseMapper<EsbApplicationSceneEntity> {
}
