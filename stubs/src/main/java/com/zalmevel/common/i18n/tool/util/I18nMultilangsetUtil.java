package com.zalmevel.common.i18n.tool.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host platform's multi-language field store: keeps the default text of each record's
 * translatable field (module, table.field, record id) in memory.
 */
public final class I18nMultilangsetUtil {

    private static final Map<String, String> DEFAULT_VALUES = new ConcurrentHashMap<>();

    private I18nMultilangsetUtil() {
    }

    /**
     * @param values record id to the field's default text
     */
    public static void syncMultilangsetDefaultValue(String module, String field, Map<String, String> values) {
        values.forEach((id, text) -> DEFAULT_VALUES.put(module + ":" + field + ":" + id, text == null ? "" : text));
    }

    /**
     * The same for a multi-line field.
     */
    public static void syncMultilangsetMultilineDefaultValue(String module, String field, Map<String, String> values) {
        syncMultilangsetDefaultValue(module, field, values);
    }
}
