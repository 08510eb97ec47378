/*
 * Declares tenant-level ESB operations: saving and reading a tenant's settings row, checking
 * whether ESB is open, paid and unexpired, and mapping an operator's permission sets to a menu
 * level. In the implementation, the payment and permission checks build on getMenuAuth.
 */
package com.zalmevel.esb.framework.service;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;

public interface EsbTenantSettingService extends EsbService<EsbTenantSetting> {
    EsbTenantSetting saveTenantSetting(EsbTenantSetting tenantSetting);

    EsbTenantSetting getSettingByTenantKey(String tenantKey);

    Boolean getMenuAuth(String tenantKey);

    Boolean hasEsbRight();

    Boolean hasEsbRightByTenantKey(String tenantKey);

    WeaResult<Boolean> getAuth(String tenantKey, Long operator);

    WeaResult<Boolean> getPayAuth(String tenantKey, Long operator);

    Integer getTenantMenuAuthLevel(String tenantKey, Long operator, String menuType);

    Integer getMenuAuthLevel(String tenantKey, Long operator, String menuType);

    Boolean hasEsbOpen(EsbTenantSetting esbTenantSetting);

    Boolean hasEsbExpire(EsbTenantSetting esbTenantSetting);
}
