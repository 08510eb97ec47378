/*
 * Resolves facts about the application that owns an event or a flow. The event-based methods first
 * find the esb_application_event row whose data_id is the event id, take its application id, and
 * then load the application row. Both lookups skip rows whose delete_type is not 0, and, except in
 * getAppCreator, both are limited to the given tenant. A missing row anywhere along the chain
 * yields false or null rather than an error.
 */
package com.zalmevel.esb.framework.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.zalmevel.esb.base.entity.core.BaseEntity;
import com.zalmevel.esb.base.entity.designer.ApplicationEntity;
import com.zalmevel.esb.framework.dao.ApplicationDao;
import com.zalmevel.esb.framework.dao.ApplicationEventDao;
import com.zalmevel.esb.framework.entity.ApplicationEventEntity;
import com.zalmevel.esb.framework.service.ApplicationService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean; the two DAOs are wired through the setters below.
 */
@Service
public class ApplicationServiceImpl implements ApplicationService {
    private ApplicationDao applicationDao;
    private ApplicationEventDao applicationEventDao;

    @Autowired
    public void setApplicationDao(ApplicationDao applicationDao) {
        this.applicationDao = applicationDao;
    }

    @Autowired
    public void setApplicationEventDao(ApplicationEventDao applicationEventDao) {
        this.applicationEventDao = applicationEventDao;
    }

    /**
     * Returns true only when the event is linked to a live application whose status equals
     * start_using, ignoring case. A missing link, a missing application or any other status gives
     * false.
     */
    @Override
    public Boolean appIsEnable(Long eventId, String tenantKey) {
        QueryWrapper<ApplicationEventEntity> eventQueryWrapper = new QueryWrapper<>();
        eventQueryWrapper.eq("data_id", eventId)
                .eq("tenant_key", tenantKey)
                .eq("delete_type", 0);
        ApplicationEventEntity applicationEventEntity = applicationEventDao.selectOne(eventQueryWrapper);
        if (applicationEventEntity != null) {
            Long applicationId = applicationEventEntity.getApplicationId();
            QueryWrapper<ApplicationEntity> applicationQueryWrapper = new QueryWrapper<>();
            applicationQueryWrapper.eq("id", applicationId)
                    .eq("tenant_key", tenantKey)
                    .eq("delete_type", 0);
            ApplicationEntity applicationEntity = applicationDao.selectOne(applicationQueryWrapper);
            if (applicationEntity != null) {
                String status = applicationEntity.getStatus();
                // The literal comes first, so a null status simply fails the match.
                if ("start_using".equalsIgnoreCase(status)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same two-step lookup as appIsEnable and returns the application's name, or null
     * when either row is absent.
     */
    @Override
    public String getAppName(Long eventId, String tenantKey) {
        QueryWrapper<ApplicationEventEntity> eventQueryWrapper = new QueryWrapper<>();
        eventQueryWrapper.eq("data_id", eventId)
                .eq("tenant_key", tenantKey)
                .eq("delete_type", 0);
        ApplicationEventEntity applicationEventEntity = applicationEventDao.selectOne(eventQueryWrapper);
        if (ObjectUtil.isNotEmpty(applicationEventEntity)) {
            Long applicationId = applicationEventEntity.getApplicationId();
            QueryWrapper<ApplicationEntity> applicationQueryWrapper = new QueryWrapper<>();
            applicationQueryWrapper.eq("id", applicationId)
                    .eq("tenant_key", tenantKey)
                    .eq("delete_type", 0);
            ApplicationEntity applicationEntity = applicationDao.selectOne(applicationQueryWrapper);
            if (ObjectUtil.isNotEmpty(applicationEntity)) {
                return applicationEntity.getName();
            }
        }
        return null;
    }

    /**
     * Looks up the link by event id alone and then uses the link's own tenant key for the
     * application query, so the caller needs no tenant.
     */
    @Override
    public Long getAppCreator(Long eventId) {
        QueryWrapper<ApplicationEventEntity> eventQueryWrapper = new QueryWrapper<>();
        eventQueryWrapper.eq("data_id", eventId)
                .eq("delete_type", 0);
        ApplicationEventEntity applicationEventEntity = applicationEventDao.selectOne(eventQueryWrapper);
        if (ObjectUtil.isNotEmpty(applicationEventEntity)) {
            Long applicationId = applicationEventEntity.getApplicationId();
            String tenantKey = applicationEventEntity.getTenantKey();
            QueryWrapper<ApplicationEntity> applicationQueryWrapper = new QueryWrapper<>();
            applicationQueryWrapper.eq("id", applicationId)
                    .eq("tenant_key", tenantKey)
                    .eq("delete_type", 0);
            ApplicationEntity applicationEntity = applicationDao.selectOne(applicationQueryWrapper);
            if (ObjectUtil.isNotEmpty(applicationEntity)) {
                Long creator = applicationEntity.getCreator();
                // A creator of null or 0 is reported as null, so callers see a single kind of
                // absent value.
                if (creator != null && creator != 0L) {
                    return creator;
                }
            }
        }
        return null;
    }

    /**
     * Returns null without querying when either argument is null or empty. Otherwise it matches
     * the application's id column against esbFlowId, together with the tenant and delete_type 0,
     * and returns that row's name.
     */
    @Override
    public String getAppName(String esbFlowId, String tenantKey) {
        if (StringUtils.isNotEmpty(esbFlowId) && StringUtils.isNotEmpty(tenantKey)) {
            ApplicationEntity application = new LambdaQueryChainWrapper<>(applicationDao)
                    .eq(BaseEntity::getId, esbFlowId)
                    .eq(BaseEntity::getTenantKey, tenantKey)
                    .eq(BaseEntity::getDeleteType, 0)
                    .one();
            if (application != null) {
                return application.getName();
            }

        }

        return null;
    }

}
