package com.zalmevel.esb.component.base.bean;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.component.base.bean.remote.EsbRemoteResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contract for a component's design and execution calls, where DesignBaseBean arrives as JSON
 * text. ComponentFactoryPostProcessor keys COMPONENT_NAME_MAP by getComponentType().toString(),
 * and a null type is never registered.
 */
public interface EsbRpcActionComponent<T> {

    /**
     * 对应component type
     */
    ComponentType getComponentType();

    /**
     * 返回的entity类型
     */
    Class<T> getEntityClass();

    /**
     * 组件校验
     * @param dataString 数据内容
     * @param designBaseBeanString JSON：DesignBaseBean，当前租户、操作人、flow、modelVersion、application、scene
     */
    CheckReport check(String dataString, String designBaseBeanString);

    /**
     * 保存,新增/更新/复制调用此方法
     * @param dataString 数据内容
     * @param designBaseBeanString JSON：DesignBaseBean，当前租户、操作人、flow、modelVersion、application、scene
     */
    Long save(String dataString, String designBaseBeanString);

    /**
     * 删除,删除调用此方法
     * @param id 数据ID
     * @param designBaseBeanString JSON：DesignBaseBean，当前租户、操作人、flow、modelVersion、application、scene
     */
    Boolean delete(Long id, String designBaseBeanString);

    /**
     * 获取
     * @param id 数据ID
     * @param designBaseBeanString JSON：DesignBaseBean，当前租户、操作人、flow、modelVersion、application、scene
     */
    T get(Long id, String designBaseBeanString);

    /**
     * 获取设计请求参数
     * @param dataString 数据内容
     * @param search
     * @param designBaseBeanString JSON：DesignBaseBean，当前租户、操作人、flow、modelVersion、application、scene
     */
    ParamGroupSettingBean getRequest(String dataString, String search, String designBaseBeanString);

    /**
     * 获取组件字段信息
     */
    default List<ComponentFieldBean> getComponentFieldInfo(String dataString, String designBaseBeanString){
        // Default with no fields: a new empty list on each call, so callers may add to it.
        List<ComponentFieldBean> componentFieldBeans = new ArrayList<>();
        return componentFieldBeans;
    }

    /**
     * Default with no modules: a new empty list on each call.
     */
    default List<ComponentModuleBean> getComponentModuleInfo(String dataString, String designBaseBeanString){
        List<ComponentModuleBean> componentModuleBeans = new ArrayList<>();
        return componentModuleBeans;
    }

    /**
     * 执行
     * @param requestParams 请求参数
     * @param designBaseBean JSON：DesignBaseBean，当前租户、操作人、flow、modelVersion、application、scene
     */
    EsbRemoteResponse execute(String requestParams, String designBaseBean);


    /**
     * Default is an empty map, created new on each call.
     */
    default Map<String, String> getComponentFieldType() {
        return new HashMap<>();
    }
}
