package com.zalmevel.common.baseserver.info;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the host platform's environment info: which modules a tenant has purchased.
 * Nothing is purchased here.
 */
@Component
public class BaseEnvInfoService {

    /**
     * @return whether the tenant purchased the module (its non-standard functions are shown)
     */
    public Boolean checkDisplayModule(String module, String tenantKey) {
        return false;
    }
}
