/*
 * MyBatis-Plus mapper giving the inherited CRUD operations for application entities, with no
 * queries of its own.
 */
package com.zalmevel.esb.framework.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.designer.ApplicationEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ApplicationDao extends BaseMapper<ApplicationEntity> {

}
