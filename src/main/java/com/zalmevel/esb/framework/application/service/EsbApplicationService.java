package com.zalmevel.esb.framework.application.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.component.browser.entity.BrowserEntity;
import com.zalmevel.esb.base.bean.application.EsbApplicationNumDto;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;
import com.zalmevel.esb.framework.service.EsbService;

import java.util.List;
import java.util.Map;

import org.springframework.validation.annotation.Validated;

/**
 * 集成应用服务
 *
 */
@Validated
@Deprecated
public interface EsbApplicationService extends EsbService<EsbApplicationEntity> {


    /**
     * Validation applies only to constraint annotations on parameters or the return value, and
     * only for calls that go through the Spring proxy.
     */
    @Validated
    EsbApplicationEntity saveApplication(EsbApplicationEntity application);

    /**
     * 获取应用（包含事件信息）列表
     *
     * @param page
     * @param name
     * @param status
     * @param event
     * @param type
     * @param creator
     * @param createDateStart
     * @param createDateEnd
     * @param updateDateStart
     * @param updateDateEnd
     * @param module
     * @param businessObject
     * @param businessValue
     * @param isAction
     * @param componentType
     * @return
     */
    IPage<EsbApplicationEntity> getListWithEvent(Page<EsbApplicationEntity> page, String name, String status, String event, List<String> type,
                                                 List<String> creator, String createDateStart, String createDateEnd, String updateDateStart, String updateDateEnd,
                                                 String module, String businessObject, String businessValue, String isAction, String componentType);

    /**
     * 获取应用（包含事件信息）列表
     *
     * @param page
     * @param name
     * @param status
     * @param event
     * @param type
     * @param creator
     * @param createDateStart
     * @param createDateEnd
     * @param updateDateStart
     * @param updateDateEnd
     * @param module
     * @param businessObject
     * @param businessValue
     * @param isAction
     * @param componentType
     * @param triggerType
     * @return
     */
    IPage<EsbApplicationEntity> getListWithEvent(Page<EsbApplicationEntity> page, String name, String status, String event, List<String> type,
                                                 List<String> creator, String createDateStart, String createDateEnd, String updateDateStart, String updateDateEnd,
                                                 String module, String businessObject, String businessValue, String isAction, String componentType, String triggerType);

    /**
     * 更新集成应用的名称（有scene处于使用中状态）
     * @param sceneId
     */
    public void updateEbSenceName(Long sceneId);
    /**
     *
     * 功能描述：启用应用
     * 添加参数：@param tenantKey
     * 添加参数：@param appId
     * 添加参数：@return
     */
    public WeaResult<String> startUsingApp(Long appId, String tenantKey,Long employeeId);

    /**
     *
     * 功能描述：删除应用（低代码这边就不真的删除了）
     * 添加参数：@param tenantKey
     * 添加参数：@param actionFlowId
     * 添加参数：@return
     */
    public WeaResult<Boolean> deleteActionFlow(Long actionFlowId, String tenantKey,Long userId);

    /**
     *
     * 功能描述：禁用应用
     * 添加参数：@param tenantKey
     * 添加参数：@param appId
     * 添加参数：@return
     */
    public WeaResult<String> forbiddenApp(Long appId, String tenantKey,Long currentUserId);
    /**
     * 第三方审批调用获取已授权的审批应用
     * @param page
     * @param map
     * @param tenantKey
     * @return
     */
    public IPage<EsbApplicationEntity> getPage4ApproveTrigger(Page<EsbApplicationEntity> page, Map<String, Object> map, String tenantKey);

    /**
     * 第三方审批调用获取已授权的审批应用
     * @param map
     * @param tenantKey
     * @return
     */
    public int getCount4ApproveTrigger(Map<String, Object> map, String tenantKey);


    /**
     * 同步所以已经保存，已经设置为“审批办结，退回类”的审批应用到t_wf_esb_type_event表中
     * @return
     */
    public boolean syncEventApproveTrigger();

    /**
     * The three auth lookups take the same tenant and employee parameters and return a raw
     * WeaResult, so the payload type is not checked at compile time.
     */
    WeaResult getAuth( String tenantKey,
                       Long employeeId);

    WeaResult getPayAuth(String tenantKey, Long employeeId);

    WeaResult getUserAuth(String tenantKey, Long employeeId);

    /**
     * 获取应用名称
     * @param actionFlowIds
     * @return
     */
    public List<BrowserEntity> getApplicationNameByIds(List<String> actionFlowIds);
    /**
     * 功能描述：查出来自定义的触发器
     * 添加参数：@param tenantKey
     * 添加参数：@return
     */
    public IPage<ActionsBean> getCustomTriggerActionFlowList(Page<ActionsBean> page, String tenantKey, String name);

    public EsbApplicationNumDto getApplicationNum(String tenantKey);

    /**
     * Unlike the two NoTenantKey queries below, this lookup is limited to the given tenant.
     */
    public EsbApplicationEntity selectActionFlowById(Long actionFlowId,String tenantKey);

    /**
     * These queries take no tenant key, so their parameters do not restrict them to one tenant.
     */
    public List<EsbApplicationEntity> selectActionFlowListNoTenantKey();

    public List<EsbApplicationSceneEntity> selectSceneByActionFlowNoTenantKey(Long actionFlowId);

}
