/*
 * Stub tenant-settings service whose save, lookup and sync methods each return null rather than a
 * WeaResult, so nothing is stored or fetched.
 */
package com.zalmevel.esb.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;

/**
 * 
 * @description: 默认租户接口
 */
public class EsbDefaultTenantService implements EsbTenantSettingRest {

    @Override
    public WeaResult saveTenantSetting(EsbTenantSetting tenantSetting) {
        return null;
    }

    @Override
    public WeaResult<EsbTenantSetting>  getTenantSettingByTenantKey(String tenantKey) {
        return null;
    }

    /**
     * Returns null itself, not a result wrapping false.
     */
    @Override
    public WeaResult<Boolean> synEsbTenantSetting(String tenantKey) {
        return null;
    }
}
