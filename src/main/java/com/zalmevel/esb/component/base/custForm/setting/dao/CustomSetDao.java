/*
 * MyBatis-Plus mapper for CustomSetEntity; all its queries are inherited from BaseMapper, with no
 * methods of its own.
 */
package com.zalmevel.esb.component.base.custForm.setting.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface CustomSetDao extends BaseMapper<CustomSetEntity> {
}
