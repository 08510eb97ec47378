/*
 * Declares the contract for custom form settings. A configuration saved as a DTO can be read back,
 * turned into runtime form data or parameter settings, listed as table and field entities, or
 * deleted. Most calls take the acting employee alongside the id.
 */
package com.zalmevel.esb.component.base.custForm.setting.service;

import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustSetFormDto;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetDetailEntity;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetTableEntity;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.List;

public interface CustSetFormService {
    /**
     * 保存设置
     */
    Long saveCustSetForm(Long custId, CustSetFormDto dto, SimpleEmployee user);

    /**
     * 获取单个表单配置数据
     */
    CustSetFormDto getCustSetForm(Long formId, SimpleEmployee user);

    /**
     * 获取配置数据
     */
    CustFormData getFormData(Long formSettingId, SimpleEmployee user, Eval eval);

    /**
     * Overload of the Eval-based getFormData that takes a plain data object instead of a formula
     * evaluator; the interface puts no limit on its type.
     */
    CustFormData getFormData(Long formSettingId, SimpleEmployee user, Object data);

    /**
     * 获得配置参数
     */
    ParamSettingBean getParamSettingBean(CustSetFormDto dto, Boolean hasCustomAddData, String pathCode, String runType);

    /**
     * 删除自定义表单
     */
    void deleteCustomForm(Long formId, SimpleEmployee user);

    /**
     * Lists the table entities for the given id, scoped to the user.
     */
    List<CustomSetTableEntity> getTablesById(Long id, SimpleEmployee user);

    /**
     * Lists the field entities of the given form, scoped to the user.
     */
    List<CustomSetDetailEntity> getFieldsById(Long formId, SimpleEmployee user);

}
