package com.zalmevel.esb.component.base.contentSetting.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.contentSetting.entity.EsbContestSettingMainEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * @description: content setting main object mapping
 **/
@Mapper
public interface EsbContestSettingMainDao extends BaseMapper<EsbContestSettingMainEntity> {

}
