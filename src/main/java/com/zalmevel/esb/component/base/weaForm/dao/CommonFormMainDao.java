package com.zalmevel.esb.component.base.weaForm.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormMain;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 主数据
 * </p>
 */
@Mapper
public interface CommonFormMainDao extends BaseMapper<CommonFormMain> {

}
