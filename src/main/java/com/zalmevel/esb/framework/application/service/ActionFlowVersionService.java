/*
 * Service contract for action-flow versions. Add, edit and delete wrap their outcome in a
 * WeaResult, while the two lookups by action-flow id return plain values.
 */
package com.zalmevel.esb.framework.application.service;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.framework.service.EsbService;

import java.util.List;

import org.springframework.validation.annotation.Validated;

@Validated
@Deprecated
public interface ActionFlowVersionService extends EsbService<ActionFlowVersionEntity> {
    @Validated
    WeaResult<ActionFlowVersionEntity> addVersion(ActionFlowVersionEntity actionFlowVersionEntity);

    @Validated
    WeaResult<ActionFlowVersionEntity> editVersion(ActionFlowVersionEntity actionFlowVersionEntity);

    /**
     * Deleting needs the tenant key as well as the version id.
     */
    @Validated
    WeaResult<Boolean> deleteVersion(Long id, String tenantKey, Long simpleEmployeeId);

    /**
     * Looks up versions by action-flow id within one tenant.
     */
    List<ActionFlowVersionEntity> getListByActionFlowId(Long id, String tenantKey);

    /**
     * Counts versions by action-flow id without any tenant key argument.
     */
    Long getCountByActionFlowIdNoTenantKey(Long id);
}
