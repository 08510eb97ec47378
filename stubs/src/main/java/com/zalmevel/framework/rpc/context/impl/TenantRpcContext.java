package com.zalmevel.framework.rpc.context.impl;

/**
 * Stand-in for the host platform's RPC context: the tenant and employee an incoming call carries,
 * and the tenant an outgoing call targets, per thread.
 */
public final class TenantRpcContext {

    private static final ThreadLocal<String> TENANT_KEY = new ThreadLocal<>();
    private static final ThreadLocal<Long> EMPLOYEE_ID = new ThreadLocal<>();
    private static final ThreadLocal<String> TARGET_TENANT_KEY = new ThreadLocal<>();

    private TenantRpcContext() {
    }

    public static String getTenantKey() {
        return TENANT_KEY.get();
    }

    public static void setTenantKey(String tenantKey) {
        TENANT_KEY.set(tenantKey);
    }

    public static Long getEmployeeIdLong() {
        return EMPLOYEE_ID.get();
    }

    public static void setEmployeeId(Long employeeId) {
        EMPLOYEE_ID.set(employeeId);
    }

    public static String getTargetTenantKey() {
        return TARGET_TENANT_KEY.get();
    }

    public static void setTargetTenantKey(String tenantKey) {
        TARGET_TENANT_KEY.set(tenantKey);
    }
}
