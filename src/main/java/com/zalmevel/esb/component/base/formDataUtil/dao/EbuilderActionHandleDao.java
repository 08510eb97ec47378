/*
 * MyBatis-Plus mapper for EbuilderActionHandleEntity that adds a delete-by-action statement, which
 * is given an update time along with the action id.
 */
package com.zalmevel.esb.component.base.formDataUtil.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionHandleEntity;

import java.util.Date;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * dao接口
 */
@Mapper
public interface EbuilderActionHandleDao extends BaseMapper<EbuilderActionHandleEntity> {

    /**
     * The parameter named id is exposed to the SQL as actionId.
     */
    void deleteByActionId(@Param("actionId") Long id, @Param("updateTime") Date date);
}
