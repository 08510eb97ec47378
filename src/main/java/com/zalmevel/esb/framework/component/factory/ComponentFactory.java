/*
 * Spring bean that, during startup, sorts every EsbComponent bean in the context by its
 * ComponentType into three static EnumMaps: all components, event components and action
 * components. Spring calls setApplicationContext before afterPropertiesSet, which the scan relies
 * on because it reads the static appContext. Each static lookup first turns a name into the enum,
 * then checks that the type is registered. It fetches the bean again from
 * CustomizeSpringContextHolder, using the name stored in ComponentNameFactory.COMPONENT_NAME_MAP
 * under the enum's toString() and the registered instance's class. Lookups made before the scan
 * runs find empty maps and return null.
 */
package com.zalmevel.esb.framework.component.factory;

import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.StringToEumAble;
import com.zalmevel.esb.framework.component.service.ActionComponent;
import com.zalmevel.esb.framework.component.service.EsbComponent;
import com.zalmevel.esb.framework.component.service.EventComponent;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
@Deprecated
public class ComponentFactory implements InitializingBean, ApplicationContextAware {

    private static Logger logger = LoggerFactory.getLogger(ComponentFactory.class);

    //组件注入集合
    private static final Map<ComponentType, EsbComponent> COMPONENT_MAP = new EnumMap<>(ComponentType.class);
    //事件组件注入集合
    private static final Map<ComponentType, EventComponent> EVENT_COMPONENT_MAP = new EnumMap<>(ComponentType.class);
    //行动组件注入集合
    private static final Map<ComponentType,ActionComponent> ACTION_COMPONENT_MAP = new EnumMap<>(ComponentType.class);

    /**
     * Static but written by the instance callback, so it is shared by all callers and holds only
     * the context of the last instance created.
     */
    private static ApplicationContext appContext;



    /**
     * 通过组件名称获取对应的类
     * @param componentName 组件名称
     * @return 组件类
     */
    public static EsbComponent getComponent(String componentName) {
        // When the name converts to no enum constant the result is null, and the method returns
        // null rather than throwing.
        ComponentType componentType = StringToEumAble.getIEnum(ComponentType.class, componentName);
        if (componentType != null) {
            return getComponent(componentType);
        }
        return null;
    }

    /**
     * 通过组件类型获取组件类
     * @param componentType 组件类型
     * @return EsbComponent
     */
    public static EsbComponent getComponent(ComponentType componentType) {
        // The registered instance is used only for its class; the object returned comes from the
        // context holder.
        if (COMPONENT_MAP.containsKey(componentType)) {
            EsbComponent esbComponent =  COMPONENT_MAP.get(componentType);
            // The name is looked up by the enum's toString() text, so COMPONENT_NAME_MAP must use
            // that same text as its key for this type.
            String path = ComponentNameFactory.COMPONENT_NAME_MAP.get(componentType.toString());
            return CustomizeSpringContextHolder.getBean(path,esbComponent.getClass());
        }
        return null;
    }

    /**
     * 通过组件名称获取事件组件类
     * @param componentName 组件名称
     * @return  事件组件类
     */
    public static EventComponent getEventComponent(String componentName) {
        ComponentType componentType = StringToEumAble.getIEnum(ComponentType.class, componentName);
        if (componentType != null) {
            return getEventComponent(componentType);
        }
        return null;
    }

    /**
     * 通过组件类型获取事件组件类
     * @param componentType 组件类型
     * @return 事件组件类
     */
    public static EventComponent getEventComponent(ComponentType componentType) {
        // Only types registered as EventComponent pass; a type that is in COMPONENT_MAP alone
        // returns null here.
        if (EVENT_COMPONENT_MAP.containsKey(componentType)) {
            EventComponent eventComponent = EVENT_COMPONENT_MAP.get(componentType);
            String path = ComponentNameFactory.COMPONENT_NAME_MAP.get(componentType.toString());
            return CustomizeSpringContextHolder.getBean(path, eventComponent.getClass());
        }
        return null;
    }

    /**
     * 通过组件名称获取行为组件
     * @param componentName 组件名称
     * @return  行为组件类
     */
    public static ActionComponent getActionComponent(String componentName) {
        ComponentType componentType = StringToEumAble.getIEnum(ComponentType.class, componentName);
        if (componentType != null) {
            return getActionComponent(componentType);
        }
        return null;
    }

    /**
     * 通过组件类型获取行为组件
     * @param componentType 组件类型数据
     * @return 行为组件
     */
    public static ActionComponent getActionComponent(ComponentType componentType) {
        // Only components that were not also EventComponent reach this map, so such a component
        // returns null here.
        if (ACTION_COMPONENT_MAP.containsKey(componentType)) {
            ActionComponent actionComponent = ACTION_COMPONENT_MAP.get(componentType);
            String path = ComponentNameFactory.COMPONENT_NAME_MAP.get(componentType.toString());
            return CustomizeSpringContextHolder.getBean(path, actionComponent.getClass());
        }
        return null;
    }

	/**
	 * 扫描容器中的ESB组件，按组件类型注册到各集合
	 *
	 * @throws Exception 扫描失败时抛出
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		try {
			Collection<EsbComponent> esbComponentCollection = appContext.getBeansOfType(EsbComponent.class)
					                                                  .values();
			for (EsbComponent esbComponent : esbComponentCollection) {
				// Components reporting no type are skipped and can never be reached through any
				// lookup.
				if (esbComponent.getComponentType() == null) {
					continue;
				}
				// If two beans report the same type, the one visited later replaces the earlier
				// one in every map it enters.
				COMPONENT_MAP.put(esbComponent.getComponentType(), esbComponent);
				// The else-if means a bean implementing both EventComponent and ActionComponent is
				// registered only as an event component.
				if (esbComponent instanceof EventComponent) {
					EVENT_COMPONENT_MAP.put(esbComponent.getComponentType(), (EventComponent) esbComponent);
				} else if (esbComponent instanceof ActionComponent) {
					ACTION_COMPONENT_MAP.put(esbComponent.getComponentType(), (ActionComponent) esbComponent);
				}
			}
		} catch (Exception ex) {
			// Wrapping the exception as unchecked makes the failure abort bean initialisation, so
			// the context does not start with partly filled maps hidden.
			throw new RuntimeException("扫描ESB component组件失败：", ex);
		}
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// Stored in the static field before afterPropertiesSet runs, which then reads it.
		appContext = applicationContext;
	}
}
