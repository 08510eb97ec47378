/*
 * Declares the contract for components that perform an action when triggered: a lifecycle of init,
 * execute and destroy, a synchronous call that returns the result as a ParamGroupSettingBean, and
 * per-component state for the id, the salt and an HTTP client context that can carry data such as
 * cookies between calls.
 */
package com.zalmevel.esb.component.base.bean;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;

import java.util.Map;

import org.apache.http.client.protocol.HttpClientContext;

/**
 * 动作执行组件接口，有事件触发，并且需要做出一些动作操作，可以实现该接口
 *
 * @param <T>
 */
public interface ActionComponent<T> extends EsbComponent<T> {

    /**
     * 初始化组件
     */
    void init(Map<String, Object> initParams);

    /**
     * 执行组件
     */
    void execute(Request request, Response response);

    /**
     * 推荐在执行任务的最后一步执行销毁组件
     */
    void destroy();

    /**
     * 同步调用，获取结果
     * @return
     */
    ParamGroupSettingBean getResponse(T data, String requestData);

    default ParamGroupSettingBean getResponse(T data) {
        // Delegates with a null requestData, so implementations of the two-argument form must
        // accept null.
        return getResponse(data, null);
    }

    default ParamGroupSettingBean getResponse(Long id) {
        T data = get(id);
        return getResponse(data);
    }

    /**
     * 设置ID，如果该组件既有事件组件表，也有动作执行组件表，可以考虑在2个地方都存储ID
     *
     * @param id
     */
    void setComponentId(Long id);

    /**
     * 获取组件ID，如果该组件既有事件组件表，也有动作执行组件表，可以考虑在2个地方都存储ID
     */
    Long getComponentId();

    /**
     * 设置流程级别落库分盐信息
     */
    void setSalt(String saltId);

    /**
     * 获取流程级别落库分盐信息
     */
    String getSalt();

    /**
     * 上下文，存储一些携带的片段数据，比如可以存储返回的cookie
     */
    void setHttpContext(HttpClientContext httpContext);

    /**
     * 获取上下文，存储一些携带的片段数据，比如可以存储返回的cookie
     */
    HttpClientContext getHttpContext();
}
