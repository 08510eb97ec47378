/*
 * MyBatis-Plus mapper for OutFormDetailEntity field rows; OutFormDetailServiceImpl wraps it to
 * provide batch save, count and list.
 */
package com.zalmevel.esb.common.sdk.businessForm.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormDetailEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface OutFormDetailDao extends BaseMapper<OutFormDetailEntity> {

}
