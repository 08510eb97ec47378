/*
 * MyBatis-Plus mapper exposing only the inherited CRUD operations for GeneralMergeEntity rows; it
 * declares no methods.
 */
package com.zalmevel.esb.framework.component.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.framework.component.entity.GeneralMergeEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface GeneralMergeDao extends BaseMapper<GeneralMergeEntity> {

}
