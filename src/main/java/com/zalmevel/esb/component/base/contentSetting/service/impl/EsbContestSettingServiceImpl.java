/*
 * Supplies the esb_content_setting rows used by EsbContestSettingMainServiceImpl through list,
 * getById, removeByIds and saveOrUpdate, all inherited from BaseService bound to
 * EsbContestSettingDao; it adds no methods of its own.
 */
package com.zalmevel.esb.component.base.contentSetting.service.impl;

import com.zalmevel.esb.component.base.contentSetting.dao.EsbContestSettingDao;
import com.zalmevel.esb.component.base.contentSetting.entity.EsbContestSettingEntity;
import com.zalmevel.esb.component.base.contentSetting.service.EsbContestSettingService;
import com.zalmevel.esb.framework.service.BaseService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description: EsbContestSettingServiceImpl
 **/
@Service
public class EsbContestSettingServiceImpl extends BaseService<EsbContestSettingDao, EsbContestSettingEntity>
        implements EsbContestSettingService {
    private static final Logger logger = LoggerFactory.getLogger(EsbContestSettingServiceImpl.class);
}
