/*
 * Holds the shared mutable map from component type string to bean name, which
 * ComponentFactoryPostProcessor fills.
 */
package com.zalmevel.esb.component.base.bean;

import java.util.HashMap;
import java.util.Map;

public class ComponentNameFactory {

    public static Map<String,String> COMPONENT_NAME_MAP = new HashMap<>(256);

}
