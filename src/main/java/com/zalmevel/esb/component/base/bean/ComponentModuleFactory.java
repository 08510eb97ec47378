/*
 * Static lookup from a module type string to a module value, kept in the shared MODULE_MAP.
 */
package com.zalmevel.esb.component.base.bean;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class ComponentModuleFactory {

    public final static Map<String, String> MODULE_MAP = new HashMap<>(64);

    public static String getModuleType(String type){
        if (StringUtils.isNotEmpty(type)){
            // Keys must be stored in upper case: "http" is looked up as "HTTP". A null or empty
            // type, or a missing key, returns null.
            String upperCaseType = type.toUpperCase();
            if (MODULE_MAP.containsKey(upperCaseType)){
                return MODULE_MAP.get(upperCaseType);
            }
        }
        return null;
    }
}
