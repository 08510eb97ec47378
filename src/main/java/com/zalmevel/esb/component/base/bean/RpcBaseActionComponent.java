/*
 * Base class for RPC action components in which every interface method has a do-nothing body, so a
 * subclass overrides only what it needs. The value methods return null, and the two info methods
 * keep the interface defaults, which return new empty lists. Callers must therefore handle null
 * from any method a subclass leaves as is.
 */
package com.zalmevel.esb.component.base.bean;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.component.base.bean.remote.EsbRemoteResponse;

import java.util.List;

public abstract class RpcBaseActionComponent<T> implements EsbRpcActionComponent<T> {
    @Override
    public ComponentType getComponentType() {
        // A subclass that keeps this gets null, so ComponentFactoryPostProcessor registers no name
        // for it.
        return null;
    }

    @Override
    public Class<T> getEntityClass() {
        return null;
    }

    @Override
    public CheckReport check(String dataString, String designBaseBeanString) {
        return null;
    }


    @Override
    public Long save(String dataString, String designBaseBeanString) {
        return null;
    }

    @Override
    public Boolean delete(Long id, String designBaseBeanString) {
        return null;
    }

    @Override
    public T get(Long id, String designBaseBeanString) {
        return null;
    }

    @Override
    public ParamGroupSettingBean getRequest(String dataString, String search, String designBaseBeanString) {
        return null;
    }

    @Override
    public List<ComponentFieldBean> getComponentFieldInfo(String dataString, String designBaseBeanString) {
        // Delegates to the interface default, which returns a new empty ArrayList on each call.
        return EsbRpcActionComponent.super.getComponentFieldInfo(dataString, designBaseBeanString);
    }

    @Override
    public List<ComponentModuleBean> getComponentModuleInfo(String dataString, String designBaseBeanString) {
        return EsbRpcActionComponent.super.getComponentModuleInfo(dataString, designBaseBeanString);
    }

    @Override
    public EsbRemoteResponse execute(String requestParams, String designBaseBean) {
        // Returns no response, so a subclass that keeps this gives callers null for every
        // execution.
        return null;
    }

}
