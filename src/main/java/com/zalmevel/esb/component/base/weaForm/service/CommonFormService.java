package com.zalmevel.esb.component.base.weaForm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormDict;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormMapping;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface CommonFormService extends IService<CommonFormMapping> {

    /**
     * 获取所有的weaForm字典类型
     * @return
     */
    List<CommonFormDict> getCommonFormDict();

    /**
     * weaForm组件数据保存
     *   transId为空值时候需要生成一个id赋值返回
     * @param transId  传输id
     * @param params 参数
     * @param tenantKey 租户
     * @param employeeId 员工id
     * @return
     */
    Long saveCommonForm(Long transId,Map<String, FormulaBean> params, String tenantKey, Long employeeId);


    /**
     * weaForm组件数据回显
     * @param mappingId
     * @param tenantKey 租户
     * @param employeeId 员工id
     * @return
     */
    Map<String, FormulaBean> getCommonForm(Long mappingId,String tenantKey,Long employeeId);

    /**
     * weaForm组件取值
     * @param weaFormData
     * @param eval
     * @return
     */
    Map<String, Object> evalWeaFormValue(Map<String, FormulaBean> weaFormData,Eval eval);

}
