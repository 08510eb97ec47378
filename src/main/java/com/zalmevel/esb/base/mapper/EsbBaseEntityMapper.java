/*
 * MyBatis-Plus mapper for BaseEntity with only BaseMapper's generic methods, without tenant or
 * deleteType filters.
 */
package com.zalmevel.esb.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface EsbBaseEntityMapper extends BaseMapper<BaseEntity> {

}
