/*
 * MyBatis-Plus mapper for EbuilderActionEntity; its queries, inserts, updates and deletes all come
 * from the inherited BaseMapper methods, and none are declared here.
 */
package com.zalmevel.esb.component.base.formDataUtil.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionEntity;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface EbuilderActionDao extends BaseMapper<EbuilderActionEntity> {


}
