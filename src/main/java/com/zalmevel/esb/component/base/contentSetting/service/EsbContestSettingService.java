/*
 * Persistence service for esb_content_setting rows, using only inherited EsbService operations.
 */
package com.zalmevel.esb.component.base.contentSetting.service;

import com.zalmevel.esb.framework.service.EsbService;
import com.zalmevel.esb.component.base.contentSetting.entity.EsbContestSettingEntity;

public interface EsbContestSettingService extends EsbService<EsbContestSettingEntity> {

}
