package com.zalmevel.esb.component.base.bean;

import java.util.Map;
import java.util.Set;

/**
 * 请求基类
 */
public interface Request {

    /**
     * 请求id
     * @return
     */
    Long getId();

    /**
     * 获取请求上下文配置信息
     * @return
     */
    RequestContext getRequestContext();

    /**
     * 获取参数
     *
     * @param name 参数名
     * @return 返回参数
     */
    Object getParameter(String name);

    /**
     * 设置参数
     *
     * @param params 参数内容
     */
    void setParameters(Map<String, Object> params);

    /**
     * 获取参数名
     * @return
     */
    Set<String> getParameterNames();

    /**
     * 获取全部参数
     * @return
     */
    Map<String, Object> getParameters();
}
