/*
 * Manages action flows stored as EsbApplicationEntity rows, nearly always scoped by a tenant key.
 * It creates flows, lists them with filters, switches them on and off, and deletes them together
 * with their trigger and action components. It also copies approval-trigger links into one table
 * and answers whether a tenant and user may use the ESB center. Whenever an external component
 * must change, the code looks up the stored event or action row, gets a component for its type
 * from ComponentFactory, gives it the tenant and employee, and calls toggleState or delete with
 * the row's data id before writing this service's own row. Methods annotated with @Elog put the
 * flow's id and name into the current ElogUtils context once the flow is known.
 */
package com.zalmevel.esb.framework.application.service;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.baseserver.info.BaseEnvInfoService;
import com.zalmevel.common.component.browser.entity.BrowserEntity;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.elog.annotation.Elog;
import com.zalmevel.common.elog.annotation.ElogPrimaryKey;
import com.zalmevel.common.elog.util.ElogUtils;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.common.i18n.tool.util.I18nMultilangsetUtil;
import com.zalmevel.ebuilder.form.client.entity.button.EsbScene;
import com.zalmevel.ebuilder.form.client.service.esb.EsbDubboService;
import com.zalmevel.esb.base.bean.application.EsbApplicationNumDto;
import com.zalmevel.esb.base.bean.application.EsbBusinessObjectDto;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.EbSenceVO;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;
import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.EsbPageOperateEnum;
import com.zalmevel.esb.base.enums.EventTypeEnum;
import com.zalmevel.esb.framework.application.dao.EsbApplicationDao;
import com.zalmevel.esb.framework.application.dao.EsbApplicationEventDao;
import com.zalmevel.esb.component.base.bean.ComponentFactory;
import com.zalmevel.esb.component.base.bean.ActionComponent;
import com.zalmevel.esb.component.base.bean.EventComponent;
import com.zalmevel.esb.framework.dao.EsbTenantSettingDao;
import com.zalmevel.esb.framework.design.dao.EsbActionFlowFieldDao;
import com.zalmevel.esb.framework.design.service.EsbFlowActionService;
import com.zalmevel.esb.framework.entity.ApplicationEventEntity;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;
import com.zalmevel.esb.framework.service.BaseService;
import com.zalmevel.esb.framework.service.EsbTenantSettingService;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.esb.framework.utils.Util;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.framework.spring.annotation.AopClass;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.ObjectUtils;

@Service
@AopClass
@Deprecated
public class EsbApplicationServiceImpl extends BaseService<EsbApplicationDao, EsbApplicationEntity> implements EsbApplicationService {
    /**
     * Logger for this service's error and progress messages; updateEbSenceName writes through log
     * instead.
     */
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private ActionFlowVersionService actionFlowVersionService;
    @Autowired
    private EsbApplicationDao applicationDao;
    @Autowired
    private EsbTenantSettingService esbTenantSettingService;
    @Autowired
    private EsbApplicationEventDao applicationEventDao;
    /**
     * Remote form-builder service in the "ebuilderform" RPC group; updateEbSenceName sends a
     * flow's scene name and enabled state to it.
     */
    @RpcReference(group = "ebuilderform")
    private EsbDubboService esbDubboService;
    @Autowired
    private EsbFlowActionService flowActionService;
    /**
     * Remote tenant lookup. loadTenant supplies the Tenant handed to each component before it is
     * toggled or deleted, and the auth checks read the paid flag from it.
     */
    @RpcReference
    private RemoteTenantService remoteTenantService;
    @Autowired
    private EsbTenantSettingDao esbTenantSettingDao;
    @Autowired
    private AuthorityService authorityService;
    @Autowired
    private HrmCommonUtil hrmCommonUtil;
    @Autowired
    private BaseEnvInfoService baseEnvInfoService;
    /**
     * Used only by forbiddenApp to find a flow's trigger event; startUsingApp and deleteActionFlow
     * query applicationEventDao directly instead.
     */
    @Autowired
    private EsbApplicationEventService eventService;
    /**
     * Source of the module, business-object and application-id lookups behind the two "other"
     * filters of getListWithEvent.
     */
    @Autowired
    private EsbActionFlowFieldDao esbActionFlowFieldDao;



    /**
     * Runs in its own REQUIRES_NEW transaction, so it commits or rolls back independently of any
     * caller's transaction. A missing status defaults to the forbidden value and a missing type to
     * 0, so a new flow starts disabled. Creation and update times share one timestamp, and
     * deleteType is reset to 0 whatever the caller sent. Any exception marks this new transaction
     * for rollback and returns null instead of throwing, so callers must treat null as failure.
     */
    @Override
    @Elog(module = "esb", function = "application", operateType = "add_application", operateTypeName = "新增动作流", infoMethod = "getApplicationById", before = "generateId")
    @Transactional(rollbackFor=Exception.class,propagation= Propagation.REQUIRES_NEW)
    public EsbApplicationEntity saveApplication(@ElogPrimaryKey("id") EsbApplicationEntity applicationEntity) {
        try {
            if (ObjectUtils.isEmpty(applicationEntity.getStatus())) {
                applicationEntity.setStatus(EsbPageOperateEnum.FORBIDDEN.getValue());
            }
            if (ObjectUtils.isEmpty(applicationEntity.getType())) {
                applicationEntity.setType(0l);
            }
            Timestamp now = Timestamp.valueOf(LocalDateTime.now());
            applicationEntity.setCreateTime(now);
            applicationEntity.setUpdateTime(now);
            applicationEntity.setDeleteType(0);
            super.save(applicationEntity);

            //动作流多语言
            Map<String,String> nameValues = new HashMap<>();
            // The id is read after super.save and turned into text as the multilingual key, e.g.
            // id 42 gives key "42". The name uses the single-line sync and the description the
            // multiline one.
            nameValues.put(applicationEntity.getId()+"" ,applicationEntity.getName());
            I18nMultilangsetUtil.syncMultilangsetDefaultValue("esb","esb_application.name",nameValues);
            Map<String,String> descValues = new HashMap<>();
            descValues.put(applicationEntity.getId()+"" ,applicationEntity.getDescription());
            I18nMultilangsetUtil.syncMultilangsetMultilineDefaultValue("esb","esb_application.description",descValues);

            // The log target is set only after the save, because the id needed here comes from the
            // saved entity.
            ElogUtils.currentElogContext().setTargetId(String.valueOf(applicationEntity.getId()));
            ElogUtils.currentElogContext().setTargetName(applicationEntity.getName());
        } catch (Exception e) {
            // setRollbackOnly needs an active transaction, which the REQUIRES_NEW annotation
            // provides; without this call the save would commit even though null is returned.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            logger.error(ExceptionUtil.getMessage(e));
            return null;
        }
        return applicationEntity;
    }

    /**
     * Convenience overload that runs the full filter with triggerType set to null.
     */
    @Override
    public IPage<EsbApplicationEntity> getListWithEvent(
        Page<EsbApplicationEntity> page,
        String name,
        String status,
        String event,
        List<String> type,
        List<String> creator,
        String createDateStart,
        String createDateEnd,
        String updateDateStart,
        String updateDateEnd,
        String module,
        String businessObject,
        String businessValue,
        String isAction,
        String componentType
    ) {
        return getListWithEvent(page, name, status, event,type,creator,createDateStart,createDateEnd,updateDateStart,updateDateEnd, module, businessObject, businessValue, isAction, componentType, null);
    }

    /**
     * There are three ways through. If businessValue contains both "other" and "ebuilder", or both
     * "other" and "approve", the result is the module's flows not linked to any numeric business
     * object of that module. If module is exactly "other", a dedicated query runs instead. In both
     * cases every remaining filter is ignored; otherwise all filters go to one DAO query. The
     * tests are substring checks on the raw string, and a value containing "other", "ebuilder" and
     * "approve" takes the ebuilder path because it is tested first.
     */
    @Override
    public IPage<EsbApplicationEntity> getListWithEvent(
            Page<EsbApplicationEntity> page,
            String name,
            String status,
            String event,
            List<String> type,
            List<String> creator,
            String createDateStart,
            String createDateEnd,
            String updateDateStart,
            String updateDateEnd,
            String module,
            String businessObject,
            String businessValue,
            String isAction,
            String componentType,
            String triggerType
    ) {
        String tenantKey = TenantContext.getCurrentTenantKey();
        if(null != businessValue){
            // Worked example: ebuilder flows are {1,2,3}, and its apptype objects have values "10"
            // and "x". Only "10" passes the digit test, getApplicationIdByObjects([10]) returns
            // {2}, and the page is built from {1,3}.
            if(businessValue.contains("other") && businessValue.contains("ebuilder")){
                Set<Long> applicationA = new HashSet<>();
                Set<Long> applicationB = new HashSet<>();
                List<EsbBusinessObjectDto> businessObjectList = esbActionFlowFieldDao.getBusinessObjectValueByModuleKey("ebuilder",tenantKey);
                List<Long> allApplicationId = esbActionFlowFieldDao.getApplicationIdByModuleKey("ebuilder",tenantKey);
                applicationA.addAll(allApplicationId);
                List<EsbBusinessObjectDto> businessObjectListFillter = new ArrayList<>();
                for(EsbBusinessObjectDto esbBusinessObjectDto : businessObjectList){
                    // Keeps only apptype objects, compared case-insensitively, whose values are
                    // all digits, so that Long.valueOf below can parse each kept value.
                    if(null != esbBusinessObjectDto && esbBusinessObjectDto.getBusinessObject().toLowerCase().equals("apptype")
                        && StringUtils.isNumeric(esbBusinessObjectDto.getBusinessObjectValue())){
                        businessObjectListFillter.add(esbBusinessObjectDto);
                    }
                }

                List<Long> businessObjectValue = new ArrayList<>();
                for(EsbBusinessObjectDto vo : businessObjectListFillter){
                    businessObjectValue.add(Long.valueOf(vo.getBusinessObjectValue()));
                }
                List<Long> appApplicationId = new ArrayList<>();
                appApplicationId = esbActionFlowFieldDao.getApplicationIdByObjects(businessObjectValue,tenantKey);
                applicationB.addAll(appApplicationId);

                // Set difference: removing B leaves the module's flows that reference none of the
                // kept business objects, and the sets also drop duplicate ids returned by the DAO.
                applicationA.removeAll(applicationB);
                // toArray yields Objects, so the id list is passed to the DAO as a raw List.
                List changeList = new ArrayList<>(Arrays.asList(applicationA.toArray()));
                return applicationDao.getApplicationByIds(page,changeList);
            }

            // Same set difference as the ebuilder branch, this time for the approve module and its
            // workflowpath objects.
            if(businessValue.contains("other") && businessValue.contains("approve")){
                Set<Long> applicationA = new HashSet<>();
                Set<Long> applicationB = new HashSet<>();
                List<EsbBusinessObjectDto> businessObjectList = esbActionFlowFieldDao.getBusinessObjectValueByModuleKey("approve",tenantKey);
                List<Long> allApplicationId = esbActionFlowFieldDao.getApplicationIdByModuleKey("approve",tenantKey);
                applicationA.addAll(allApplicationId);
                List<EsbBusinessObjectDto> businessObjectListFillter = new ArrayList<>();
                for(EsbBusinessObjectDto esbBusinessObjectDto : businessObjectList){
                    if(null != esbBusinessObjectDto && esbBusinessObjectDto.getBusinessObject().toLowerCase().equals("workflowpath")
                            && StringUtils.isNumeric(esbBusinessObjectDto.getBusinessObjectValue())){
                        businessObjectListFillter.add(esbBusinessObjectDto);
                    }
                }
                List<Long> businessObjectValue = new ArrayList<>();
                for(EsbBusinessObjectDto vo : businessObjectListFillter){
                    businessObjectValue.add(Long.valueOf(vo.getBusinessObjectValue()));
                }
                List<Long> appApplicationId = new ArrayList<>();
                appApplicationId = esbActionFlowFieldDao.getApplicationIdByObjects(businessObjectValue,tenantKey);
                applicationB.addAll(appApplicationId);

                applicationA.removeAll(applicationB);
                List changeList = new ArrayList<>(Arrays.asList(applicationA.toArray()));
                return applicationDao.getApplicationByIds(page,changeList);
            }
        }

        // Reached only when businessValue did not pick an "other" branch; module "other" is
        // answered from the tenant key alone.
        if(!ObjectUtils.isEmpty(module) && module.equals("other")){
            return applicationDao.getListWithModuleOther(page, tenantKey);
        }
        String action = "";
        // isAction is inverted into a code: "1" becomes "2", any other non-empty value such as "0"
        // becomes "1", and null or empty leaves "", which is passed through as is.
        if (ObjectUtil.isNotEmpty(isAction)) {
            action = "1".equals(isAction) ? "2" : "1";
        }
        // Comma lists are split and empty parts dropped, so "a,,b" gives [a, b]; businessValue
        // below is handled the same way.
        List<String> componentTypeList = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(componentType)) {
            String[] componentTypes = componentType.split(",");
            for (String componentType1 : componentTypes) {
                if (!ObjectUtil.isEmpty(componentType1)) {
                    componentTypeList.add(componentType1);
                }
            }
        }
        List<String> businessValueList = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(businessValue)) {
            String[] businessValues = businessValue.split(",");
            for (String businessValue1 : businessValues) {
                if (!ObjectUtil.isEmpty(businessValue1)) {
                    businessValueList.add(businessValue1);
                }
            }
        }
        // The tenant key is read again from TenantContext here, while the "other" branches above
        // use the tenantKey variable taken at the start.
        return applicationDao.getListWithEvent(page, name, status,type,  creator, createDateStart, createDateEnd,updateDateStart, updateDateEnd,TenantContext.getCurrentTenantKey(), module, businessObject, businessValueList, action, componentTypeList, triggerType);

    }

    /**
     * Looks up the flow's scene entry (data id, name and status) and sends its name and enabled
     * flag to the remote form service. Nothing happens when no scene row exists. Any exception,
     * including a failed remote call, is logged and swallowed, so callers never learn whether the
     * update arrived.
     */
    @Override
    public void updateEbSenceName(Long id) {
        try {
            String tenantKey = TenantContext.getCurrentTenantKey();
            EbSenceVO ebSenceVO = applicationDao.getEbSenceName(id, tenantKey);
            if (!ObjectUtils.isEmpty(ebSenceVO)) {
                EsbScene esbScene = new EsbScene();
                int status = 0;
                // Example: status "start_using" gives 1, while "forbidden", null or any other text
                // gives 0.
                if ("start_using".equals(ebSenceVO.getStatus())) {
                    status = 1;
                } else {
                    status = 0;
                }
                //启用：1  禁用 ：0
                esbScene.setStatus(status);
                esbScene.setId(ebSenceVO.getDataId());
                esbScene.setSceneName(ebSenceVO.getName());
                //处理ebuilder 修改动作流名称
                esbDubboService.updateEsbAction(esbScene);
            }
        } catch (Exception e) {
            log.error("Exception:{}", e);
        }
    }

    /**
     * 启用动作流
     */
    @Override
    @Elog(module = "esb", function = "application", operateType = "start_using_application", operateTypeName = "启用动作流", infoMethod = "getApplicationById", before = "generateId")
    public WeaResult<String> startUsingApp(Long id, String tenantKey, Long simpleEmployeeId) {

        //获取当前租户的最大启用数
        EsbTenantSetting tenantSetting = esbTenantSettingService.getSettingByTenantKey(tenantKey);
        // Counts every enabled flow of the tenant, including this one if it is already on. The
        // limit applies only when a setting exists and its maximum is 0 or more. Example: maximum
        // 5 with 5 enabled gives 6 > 5 and fails, maximum -1 means no limit, and maximum 0 always
        // fails.
        QueryWrapper<EsbApplicationEntity> applicationQueryWrapper = new QueryWrapper<>();
        applicationQueryWrapper.eq("status", EsbPageOperateEnum.START_USING.getValue());
        applicationQueryWrapper.eq("tenant_key", tenantKey);
        int count = count(applicationQueryWrapper);
        if (ObjectUtil.isNotEmpty(tenantSetting) && tenantSetting.getMaxFlowActionNum() > -1 && (count + 1) > tenantSetting.getMaxFlowActionNum()) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102769L, "启用的动作流已达到最大数量，最大数量为") + tenantSetting.getMaxFlowActionNum() + "！");
        }
        //获取动作流信息
        QueryWrapper<EsbApplicationEntity> applicationEntityQueryWrapper = new QueryWrapper<>();
        applicationEntityQueryWrapper.eq("tenant_key", tenantKey);
        applicationEntityQueryWrapper.eq("id", id);
        // A null result means no such flow for this tenant; no component is toggled then, but the
        // status update below still runs.
        EsbApplicationEntity applicationEntity = getOne(applicationEntityQueryWrapper);
        if (ObjectUtil.isNotEmpty(applicationEntity)) {
            //获取动作流下对应的版本和版本id
            ApplicationEventEntity applicationEventEntity = null;
            QueryWrapper<ActionFlowVersionEntity> sceneQuery = new QueryWrapper<>();
            sceneQuery.eq("application_id", id);
            sceneQuery.eq("tenant_key", tenantKey);
            // MyBatis-Plus getOne(wrapper) throws when more than one row matches, so this expects
            // at most one version for the flow. The trigger is then found by scene_id equal to
            // that version's id.
            ActionFlowVersionEntity actionFlowVersionEntity = actionFlowVersionService.getOne(sceneQuery);
            if (ObjectUtil.isNotEmpty(actionFlowVersionEntity)) {
                //通过版本id获取触发
                QueryWrapper<ApplicationEventEntity> eventQuery = new QueryWrapper<>();
                eventQuery.eq("scene_id", actionFlowVersionEntity.getId());
                eventQuery.eq("tenant_key", tenantKey);
                applicationEventEntity = applicationEventDao.selectOne(eventQuery);
            }

            if (ObjectUtil.isNotEmpty(applicationEventEntity)) {
                // The component is chosen by the stored event type; an unknown type gives an empty
                // result and the toggle is skipped.
                EventComponent component = ComponentFactory.getEventComponent(applicationEventEntity.getType());
                if (ObjectUtil.isNotEmpty(component)) {
                    component.setTenant(remoteTenantService.loadTenant(tenantKey));
                    component.setSimpleEmployee(hrmCommonUtil.getSimpleEmployee(simpleEmployeeId));
                    // The external trigger is switched on before this service's row changes; if
                    // the update below returns false, the trigger stays on.
                    component.toggleState(applicationEventEntity.getDataId(), true);
                }
            }
        }

        // The entity carries only the id and the new status. MyBatis-Plus update(entity, wrapper)
        // writes its non-null fields to rows matching the same tenant-and-id wrapper used for the
        // lookup.
        EsbApplicationEntity application = new EsbApplicationEntity(id, EsbPageOperateEnum.START_USING.getValue());
        // The try keeps a failure while filling the log context from stopping the status change;
        // the error is logged and the update still runs.
        try {
            ElogUtils.currentElogContext().setTargetId(String.valueOf(applicationEntity.getId()));
            ElogUtils.currentElogContext().setTargetName(applicationEntity.getName());
        } catch (Exception e) {
            logger.error(ExceptionUtil.getMessage(e));
        }
        // update returns true only when a row was changed; both messages use localized labels with
        // the given default text.
        boolean updateApplication = update(application, applicationEntityQueryWrapper);
        if (updateApplication) {
            return WeaResult.success(null, SystemEnv.getHtmlLabelName(102767L, "启用动作流成功！"));

        }

        return WeaResult.fail(SystemEnv.getHtmlLabelName(102768L, "启用动作流失败，请联系管理员！"));
    }

    /**
     * 禁用动作流
     */
    @Override
    @Elog(module = "esb", function = "application", operateType = "forbidden_application", operateTypeName = "禁用动作流", infoMethod = "getApplicationById", before = "generateId")
    public WeaResult<String> forbiddenApp(Long id, String tenantKey, Long simpleEmployeeId) {
        //获取动作流信息
        QueryWrapper<EsbApplicationEntity> applicationEntityQueryWrapper = new QueryWrapper<>();
        // Mirrors startUsingApp without the limit check, since disabling only lowers the enabled
        // count. The trigger event comes from eventService by flow id, its component is switched
        // off, and then the status is set to forbidden.
        applicationEntityQueryWrapper.eq("id", id);
        applicationEntityQueryWrapper.eq("tenant_key", tenantKey);
        EsbApplicationEntity applicationEntity = getOne(applicationEntityQueryWrapper);
        if (ObjectUtil.isNotEmpty(applicationEntity)) {
            EventEntity eventEntity = eventService.getEventByApplicatipnId(id, tenantKey, simpleEmployeeId);
            if (ObjectUtil.isNotEmpty(eventEntity)) {
                EventComponent component = ComponentFactory.getEventComponent(eventEntity.getType());
                if (ObjectUtil.isNotEmpty(component)) {
                    component.setTenant(remoteTenantService.loadTenant(tenantKey));
                    component.setSimpleEmployee(hrmCommonUtil.getSimpleEmployee(simpleEmployeeId));
                    // As when enabling, the component changes before the row does, and a false
                    // update below does not switch it back on.
                    component.toggleState(eventEntity.getDataId(), false);
                }
            }
        }
        EsbApplicationEntity application = new EsbApplicationEntity(id, EsbPageOperateEnum.FORBIDDEN.getValue());
        // The log target is filled only when the flow exists, so no exception can come from a
        // missing entity here.
        if (ObjectUtil.isNotEmpty(applicationEntity)) {
            ElogUtils.currentElogContext().setTargetName(applicationEntity.getName());
            ElogUtils.currentElogContext().setTargetId(String.valueOf(applicationEntity.getId()));
        }
        // When the flow does not exist, the wrapper matches no row, so update returns false and
        // the failure message is returned.
        boolean updateApplication = update(application, applicationEntityQueryWrapper);

        if (updateApplication) {
            return WeaResult.success(null, SystemEnv.getHtmlLabelName(102770L, "禁用动作流成功！"));
        }

        return WeaResult.fail(SystemEnv.getHtmlLabelName(102771L, "禁用动作流失败，请联系管理员！"));
    }

    /**
     * Every exception is caught inside and turned into a failure result, and the transaction is
     * marked for rollback so nothing deleted before that point stays deleted.
     */
    @Override
    @Elog(module = "esb", function = "application", operateType = "delete_application", operateTypeName = "删除动作流", infoMethod = "getApplicationById", before = "generateId")
    @Transactional(rollbackFor = Exception.class)
    public WeaResult<Boolean> deleteActionFlow(Long id, String tenantKey, Long simpleEmployeeId) {
        // Deletion order is the trigger component, then the trigger row, then for each version its
        // action components and the version itself, and finally the flow row. The employee and
        // tenant are loaded once up front and shared by every component.
        try {
            QueryWrapper<EsbApplicationEntity> applicationEntityQueryWrapper = new QueryWrapper<>();
            applicationEntityQueryWrapper.eq("id", id);
            applicationEntityQueryWrapper.eq("tenant_key", tenantKey);
            EsbApplicationEntity applicationEntity = getOne(applicationEntityQueryWrapper);
            SimpleEmployee simpleEmployee = hrmCommonUtil.getSimpleEmployee(simpleEmployeeId);
            Tenant tenant = remoteTenantService.loadTenant(tenantKey);
            if (ObjectUtil.isNotEmpty(applicationEntity)) {
                ElogUtils.currentElogContext().setTargetId(String.valueOf(applicationEntity.getId()));
                ElogUtils.currentElogContext().setTargetName(applicationEntity.getName());
                logger.info("--------删除动作流开始--------------");
                //获取动作流下对应的版本和版本id
                QueryWrapper<ActionFlowVersionEntity> actionFlowVersionQueryWrapper = new QueryWrapper<>();
                actionFlowVersionQueryWrapper.eq("application_id", id);
                actionFlowVersionQueryWrapper.eq("tenant_key", tenantKey);
                // All versions of the flow are listed before anything is deleted.
                List<ActionFlowVersionEntity> actionFlowVersionEntityList = actionFlowVersionService.list(actionFlowVersionQueryWrapper);

                //通过动作流id获取触发，再删除触发组件
                QueryWrapper<ApplicationEventEntity> eventQuery = new QueryWrapper<>();
                eventQuery.eq("application_id", id);
                eventQuery.eq("tenant_key", tenantKey);
                // The trigger is looked up by application_id here, whereas startUsingApp finds it
                // through the version's scene_id.
                ApplicationEventEntity applicationEventEntity = applicationEventDao.selectOne(eventQuery);
                if (ObjectUtil.isNotEmpty(applicationEventEntity)) {
                    EventComponent component = ComponentFactory.getEventComponent(applicationEventEntity.getType());
                    // An unknown trigger type stops the whole deletion. Nothing has been deleted
                    // yet at this point, so the failure returns without marking rollback.
                    if (!ObjectUtil.isNotEmpty(component)) {
                        logger.error("当前触发组件不存在：{}", applicationEventEntity.getType());
                        return WeaResult.fail("删除组件异常，组件不存在");
                    }
                    component.setSimpleEmployee(simpleEmployee);
                    component.setTenant(tenant);
                    component.setEsbApplicationEntity(applicationEntity);
                    try {
                        // booleanValue only unboxes and its result is ignored. A false return
                        // still lets deletion go on, while a null return throws into the catch
                        // below.
                        component.delete(applicationEventEntity.getDataId()).booleanValue();
                    } catch (Exception e) {
                        TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                        return WeaResult.fail("删除触发组件异常，异常原因：" + ExceptionUtil.getMessage(e));
                    }
                    // The trigger row is removed with the same wrapper, and only after its
                    // component has been deleted.
                    applicationEventDao.delete(eventQuery);
                }
                for (ActionFlowVersionEntity actionFlowVersionEntity : actionFlowVersionEntityList) {
                    //再通过sceneid 获取所有执行获取组件和id
                    WeaResult<List<FlowActionEntity>> result = flowActionService.getActionBySceneId(actionFlowVersionEntity.getId(), tenantKey, simpleEmployeeId);
                    // If fetching the actions fails, that version's components are skipped, but
                    // the version itself is still deleted below.
                    if (result.isStatus()) {
                        List<FlowActionEntity> list = result.getData();
                        if (EsbUtil.isNotEmpty(list)) {
                            for (FlowActionEntity flowActionEntity : list) {
                                ActionComponent component = ComponentFactory.getActionComponent(flowActionEntity.getType());
                                // A missing action component is only logged and the loop goes on,
                                // unlike a missing trigger component, which stops the deletion.
                                if (EsbUtil.isNotEmpty(component)) {
                                    component.setSimpleEmployee(simpleEmployee);
                                    component.setTenant(tenant);
                                    component.setEsbApplicationEntity(applicationEntity);
                                    try {
                                        component.delete(flowActionEntity.getDataId()).booleanValue();
                                    } catch (Exception e) {
                                        TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                                        // This reports the stack message from EsbUtil.getStackMsg,
                                        // while the trigger failure above reports
                                        // ExceptionUtil.getMessage.
                                        return WeaResult.fail("删除执行组件异常，异常原因：" + EsbUtil.getStackMsg(e));
                                    }
                                } else {
                                    logger.error("当前执行组件不存在：{}", flowActionEntity.getType());
                                }
                            }
                        }

                    }

                    //删除当前版本
                    actionFlowVersionService.deleteVersion(actionFlowVersionEntity.getId(), tenantKey, simpleEmployeeId);
                }

                // remove deletes the flow row with the lookup wrapper, and its result becomes the
                // data of the success result.
                Boolean deleteApp = this.remove(applicationEntityQueryWrapper);

                return WeaResult.success(deleteApp, SystemEnv.getHtmlLabelName(102763L, "删除动作流成功！"));
            }
            // Returns code 404 when no flow with this id exists for the tenant.
            return WeaResult.fail(404, SystemEnv.getHtmlLabelName(140666L, "删除动作流失败，该动作流不存在"));
        } catch (Exception e) {
            logger.error(ExceptionUtil.getMessage(e));
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return WeaResult.fail("删除动作流时异常");
        }
    }
    /**
     * Page number and size from params overwrite whatever the Page already held, with "1", "20"
     * and, for workflowId, "0" given as fallbacks. Long.valueOf throws NumberFormatException for
     * non-numeric text such as pageSize "abc", and nothing here catches it.
     */
    @Override
    public IPage<EsbApplicationEntity> getPage4ApproveTrigger(
        Page<EsbApplicationEntity> page,Map<String,Object> params,String tenantKey
    ) {
        Long current = Long.valueOf(Util.null2s(Util.null2String(params.get("current")), "1"));
        Long pageSize = Long.valueOf(Util.null2s(Util.null2String(params.get("pageSize")), "20"));
        page.setCurrent(current);
        page.setSize(pageSize);
        String name = Util.null2String(params.get("name"));
        Long workflowId = Long.valueOf(Util.null2s(Util.null2String(params.get("workflowId")), "0"));
        IPage<EsbApplicationEntity> iPage = baseMapper.getPage4ApproveTrigger(page, tenantKey, name, workflowId);
        return iPage;
    }

    /**
     * Reads name and workflowId the same way as getPage4ApproveTrigger, so the count matches the
     * paged query's filter.
     */
    @Override
    public int getCount4ApproveTrigger(Map<String,Object> params , String tenantKey) {
        String name = Util.null2String(params.get("name"));
        Long workflowId = Long.valueOf(Util.null2s(Util.null2String(params.get("workflowId")), "0"));
        return baseMapper.getCount4ApproveTrigger(tenantKey, name, workflowId);
    }

    /**
     * Gathers rows from three queries and maps each to a record with a fresh IdGenerator id, the
     * flow id, a source module ("workflow", "ebuilderworkflow" or "fna"), the workflow id, tenant
     * key and creator. All records are inserted in one batch at the end. Nothing here skips links
     * that were synced before; that depends on what the three queries return.
     */
    @Override
    public boolean syncEventApproveTrigger(){
        try {
            List<Map> list = baseMapper.getEventApproveTrigger();
            List<Map> listEb = baseMapper.getEventApproveTriggerEb();
            List<Map> listFna = baseMapper.getEventApproveTriggerFna();
            List<Map> tempInsert = new ArrayList<>();
            if(list != null && list.size() > 0){
                for (int i = 0; i < list.size(); i++){
                    Map map = list.get(i);
                    // Long.parseLong throws on an empty or non-numeric id, workflow id or creator.
                    // The catch then returns false, and because the insert comes last nothing has
                    // been written.
                    Long _id = Long.parseLong(Util.null2String(map.get("id")));
                    Long _workflow_id = Long.parseLong(Util.null2String(map.get("workflow_id")));
                    String _tenant_key = Util.null2String(map.get("tenant_key"));
                    Long _creator = Long.parseLong(Util.null2String(map.get("creator")));
                    Map tempEntity = new HashMap();
                    tempEntity.put("id",IdGenerator.generate());
                    tempEntity.put("applicationId",_id);
                    tempEntity.put("workflowModule","workflow");
                    tempEntity.put("workflowId",_workflow_id);
                    tempEntity.put("tenantKey",_tenant_key);
                    tempEntity.put("creator",_creator);
                    tempInsert.add(tempEntity);
                }
            }

            if(listEb != null && listEb.size() > 0){
                for (int i = 0; i < listEb.size(); i++){
                    Map map = listEb.get(i);
                    Long _id = Long.parseLong(Util.null2String(map.get("id")));
                    Long _workflow_id = Long.parseLong(Util.null2String(map.get("workflow_id")));
                    String _tenant_key = Util.null2String(map.get("tenant_key"));
                    Long _creator = Long.parseLong(Util.null2String(map.get("creator")));
                    Map tempEntity = new HashMap();
                    tempEntity.put("id",IdGenerator.generate());
                    tempEntity.put("applicationId",_id);
                    tempEntity.put("workflowModule","ebuilderworkflow");
                    tempEntity.put("workflowId",_workflow_id);
                    tempEntity.put("tenantKey",_tenant_key);
                    tempEntity.put("creator",_creator);
                    tempInsert.add(tempEntity);
                }
            }

            if(listFna != null && listFna.size() > 0){
                for (int i = 0; i < listFna.size(); i++){
                    Map map = listFna.get(i);
                    Long _id = Long.parseLong(Util.null2String(map.get("id")));
                    Long _workflow_id = Long.parseLong(Util.null2String(map.get("workflow_id")));
                    String _tenant_key = Util.null2String(map.get("tenant_key"));
                    Long _creator = Long.parseLong(Util.null2String(map.get("creator")));
                    Map tempEntity = new HashMap();
                    tempEntity.put("id",IdGenerator.generate());
                    tempEntity.put("applicationId",_id);
                    tempEntity.put("workflowModule","fna");
                    tempEntity.put("workflowId",_workflow_id);
                    tempEntity.put("tenantKey",_tenant_key);
                    tempEntity.put("creator",_creator);
                    tempInsert.add(tempEntity);
                }
            }


            // One batch covers all three sources; when no rows were found the insert is skipped
            // and true is still returned.
            if(tempInsert != null && tempInsert.size() > 0){
                baseMapper.saveEventApproveTriggerBatch(tempInsert);
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * All four lookups run before any check, and the check order decides which message is
     * returned: opened, then paid, then module, then permission. Example: a tenant that is neither
     * opened nor paid gets only the "not opened" message.
     */
    @Override
    public WeaResult getAuth(String tenantKey, Long operator) {
        Tenant tenant = remoteTenantService.loadTenant(tenantKey);
        if (ObjectUtil.isEmpty(tenant)) {
            return WeaResult.fail("根据租户key获取租户失败,租户key:" + tenantKey);
        }
        //必须存在ESB设置中，而且开启，
        Boolean isOpen = getMenuAuth(tenantKey);
        // 获取当前租户模块中心是否存在esb模块
        Boolean displayModule = baseEnvInfoService.checkDisplayModule("esb", tenantKey);
        //获取是否付费
        Boolean isPay = tenant.getIsPay();
        //判断是否有权限
        Boolean hasright = authorityService.checkPermissionSet("esb_action_flow", "esb_action_flow.default", operator);

        if (!isOpen) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102747L, "当前租户为未开通ESB中心"));
        }
        if (!isPay) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102746L, "当前租户为未付费状态，请付费后继续使用"));
        }
        if (!displayModule) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(0L, "当前租户未购买ESB中心非标功能"));
        }
        if (!hasright) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(16081L, "暂无权限"));
        }
        return WeaResult.success(true);
    }

    /**
     * Same checks as getAuth without the permission test, and the module check comes first here.
     * Example: a tenant lacking the module and also unpaid gets the module message.
     */
    @Override
    public WeaResult getPayAuth(String tenantKey, Long operator) {
        Tenant tenant = remoteTenantService.loadTenant(tenantKey);
        if (EsbUtil.isEmpty(tenant)) {
            return WeaResult.fail("根据租户key获取租户失败,租户key:" + tenantKey);
        }
        Boolean isOpen = getMenuAuth(tenantKey);
        //获取是否付费
        Boolean isPay = tenant.getIsPay();
        // 获取当前租户模块中心是否存在esb模块
        Boolean displayModule = baseEnvInfoService.checkDisplayModule("esb", tenantKey);

        if (!displayModule) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(0L, "当前租户未购买ESB中心非标功能"));
        }
        if (!isOpen) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102747L, "当前租户为未开通ESB中心"));
        }
        if (!isPay) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(102746L, "当前租户为未付费状态，请付费后继续使用"));
        }

        return WeaResult.success(true);
    }

    /**
     * Succeeds for any tenant that loads, as long as the operator holds the
     * esb_action_flow.default permission set.
     */
    @Override
    public WeaResult getUserAuth(String tenantKey, Long operator) {
        Tenant tenant = remoteTenantService.loadTenant(tenantKey);
        if (ObjectUtil.isEmpty(tenant)) {
            return WeaResult.fail("根据租户key获取租户失败,租户key:" + tenantKey);
        }
        //必须存在ESB设置中，而且开启，
        Boolean isOpen = getMenuAuth(tenantKey);
        //获取是否付费
        Boolean isPay = tenant.getIsPay();
        //判断是否有权限
        Boolean hasright = authorityService.checkPermissionSet("esb_action_flow", "esb_action_flow.default", operator);
        if (!hasright) {
            return WeaResult.fail(SystemEnv.getHtmlLabelName(16081L, "暂无权限"));
        }
        return WeaResult.success(true);
    }

    @Override
    public List<BrowserEntity> getApplicationNameByIds(List<String> ids) {
        // Direct DAO lookup of names for the given ids.
        List<BrowserEntity> res = applicationDao.getApplicationNameByIds(ids);
        return res;
    }

    /**
     * Every record gets the same localized custom-event name, custom trigger type and icon,
     * overwriting what the DAO returned, so rows differ only in their other fields.
     */
    @Override
    public IPage<ActionsBean> getCustomTriggerActionFlowList(Page<ActionsBean> page, String tenantKey, String name) {
        IPage<ActionsBean> customTriggerActionFlowList = applicationDao.getCustomTriggerActionFlowList(page, tenantKey, name);
        String typeName = SystemEnv.getHtmlLabelName(EventTypeEnum.CUSTOM.getLabelId().longValue(), EventTypeEnum.CUSTOM.getDesc());
        customTriggerActionFlowList.getRecords().forEach(e -> {
            e.setName(typeName);
            e.setType(ComponentType.CustomTriggerAction.getValue());
            e.setIcon("Icon-N-Tobeapproved-o");
        });
        return customTriggerActionFlowList;
    }

    @Override
    public EsbApplicationNumDto getApplicationNum(String tenantKey) {
        // Holds three figures from the DAO: the maximum, the use count queried with a null status,
        // and the use count queried with "start_using".
        EsbApplicationNumDto esbApplicationNumDto = new EsbApplicationNumDto();
        Integer maxNum = applicationDao.getApplicationMaxNum(tenantKey);
        esbApplicationNumDto.setMaxNum(maxNum);
        Integer useNum = applicationDao.getApplicationUseNum(tenantKey, null);
        esbApplicationNumDto.setUseNum(useNum);
        Integer startNum = applicationDao.getApplicationUseNum(tenantKey, "start_using");
        esbApplicationNumDto.setStartNum(startNum);
        return esbApplicationNumDto;
    }

    //判断在esb设置中，当前租户与结束时间
    public Boolean getMenuAuth(String tenantKey) {
        // Only the first setting row counts if several exist; no row gives false.
        QueryWrapper<EsbTenantSetting> tenantSettingQuery = new QueryWrapper();
        tenantSettingQuery.eq("tenant_key", tenantKey);
        List<EsbTenantSetting> tenantSettings = esbTenantSettingDao.selectList(tenantSettingQuery);
        if (EsbUtil.isNotEmpty(tenantSettings) && tenantSettings.size() > 0) {
            EsbTenantSetting tenantSetting = tenantSettings.get(0);
            // Boolean.TRUE.equals treats a null open flag as closed.
            if (Boolean.TRUE.equals(tenantSetting.getOpen())) {
                // A setting that is open with no end time stays valid with no limit.
                if (EsbUtil.isEmpty(tenantSetting.getEndTime())) {
                    return true;
                }
                try {
                    Date now = new Date();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // Formatting and then parsing with "yyyy-MM-dd" drops the time of day, so both
                    // dates are compared by calendar day in the default time zone. An end time
                    // earlier or later on the current day still counts as valid, so access lasts
                    // through the whole end day and stops from the next day.
                    Date dateNow = dateFormat.parse(dateFormat.format(now));
                    Date dateSetting = dateFormat.parse(dateFormat.format(tenantSetting.getEndTime()));
                    //当前日期不能晚于ESB设置中的日期
                    return !dateNow.after(dateSetting);
                } catch (Exception e) {
                    // Any parse failure is treated as closed.
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public EsbApplicationEntity selectActionFlowById(Long id, String tenantKey) {
        // Direct DAO lookup of one flow by id within the tenant.
        return applicationDao.selectActionFlowById(id, tenantKey);
    }

    @Override
    public List<EsbApplicationEntity> selectActionFlowListNoTenantKey() {
        // Takes no tenant key, so this service does not narrow the result to one tenant.
        return applicationDao.selectActionFlowListNoTenantKey();
    }

    @Override
    public List<EsbApplicationSceneEntity> selectSceneByActionFlowNoTenantKey(Long id) {
        // Takes only the flow id and no tenant key, passing it straight to the DAO.
        return applicationDao.selectSceneByActionFlowNoTenantKey(id);
    }
}
