/*
 * MyBatis-Plus mapper giving the inherited CRUD operations for application event entities, with no
 * queries of its own.
 */
package com.zalmevel.esb.framework.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.framework.entity.ApplicationEventEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ApplicationEventDao extends BaseMapper<ApplicationEventEntity> {

}
