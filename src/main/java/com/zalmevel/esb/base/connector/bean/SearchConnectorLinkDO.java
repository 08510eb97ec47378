/*
 * Pairs a tenant key with a connector id as lookup input. Both fields are plain and unchecked, and
 * either may be null.
 */
package com.zalmevel.esb.base.connector.bean;

public class SearchConnectorLinkDO {
    private String tenantKey;
    private Long connectorId;

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Long getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(Long connectorId) {
        this.connectorId = connectorId;
    }

    @Override
    public String toString() {
        // Prints both fields with the tenant key in single quotes. Nulls print as the text null.
        return "SearchConnectorLinkDO{" +
                "tenantKey='" + tenantKey + '\'' +
                ", connectorId=" + connectorId +
                '}';
    }
}
