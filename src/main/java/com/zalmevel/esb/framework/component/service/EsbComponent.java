/*
 * Defines the contract shared by ESB components. It covers the component type and entity class,
 * plus checking, saving, deleting and loading a typed config. Components build request parameter
 * groups from a config and receive context such as the raw request, tenant, employee, application
 * entity and design bean. Default methods chain id-based lookups through get, while the context
 * setters and the field, module and error queries default to no-ops or fresh empty lists.
 */
package com.zalmevel.esb.framework.component.service;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.esb.base.bean.component.CheckReport;
import com.zalmevel.esb.base.bean.design.ComponentFieldBean;
import com.zalmevel.esb.base.bean.design.ComponentModuleBean;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.framework.design.bean.DesignBaseBean;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public interface EsbComponent<T> {

    /**
     * 获取组件类型
     */
    ComponentType getComponentType();

    /**
     * 获取对应的Entity
     */
    Class<T> getEntityClass();

    /**
     * 校验组件中json配置的，合法性，函数合法性
     *
     * @param config 组件json配置
     */
    CheckReport check(T config);

    /**
     * 保存配置到组件配置表
     */
    Long save(T t);

    /**
     *@return java.lang.Boolean
     */
    Boolean delete(Long id);

    T get(Long id);

    /**
     * 组件运行时逻辑
     */
    ParamGroupSettingBean getRequest(T config, String Request);

    /**
     * Passes a null request string to the two-argument form; getRequestById reaches it too, after
     * loading the config through get(id).
     */
    default ParamGroupSettingBean getRequest(T config) {
        return getRequest(config, null);
    }

    default ParamGroupSettingBean getRequestById(Long id) {
        T config = get(id);
        return getRequest(config);
    }

    /**
     * 设置原始的request
     */
    void setRequestData(String request);

    /**
     * 获取原始的request
     */
    String getRequestData();

    @Deprecated
    default Map sendComponentDefaultInfo(Map config) {
        return config;
    };

    /**
     * 设置EsbApplicationEntity对应的属性值
     */
    default void setEsbApplicationEntity(EsbApplicationEntity entity) {
    }

    /**
     * 获取组件配置解析出来的字段
     */
    default List<ComponentFieldBean> getComponentFieldInfo(T config) {
        // Each call builds a new empty list, so components that do not override this report no
        // fields.
        List returnList = new ArrayList<ComponentFieldBean>();
        return returnList;
    }

    /**
     * 获取组件配置解析出来的模块
     */
    default List<ComponentModuleBean> getComponentModuleInfo(T config) {
        List returnList = new ArrayList<ComponentModuleBean>();
        return returnList;
    }

    default void setSimpleEmployee(SimpleEmployee employee) {

    }

    default void setTenant(Tenant tenant) {

    }

    /**
     * 校验过程中的结果或者异常信息
     */
    default List<String> getErrorMessage() {
        // Returns a fresh empty list on each call, so messages added to it are lost; both base
        // classes override it with a stored list.
        List ErrorMessage = new ArrayList<String>();
        return ErrorMessage;
    }

    /**
     * 如果子类要获取相应的值，这里返回一下
     */
    default void setDesignBaseBean(DesignBaseBean baseBean) {

    }
}
