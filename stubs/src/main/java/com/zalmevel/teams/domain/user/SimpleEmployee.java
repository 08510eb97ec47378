/*
 * Holds an employee summary as plain fields with unchecked getters and setters, where id and
 * employeeId are separate values and admin defaults to false.
 */
package com.zalmevel.teams.domain.user;

/**
 * Stand-in for the host platform's employee summary (id, user name, tenant, department, admin flag).
 */
public class SimpleEmployee implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long employeeId;

    private String username;

    private String tenantKey;

    private Long departmentId;

    private boolean admin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
