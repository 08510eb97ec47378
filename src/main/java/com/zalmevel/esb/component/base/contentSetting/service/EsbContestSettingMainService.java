package com.zalmevel.esb.component.base.contentSetting.service;

import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.esb.framework.service.EsbService;
import com.zalmevel.esb.component.base.contentSetting.bean.ContestSettingDTO;
import com.zalmevel.esb.component.base.contentSetting.bean.ContestSettingValueDTO;
import com.zalmevel.esb.component.base.contentSetting.entity.EsbContestSettingMainEntity;

/**
 * @description: EsbContestSettingMainService
 **/
public interface EsbContestSettingMainService extends EsbService<EsbContestSettingMainEntity> {

    /**
     * save
     * @param mainId
     * @param contestSettingDTO
     * @param tenantKey
     * @param simpleEmployeeId
     * @return
     */
    Long saveContestSetting(Long mainId, ContestSettingDTO contestSettingDTO, String tenantKey,
                            Long simpleEmployeeId);

    /**
     * get the setting
     * @param mainId
     * @param tenantKey
     * @param employeeId
     * @return
     */
    ContestSettingDTO getContestSetting(Long mainId, String tenantKey, Long employeeId);

    /**
     * get
     * @param mainId
     * @param eval
     * @param tenantKey
     * @return
     */
    String getValueByMainId(Long mainId, Eval eval, String tenantKey);

    /**
     * get the evaluated value and parameters
     * @param mainId
     * @param eval
     * @param tenantKey
     * @return
     */
    ContestSettingValueDTO getValueDtoByMainId(Long mainId, Eval eval, String tenantKey);
}
