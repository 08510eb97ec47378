package com.zalmevel.teams.security;

/**
 * Stand-in for the host platform's string helper.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }
}
