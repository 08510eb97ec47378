/*
 * Service contract for application events. For one application id and tenant it returns the event
 * and the list icon, and for one action-flow id it returns the event list.
 */
package com.zalmevel.esb.framework.application.service;

import com.zalmevel.esb.base.bean.application.AppListComponentIcon;
import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.framework.entity.ApplicationEventEntity;
import com.zalmevel.esb.framework.service.EsbService;

import java.util.List;

import org.springframework.validation.annotation.Validated;

@Validated
@Deprecated
public interface EsbApplicationEventService extends EsbService<ApplicationEventEntity> {
    /**
     * Unlike the other lookups, this one also takes the calling employee's id.
     */
    ApplicationEventEntity getEventByApplicatipnId(Long applicationId, String tenantKey,Long simpleEmployeeId);

    AppListComponentIcon getIconByApplicatipnId(Long applicationId, String tenantKey);

    List<EventEntity> getEventListByActionFlowId(Long id, String tenantKey );
}
