package com.zalmevel.esb.component.base.weaForm.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormDict;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * weaForm组件字典
 * </p>
 */
@Mapper
public interface CommonFormDictDao extends BaseMapper<CommonFormDict> {

}
