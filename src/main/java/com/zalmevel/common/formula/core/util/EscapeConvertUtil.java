/*
 * Converts text to and from an escaped form using the source/target pairs of EscapeEnum. A static
 * initialiser loads the pairs into two maps, and each method applies every entry of its map with
 * plain String.replace. Both methods return the input unchanged when it is blank, when the map is
 * empty, or when replacement throws, logging the error in that last case.
 */
package com.zalmevel.common.formula.core.util;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.zalmevel.common.formula.core.enums.EscapeEnum;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EscapeConvertUtil {
    private static final Logger logger = LoggerFactory
            .getLogger(EscapeConvertUtil.class);

    /**
     * Maps source to target; HashMap iteration order is unspecified, so the pairs are applied in
     * no fixed order.
     */
    private static Map<String, String> ESCAPE_MAP = new HashMap<>(8);

    private static Map<String, String> ANTI_ESCAPE_MAP = new HashMap<>(8);

    static {
        EscapeEnum[] escapeEnums = EscapeEnum.values();
        for (EscapeEnum escapeEnum : escapeEnums) {
            String source = escapeEnum.getSource();
            String target = escapeEnum.getTarget();
            // Skipping empty sides matters because replacing an empty string would insert the
            // target between every character.
            if (ObjectUtil.isEmpty(source) || ObjectUtil.isEmpty(target)) {
                continue;
            }
            ESCAPE_MAP.put(source, target);
            // If two enum entries share a target, the later source overwrites the earlier one
            // here, so anti-escaping restores only one of them.
            ANTI_ESCAPE_MAP.put(target, source);
        }
    }

    /**
     * 按转义表转义文本
     */
    public static String escapeText(String text) {
        // Blank covers null, empty and whitespace-only text, all of which are returned as given.
        if (StringUtils.isBlank(text)) {
            return text;
        }

        try {
            if (!CollectionUtil.isNotEmpty(ESCAPE_MAP)) {
                return text;
            }

            String result = text;
            for (Map.Entry<String, String> entry : ESCAPE_MAP.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Each replacement runs on the previous result, so text produced by one pair can
                // be rewritten by a later pair.
                result = result.replace(key, value);
            }
            return result;
        } catch (Exception e) {
            logger.error("escape text error", e);
            return text;
        }
    }

    /**
     * 按转义表反转义文本
     */
    public static String antiEscapeText(String text) {
        if (StringUtils.isBlank(text)) {
            return text;
        }

        try {
            if (!CollectionUtil.isNotEmpty(ANTI_ESCAPE_MAP)) {
                return text;
            }

            String result = text;
            for (Map.Entry<String, String> entry : ANTI_ESCAPE_MAP.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                result = result.replace(key, value);
            }
            return result;
        } catch (Exception e) {
            logger.error("anti escape text error", e);
            return text;
        }
    }

}
