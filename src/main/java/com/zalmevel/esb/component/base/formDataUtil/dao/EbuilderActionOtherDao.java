package com.zalmevel.esb.component.base.formDataUtil.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionOtherEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * 特殊字段表
 */
@Mapper
public interface EbuilderActionOtherDao extends BaseMapper<EbuilderActionOtherEntity> {


}
