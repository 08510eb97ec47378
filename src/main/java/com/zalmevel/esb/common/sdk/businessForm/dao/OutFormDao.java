/*
 * MyBatis-Plus mapper for OutFormEntity; OutFormServiceImpl calls its inherited insert,
 * selectCount and selectOne on the form rows.
 */
package com.zalmevel.esb.common.sdk.businessForm.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface OutFormDao extends BaseMapper<OutFormEntity> {

}
