package com.zalmevel.esb.component.base.weaForm.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormMapping;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * esb接口映射
 * </p>
 *
 */
@Mapper
public interface CommonFormMappingDao extends BaseMapper<CommonFormMapping> {

}
