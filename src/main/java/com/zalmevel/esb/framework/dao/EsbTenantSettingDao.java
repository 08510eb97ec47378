/*
 * MyBatis-Plus mapper giving the inherited CRUD operations for tenant setting entities, with
 * nothing added.
 */
package com.zalmevel.esb.framework.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EsbTenantSettingDao extends BaseMapper<EsbTenantSetting> {

}
