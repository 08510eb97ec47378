/*
 * Supplies a default EsbActionFlowRest in which every method except getLogExpireDays ignores its
 * arguments and returns null. That null takes the place of the whole WeaResult, so callers get
 * neither a success nor a failure wrapper. getLogExpireDays alone answers with a successful result
 * holding 7. No fields are kept and no method calls another, so calls need no order and leave
 * nothing behind. Any caller working through this class has to test the return for null before
 * reading data from it.
 */
package com.zalmevel.esb.api.rest;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.dto.EsbActionConditionDTO;
import com.zalmevel.esb.api.dto.EsbBusinessModDataDto;
import com.zalmevel.esb.api.dto.EsbCopyActionFlowDTO;
import com.zalmevel.esb.api.dto.EsbCreateActionFlowByMouldDTO;
import com.zalmevel.esb.api.dto.EsbDeleteActionFlowDTO;
import com.zalmevel.esb.api.dto.EsbGetActionFlowDTO;
import com.zalmevel.esb.api.dto.EsbIncWorkflowDTO;
import com.zalmevel.esb.api.dto.EsbModifyApplicationDto;
import com.zalmevel.esb.api.dto.EsbResourceDTO;
import com.zalmevel.esb.api.dto.EsbSaveActionFlowDTO;
import com.zalmevel.esb.api.dto.EsbSaveActionFlowResultDTO;
import com.zalmevel.esb.api.dto.EsbSaveApproveTriggerDTO;
import com.zalmevel.esb.api.dto.EsbUpdateAppReadonlyDto;
import com.zalmevel.esb.api.dto.EsbUpdateAppStatusDto;
import com.zalmevel.esb.api.dto.EsbUpdateStatusDTO;
import com.zalmevel.esb.api.dto.FieldLoadingDTO;
import com.zalmevel.esb.api.dto.RequestDTO;
import com.zalmevel.esb.base.entity.designer.ApplicationEntity;

import java.util.List;
import java.util.Map;

/**
 * Holds no state and has no constructor logic, so every instance answers the same way to the same
 * call.
 */
public class EsbActionFlowDefaultRest implements EsbActionFlowRest {
    @Override
    public WeaResult<List<EsbIncWorkflowDTO>> getIncWorkFlowList() {
        // Returns null, not an empty list inside a success result, so a caller that iterates the
        // data must first test the result itself.
        return null;
    }

    @Override
    public WeaResult<Map<Long, Integer>> getApplicationCount(EsbActionConditionDTO esbActionConditionDTO) {
        // The per-id count map is not built; callers get null rather than a map of zeros.
        return null;
    }

    @Override
    public WeaResult<EsbSaveActionFlowResultDTO> saveActionFlow(EsbSaveActionFlowDTO saveActionFlowDTO) {
        // Nothing is saved, and no EsbSaveActionFlowResultDTO with a new id comes back.
        return null;
    }

    @Override
    public WeaResult deleteActionFlow(EsbDeleteActionFlowDTO deleteActionFlowDTO) {
        // No deletion takes place; the DTO is not read at all.
        return null;
    }

    @Override
    public WeaResult getActionFlowById(EsbGetActionFlowDTO esbGetActionFlowDTO) {
        return null;
    }

    @Override
    public WeaResult updateActionFlowStatus(EsbUpdateStatusDTO updateStetaDTO) {
        return null;
    }

    @Override
    public WeaResult saveApproveTrigger(EsbSaveApproveTriggerDTO saveApproveTriggerDTO) {
        return null;
    }

    @Override
    public WeaResult getActionFlowByWorkflowId(Long workflowId, String tenantKey, String module) {
        // The workflowId, tenantKey and module arguments are all ignored, as they are in the
        // plural form below.
        return null;
    }

    @Override
    public WeaResult<Map<Long, String>> getActionFlowByWorkflowIds(List<Long> workflowIds, String tenantKey, String module) {
        return null;
    }

    @Override
    public WeaResult deleteActionFlowByWorkflowId(Long workflowId, String tenantKey, String module, Long operator) {
        return null;
    }

    @Override
    public WeaResult deleteActionFlowByWorkflowIds(List<Long> workflowIds, String tenantKey, String module, Long operator) {
        // The list may be empty, null or full of duplicates and the outcome is the same null.
        return null;
    }

    @Override
    public WeaResult getConditionMapBaseId(String tenantKey) {
        return null;
    }

    @Override
    public WeaResult<ApplicationEntity> getActionFlowById(Long id, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult<ApplicationEntity> getActionFlowById(Long id, String tenantKey, Long operator) {
        // This overload with an operator gives the same null as the two-argument form above, so
        // neither one checks the operator.
        return null;
    }

    @Override
    public WeaResult<ApplicationEntity> getActionFlowByEventId(Long id, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult<List<ApplicationEntity>> getApplicationList(List<Long> appIds, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult<List<ApplicationEntity>> getApplicationList(List<Long> appIds, String tenantKey, Long operator) {
        return null;
    }

    @Override
    public WeaResult<Boolean> getEsbAuth(String tenantKey, Long operator) {
        // Null here is neither true nor false; code that unwraps this into a boolean must handle
        // it, as it must for the other auth and status checks below.
        return null;
    }

    @Override
    public WeaResult<Boolean> getEsbPayAuth(String tenantKey, Long operator) {
        return null;
    }

    @Override
    public WeaResult<Boolean> getEsbUserAuth(String tenantKey, Long operator) {
        return null;
    }

    @Override
    public WeaResult<Boolean> getEsbAuthAndAppStatus(Long id, String tenantKey, Long operator) {
        return null;
    }

    @Override
    public WeaResult<Boolean> getEsbStatusByTriggerCode(String triggerCode, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult<Boolean> getEsbStatusByTriggerCodeAndBusinessId(String triggerCode, String businessId, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult getComponentContext(RequestDTO reqParams) {
        return null;
    }

    @Override
    public WeaResult deleteActionFlowUnCheckRight(EsbDeleteActionFlowDTO deleteActionFlowDTO) {
        return null;
    }

    @Override
    public WeaResult saveActionFlowByJson(JSONObject actionFlowData) {
        return null;
    }

    @Override
    public List<WeaResult<EsbSaveActionFlowResultDTO>> saveActionFlowBatch(List<EsbSaveActionFlowDTO> saveActionFlowDTOs) {
        // Gives null, not a list of one result per input DTO, so callers cannot match results to
        // inputs by position.
        return null;
    }

    @Override
    public WeaResult<Boolean> DataCleanForEB(Long appTypeOld, Long tableType, Long AppTypeNew, String tenantKey) {
        // The third parameter is named AppTypeNew here and appTypeNew in the interface; either way
        // it is unused.
        return null;
    }

    @Override
    public WeaResult copyActionFlow(EsbCopyActionFlowDTO esbCopyActionFlowDTO) {
        return null;
    }

    @Override
    public WeaResult getCopyActionFlowStatus(Long newWorkflowId, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult getCopyActionFlowResulte(Long newWorkflowId, String tenantKey) {
        return null;
    }

    @Override
    public WeaResult changeAppSysLevel(EsbModifyApplicationDto esbModifyApplicationDto) {
        return null;
    }

    @Override
    public Boolean checkActionFlowTriggerType(Long id, String eventType, Long triggerCode, String tenantKey, Long operator) {
        // Returns a bare null Boolean, so assigning it straight to a boolean throws
        // NullPointerException through auto-unboxing.
        return null;
    }

    @Override
    public WeaResult<String> deleteUnCheckRightBatch(List<Long> ids, String tenantKey, Long operator) {
        return null;
    }

    @Override
    public FieldLoadingDTO getEsbFieldLoadingData(String esbFlowId, String tenantKey) {
        // Returns a bare null FieldLoadingDTO with no WeaResult wrapper, so reading any field from
        // it fails.
        return null;
    }

    @Override
    public String manualExecuteEsbFlow(String triggerType, JSONObject eventParams, String tenantKey, Long employeeId) {
        // No flow runs and the eventParams JSON is not read; the String return is null.
        return null;
    }

    @Override
    public WeaResult updateAppStatus(EsbUpdateAppStatusDto updateAppStatusDto) {
        // Declared with a raw WeaResult although the interface names a List of
        // EsbApplicationEntity; the body returns null either way.
        return null;
    }

    @Override
    public WeaResult getParams(String tenantKey, Boolean showDefalt, Long interfaceId, String type, String paramType) {
        return null;
    }

    @Override
    public WeaResult actionFlowUseWfNode(Long workflowId, String tenantKey, String compareKey) {
        return null;
    }

    @Override
    public WeaResult actionFlowUseWfNode(List<Long> applicationIds, String tenantKey, String compareKey) {
        // The overload taking a list of application ids behaves like the single workflowId
        // overload above.
        return null;
    }

    @Override
    public WeaResult updateAppReadonly(EsbUpdateAppReadonlyDto updateAppReadonlyDto) {
        return null;
    }

    @Override
    public WeaResult<Long> createActionFlowByMouldId(EsbCreateActionFlowByMouldDTO createActionFlowByMouldDTO) {
        return null;
    }

    @Override
    public WeaResult<Map<Long, Integer>> getBusinessDataFlowCount(EsbBusinessModDataDto esbBusinessModDataDto) {
        return null;
    }

    @Override
    public WeaResult<List<ApplicationEntity>> listApplicationInfoByAppIds(List<Long> appIds, String tenantKey, Long operator) {
        return null;
    }

    @Override
    public WeaResult<Integer> getLogExpireDays() {
        // The one method that returns a value: a success result holding 7, which callers read as
        // the log expiry in days.
        return WeaResult.success(7);
    }

    @Override
    public Object getResourceByTypeReturnObject(Long id, Boolean showDefalt, Boolean recycleFlag, String tenantKey, Long empId) {
        // Returns a bare Object, here null, whatever the id, showDefalt and recycleFlag flags say.
        return null;
    }

    @Override
    public WeaResult<List<EsbResourceDTO>> getListEsbResource(List<Long> ids, String tenantKey) {
        // Like the lookups above, no resource DTOs are loaded for the given ids.
        return null;
    }

}
