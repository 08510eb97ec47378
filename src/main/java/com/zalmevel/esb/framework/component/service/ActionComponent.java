/*
 * Extends the shared component contract with an action lifecycle of init, execute and destroy. It
 * adds response-side parameter building and per-run context: the component id, a salt and the
 * Apache HttpClientContext of the current request. Both one-argument response overloads funnel
 * into the abstract two-argument form.
 */
package com.zalmevel.esb.framework.component.service;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.esb.framework.component.bean.Request;
import com.zalmevel.esb.framework.component.bean.Response;

import java.util.Map;

import org.apache.http.client.protocol.HttpClientContext;

@Deprecated
public interface ActionComponent<T> extends EsbComponent<T> {

    void init(Map<String, Object> map);

    void execute(Request request, Response response);

    void destroy();

    /**
     * 组件运行时逻辑
     */
    ParamGroupSettingBean getResponse(T config, String Response);

    /**
     * Delegates with a null response string, so implementations of the two-argument form must
     * accept null.
     */
    default ParamGroupSettingBean getResponse(T config) {
        return getResponse(config, null);
    }

    /**
     * Loads the config through get(id) from the base contract before building the response.
     */
    default ParamGroupSettingBean getResponse(Long id) {
        T config = get(id);
        return getResponse(config);
    }

    /**
     * 设置ComponentID
     */
    void setComponentId(Long componentId);

    /**
     * 获取ComponentID
     */
    Long getComponentId();

    /**
     * 设置SALT
     */
    void setSalt(String salt);

    /**
     * 获取SALT
     */
    String getSalt();

    /**
     * 动作组件：设置当前请求的HttpContext
     */
    void setHttpContext(HttpClientContext httpContext);

    HttpClientContext getHttpContext();
}
