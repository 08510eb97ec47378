/*
 * MyBatis mapper for EsbApplicationVariableEntity that offers only the CRUD inherited from
 * BaseMapper.
 */
package com.zalmevel.esb.framework.application.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.application.EsbApplicationVariableEntity;

import org.apache.ibatis.annotations.Mapper;

@Deprecated
@Mapper
public interface EsbApplicationVariableDao extends BaseMapper<EsbApplicationVariableEntity> {
}
