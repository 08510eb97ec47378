package com.zalmevel.esb.component.base.contentSetting.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.esb.component.base.contentSetting.entity.EsbContestSettingEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * @description: content setting object mapping
 **/
@Mapper
public interface EsbContestSettingDao extends BaseMapper<EsbContestSettingEntity> {
    /**
     * get distinct for type
     * @param mainId
     * @param tenantKey
     * @return
     */
    List<EsbContestSettingEntity> getDistinctFordType(Long mainId,
                                                       String tenantKey);
}
