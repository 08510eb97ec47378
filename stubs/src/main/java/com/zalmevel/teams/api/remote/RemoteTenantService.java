package com.zalmevel.teams.api.remote;

import com.zalmevel.teams.api.tenant.Tenant;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host platform's tenant service: the tenants are the keys of the {@code stubs.tenants} setting,
 * none of them paid.
 */
@Component
public class RemoteTenantService {

    private final Map<String, Tenant> tenants = new ConcurrentHashMap<>();

    public RemoteTenantService(Environment environment) {
        Binder.get(environment).bind("stubs.tenants", Bindable.listOf(String.class)).orElse(new ArrayList<>())
                .forEach(tenantKey -> tenants.put(tenantKey, new Tenant(tenantKey, false)));
    }

    /**
     * @return the tenant, or null when no tenant has the key
     */
    public Tenant loadTenant(String tenantKey) {
        return tenantKey == null ? null : tenants.get(tenantKey);
    }
}
