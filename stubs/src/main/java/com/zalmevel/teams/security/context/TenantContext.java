package com.zalmevel.teams.security.context;

import com.zalmevel.teams.api.tenant.Tenant;

/**
 * Stand-in for the host platform's tenant holder: the tenant of the current request, per thread.
 */
public final class TenantContext {

    private static final ThreadLocal<Tenant> CURRENT = new ThreadLocal<>();

    private TenantContext() {
    }

    public static Tenant getCurrentTenant() {
        return CURRENT.get();
    }

    public static String getCurrentTenantKey() {
        Tenant tenant = CURRENT.get();
        return tenant == null ? null : tenant.getTenantKey();
    }

    public static void setCurrentTenant(Tenant tenant) {
        CURRENT.set(tenant);
    }

    public static void clear() {
        CURRENT.remove();
    }
}
