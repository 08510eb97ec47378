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
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.designer.ApplicationEntity;

import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

/**
 * @Description 与集成流相关服务
 **/
public interface EsbActionFlowRest {
    /**
     * 获取传入流程的列表
     * @return
     */
    WeaResult<List<EsbIncWorkflowDTO>> getIncWorkFlowList();

    /**
     * @param esbActionConditionDTO
     * @return
     */
    WeaResult<Map<Long, Integer>> getApplicationCount(EsbActionConditionDTO esbActionConditionDTO);
    /**
     * 保存触发器
     * @param saveActionFlowDTO
     * @return
     */
    WeaResult<EsbSaveActionFlowResultDTO> saveActionFlow(EsbSaveActionFlowDTO saveActionFlowDTO);

    /**
     * 批量保存触发器
     * @param saveActionFlowDTOs
     * @return
     */
    List<WeaResult<EsbSaveActionFlowResultDTO>> saveActionFlowBatch(List<EsbSaveActionFlowDTO> saveActionFlowDTOs);

    /**
     * 删除触发器
     * @param deleteActionFlowDTO
     * @return
     */
    WeaResult deleteActionFlow(EsbDeleteActionFlowDTO deleteActionFlowDTO);

    /**
     * 删除触发器，忽略权限判断
     * @param deleteActionFlowDTO
     * @return
     */
    WeaResult deleteActionFlowUnCheckRight(EsbDeleteActionFlowDTO deleteActionFlowDTO);

    /**
     * 批量删除触发器，忽略权限判断
     * @param ids
     * @return
     */
    WeaResult<String> deleteUnCheckRightBatch(List<Long> ids, String tenantKey, Long operator);

    /**
     * 获取触发器
     * @param esbGetActionFlowDTO
     * @return
     */
    WeaResult getActionFlowById(EsbGetActionFlowDTO esbGetActionFlowDTO);

    /**
     * 修改状态
     * @param updateStetaDTO
     * @return
     */
    WeaResult updateActionFlowStatus(EsbUpdateStatusDTO updateStetaDTO);

    /**
     * 创建审批后触发事件
     * @return
     */
    WeaResult saveApproveTrigger(EsbSaveApproveTriggerDTO saveApproveTriggerDTO);

    /**
     * 根据流程id查询集成触发器
     * @param workflowId
     * @return
     */
    WeaResult getActionFlowByWorkflowId(@ApiParam("workflowId")Long workflowId, @ApiParam("tenantKey")String tenantKey,
                                        @ApiParam("module")String module);
    /**
     * 根据流程id批量查询集成触发器
     */
    WeaResult<Map<Long, String>> getActionFlowByWorkflowIds(@ApiParam("workflowIds")List<Long> workflowIds,
                                                            @ApiParam("tenantKey")String tenantKey,
                                                            @ApiParam("module")String module);
    /**
     * 根据流程id删除集成触发器
     * @param workflowId
     * @return
     */
    WeaResult deleteActionFlowByWorkflowId(@ApiParam("workflowId")Long workflowId, @ApiParam("tenantKey")String tenantKey,
                                           @ApiParam("module")String module,@ApiParam("operator")Long operator);

    /**
     * 根据流程id删除集成触发器
     */
    WeaResult deleteActionFlowByWorkflowIds(@ApiParam("workflowIds")List<Long> workflowIds,@ApiParam("tenantKey")String tenantKey,
                                            @ApiParam("module")String module,@ApiParam("operator")Long operator);

    /**
     * Takes only the tenant key. The result is a raw WeaResult, so callers must cast whatever it
     * carries.
     */
    WeaResult getConditionMapBaseId(String tenantKey);

    /**
     * 根据id获取单个集成流程
     * @param id
     * @param tenantKey
     * @return
     */
    WeaResult<ApplicationEntity> getActionFlowById(Long id, String tenantKey);
    /**
     * 根据id获取集成流程（设计模式）
     * @param id
     * @param tenantKey
     * @return
     */
    WeaResult<ApplicationEntity> getActionFlowById(Long id, String tenantKey,Long operator);

    /**
     * 通过事件id 获取一整个trigger
     * @return
     */
    WeaResult<ApplicationEntity> getActionFlowByEventId(Long id, String tenantKey);


    /**
     * 批量获取集成流程
     * @param appIds
     * @param tenantKey
     * @return
     */
    WeaResult<List<ApplicationEntity>> getApplicationList(List<Long> appIds, String tenantKey);
    /**
     * 批量获取集成流程
     * @param appIds
     * @param tenantKey
     * @return
     */
    WeaResult<List<ApplicationEntity>> getApplicationList(List<Long> appIds, String tenantKey, Long operator);

    /**
     * 检查租户应用是否有权限
     * @param tenantKey 租户标识
     * @param operator 操作人
     * @return
     */
    WeaResult<Boolean> getEsbAuth(String tenantKey,Long operator);

    /**
     * Same inputs and result type as getEsbAuth. Callers should null-check before unwrapping the
     * Boolean, since unboxing a null throws NullPointerException.
     */
    WeaResult<Boolean> getEsbPayAuth(String tenantKey, Long operator);

    /**
     * A separate method from getEsbAuth and getEsbPayAuth despite identical parameters, so each
     * implementation answers it on its own.
     */
    WeaResult<Boolean> getEsbUserAuth(String tenantKey, Long operator);

    /**
     * The application id comes first, before tenant key and operator. Both id and operator are
     * Long, so swapping them still compiles.
     */
    WeaResult<Boolean> getEsbAuthAndAppStatus(Long id, String tenantKey, Long operator);

    /**
     * Both arguments are Strings, so passing tenant key and trigger code in the wrong order
     * compiles and fails only at run time.
     */
    WeaResult<Boolean> getEsbStatusByTriggerCode(String triggerCode, String tenantKey);


    /**
     * All three arguments are Strings with the tenant key last, so an order mistake compiles
     * silently.
     */
    WeaResult<Boolean> getEsbStatusByTriggerCodeAndBusinessId(String triggerCode, String businessId,String tenantKey);


    /**
     * 生成组件上下文
     * @return
     */
    WeaResult getComponentContext(RequestDTO reqParams);

    /**
     * 根据Json直接生成action流程
     * @param actionFlowData
     * @return
     */
    WeaResult saveActionFlowByJson(JSONObject actionFlowData);

    /** 数据清洗 **/
    WeaResult<Boolean> DataCleanForEB(Long appTypeOld, Long tableType, Long appTypeNew, String tenantKey);

    /**
     * 复制流程触发器功能实现
     * @param esbCopyActionFlowDTO
     * @return
     */
    WeaResult copyActionFlow(EsbCopyActionFlowDTO esbCopyActionFlowDTO);

    /**
     * 获取复制流程触发器的数据
     * @param newWorkflowId
     * @return
     */
    WeaResult getCopyActionFlowStatus(Long newWorkflowId, String tenantKey);

    /**
     * Keyed like getCopyActionFlowStatus, by the new workflow id and the tenant key, and returns a
     * raw WeaResult.
     */
    WeaResult getCopyActionFlowResulte(Long newWorkflowId, String tenantKey);

    /**
     * 启用或者禁用应用
     * @param esbModifyApplicationDto
     * @return
     */
    WeaResult changeAppSysLevel(EsbModifyApplicationDto esbModifyApplicationDto);

    /**
     * 检查触发器类型
     * @return
     */
    Boolean checkActionFlowTriggerType(Long id, String eventType, Long triggerCode, String tenantKey, Long operator);

    /**
     * eCode组件
     * 字段加载页面数据（微服务之间通信）
     * @param esbFlowId
     * @param tenantKey
     * @return
     */
    FieldLoadingDTO getEsbFieldLoadingData(String esbFlowId, String tenantKey);

    /**
     * 手动执行流程
     * @param triggerType
     * @param eventParams
     * @param tenantKey
     * @param employeeId
     */
    String manualExecuteEsbFlow(String triggerType, JSONObject eventParams, String tenantKey, Long employeeId);

    /**
     * 修改应用状态
     * @param updateAppStatusDto
     * @return
     */
    WeaResult<List<EsbApplicationEntity>> updateAppStatus(EsbUpdateAppStatusDto updateAppStatusDto);

    /**
     * @desc 供eCode 组件获取参数选择组件的参数
     * @param tenantKey
     * @param showDefalt
     * @return
     */
    WeaResult getParams( String tenantKey, Boolean showDefalt,
                         Long interfaceId, String type, String paramType);

    /**
     * 修改应用只读状态
     * @param updateAppReadonlyDto
     * @return
     */
    WeaResult updateAppReadonly(EsbUpdateAppReadonlyDto updateAppReadonlyDto);

    /**
     * 查找节点在哪些触发器中被使用
     * @param workflowId
     * @param tenantKey
     * @param compareKey
     * @return
     */
    WeaResult<List<Long>> actionFlowUseWfNode(Long workflowId, String tenantKey, String compareKey);

    /**
     * 查找节点群在哪些触发器中被使用
     * @param applicationIds
     * @param tenantKey
     * @param compareKey
     * @return
     */
    WeaResult<List<Long>> actionFlowUseWfNode(List<Long> applicationIds, String tenantKey, String compareKey);

    /**
     * 通过模板创建事件触发器--eCode
     * @return
     */
    WeaResult<Long> createActionFlowByMouldId(EsbCreateActionFlowByMouldDTO createActionFlowByMouldDTO);

    /**
     * 获取开启的业务数据流程个数
     * @return
     */
    WeaResult<Map<Long, Integer>> getBusinessDataFlowCount(EsbBusinessModDataDto esbBusinessModDataDto);

    /**
     * Same parameter list as the three-argument getApplicationList but a separate method, so
     * changing one does not change the other.
     */
    WeaResult<List<ApplicationEntity>> listApplicationInfoByAppIds(List<Long> appIds, String tenantKey, Long operator);

    /**
     * 获取es日志保存天数
     *
     * @return
     */
    WeaResult<Integer> getLogExpireDays();

    /**
     * @param id
     * @param showDefalt
     * @param recycleFlag
     * @param tenantKey
     * @param employeeId
     * @return
     */
    Object getResourceByTypeReturnObject(Long id, Boolean showDefalt, Boolean recycleFlag, String tenantKey, Long employeeId);

    /**
     * The parameter is named paramIds here and ids in EsbActionFlowDefaultRest. Only position
     * matters for the override.
     */
    WeaResult<List<EsbResourceDTO>> getListEsbResource(List<Long> paramIds, String tenantKey);

}
