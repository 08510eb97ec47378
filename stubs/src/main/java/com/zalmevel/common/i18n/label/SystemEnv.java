package com.zalmevel.common.i18n.label;

import java.util.List;

/**
 * Stand-in for the host platform's multi-language labels: without label tables, every label reads
 * as its default text, with placeholders {0}, {1} ... filled in order.
 */
public final class SystemEnv {

    private SystemEnv() {
    }

    public static String getHtmlLabelName(long labelId, String defaultText) {
        return defaultText;
    }

    public static String getHtmlLabelName(long labelId, Integer langId, String tenantKey, String defaultText, List<String> placeholders) {
        String text = defaultText;
        if (text != null && placeholders != null) {
            for (int i = 0; i < placeholders.size(); i++) {
                text = text.replace("{" + i + "}", String.valueOf(placeholders.get(i)));
            }
        }
        return text;
    }
}
