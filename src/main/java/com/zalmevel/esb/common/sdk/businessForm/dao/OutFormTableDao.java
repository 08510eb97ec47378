/*
 * MyBatis-Plus mapper for OutFormTableEntity, the table rows of an out form, with only
 * BaseMapper's inherited CRUD methods.
 */
package com.zalmevel.esb.common.sdk.businessForm.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormTableEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface OutFormTableDao extends BaseMapper<OutFormTableEntity> {

}
