/*
 * Serializable bean naming who performed an operation: employee id, user name, tenant key,
 * department and admin flag.
 */
package com.zalmevel.esb.api.entity;

import java.io.Serializable;

/**
 * 操作人信息，随调用传给业务模块的触发接口
 */
public class EsbUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so null when no employee was set.
     */
    private Long employeeId;

    private String userName;

    private String tenantKey;

    /**
     * Primitive boolean, so an unset value reads as false rather than null, unlike the boxed ids.
     */
    private boolean admin;

    private Long departmentId;

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }
}
