package com.zalmevel.esb.api.rest;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.zalmevel.esb.common.sdk.customForm.CustFieldDto;
import com.zalmevel.esb.common.sdk.customForm.CustomFormDto;
import com.zalmevel.esb.common.sdk.customForm.actionFlow.ActionFlowQueryDto;
import com.zalmevel.esb.common.sdk.customForm.actionFlow.ActionFlowVo;
import com.zalmevel.esb.common.sdk.customForm.actionFlow.FieldLinkageQuery;

import java.util.List;
import java.util.Map;

/**
 * 自定义表单与集成流对接rest服务
 *
 */
public interface EsbCustomFlowRest {

    /**
     * 自定义获取标准流程
     * @return
     */
    CustomFormDto getCustomForm(Long applicationId, String formType, Long employeeId);

    /**
     * 自定义获取表单触发器对应的eventAccess目录
     * @param actionFlowQueryDto
     * @return
     */
    IPage<ActionFlowVo> getCustomEvent(ActionFlowQueryDto actionFlowQueryDto) throws Exception;

    /**
     * 自定义获取OutCustomFields
     * @param actionFlowQueryDto
     * @return
     */
    List<CustFieldDto> getOutCustomFields(ActionFlowQueryDto actionFlowQueryDto);

    /**
     * 自定义获取流中对应接口使用情况
     * @param fieldLinkageQuery
     * @return
     */
    List<ActionFlowVo> getAppIdWithDataSource(FieldLinkageQuery fieldLinkageQuery) throws Exception;

    /**
     * 集成流是否为空
     * @param applicationIds
     * @return
     */
    Map<String, Boolean> applicationsIsEmpty(List<Long> applicationIds, String tenantKey);

}
