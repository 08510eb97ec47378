package com.zalmevel.esb.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;

/**
 * 
 * @description:ESB租户设置RestService
 */
public interface EsbTenantSettingRest {
    /**
     * 保存租户状态设置
     * @param esbTenantSetting
     */
    WeaResult saveTenantSetting(EsbTenantSetting esbTenantSetting);
    
    /**
     * 根据租户APPID,获取租户的配置信息
     * @param appId
     * @return
     */
    WeaResult<EsbTenantSetting> getTenantSettingByTenantKey(String appId);


    /**
     * 同步租户配置
     *
     * @param appId
     * @return
     */
    WeaResult<Boolean> synEsbTenantSetting(String appId);

}
