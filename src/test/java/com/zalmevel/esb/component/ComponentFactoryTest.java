/*
 * Checks the static lookups of ComponentFactory once the application context is up, using the demo
 * action and event components. The first test fetches each kind twice, by enum and by string, and
 * proves the two results are distinct objects that do not share state. The second test pins down
 * the lookups that yield null: a constant name where the value string is expected, an unknown
 * string, a type asked for through the wrong kind, and a type with no component.
 */
package com.zalmevel.esb.component;

import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.component.base.bean.ActionComponent;
import com.zalmevel.esb.component.base.bean.ComponentFactory;
import com.zalmevel.esb.component.base.bean.ComponentNameFactory;
import com.zalmevel.esb.component.base.bean.EsbComponent;
import com.zalmevel.esb.component.base.bean.EventComponent;
import com.zalmevel.esb.component.demo.DemoActionComponent;
import com.zalmevel.esb.component.demo.DemoEventComponent;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The component registry of the started context hands out a fresh demo component per call,
 * found by type and by the type's value string.
 */
@SpringBootTest(classes = EsbApplication.class)
class ComponentFactoryTest {

    @Test
    void registryHandsOutAFreshDemoComponentByTypeAndByValue() {
        ActionComponent action = ComponentFactory.getActionComponent(ComponentType.DEMO);
        ActionComponent byValue = ComponentFactory.getActionComponent("demo");
        assertInstanceOf(DemoActionComponent.class, action);
        assertInstanceOf(DemoActionComponent.class, byValue);
        // Two lookups of the same type must not return one shared instance.
        assertNotSame(action, byValue);
        action.setComponentId(7L);
        // Setting the id on one instance leaves the other's id null, which proves the state is
        // separate.
        assertNull(byValue.getComponentId());

        EventComponent event = ComponentFactory.getEventComponent(ComponentType.EVENT_DEMO);
        // This lookup only succeeds if the value string of EVENT_DEMO is "EVENT_DEMO", unlike
        // DEMO, whose value differs from its name.
        EsbComponent byValueString = ComponentFactory.getComponent("EVENT_DEMO");
        assertInstanceOf(DemoEventComponent.class, event);
        assertInstanceOf(DemoEventComponent.class, byValueString);
        assertNotSame(event, byValueString);
        // COMPONENT_NAME_MAP is keyed by the type's toString and holds the fully qualified name of
        // the implementing class.
        assertEquals(DemoEventComponent.class.getName(),
                ComponentNameFactory.COMPONENT_NAME_MAP.get(ComponentType.EVENT_DEMO.toString()));
    }

    @Test
    void lookupsMatchTheValueNotTheNameAndKeepActionsAndEventsApart() {
        // DEMO's value is "demo": the constant name finds nothing
        assertNull(ComponentFactory.getActionComponent("DEMO"));
        assertNull(ComponentFactory.getComponent("no-such-type"));
        // an event type is no action and an action type no event
        assertNull(ComponentFactory.getActionComponent(ComponentType.EVENT_DEMO));
        assertNull(ComponentFactory.getEventComponent("demo"));
        // a type without a component bean
        assertNull(ComponentFactory.getComponent(ComponentType.HTTP));
        // The untyped getComponent covers action types as well as event types.
        assertInstanceOf(DemoActionComponent.class, ComponentFactory.getComponent(ComponentType.DEMO));
    }
}
