/*
 * Holds one shared, mutable static map from component type text to the name that ComponentFactory
 * passes to getBean.
 */
package com.zalmevel.esb.framework.component.factory;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class ComponentNameFactory {
    public static Map<String, String> COMPONENT_NAME_MAP = new HashMap<String, String>(256);
}
