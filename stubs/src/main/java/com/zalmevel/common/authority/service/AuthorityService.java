package com.zalmevel.common.authority.service;

import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.teams.security.context.TenantContext;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host platform's permission service: an employee holds the permission sets granted to him
 * in the {@code stubs.permissions} setting (tenant key, employee id, permission set codes), and no others.
 */
@Component
public class AuthorityService {

    private final List<Grant> grants;

    public AuthorityService(Environment environment) {
        this.grants = Binder.get(environment)
                .bind("stubs.permissions", Bindable.listOf(Grant.class)).orElse(new ArrayList<>());
    }

    /**
     * Checks the employee in the tenant of the current request (or of the current rpc call).
     */
    public Boolean checkPermissionSet(String menuCode, String permissionSetCode, Long employeeId) {
        String tenantKey = TenantContext.getCurrentTenantKey() != null
                ? TenantContext.getCurrentTenantKey() : TenantRpcContext.getTenantKey();
        return checkPermissionSet(tenantKey, employeeId, menuCode, permissionSetCode);
    }

    /**
     * @return whether the employee of the tenant was granted the permission set of the menu
     */
    public Boolean checkPermissionSet(String tenantKey, Long employeeId, String menuCode, String permissionSetCode) {
        if (tenantKey == null || employeeId == null || menuCode == null || permissionSetCode == null
                || !permissionSetCode.startsWith(menuCode + ".")) {
            return false;
        }
        return grants.stream().anyMatch(g -> tenantKey.equals(g.getTenantKey()) && employeeId.equals(g.getEmployeeId())
                && g.getPermissionSets().contains(permissionSetCode));
    }

    /** one employee's granted permission sets */
    public static class Grant {
        private String tenantKey;
        private Long employeeId;
        private List<String> permissionSets = new ArrayList<>();

        public String getTenantKey() {
            return tenantKey;
        }

        public void setTenantKey(String tenantKey) {
            this.tenantKey = tenantKey;
        }

        public Long getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(Long employeeId) {
            this.employeeId = employeeId;
        }

        public List<String> getPermissionSets() {
            return permissionSets;
        }

        public void setPermissionSets(List<String> permissionSets) {
            this.permissionSets = permissionSets;
        }
    }
}
