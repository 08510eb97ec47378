/*
 * Gives a default EsbCustomFlowRest in which every method returns null. Page, list and map results
 * are therefore null rather than empty, so a caller must test each return before iterating it.
 */
package com.zalmevel.esb.api.rest;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.zalmevel.esb.common.sdk.customForm.CustFieldDto;
import com.zalmevel.esb.common.sdk.customForm.CustomFormDto;
import com.zalmevel.esb.common.sdk.customForm.actionFlow.ActionFlowQueryDto;
import com.zalmevel.esb.common.sdk.customForm.actionFlow.ActionFlowVo;
import com.zalmevel.esb.common.sdk.customForm.actionFlow.FieldLinkageQuery;

import java.util.List;
import java.util.Map;

public class EsbCustomFlowDefaultRest implements EsbCustomFlowRest {
    @Override
    public CustomFormDto getCustomForm(Long applicationId, String formType, Long employeeId) {
        return null;
    }

    @Override
    public IPage<ActionFlowVo> getCustomEvent(ActionFlowQueryDto actionFlowQueryDto) throws Exception {
        // Keeps the throws Exception clause from the interface even though the body never throws.
        return null;
    }

    @Override
    public List<CustFieldDto> getOutCustomFields(ActionFlowQueryDto actionFlowQueryDto) {
        return null;
    }

    @Override
    public List<ActionFlowVo> getAppIdWithDataSource(FieldLinkageQuery fieldLinkageQuery) {
        // Leaves out the interface's throws Exception, so callers using this class directly need
        // not catch it.
        return null;
    }

    @Override
    public Map<String, Boolean> applicationsIsEmpty(List<Long> applicationIds, String tenantKey) {
        // Gives null instead of a map from application id to an emptiness flag.
        return null;
    }


}
