package com.zalmevel.common.i18n.tool.util;

/**
 * Stand-in for the host platform's language helper: without per-user language settings every employee
 * reads the platform's default language, simplified Chinese (id 7).
 */
public final class I18nLanguageUtil {

    /** the platform's default language: simplified Chinese */
    private static final int DEFAULT_LANG_ID = 7;

    private I18nLanguageUtil() {
    }

    public static int getLangId(Long employeeId) {
        return DEFAULT_LANG_ID;
    }
}
