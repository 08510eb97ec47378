package com.zalmevel.context;

/**
 * Stand-in for the host platform's flow-control context: the tenant key the current thread works
 * for, bound per thread.
 */
public final class WeaverSentinelContext {

    private static final ThreadLocal<String> TENANT_KEY = new ThreadLocal<>();

    private WeaverSentinelContext() {
    }

    public static void setTenantKey(String tenantKey) {
        TENANT_KEY.set(tenantKey);
    }

    public static String getTenantKey() {
        return TENANT_KEY.get();
    }
}
