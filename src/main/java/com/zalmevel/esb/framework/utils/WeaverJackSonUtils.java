/*
 * Gives one shared Jackson ObjectMapper that is configured once, when the class loads.
 */
package com.zalmevel.esb.framework.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 共用的 Jackson ObjectMapper，组件数据转换时使用
 */
public class WeaverJackSonUtils {

    /**
     * Registers every Jackson module found on the classpath and ignores unknown JSON properties
     * instead of failing the read.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
            .findAndRegisterModules()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private WeaverJackSonUtils() {
    }

    public static ObjectMapper getObjectMapper() {
        // The same instance goes to every caller, so reconfiguring it affects all of them.
        return OBJECT_MAPPER;
    }
}
