/*
 * Deprecated service that reads flow entities by action-flow version id within a tenant.
 */
package com.zalmevel.esb.framework.service;

import com.zalmevel.esb.base.entity.designer.FlowEntity;

import java.util.List;

/**
 * @Description :流service层
 */
@Deprecated
public interface FlowService extends EsbService<FlowEntity> {

    List<FlowEntity> getFlowListByActionFlowVersionId(Long id, String tenantKey);

}
