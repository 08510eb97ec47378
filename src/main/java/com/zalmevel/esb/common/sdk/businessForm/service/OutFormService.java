/*
 * Saves and loads an out form, meaning a form with its tables and field mappings, limited to the
 * calling employee's tenant.
 */
package com.zalmevel.esb.common.sdk.businessForm.service;

import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.teams.domain.user.SimpleEmployee;

public interface OutFormService {

    /**
     * 映射表单
     */
    Long saveOutForm(Long id, OutFormDto outFormDto, SimpleEmployee employee);

    /**
     * 获取映射表单
     */
    OutFormDto getOutForm(Long id, SimpleEmployee employee);
}
