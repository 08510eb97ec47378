/*
 * MyBatis mapper for ApplicationEventEntity that offers only the CRUD inherited from BaseMapper.
 */
package com.zalmevel.esb.framework.application.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.framework.entity.ApplicationEventEntity;

import org.apache.ibatis.annotations.Mapper;

@Deprecated
@Mapper
public interface EsbApplicationEventDao extends BaseMapper<ApplicationEventEntity> {
}
