/*
 * Spring component holding two tenant keys: a fixed shared key and a development key injected from
 * configuration.
 */
package com.zalmevel.esb.framework.common;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class EsbCommonKey {
    /**
     * Same literal as the tenant filter used in the component lookups.
     */
    private String all_tenantKey = "all_teams";

    /**
     * Read from the weaver.esb.dev-tenantKey property when the bean is created.
     */
    @Value("${weaver.esb.dev-tenantKey}")
    private String dev_tenantKey;

    public String getAll_tenantKey() {
        return all_tenantKey;
    }

    public String getDev_tenantKey() {
        return dev_tenantKey;
    }
}
