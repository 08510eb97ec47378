/*
 * Demo action component whose configuration is a free-form JSON object kept in an in-memory store.
 * Save, get and delete pass straight through to that store, and check reports an error for a null
 * or empty configuration. The request and response parameter structures are both built from the
 * configuration's keys, and the raw request text is ignored. On execution it loads the
 * configuration saved under this component's id, fails with a message if there is none, and
 * otherwise adds the configuration and any request parameters to the response context before
 * setting success.
 */
package com.zalmevel.esb.component.demo;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.ExecuteStatus;
import com.zalmevel.esb.component.base.bean.BaseActionComponent;
import com.zalmevel.esb.component.base.bean.Request;
import com.zalmevel.esb.component.base.bean.Response;
import com.zalmevel.esb.component.base.stereotype.Action;

/**
 * DEMO组件：动作组件示例，配置为JSONObject；执行时把组件配置和请求参数写入响应上下文
 */
@Action
public class DemoActionComponent extends BaseActionComponent<JSONObject> {

    /**
     * Static, so every instance of this class reads and writes the same entries; this store is a
     * separate object from the one the event demo holds.
     */
    private static final DemoDataStore STORE = new DemoDataStore();

    @Override
    public ComponentType getComponentType() {
        return ComponentType.DEMO;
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

    @Override
    public Boolean delete(Long id) {
        return STORE.delete(id);
    }

    @Override
    public JSONObject get(Long id) {
        return STORE.get(id);
    }

    @Override
    public ParamGroupSettingBean getRequest(JSONObject data, String requestData) {
        // Gives the same structure as getResponse: one string parameter per configuration key
        // except id.
        return DemoDataStore.params(getComponentType(), data);
    }

    @Override
    public ParamGroupSettingBean getResponse(JSONObject data, String requestData) {
        return DemoDataStore.params(getComponentType(), data);
    }

    @Override
    public void doExecute(Request request, Response response) {
        // The store hands back a copy, so adding it to the context leaves the stored configuration
        // unchanged.
        JSONObject data = STORE.get(getComponentId());
        if (data == null) {
            response.setStatus(ExecuteStatus.FAIL);
            response.setMessage("组件配置不存在: " + getComponentId());
            return;
        }
        response.addContext(data);
        // Parameters are optional; without them only the configuration reaches the context.
        if (request.getParameters() != null) {
            response.addContext(new JSONObject(request.getParameters()));
        }
        response.setStatus(ExecuteStatus.SUCCESS);
    }
}
