/*
 * MyBatis-Plus mapper for CustomSetTableEntity that, like the detail mapper, adds one bulk
 * operation keyed by the parent setting id.
 */
package com.zalmevel.esb.component.base.custForm.setting.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetTableEntity;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
@Mapper
public interface CustomSetTableDao extends BaseMapper<CustomSetTableEntity> {

    void deleteByCustomId(@Param("customId") Long customId, @Param("updateTime") Date updateTime);

}
