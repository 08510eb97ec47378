/*
 * Defines what every ESB component offers: its ComponentType and entity class, check, save, delete
 * and get for its configuration entity, and getRequest to build the request content as a
 * ParamGroupSettingBean. The default methods let implementers skip context they do not need: the
 * setters do nothing and the getters return fresh empty values.
 */
package com.zalmevel.esb.component.base.bean;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.bean.design.DesignVariableDataBean;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 组件基类，所有事件组件都需要实现该接口
 *
 * @param <T>
 */
public interface EsbComponent<T> {

    /**
     * ComponentFactory registers components under this value; returning null keeps a component out
     * of its maps.
     */
    ComponentType getComponentType();

    Class<T> getEntityClass();

    CheckReport check(T data);

    Long save(T data);

    Boolean delete(Long id);

    T get(Long id);

    /**
     * 事件请求部分，获取实际请求的内容
     * @return
     */
    ParamGroupSettingBean getRequest(T data, String requestData);

    default ParamGroupSettingBean getRequest(T data) {
        return getRequest(data, null);
    }

    default ParamGroupSettingBean getRequestById(Long id) {
        // Loads the entity by id and calls getRequest with a null requestData, so a missing entity
        // passes null into getRequest.
        T data = get(id);
        return getRequest(data);
    }

    void setRequestData(String requestData);

    String getRequestData();

    /**
     * 返回公共默认的信息
     * @return
     */
    @Deprecated
    default Map sendComponentDefaultInfo(Map defaultInfo) {
        return defaultInfo;
    }

    // 设置应用信息
    default void setEsbApplicationEntity(EsbApplicationEntity esbApplicationEntity) {
    }

    /**
     * 根据实体读取组件结构数据，事件组件返回输出结构，操作组件返回输入结构
     * @param esbBaseEntity
     * @return
     */
    default List<ComponentFieldBean> getComponentFieldInfo(T esbBaseEntity) {
        // A new empty list on each call, so adding to it has no effect on the component.
        List<ComponentFieldBean> ret = new ArrayList<>();
        return ret;
    }

    /**
     * 动态获取输出结构数据
     * @param esbBaseEntity
     * @return
     */
    default List<ComponentModuleBean> getComponentModuleInfo(T esbBaseEntity) {
        List<ComponentModuleBean> ret = new ArrayList<>();
        return ret;
    }

    //设置当前表单数据处理的用户信息
    default void setSimpleEmployee(SimpleEmployee simpleEmployee) {
    }

    //取值设置当前tenant
    default void setTenant(Tenant tenant) {
    }

    //获取业务异常信息
    default List<String> getErrorMessage() {
        // A fresh empty list on each call; implementations that collect errors override this, as
        // both base component classes do.
        List<String> ret = new ArrayList<>();
        return ret;
    }

    //设置自定义变量
    default void setDesignBaseBean(DesignBaseBean designBaseBean) {
    }

    //设置自定义变量
    default void setDesignVariableDataBean(DesignVariableDataBean designVariableDataBean) {

    }

    /**
     *
     * 获取组件参数的方法 用于 流程的校验
     * @return
     */
    default JSONObject getMsgJson() {
        // Also a fresh object on each call; values put into it are not kept unless both setMsgJson
        // and this getter are overridden.
        JSONObject ret = new JSONObject();
        return ret;
    }

    /**
     *
     * 设置组件参数的方法 用于 流程的校验
     */
    default void setMsgJson(JSONObject msgInfoJson) {
    }

}
