/*
 * Demo trigger component whose configuration uses the same kind of in-memory store as the action
 * demo but in a separate instance. Beside the store, a static map records an on/off state per
 * component. toggleState records a state only for an id the store already holds. Deleting a
 * configuration also clears its state.
 */
package com.zalmevel.esb.component.demo;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.component.base.bean.BaseEventComponent;
import com.zalmevel.esb.component.base.stereotype.Event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 触发组件DEMO：触发组件示例，配置为JSONObject；启用、停用只记录状态
 */
@Event
public class DemoEventComponent extends BaseEventComponent<JSONObject> {

    private static final DemoDataStore STORE = new DemoDataStore();

    /**
     * Holds only ids that passed the store check in toggleState; a missing key means the state was
     * never toggled.
     */
    private static final Map<Long, Boolean> STATES = new ConcurrentHashMap<>();

    @Override
    public ComponentType getComponentType() {
        return ComponentType.EVENT_DEMO;
    }

    @Override
    public Class<JSONObject> getEntityClass() {
        return JSONObject.class;
    }

    @Override
    public CheckReport check(JSONObject data) {
        return DemoDataStore.check(data);
    }

    @Override
    public Long save(JSONObject data) {
        return STORE.save(data);
    }

    /**
     * 删除配置时一并删除启用状态
     */
    @Override
    public Boolean delete(Long id) {
        if (id != null) {
            // Cleared even when the store has no entry, so no state outlives its configuration.
            STATES.remove(id);
        }
        return STORE.delete(id);
    }

    @Override
    public JSONObject get(Long id) {
        return STORE.get(id);
    }

    @Override
    public ParamGroupSettingBean getRequest(JSONObject data, String requestData) {
        return DemoDataStore.params(getComponentType(), data);
    }

    /**
     * 只记录已保存组件的状态，未保存的组件返回false
     */
    @Override
    public Boolean toggleState(Long componentId, boolean state) {
        // Returns false for a null id or an unsaved component, and then records nothing.
        if (!STORE.contains(componentId)) {
            return false;
        }
        STATES.put(componentId, state);
        return true;
    }

    /**
     * 组件的启用状态，从未切换过为null
     */
    public Boolean getState(Long componentId) {
        // Null here means never toggled, which callers must tell apart from false, meaning
        // disabled.
        return componentId == null ? null : STATES.get(componentId);
    }
}
