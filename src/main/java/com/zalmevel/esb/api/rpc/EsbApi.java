package com.zalmevel.esb.api.rpc;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.dto.FieldLoadingDTO;
import com.zalmevel.esb.api.entity.EsbExecuteSettingBean;
import com.zalmevel.esb.api.entity.EsbResponseEntity;
import com.zalmevel.esb.api.entity.EventParams;

import java.util.List;
import java.util.Map;

/**
 * 远程接口
 *
 */
public interface EsbApi {

    /**
     * 单个节点执行
     *
     * @param componentType 节点类型
     * @param id            节点 id
     * @param data          请求数据
     * @param employeeId    员工id
     */
    EsbResponseEntity execute(String componentType, Long id, String data, Long employeeId);

    /**
     * Like execute, but the flow is addressed by ESB flow id instead of node id, and a batchKey is
     * passed along. getFlowResultByBatchKey looks up flow results by a batchKey, so callers may
     * use the same key to fetch the outcome later.
     */
    EsbResponseEntity executeByEsbFlowId(String componentType, Long esbFlowId, String data, Long employeeId, String batchKey);

    /**
     * EB单个节点执行  处理顺序问题
     *
     * @param componentType 节点类型
     * @param id            节点 id
     * @param data          请求数据
     * @param employeeId    员工id
     */
    EsbResponseEntity ebSeqExecute(String componentType, Long id, String data, Long employeeId);

    /**
     * 表单、工作流、自定义触发esb执行
     *
     * @param eventParams 触发参数实体
     */
    EsbResponseEntity triggerEsbFlowAction(EventParams eventParams);

    /**
     * 表单、工作流自定义触发节点执行
     *
     * @param eventParams 触发参数实体
     */
    EsbResponseEntity mainTriggerEsbFlow(EventParams eventParams);

    /**
     * 应用是否有关联流程
     *
     * @param sceneIdList 应用id
     * @param employeeId  用户id
     * @param tenantKey   租户
     * @return: java.util.Map<java.lang.String, java.lang.String>
     */
    Map<String, String> applicationIsEmpty(List<Long> sceneIdList, Long employeeId, String tenantKey);

    /**
     * 获取值的加载格式
     *
     * @param eventId   事件id
     * @param tenantKey 租户
     * @return: com.zalmevel.esb.api.dto.FieldLoadingDTO
     */
    FieldLoadingDTO getEbFieldLoading(Long eventId, String tenantKey);

    /**
     * 根据batchKey获取esb流程执行结果
     *
     * @param batchKey  批次键
     * @param tenantKey 租户
     * @return: com.zalmevel.esb.api.entity.EsbResponseEntity
     */
    EsbResponseEntity getFlowResultByBatchKey(String batchKey, String tenantKey);

    /**
     * 根据应用id获取应用名
     *
     * @param sceneIdList 应用ids
     * @param employeeId  用户id
     * @param tenantKey   租户
     * @return: java.util.Map<java.lang.String, java.lang.String>
     */
    Map<String, String> getApplicationByIds(List<Long> sceneIdList, Long employeeId, String tenantKey);


    /**
     * webhook触发 表单、工作流、自定义触发节点执行
     *
     * @param eventParams 触发参数实体
     * @return: com.zalmevel.esb.api.entity.EsbResponseEntity
     */
    EsbResponseEntity webhookTriggerEsbFlow(EventParams eventParams);

    /**
     * 根据事件id获取字段信息
     */
    WeaResult<List<String>> getFormFieldIdByEventId(Long eventId, String tenantKey);

    /**
     * 根据Esb流id获取字段信息
     */
    WeaResult<List<String>> getFormFieldIdByEsbFlowId(Long esbFlowId, String tenantKey);


    /**
     * 库表自定义触发
     *
     * @param eventParams 触发参数实体
     */
    EsbResponseEntity customTriggerEsbFlow(EventParams eventParams);

    /**
     * 获取esb高级设置
     */
    WeaResult<EsbExecuteSettingBean> getEsbExecuteSettings();
}
