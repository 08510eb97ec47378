/*
 * Finds ESB component beans by ComponentType. During Spring start-up, setApplicationContext stores
 * the context and afterPropertiesSet scans every EsbComponent bean into static enum maps: one
 * holding all typed components, plus separate maps for event and action components. The lookup
 * methods take a type or its text form, use the maps to learn whether the type is registered and
 * which class it has, and then fetch the bean by its registered name from
 * CustomizeSpringContextHolder. Before the scan runs, every lookup returns null.
 */
package com.zalmevel.esb.component.base.bean;

import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.StringToEumAble;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 组件工厂类，负责获取组件实现类
 *
 */
@Component
public class ComponentFactory implements InitializingBean, ApplicationContextAware {

    private static Logger logger = LoggerFactory.getLogger(ComponentFactory.class);

    /**
     * Static so the lookup methods can be called without a factory instance; afterPropertiesSet
     * fills them.
     */
    private static final Map<ComponentType, EsbComponent> COMPONENT_MAP;
    private static final Map<ComponentType, EventComponent> EVENT_COMPONENT_MAP;
    private static final Map<ComponentType, ActionComponent> ACTION_COMPONENT_MAP;

    static {
        COMPONENT_MAP = new EnumMap<>(ComponentType.class);
        EVENT_COMPONENT_MAP = new EnumMap<>(ComponentType.class);
        ACTION_COMPONENT_MAP = new EnumMap<>(ComponentType.class);
    }

    private static ApplicationContext appContext;

    public static EsbComponent getComponent(String componentType){
        // Text that matches no ComponentType yields null here, and the caller gets null instead of
        // an exception.
        ComponentType iEnum = StringToEumAble.getIEnum(ComponentType.class, componentType);
        if (iEnum != null) {
            return getComponent(iEnum);
        } else {
            return null;
        }
    }

    public static EsbComponent getComponent(ComponentType componentType) {
        // Returns null for types no bean reported; otherwise the cached instance only supplies its
        // class, and the bean returned is fetched by name from the container on every call.
        if (COMPONENT_MAP.containsKey(componentType)) {
            EsbComponent component = COMPONENT_MAP.get(componentType);
            String name = ComponentNameFactory.COMPONENT_NAME_MAP.get(componentType.toString());
            return CustomizeSpringContextHolder.getBean(name, component.getClass());
        } else {
            return null;
        }
    }

    public static EventComponent getEventComponent(String componentType){
        ComponentType iEnum = StringToEumAble.getIEnum(ComponentType.class, componentType);
        if (iEnum != null) {
            return getEventComponent(iEnum);
        } else {
            return null;
        }
    }

    public static EventComponent getEventComponent(ComponentType componentType) {
        if (EVENT_COMPONENT_MAP.containsKey(componentType)) {
            EventComponent component = EVENT_COMPONENT_MAP.get(componentType);
            String name = ComponentNameFactory.COMPONENT_NAME_MAP.get(componentType.toString());
            return CustomizeSpringContextHolder.getBean(name, component.getClass());
        } else {
            return null;
        }
    }

    public static ActionComponent getActionComponent(String componentType){
        ComponentType iEnum = StringToEumAble.getIEnum(ComponentType.class, componentType);
        if (iEnum != null) {
            return getActionComponent(iEnum);
        } else {
            return null;
        }
    }

    public static ActionComponent getActionComponent(ComponentType componentType) {
        if (ACTION_COMPONENT_MAP.containsKey(componentType)) {
            ActionComponent component = ACTION_COMPONENT_MAP.get(componentType);
            String name = ComponentNameFactory.COMPONENT_NAME_MAP.get(componentType.toString());
            return CustomizeSpringContextHolder.getBean(name, component.getClass());
        } else {
            return null;
        }
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls setApplicationContext before afterPropertiesSet, so appContext is set by
        // the time this scan runs.
        try {
            Collection<EsbComponent> collection = appContext.getBeansOfType(EsbComponent.class).values();
            for (Iterator<EsbComponent> iterator = collection.iterator(); iterator.hasNext(); ) {
                EsbComponent component = iterator.next();
                // Beans without a type cannot be keyed in the enum maps and are skipped.
                if (component.getComponentType() == null) {
                    continue;
                }
                // If two beans report the same type, the one scanned later replaces the earlier
                // entry.
                COMPONENT_MAP.put(component.getComponentType(), component);

                //指定类型添加
                if (component instanceof EventComponent) {
                    EVENT_COMPONENT_MAP.put(component.getComponentType(), (EventComponent) component);
                } else if (component instanceof ActionComponent) {
                    ACTION_COMPONENT_MAP.put(component.getComponentType(), (ActionComponent) component);
                }
            }
        } catch (Exception e) {
            // Fails creation of this bean and keeps the original exception as the cause.
            throw new RuntimeException("扫描ESB component组件失败：", e);
        }
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        appContext = applicationContext;
    }
}
