package com.zalmevel.ebuilder.common.util;

/**
 * Stand-in for the host e-builder's business helpers.
 */
public final class EBBusinessUtil {

    /** business id of data that no business record owns */
    private static final String DEFAULT_BUSINESS_ID = "-1";

    private EBBusinessUtil() {
    }

    public static String getDefaultBusinessId() {
        return DEFAULT_BUSINESS_ID;
    }
}
