package com.zalmevel.teams.api.tenant;

/**
 * Stand-in for the host platform's tenant: the key of the tenant and whether it has paid.
 */
public class Tenant implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** 租户key */
    private String tenantKey;

    /** 是否付费 */
    private Boolean isPay;

    public Tenant() {
    }

    public Tenant(String tenantKey, Boolean isPay) {
        this.tenantKey = tenantKey;
        this.isPay = isPay;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Boolean getIsPay() {
        return isPay;
    }

    public void setIsPay(Boolean isPay) {
        this.isPay = isPay;
    }
}
