package com.zalmevel.framework.remote.client.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.api.rpc.EsbActionFlowInterface;
import com.zalmevel.esb.api.rpc.EsbActionFlowTrigger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.BeanFactoryAnnotationUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

import java.lang.reflect.Method;

/**
 * Stand-in for the host platform's generic REST rpc client: runs a call given as JSON (group, serviceName,
 * methodName, restParameterTypes, restArguments) on the context's provider of the service for that group
 * (the bean named or {@code @Qualifier}-ed by the group). Without one, {@code EsbActionFlowInterface} calls
 * go to its fallback {@code EsbActionFlowTrigger}, as the host does. The answer is the result as JSON.
 */
@Component
public class RestRpcClient implements BeanFactoryAware {

    private BeanFactory beanFactory;

    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = beanFactory;
    }

    public String doInvoke(String json) {
        JSONObject call = JSON.parseObject(json);
        String methodName = call.getString("methodName");
        if (methodName == null) {
            throw new IllegalArgumentException("rpc call without methodName: " + json);
        }
        Class<?> service = ClassUtils.resolveClassName(call.getString("serviceName"), getClass().getClassLoader());
        JSONArray typeNames = call.getJSONArray("restParameterTypes");
        JSONArray arguments = call.getJSONArray("restArguments");
        Class<?>[] types = new Class<?>[typeNames.size()];
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = ClassUtils.resolveClassName(typeNames.getString(i), getClass().getClassLoader());
            args[i] = arguments.getObject(i, types[i]);
        }
        Method method = ReflectionUtils.findMethod(service, methodName, types);
        if (method == null) {
            throw new IllegalArgumentException("no method " + methodName + " on " + service.getName());
        }
        return JSON.toJSONString(ReflectionUtils.invokeMethod(method, provider(service, call.getString("group")), args));
    }

    private Object provider(Class<?> service, String group) {
        try {
            return BeanFactoryAnnotationUtils.qualifiedBeanOfType(beanFactory, service, String.valueOf(group));
        } catch (NoSuchBeanDefinitionException e) {
            if (service == EsbActionFlowInterface.class) {
                return new EsbActionFlowTrigger();
            }
            throw e;
        }
    }
}
