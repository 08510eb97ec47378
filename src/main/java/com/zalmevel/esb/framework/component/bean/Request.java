/*
 * Request contract: an id, its local request context, and a mutable map of named parameters that
 * can be read one by one, listed by name or replaced.
 */
package com.zalmevel.esb.framework.component.bean;

import java.util.Map;
import java.util.Set;

@Deprecated
public interface Request {
    Long getId();

    /**
     * 局部环境
     * @return 局部环境
     */
    RequestContext getRequestContext();

    Object getParameter(String key);

    void setParameters(Map<String, Object> parameters);

    Set<String> getParameterNames();

    Map<String, Object> getParameters();
}
