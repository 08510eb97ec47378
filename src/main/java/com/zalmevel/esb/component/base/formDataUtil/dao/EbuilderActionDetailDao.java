/*
 * MyBatis-Plus mapper for EbuilderActionDetailEntity that adds two statements keyed by action id
 * on top of the inherited BaseMapper operations.
 */
package com.zalmevel.esb.component.base.formDataUtil.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionDetailEntity;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * dao接口
 */
@Mapper
@Repository
public interface EbuilderActionDetailDao extends BaseMapper<EbuilderActionDetailEntity> {

    List<EbuilderActionDetailEntity> getDetail(@Param("actionId") Long actionId,@Param("tenantKey") String tenantKey);

    /**
     * The Java argument date is bound under the name updateTime, so the mapped statement must
     * refer to updateTime, not date.
     */
    void deleteByActionId(@Param("actionId") Long actionId, @Param("updateTime") Date date);
}
