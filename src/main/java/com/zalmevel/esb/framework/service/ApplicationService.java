package com.zalmevel.esb.framework.service;

public interface ApplicationService {

    Boolean appIsEnable(Long eventId, String tenantKey);

    String getAppName(Long eventId, String tenantKey);

    /**
     * The event is matched in every tenant, and the tenant of the matching relation row then
     * scopes the application lookup.
     */
    Long getAppCreator(Long eventId);

    /**
     * 通过业务流ID和租户key，获取所属应用名称
     *
     * @param esbFlowId 业务流ID
     * @param tenantKey 租户key
     * @return 所属应用名称
     */
    String getAppName(String esbFlowId, String tenantKey);
}
