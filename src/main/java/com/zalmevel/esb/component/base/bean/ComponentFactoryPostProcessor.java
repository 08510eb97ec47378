/*
 * Registers, at startup, a map from the component type of each Action- or Event-annotated bean to
 * that bean's name. As a Spring BeanFactoryPostProcessor it runs after bean definitions are loaded
 * and before the container creates ordinary beans. It therefore builds its own throwaway instance
 * of each class by reflection, calls the public getComponentType method on it, and stores the
 * result in ComponentNameFactory.COMPONENT_NAME_MAP. Each bean is handled on its own, and a
 * reflection failure is logged and that bean is skipped.
 */
package com.zalmevel.esb.component.base.bean;

import com.zalmevel.esb.component.base.stereotype.Action;
import com.zalmevel.esb.component.base.stereotype.Event;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.stereotype.Component;

@Component
public class ComponentFactoryPostProcessor implements BeanFactoryPostProcessor {
    private static Logger logger = LoggerFactory.getLogger(ComponentFactoryPostProcessor.class);

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        // Each bean name is later passed to Class.forName, so it only resolves when the name
        // equals the fully qualified class name; any other name ends in the ClassNotFoundException
        // branch.
        String[] actionBeans = beanFactory.getBeanNamesForAnnotation(Action.class);
        String[] eventBeans = beanFactory.getBeanNamesForAnnotation(Event.class);

        // Action names come first, then Event names; a bean carrying both annotations appears
        // twice, and the second pass writes the same pair again.
        List<String> beanNames = new ArrayList<>();
        beanNames.addAll(Arrays.asList(actionBeans));
        beanNames.addAll(Arrays.asList(eventBeans));
        
        // 实例化每个组件并以其组件类型为键登记组件名
        Optional.of(beanNames)
            .orElseGet(ArrayList::new).stream().forEach(beanName -> {
                try
                {
                    Class<?> clazz = Class.forName(beanName);
                    // getMethod finds only public methods, inherited ones included, and it runs
                    // before any constructor, so a class without the method is skipped without
                    // being instantiated.
                    Method method = clazz.getMethod("getComponentType");

                    Constructor<?>[] constructors = clazz.getDeclaredConstructors();
                    Object obj = null;

                    // Only the first constructor in the array is used: after it sets obj, the next
                    // iteration breaks. The order getDeclaredConstructors returns is not defined,
                    // so with several constructors the one chosen can vary.
                    for (Constructor<?> constructor : constructors)
                    {
                        if (obj != null)
                        {
                            break;
                        }
                        int parameterCount = constructor.getParameterCount();
                        if (parameterCount > 0)
                        {
                            // Every argument passed to the constructor is null, or the default value of a primitive parameter.
                            Object[] params = new Object[parameterCount];
                            Class<?>[] paramTypes = constructor.getParameterTypes();
                            for (int i = 0; i < parameterCount; i++)
                            {
                                if (paramTypes[i].isPrimitive())
                                {
                                    // A one-element primitive array holds the type's default
                                    // value, e.g. int.class gives an int[] whose element reads
                                    // back as Integer 0, and boolean.class gives false.
                                    params[i] = Array.get(Array.newInstance(paramTypes[i], 1), 0);
                                }
                            }
                            obj = constructor.newInstance(params);
                        } else
                        {
                            obj = constructor.newInstance();
                        }
                    }
                    // A null argument array here means the method is called with no arguments.
                    Object result = method.invoke(obj, null);
                    if (result != null)
                    {
                        // The key is the result's toString, for example an enum constant's name; a
                        // later bean that returns the same key overwrites the earlier bean name.
                        ComponentNameFactory.COMPONENT_NAME_MAP.put(result.toString(),beanName);
                    }
                }catch (ClassNotFoundException e){
                    // Each failure is logged with the bean name and the loop moves on to the next
                    // bean, so these checked exceptions do not stop context startup.
                    logger.error("没找到这个类名,检查容器中维护的组件名字是否正确,beanName:{}",beanName);
                }catch (NoSuchMethodException e){
                    logger.error("组件中没找到getComponentType方法,检查组件的方法实现,beanName:{}",beanName);

                }catch (InvocationTargetException e){
                    logger.error("组件构造器实例化对象异常,检查组件的构造器实现,beanName:{}",beanName);

                }catch (InstantiationException e){
                    logger.error("组件构造器实例化对象异常,检查组件的构造器实现,beanName:{}",beanName);

                }catch (IllegalAccessException e){
                    logger.error("组件执行方法异常,0检查执行方法的参数是否一致,beanName:{}",beanName);

                }
            });
    }
}
