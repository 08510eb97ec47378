/*
 * Persists and reloads a visual flow design made of one trigger event and a list of action
 * components linked through their sources. saveDesign runs three steps inside one transaction. It
 * calls deleteComponent for removed actions, then saveComponents, which clears the flow's links
 * and calls saveComponent for each action in list order, then saveEvent, which deletes, updates or
 * creates the event row through saveEventData. Each component's own payload is stored by a
 * component object obtained from ComponentFactory, while this class writes the flow action, event,
 * link, module and field rows around it. getDesign reverses the process through getEvent and
 * getComponents, and the DesignBaseBean passed to every step carries tenant, user, application,
 * version and flow.
 */
package com.zalmevel.esb.framework.design.service;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.common.i18n.tool.util.I18nLanguageUtil;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.AppDesignBean;
import com.zalmevel.esb.base.bean.design.AttributeBean;
import com.zalmevel.esb.base.bean.design.ComponentBean;
import com.zalmevel.esb.component.base.bean.ComponentFieldBean;
import com.zalmevel.esb.component.base.bean.ComponentModuleBean;
import com.zalmevel.esb.base.bean.design.ComponentTypeList;
import com.zalmevel.esb.base.bean.design.EventBean;
import com.zalmevel.esb.base.bean.design.GetComponentsBean;
import com.zalmevel.esb.base.bean.design.SaveComponentBean;
import com.zalmevel.esb.base.bean.design.SaveComponentsBean;
import com.zalmevel.esb.base.bean.design.SaveEventBean;
import com.zalmevel.esb.base.bean.design.SourceBean;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;
import com.zalmevel.esb.base.entity.application.EsbDictEventEntity;
import com.zalmevel.esb.base.entity.designer.EsbActionFlowFieldEntity;
import com.zalmevel.esb.base.entity.designer.EsbActionFlowModuleEntity;
import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.EventTypeEnum;
import com.zalmevel.esb.base.enums.ResultCode;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.esb.framework.application.service.EsbDictActionService;
import com.zalmevel.esb.framework.application.service.EsbDictEventService;
import com.zalmevel.esb.framework.component.entity.GeneralComponentEntity;
import com.zalmevel.esb.component.base.bean.ComponentFactory;
import com.zalmevel.esb.component.base.bean.EsbComponent;
import com.zalmevel.esb.component.base.bean.EventComponent;
import com.zalmevel.esb.framework.dao.ActionFlowVersionDao;
import com.zalmevel.esb.component.base.bean.DesignBaseBean;
import com.zalmevel.esb.framework.design.dao.DesignDao;
import com.zalmevel.esb.framework.design.dao.DesignMapper;
import com.zalmevel.esb.framework.design.dao.EventDao;
import com.zalmevel.esb.framework.design.dao.FlowActionDao;
import com.zalmevel.esb.framework.design.dao.FlowActionLinkDao;
import com.zalmevel.esb.framework.design.dao.FlowDao;
import com.zalmevel.esb.framework.utils.StringReplace;
import com.zalmevel.esb.framework.utils.WeaverJackSonUtils;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.framework.spring.annotation.AopClass;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.StringUtils;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.StringJoiner;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 设计服务类
 *
 */
@Service
@AopClass
@Deprecated
public class DesignServiceImpl implements DesignService {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    BaseCache baseCache;
    /**
     * 集成流 mapper
     */
    @Autowired
    private DesignMapper designMapper;

    /**
     * 触发组件 dao
     */
    @Autowired
    private EventDao eventDao;

    /**
     * 集成流 dao
     */
    @Autowired
    private FlowDao flowDao;

    /**
     * 组件 dao
     */
    @Autowired
    private FlowActionDao actionDao;

    /**
     * Used by saveComponent to insert or update a flow action row in one saveOrUpdate call instead
     * of a separate select and insert.
     */
    @Autowired
    private FlowActionService flowActionService;

    /**
     * 组件流向 dao
     */
    @Autowired
    private FlowActionLinkDao linkDao;

    /**
     * 集成流版本 dao
     */
    @Autowired
    private ActionFlowVersionDao versionDao;

    /**
     * Backs both getActions queries and getComponentTypeList; no other method here uses it.
     */
    @Autowired
    private DesignDao designDao;

    /**
     * Holds per-component business-object field rows. saveComponent, saveEventData and the two
     * sync methods rebuild them, and deleteComponent removes them by component id.
     */
    @Autowired
    private EsbActionFlowFieldService esbActionFlowFieldService;

    /**
     * Holds per-component module rows keyed by component id. saveComponent and saveEventData write
     * them, and deleteComponent and deleteEvent remove them.
     */
    @Autowired
    private EsbActionFlowModuleService esbActionFlowModuleService;

    /**
     * Action dictionary, matched by ident against a component type's value. getComponents takes a
     * package name from it and saveComponent takes a fallback module group id.
     */
    @Autowired
    private EsbDictActionService esbDictActionService;

    /**
     * Event dictionary, searched the same way by saveEventData to find a trigger's module group id
     * when the event is not a GeneralEvent.
     */
    @Autowired
    private EsbDictEventService esbDictEventService;

    /**
     * Collects user-facing error text for the current saveDesign call of each thread; the private
     * save and delete helpers append to this buffer.
     */
    private final ThreadLocal<StringBuffer> stringBuffer = ThreadLocal.withInitial(StringBuffer::new);

    /**
     * Saves a complete design in a fixed order: removed actions first, then all remaining actions
     * with their links, then the trigger event. It returns SUCCESS only when all three steps
     * succeed. Failures return ERROR or BAD_REQUEST instead of throwing, and the action and event
     * steps mark the transaction rollback-only so their partial writes are undone.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResultCode saveDesign(AppDesignBean designVO, DesignBaseBean designBaseBean) {
        // The thread's buffer is replaced on every save and handed to designVO by reference. Messages
        // that saveComponents, saveComponent, saveEventData and deleteComponent append therefore reach
        // the caller as the error message.
        stringBuffer.set(new StringBuffer());
        designVO.setErrorMsg(stringBuffer.get());
        SimpleEmployee simpleEmployee = designBaseBean.getSimpleEmployee();
        Tenant tenant = designBaseBean.getTenant();
        // The tenant and user check runs before any write, so returning ERROR here leaves nothing
        // to undo. The message still reaches the caller through the buffer that designVO already
        // references.
        if (EsbUtil.isEmpty(tenant) || EsbUtil.isEmpty(simpleEmployee)) {
            logger.error("租户或用户信息不存在");
            stringBuffer.get().append("租户或用户信息不存在");
            return ResultCode.ERROR;
        }
        logger.info("----------保存设计器开始-----------");
        Long saveDesignStart = System.currentTimeMillis();
        try {
            if (EsbUtil.isEmpty(designVO)) {
                logger.error("designVO 不能为空");
                return ResultCode.BAD_REQUEST;
            }

            // A design without a version number is treated as version 1.
            if (EsbUtil.isEmpty(designVO.getVersion())) {
                designVO.setVersion(1);
            }
            EsbApplicationEntity applicationEntity = designBaseBean.getApplication();
            ActionFlowVersionEntity actionFlowVersionEntity =  designBaseBean.getActionFlowVersion();
            // Attaches the version held in designBaseBean to the application entity that later
            // steps read from the same designBaseBean.
            applicationEntity.setFlowVersion(actionFlowVersionEntity);
            logger.info("----------删除执行组件start-----------");
            Long deleteActionsStart = System.currentTimeMillis();

            // Deletions run first, so actions the client removed are gone together with their
            // links, module rows and field rows before the remaining actions are written. A false
            // result skips every later step.
            Boolean bool = deleteComponent(designVO.getDeleteActions(), designBaseBean);

            if (!bool) {
                logger.error("删除Actions失败");
                return ResultCode.ERROR;
            }
            Long deleteActionsEnd = System.currentTimeMillis();
            logger.info("----------删除执行组件end,总花费{}ms-----------", deleteActionsEnd - deleteActionsStart);
            logger.info("----------保存执行组件start-----------");
            Long saveActionsStart = System.currentTimeMillis();
            try {
                // saveComponents returns 0 on failure, the flow id on success and 1 when there is
                // nothing to save, so any value above zero counts as success here.
                Long id = saveComponents(new SaveComponentsBean(designVO.getActions()), designBaseBean);
                if (id <= 0L) {
                    // Failure is reported by a return value rather than an exception, so the
                    // transaction has to be marked rollback-only explicitly. Without the mark, the
                    // deletions above and any rows already saved would be committed.
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    logger.error("保存执行组件失败");
                    return ResultCode.ERROR;
                }
            } catch (Exception e) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                logger.error("保存执行组件异常:{}", EsbUtil.getStackMsg(e));
                return ResultCode.ERROR;
            }
            Long saveActionsEnd = System.currentTimeMillis();
            logger.info("----------保存执行组件end,总花费{}ms-----------", saveActionsEnd - saveActionsStart);

            logger.info("----------保存触发事件start-----------");
            Long saveEventStart = System.currentTimeMillis();
            try {
                // The event is saved last. SaveEventBean wraps designVO's event, and an event that
                // is null or has no id makes saveEvent delete whatever event is stored for the
                // application.
                ResultCode resultCodeSaveEvent = saveEvent(new SaveEventBean(designVO.getEvent()), designBaseBean);
                if (!resultCodeSaveEvent.equals(ResultCode.SUCCESS)) {
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    logger.error("保存触发事件失败");
                    return ResultCode.ERROR;
                }
            } catch (Exception e) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                logger.error("保存触发事件异常:{}", EsbUtil.getStackMsg(e));
                return ResultCode.ERROR;
            }
            Long saveEventEnd = System.currentTimeMillis();
            logger.info("----------保存触发事件end,总花费{}ms-----------", saveEventEnd - saveEventStart);

        } catch (Exception e) {
            // Catches anything thrown outside the two inner blocks, such as from deleteComponent,
            // and turns it into ERROR after marking the transaction for rollback.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            logger.error("设计器保存发生异常：{}", EsbUtil.getStackMsg(e));
            return ResultCode.ERROR;
        }
        Long saveDesignEnd = System.currentTimeMillis();
        logger.info("----------保存设计器结束,总花费{}ms-----------", saveDesignEnd - saveDesignStart);
        return ResultCode.SUCCESS;
    }

    /**
     * Builds the design shown in the editor from designBaseBean. Without a version it returns an
     * empty design for the application with version 0 and no scene id. Otherwise it maps the
     * version and attaches the trigger from getEvent and the actions from getComponents. Any
     * exception is logged and yields null, so callers must handle a null result.
     */
    @Override
    public AppDesignBean getDesign(DesignBaseBean designBaseBean) {
        EsbApplicationEntity application = designBaseBean.getApplication();
        Long appId =  application.getId();
        try {
            ActionFlowVersionEntity actionFlowVersionEntity = designBaseBean.getActionFlowVersion();
            Long versionId = actionFlowVersionEntity == null ? null : actionFlowVersionEntity.getId();
            if (actionFlowVersionEntity == null) {
                AppDesignBean designBean = new AppDesignBean();
                designBean.setAppId(appId);
                designBean.setSceneId(versionId);
                designBean.setVersion(0);
                return designBean;
            } else {
                // sceneDesignBean maps the version entity to a design bean; the event and the
                // action list are added to it afterwards.
                AppDesignBean designBean = designMapper.sceneDesignBean(actionFlowVersionEntity);
                EventBean eventBean = getEvent(designBaseBean);
                designBean.setEvent(eventBean);
                List<ComponentBean> componentBeanList = getComponents(new GetComponentsBean(), designBaseBean);
                // For a WebHookTrigger event, Output components are removed from the returned
                // list. For example, actions [HTTP, Output, HTTP] come back as [HTTP, HTTP]. Null
                // entries are kept, and a non-webhook trigger leaves the list untouched.
                if(eventBean != null && eventBean.getType() == com.zalmevel.esb.base.enums.ComponentType.WebHookTrigger) {
                    if (componentBeanList.size() > 0) {
                        List<ComponentBean> cloneList = new ArrayList<>(componentBeanList.size());
                        for (int i = 0; i < componentBeanList.size(); i++) {
                            ComponentBean componentBean = componentBeanList.get(i);
                            if (componentBean != null && componentBean.getType() == com.zalmevel.esb.base.enums.ComponentType.Output) {
                                continue;
                            } else {
                                cloneList.add(componentBean);
                            }
                        }
                        componentBeanList = cloneList;
                    }
                }
                designBean.setActions(componentBeanList);
                return designBean;
            }
        } catch (Exception e) {
            logger.error("获取集成流详情失败：", e);
            return null;
        }
    }

    /**
     * Rewrites all actions of the current flow. It first deletes every link of the flow, because
     * saveComponent recreates links from each component's sources. For a new version it then gives
     * every component a fresh id and remaps source references, and it checks that exactly one
     * component has no sources before saving the components in list order. Returns 1 for an empty
     * list, 0 on any failure and the flow id otherwise; the reason is put in the thread's buffer
     * where one is known.
     */
    @Override
    @Transactional
    public Long saveComponents(SaveComponentsBean saveComponentsBean, DesignBaseBean designBaseBean) {
        List<ComponentBean> componentBeans = saveComponentsBean.getComponents();
        // ObjectUtil.isEmpty treats a null list and an empty list alike, so both return 1, which
        // saveDesign counts as success.
        if (ObjectUtil.isEmpty(componentBeans)) {
            return 1L;
        }
        // Webservice components are stored as HTTP. getConnectComponent turns them back into
        // Webservice on load when the stored data's type field is webservice.
        componentBeans.forEach(bean -> {
            if (ComponentType.Webservice== bean.getType()){
                bean.setType(ComponentType.HTTP);
            }
        });
        FlowEntity flow = designBaseBean.getFlow();
        Long flowId = flow.getId();
        try {
            QueryWrapper<FlowActionLinkEntity> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("flow_id", flowId);
            queryWrapper.eq("tenant_key", designBaseBean.getTenantKey());
            // All links of the flow for this tenant are removed up front and come back only for
            // components that saveComponent processes. A failure part-way through therefore leaves
            // the flow with fewer links unless the transaction is rolled back.
            linkDao.delete(queryWrapper);
            // wids maps each client-side wId to a component id, so saveComponent can turn a source
            // wId into the id stored in a link row.
            Map<String, Long> wids = new HashMap<>();
            Map<Long, Long> newVersionReplaceId = new HashMap<>();
            // The replacement map may already hold entries from designBaseBean. New entries are
            // added to it and stored back below, so saveComponent can rewrite old ids inside each
            // component's data.
            if (ObjectUtil.isNotEmpty(designBaseBean.getNewVersionReplaceId())) {
                newVersionReplaceId = designBaseBean.getNewVersionReplaceId();
            }
            // For a new version, every component gets a generated id, its wId becomes that id as
            // text, and the old-to-new pair goes into the replacement map. For example, ids 10 and
            // 11 might become 500 and 501, giving the map {10=500, 11=501}.
            if (Boolean.TRUE.equals(designBaseBean.getNewVersion())) {
                List<ComponentBean> list1 = new ArrayList<>();
                for (ComponentBean vo : componentBeans) {
                    Long newId = IdGenerator.generate();
                    Long oldId = vo.getId();
                    newVersionReplaceId.put(oldId, newId);
                    vo.setId(newId);
                    vo.setwId(String.valueOf(newId));
                    list1.add(vo);
                }
                componentBeans = list1;
            }
            designBaseBean.setNewVersionReplaceId(newVersionReplaceId);
            logger.info("newVersionReplaceId：{}", JSONObject.toJSONString(newVersionReplaceId));
            Map<Long, Long> finalNewVersionReplaceId = newVersionReplaceId;
            List<ComponentBean> list2 = new ArrayList<>();
            // Source wIds are then remapped through the same map, so a source wId of "10" becomes
            // "500". Each old wId must parse as a Long, and a wId missing from the map becomes the
            // text "null" because String.valueOf receives a null Long.
            if (Boolean.TRUE.equals(designBaseBean.getNewVersion())) {
                componentBeans.forEach(componentBean1 -> {
                    List<SourceBean> sourceBeans1 = componentBean1.getSources();
                    if (ObjectUtil.isNotEmpty(sourceBeans1)) {
                        List<SourceBean> newSourceBeans = new ArrayList<>();
                        sourceBeans1.forEach(sourceBean -> {
                            String old = sourceBean.getwId();
                            sourceBean.setWid(String.valueOf(finalNewVersionReplaceId.get(Long.valueOf(old))));
                            newSourceBeans.add(sourceBean);
                        });
                        componentBean1.setSources(newSourceBeans);
                    }
                    list2.add(componentBean1);
                });
                componentBeans = list2;
            }

            // Counts start components, meaning those without sources, and fills wids. A component
            // with a null id contributes a null value here until saveComponent stores its
            // generated id.
            int notSourceNum = 0;
            List<Long> notSourceId = new ArrayList<>();
            for (ComponentBean componentBean : componentBeans) {
                List<SourceBean> sourceBeans = componentBean.getSources();
                if (ObjectUtil.isEmpty(sourceBeans) || sourceBeans.isEmpty()) {
                    notSourceNum++;
                    notSourceId.add(componentBean.getId());
                }
                wids.put(componentBean.getwId(), componentBean.getId());
            }
            // Exactly one start component is allowed. Two or more fail with their ids in the
            // message, and none fails whenever the list is not empty.
            if (notSourceNum > 1) {
                stringBuffer.get().append("组件数据异常，有两个起始执行组件" + notSourceId);
                return 0L;
            }
            if (notSourceNum == 0 && componentBeans.size() > 0) {
                stringBuffer.get().append("组件数据异常，没有起始组件");
                return 0L;
            }
            // index numbers the components 1, 2, 3 in list order. It is stored as display_order,
            // which getComponents sorts by, so a reload returns the same order.
            Long index = 1L;
            for (ComponentBean vo : componentBeans) {
                // Each component is saved with the next index value. The loop stops at the first
                // component that fails and marks the transaction rollback-only.
                boolean bool = saveComponent(new SaveComponentBean(vo, wids, index++), designBaseBean);
                if (!bool) {
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    return 0L;
                }
            }
        } catch (Exception e) {
            // Any exception, including a non-numeric source wId during remapping, ends the save
            // with 0 and a rollback mark but adds no text to the buffer.
            logger.error("Exception:{}", EsbUtil.getStackMsg(e));
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            logger.error("设计器保存发生异常：保存组件流失败");
            return 0L;
        }
        return flowId;
    }

    /**
     * Loads the flow's actions ordered by display_order and turns each into a ComponentBean
     * carrying its package name, sources, icon attributes and the component's own stored data.
     * Actions whose type has no component in ComponentFactory are left out of the result. Returns
     * an empty list when the flow id is null or not positive.
     */
    @Override
    public List<ComponentBean> getComponents(GetComponentsBean getComponentsBean, DesignBaseBean designBaseBean) {
        Tenant tenant = designBaseBean.getTenant();
        SimpleEmployee simpleEmployee = designBaseBean.getSimpleEmployee();
        String tenantKey = tenant.getTenantKey().toLowerCase();
        Long flowId = designBaseBean.getFlow().getId();
        if (flowId == null || flowId <= 0) {
            return new ArrayList<>();
        }
        QueryWrapper<FlowActionEntity> actionWrapper = new QueryWrapper<>();
        actionWrapper.eq("flow_id", flowId).orderByAsc("display_order");
        List<FlowActionEntity> actionList = actionDao.selectList(actionWrapper);

        List<ComponentBean> componentBeanList = new ArrayList<>();
        // The whole action dictionary is read once and searched for each action by an ident equal
        // to the action type's value. A miss leaves packageName unset.
        List<EsbDictActionEntity>  actionsList = esbDictActionService.list();
        for (FlowActionEntity actionEntity : actionList) {
            ComponentBean componentBean = designMapper.actionToComponentBean(actionEntity);
            Optional<EsbDictActionEntity> optional =  actionsList.stream().filter(item ->item.getIdent().equals(actionEntity.getType().getValue() )).findAny();
            if (optional != null && optional.isPresent()){
                EsbDictActionEntity action = optional.get();
                componentBean.setPackageName(action.getPackageName());
            }
            // Links whose target is this action become its sources. This mirrors saveComponent,
            // which writes one link per source with the saved component as the target.
            QueryWrapper<FlowActionLinkEntity> linkWrapper = new QueryWrapper<>();
            linkWrapper.eq("flow_id", flowId).eq("target_id", actionEntity.getId());
            List<FlowActionLinkEntity> linkList = linkDao.selectList(linkWrapper);
            List<SourceBean> sources = designMapper.linksToSourceBeans(linkList);
            componentBean.setSources(sources);
            AttributeBean attributeBean = new AttributeBean();
            attributeBean.setIcon(actionEntity.getIcon());
            attributeBean.setIconColor(actionEntity.getIconColor());
            componentBean.setAttr(attributeBean);

            // The component object receives tenant, user and designBaseBean before get is called,
            // the same set-up that saveComponent and deleteComponent perform.
            EsbComponent actionComponent = ComponentFactory.getComponent(componentBean.getType());
            if (EsbUtil.isEmpty(actionComponent)) {
                logger.error("组件不存在，组件ID：{},组件类型：{}", componentBean.getId(), componentBean.getType());
                continue;
            }
            actionComponent.setTenant(tenant);
            actionComponent.setSimpleEmployee(simpleEmployee);
            actionComponent.setDesignBaseBean(designBaseBean);
            // 组件数据获取
            Long dataId = actionEntity.getDataId();
            if (EsbUtil.isNotEmpty(dataId)) {
                try {
                    // The data is converted by the Jackson mapper into a fastjson JSONObject and
                    // then re-parsed into a plain Map, so the bean holds a generic map rather than
                    // the component's entity class. A failure here is logged, and the component is
                    // still returned without data.
                    Object data = actionComponent.get(dataId);
                    if (EsbUtil.isNotEmpty(data)) {
                        ObjectMapper objectMapper = WeaverJackSonUtils.getObjectMapper();
                        JSONObject jsonObject = objectMapper.convertValue(data, JSONObject.class);
                        Map mapType = JSON.parseObject(jsonObject.toJSONString(),Map.class);
                        componentBean.setData(mapType);
                    }else {
                        logger.info("未获取当前组件数据：dataId={}",dataId);
                    }
                } catch (Exception e) {
                    logger.error("Exception:{}", EsbUtil.getStackMsg(e));
                    logger.error("获取组件数据异常，组件ID：{},数据ID，{},组件类型：{}", componentBean.getId(), dataId, componentBean.getType());
                }
            } else {
                logger.info("组件数据为空，componentBean.getType()={}",componentBean.getType());
            }
            // Errors while restoring the Webservice type are ignored, and the component then keeps
            // its stored HTTP type.
            try {
                getConnectComponent(componentBean, actionComponent, actionEntity, tenantKey);
            } catch (Exception e) {
            }
            componentBeanList.add(componentBean);
        }
        return componentBeanList;
    }

    /**
     * Reverses the Webservice-to-HTTP mapping done by saveComponents. For an HTTP action whose
     * data has a type field equal to webservice, ignoring case, the bean's type becomes
     * Webservice; other actions and other HTTP data are left unchanged.
     */
    private void getConnectComponent(ComponentBean componentBean, EsbComponent actionComponent, FlowActionEntity actionEntity, String tenantKey) {
        if (ComponentType.HTTP.equals(actionEntity.getType())){
            Map<String,Object> httpEntity = JSON.parseObject(JSON.toJSONString(componentBean.getData()), Map.class);
            if (EsbUtil.isNotEmpty(httpEntity)) {
                // String.valueOf turns a missing type entry into the text "null", which does not
                // match webservice.
                String type = String.valueOf(httpEntity.get("type"));
                if(StringUtils.isNotEmpty(type) && "webservice".equalsIgnoreCase(type)) {
                    componentBean.setType(ComponentType.Webservice);
                }
            }
        }
    }

    /**
     * 保存触发事件
     *
     *
     * @param saveEventBean 保存触发事件入参
     * @return com.zalmevel.esb.base.enums.ResultCode
     */
    private ResultCode saveEvent(SaveEventBean saveEventBean, DesignBaseBean designBaseBean) {
        EsbApplicationEntity applicationEntity = designBaseBean.getApplication();
        EventBean bean = saveEventBean.getEvent();
        Long appId = applicationEntity.getId();
        // An event bean without an id is treated as no event at all, so the stored event is
        // deleted or nothing happens.
        if (EsbUtil.isNotEmpty(bean) && EsbUtil.isEmpty(bean.getId())) {
            bean = null;
        }
        QueryWrapper<EventEntity> eventWrapper = new QueryWrapper<>();
        eventWrapper.eq("application_id", appId);
        // Only the first event row found for the application is treated as the stored event.
        List<EventEntity> eventEntityList = eventDao.selectList(eventWrapper);
        EventEntity oldData = null;
        if(EsbUtil.isNotEmpty(eventEntityList) && eventEntityList.size()>0){
            oldData = eventEntityList.get(0);
        }
        // Four cases follow from whether a new event and a stored event exist. A stored event
        // alone is deleted, and neither means nothing to do. When both exist the stored event is
        // reused or replaced, and a new event alone is created.
        if (EsbUtil.isEmpty(bean) && EsbUtil.isNotEmpty(oldData)) {
            return deleteEvent(oldData,designBaseBean);
        } else if (EsbUtil.isEmpty(bean) && EsbUtil.isEmpty(oldData)){
            return ResultCode.SUCCESS;
        }
        else if (EsbUtil.isNotEmpty(bean) && EsbUtil.isNotEmpty(oldData)) {
            // When type and id both match, the stored row is kept and saveEventData updates it.
            // Otherwise the old event's data, row and module rows are deleted before the new event
            // is saved.
            if (oldData.getType().equals(bean.getType()) && (oldData.getId().equals(bean.getId()))) {
                bean.setId(oldData.getId());
            } else {
                deleteEvent(oldData,designBaseBean);
            }
            return saveEventData(bean, designBaseBean);
        } else if (EsbUtil.isNotEmpty(bean) && EsbUtil.isEmpty(oldData)) {
            ResultCode resultCode = saveEventData(bean,designBaseBean);
            return resultCode;
        }
        return ResultCode.SUCCESS;
    }


    /**
     * @param eventEntity 触发组件DTO
     * @return com.zalmevel.esb.base.enums.ResultCode
     * @description 删除触发事件
     */
    private ResultCode deleteEvent(EventEntity eventEntity, DesignBaseBean designBaseBean) {
        // The component's own data is deleted first, then the event row and its module rows, each
        // limited to the current tenant key; field rows are not touched here.
        EsbComponent delComponent = ComponentFactory.getComponent(eventEntity.getType());
        delComponent.setSimpleEmployee(designBaseBean.getSimpleEmployee());
        delComponent.setTenant(designBaseBean.getTenant());
        delComponent.setDesignBaseBean(designBaseBean);
        delComponent.delete(eventEntity.getDataId());
        QueryWrapper<EventEntity> eventEntityQueryWrapper = new QueryWrapper<>();
        eventEntityQueryWrapper.eq("id",eventEntity.getId());
        eventEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
        eventDao.delete(eventEntityQueryWrapper);
        QueryWrapper<EsbActionFlowModuleEntity> esbActionFlowModuleEntityQueryWrapper = new QueryWrapper<>();
        esbActionFlowModuleEntityQueryWrapper.eq("component_id",eventEntity.getId());
        esbActionFlowModuleEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
        esbActionFlowModuleService.remove(esbActionFlowModuleEntityQueryWrapper);
        return ResultCode.SUCCESS;
    }


    /**
     * Saves the trigger's data through the event component for its type, then writes the event
     * row, its module rows and its field rows. Each failure appends a localized message to the
     * thread's buffer and returns ERROR. Only the two failures around component.save also mark the
     * transaction rollback-only; for the others saveDesign does so when it sees the result.
     */
    private ResultCode saveEventData(EventBean bean, DesignBaseBean designBaseBean) {
        int num = 0;
        EsbApplicationEntity applicationEntity = designBaseBean.getApplication();
        ActionFlowVersionEntity  actionFlowVersionEntity = designBaseBean.getActionFlowVersion();
        Long appId = applicationEntity.getId();
        Long versionId = actionFlowVersionEntity.getId();
        Long flowId = actionFlowVersionEntity.getFlowId();
        SimpleEmployee simpleEmployee = designBaseBean.getSimpleEmployee();
        Tenant tenant = designBaseBean.getTenant();
        EventComponent component = ComponentFactory.getEventComponent(bean.getType());
        // The placeholders fill the localized error templates below in the order name, type value,
        // id.
        List<String> placeholders = new ArrayList<>();
        placeholders.add(bean.getName());
        placeholders.add(bean.getType().getValue());
        placeholders.add(String.valueOf(bean.getId()));
        if (EsbUtil.isNotEmpty(component)) {
            try {
                component.setSimpleEmployee(simpleEmployee);
                component.setTenant(tenant);
                component.setDesignBaseBean(designBaseBean);
                try {
                    // The application entity, serialized to a map, is sent to the component as
                    // default information. A failure here is only logged and the save continues.
                    Map map = JSONObject.parseObject(JSONObject.toJSONString(applicationEntity), Map.class);
                    component.sendComponentDefaultInfo(map);
                } catch (Exception e) {
                    logger.info(e.getMessage());
                }
                // 序列化 数据
                Long id;
                try {
                    // The bean's data map is round-tripped through JSON into the component's
                    // entity class. save returns the id of the stored data, and a null or empty
                    // result counts as failure.
                    id = component.save(JSON.parseObject(JSON.toJSONString(bean.getData()), component.getEntityClass()));
                } catch (Exception e) {
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存触发组件失败，失败原因:保存组件时组件内部异常。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
                    logger.error("保存触发组件失败，失败原因:执行保存组件时组件内部异常。组件类型：{}，组件名称：{}，异常原因{}", bean.getType(), bean.getName(), EsbUtil.getStackMsg(e));
                    return ResultCode.ERROR;
                }
                if (EsbUtil.isEmpty(id)) {
                    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                    stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存触发组件失败，失败原因：执行保存组件后，返回值为空。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
                    logger.error("保存触发组件失败，失败原因：执行保存组件后，返回值为空。组件类型：{}，组件名称：{}", bean.getType(), bean.getName());
                    return ResultCode.ERROR;
                }
                String module="";
                String componentType="";
                // For a GeneralEvent, the module key comes from the data's moduleCode, and the
                // component type string is the type value followed by the data's appCode; for
                // example, type value T and appCode A give TA. Other events take the group id of
                // the dictionary entry whose ident equals the type value, or an empty module when
                // no entry matches.
                if(ComponentType.GeneralEvent.equals(component.getComponentType())){
                    GeneralComponentEntity componentEntity = JSON.parseObject(JSON.toJSONString(bean.getData()), GeneralComponentEntity.class);
                     module = componentEntity.getModuleCode();
                     componentType = component.getComponentType().getValue()+componentEntity.getAppCode();
                }else{
                    QueryWrapper<EsbDictEventEntity> dictEventEntityQueryWrapper = new QueryWrapper<>();
                    dictEventEntityQueryWrapper.eq("ident",bean.getType().getValue());
                    EsbDictEventEntity esbDictEventEntity = esbDictEventService.getOne(dictEventEntityQueryWrapper);
                    if (EsbUtil.isNotEmpty(esbDictEventEntity)) {
                        module = esbDictEventEntity.getGroupId();
                    }
                    componentType = component.getComponentType().getValue();
                }
                if (id != null && id > 0L) {
                    EventEntity eventEntity = designMapper.eventToEventEntity(bean);
                    if (EsbUtil.isNotEmpty(bean.getAttr())) {
                        eventEntity.setIcon(bean.getAttr().getIcon());
                        eventEntity.setIconColor(bean.getAttr().getIconColor());
                    }
                    eventEntity.setDataId(id);
                    eventEntity.setApplicationId(appId);
                    eventEntity.setSceneId(versionId);
                    eventEntity.setFlowId(flowId);
                    eventEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                    eventEntity.setTenantKey(designBaseBean.getTenantKey());
                    // An event that has an id is updated when a row with that id exists for the
                    // tenant, and otherwise inserted under that same id, which keeps the id the
                    // client sent. An event without an id gets a generated one and is inserted.
                    if (eventEntity.getId() != null && eventEntity.getId() > 0) {
                        QueryWrapper<EventEntity> eventEntityQueryWrapper = new QueryWrapper<>();
                        eventEntityQueryWrapper.eq("id",eventEntity.getId());

                        eventEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                        EventEntity event = eventDao.selectOne(eventEntityQueryWrapper);
                        if(EsbUtil.isNotEmpty(event)){
                            QueryWrapper<EventEntity> entityQueryWrapper = new QueryWrapper<>();
                            entityQueryWrapper.eq("id",eventEntity.getId());
                            entityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                            num = eventDao.update(eventEntity,entityQueryWrapper);
                        }else {
                             num = eventDao.insert(eventEntity);
                        }
                    } else {
                        eventEntity.setId(IdGenerator.generate());
                        num = eventDao.insert(eventEntity);
                    }
                    // Module rows for this event are removed and rebuilt. There is one row per
                    // module key the component reports, each with isAction set to 1, or a single
                    // row with the module found above when the component reports none.
                    QueryWrapper<EsbActionFlowModuleEntity> esbActionFlowModuleEntityQueryWrapper = new QueryWrapper<>();
                    esbActionFlowModuleEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                    esbActionFlowModuleEntityQueryWrapper.eq("application_id",appId);
                    esbActionFlowModuleEntityQueryWrapper.eq("component_id",eventEntity.getId());
                    esbActionFlowModuleService.remove(esbActionFlowModuleEntityQueryWrapper);
                    List<ComponentModuleBean> componentModuleBeans = component.getComponentModuleInfo(JSON.parseObject(JSON.toJSONString(bean.getData()), component.getEntityClass()));
                    if (EsbUtil.isNotEmpty(componentModuleBeans) && componentModuleBeans.size() > 0){
                        List<EsbActionFlowModuleEntity> esbActionFlowModuleEntities = new ArrayList<>();
                        for (ComponentModuleBean componentModuleBean : componentModuleBeans){
                            EsbActionFlowModuleEntity actionFlowModuleEntity = new EsbActionFlowModuleEntity();
                            actionFlowModuleEntity.setComponentId(eventEntity.getId());
                            actionFlowModuleEntity.setApplicationId(appId);
                            actionFlowModuleEntity.setComponentType(componentType);
                            actionFlowModuleEntity.setIsAction(1);
                            actionFlowModuleEntity.setTenantKey(designBaseBean.getTenantKey());
                            actionFlowModuleEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                            actionFlowModuleEntity.setModuleKey(componentModuleBean.getModuleKey());
                            esbActionFlowModuleEntities.add(actionFlowModuleEntity);
                        }
                        esbActionFlowModuleService.saveBatch(esbActionFlowModuleEntities);
                    }else {
                        EsbActionFlowModuleEntity actionFlowModuleEntity = new EsbActionFlowModuleEntity();
                        actionFlowModuleEntity.setComponentId(eventEntity.getId());
                        actionFlowModuleEntity.setApplicationId(appId);
                        actionFlowModuleEntity.setComponentType(componentType);
                        actionFlowModuleEntity.setIsAction(1);
                        actionFlowModuleEntity.setTenantKey(designBaseBean.getTenantKey());
                        actionFlowModuleEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                        actionFlowModuleEntity.setModuleKey(module);
                        esbActionFlowModuleService.save(actionFlowModuleEntity);
                    }

                    // Existing field rows are read before the new ones are inserted and are
                    // removed by id afterwards, so only rows from before this save are deleted.
                    // Reading them after saveBatch would also remove the rows just written.
                    QueryWrapper<EsbActionFlowFieldEntity> actionFlowFieldEntityQueryWrapper = new QueryWrapper<>();
                    actionFlowFieldEntityQueryWrapper.eq("component_id",eventEntity.getId());
                    actionFlowFieldEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                    List<EsbActionFlowFieldEntity> esbActionFlowFields = esbActionFlowFieldService.list(actionFlowFieldEntityQueryWrapper);
                    List<ComponentFieldBean> fields = component.getComponentFieldInfo(JSON.parseObject(JSON.toJSONString(bean.getData()), component.getEntityClass()));
                    if (EsbUtil.isNotEmpty(fields)  ){
                        List<EsbActionFlowFieldEntity> esbActionFlowFieldEntities = new ArrayList<>();
                        fields.forEach(field ->{
                            EsbActionFlowFieldEntity flowFieldEntity = new EsbActionFlowFieldEntity();
                            flowFieldEntity.setComponentId(eventEntity.getId());
                            flowFieldEntity.setApplicationId(appId);
                            flowFieldEntity.setBusinessObject(field.getBusinessObject());
                            flowFieldEntity.setBusinessObjectValue(field.getBusinessObjectValue());
                            flowFieldEntity.setTenantKey(designBaseBean.getTenantKey());
                            flowFieldEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                            esbActionFlowFieldEntities.add(flowFieldEntity);
                        });
                        esbActionFlowFieldService.saveBatch(esbActionFlowFieldEntities);
                    }
                    if (ObjectUtil.isNotEmpty(esbActionFlowFields) && esbActionFlowFields.size()>0){
                        for (EsbActionFlowFieldEntity esbActionFlowField : esbActionFlowFields){
                            esbActionFlowFieldService.removeById(esbActionFlowField.getId());
                        }

                    }
                }


            } catch (Exception e) {
                // Any other exception, including one from the module or field writes, returns
                // ERROR with a message but does not mark the transaction itself.
                logger.error("Exception:{}", EsbUtil.getStackMsg(e));
                logger.info("保存组件异常 组件ID：{},组件类型：{}", bean.getId(), bean.getType());
                stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存触发组件异常。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
                return ResultCode.ERROR;
            }
        } else {
            // An unknown event type yields no component from ComponentFactory, so nothing is
            // written and the save fails with the instantiation message.
            stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存触发组件失败，失败原因：实例化组件失败。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
            logger.error("该组件类型不存在");
            return ResultCode.ERROR;
        }
        return ResultCode.SUCCESS;
    }

    /**
     * Loads the application's trigger. It fills the wId from the event row id, sets the icon
     * attributes and, when a component exists and a data id is stored, adds the data converted to
     * a plain map. parentId is set to "0" only when data was found. Returns null when the
     * application has no event row.
     */
    private EventBean getEvent(DesignBaseBean designBaseBean) {
        Tenant tenant = designBaseBean.getTenant();
        EsbApplicationEntity application = designBaseBean.getApplication();
        SimpleEmployee simpleEmployee = designBaseBean.getSimpleEmployee();
        Long appId = application.getId();
        QueryWrapper<EventEntity> eventWrapper = new QueryWrapper<>();
        eventWrapper.eq("application_id", appId);
        EventEntity eventEntity = eventDao.selectOne(eventWrapper);
        if (EsbUtil.isNotEmpty(eventEntity)) {
            EventBean eventBean = designMapper.eventToEventBean(eventEntity);
            eventBean.setwId(String.valueOf(eventEntity.getId()));
            AttributeBean attributeBean = new AttributeBean();
            attributeBean.setIcon(eventEntity.getIcon());
            attributeBean.setIconColor(eventEntity.getIconColor());
            eventBean.setAttr(attributeBean);
            // An event whose type has no component is still returned, only without data.
            EsbComponent eventComponent = ComponentFactory.getComponent(eventBean.getType());
            if (ObjectUtil.isNotEmpty(eventComponent)) {
                Long dataId = eventEntity.getDataId();
                // 获取组件数据
                eventComponent.setSimpleEmployee(simpleEmployee);
                eventComponent.setTenant(tenant);
                eventComponent.setDesignBaseBean(designBaseBean);
                if (EsbUtil.isNotEmpty(dataId)) {
                    // The data is converted the same way as in getComponents, through the Jackson
                    // mapper and a JSONObject into a plain Map.
                    Object data = eventComponent.get(dataId);
                    if (EsbUtil.isNotEmpty(data)) {
                        ObjectMapper objectMapper = WeaverJackSonUtils.getObjectMapper();
                        JSONObject jsonObject = objectMapper.convertValue(data, JSONObject.class);
                        Map eventData = JSON.parseObject(jsonObject.toJSONString(),Map.class);

                        eventBean.setData(eventData);
                        eventBean.setParentId("0");
                    }
                }
            } else {
                logger.error("触发组件不存在");
            }
            return eventBean;
        } else {
            logger.error("该动作流没有触发组件");
            return null;
        }
    }

    /**
     * For each id, deletes the action's stored data through its component; if that succeeds, it
     * also deletes the action's links in either direction and the action row, limited to the
     * tenant and to rows with delete_type 0. Module and field rows for the id are removed whether
     * or not the component delete succeeded, and ids with no action row are skipped. Returns true
     * for a null or empty array, and false, with a message in the buffer, at the first action row
     * that could not be deleted.
     */
    private Boolean deleteComponent(Long[] ids, DesignBaseBean designBaseBean) {
        Tenant tenant = designBaseBean.getTenant();
        SimpleEmployee simpleEmployee = designBaseBean.getSimpleEmployee();
        if (EsbUtil.isEmpty(ids)) {
            logger.info("无ID，不进行删除操作！");
            return true;
        }
        for (Long id : ids) {
            QueryWrapper<FlowActionEntity> flowActionEntityQueryWrapper = new QueryWrapper<>();
            flowActionEntityQueryWrapper.eq("id",id);
            flowActionEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
            // The lookup is limited to the current tenant, so an id stored under another tenant is
            // skipped like an unknown one.
            FlowActionEntity actionEntity = actionDao.selectOne(flowActionEntityQueryWrapper);
            if (actionEntity != null) {
                EsbComponent component = ComponentFactory.getComponent(actionEntity.getType());
                component.setTenant(tenant);
                component.setSimpleEmployee(simpleEmployee);
                component.setDesignBaseBean(designBaseBean);
                // The component deletes its stored data first. When it reports false, the action
                // row and its links are kept, but the module and field rows below are still
                // removed.
                boolean bool = component.delete(actionEntity.getDataId());

                if (bool) {
                    // 删除 组件流向
                    QueryWrapper<FlowActionLinkEntity> linkWrapper = new QueryWrapper<>();
                    // A link is removed if the action is either its source or its target, so no
                    // remaining link refers to the deleted action.
                    linkWrapper.eq("tenant_key",designBaseBean.getTenantKey()).eq("delete_type", 0).and(lw -> {
                        lw.eq("source_id", actionEntity.getId()).or().eq("target_id", actionEntity.getId());
                    });
                    linkDao.delete(linkWrapper);

                    // 删除组件
                    QueryWrapper<FlowActionEntity> actionWrapper = new QueryWrapper<>();
                    actionWrapper.eq("tenant_key",designBaseBean.getTenantKey()).eq("id", actionEntity.getId()).eq("delete_type", 0);
                    // Zero deleted rows counts as failure and stops the loop. Actions processed
                    // earlier in the loop stay deleted unless the transaction is rolled back.
                    bool = actionDao.delete(actionWrapper) > 0;
                    if (!bool) {
                        stringBuffer.get().append("删除组件失败，组件类型：").append(actionEntity.getType()).append("，组件ID：").append(id);
                        return Boolean.FALSE;
                    }
                }
                QueryWrapper<EsbActionFlowModuleEntity> esbActionFlowModuleEntityQueryWrapper = new QueryWrapper<>();
                esbActionFlowModuleEntityQueryWrapper.eq("component_id",id);
                esbActionFlowModuleEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                esbActionFlowModuleService.remove(esbActionFlowModuleEntityQueryWrapper);

                QueryWrapper<EsbActionFlowFieldEntity> actionFlowFieldEntityQueryWrapper = new QueryWrapper<>();
                actionFlowFieldEntityQueryWrapper.eq("component_id",id);
                actionFlowFieldEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                esbActionFlowFieldService.remove(actionFlowFieldEntityQueryWrapper);

            }
        }
        return Boolean.TRUE;
    }

    /**
     * 保存组件
     *
     *
     * @param saveComponentBean 保存组件入参
     * @return boolean
     */
    private boolean saveComponent(SaveComponentBean saveComponentBean, DesignBaseBean designBaseBean) {
        // num holds the result of the last write: first the action upsert, then each link insert
        // or update. The method's boolean therefore reflects only the final write made.
        int num;
        try {
            ComponentBean bean = saveComponentBean.getComponent();
            Long flowId = designBaseBean.getFlow().getId();
            Map<String, Long> wids = saveComponentBean.getWids();
            Long index = saveComponentBean.getIndex();
            EsbApplicationEntity applicationEntity = designBaseBean.getApplication();
            SimpleEmployee simpleEmployee = designBaseBean.getSimpleEmployee();
            Tenant tenant = designBaseBean.getTenant();
            Long appId = applicationEntity.getId();
            // The placeholders fill the localized templates in the order name, type value, id; the
            // type slot is null when the type is missing.
            List<String> placeholders = new ArrayList<>();
            placeholders.add(bean.getName());
            placeholders.add(bean.getType() == null ? null : bean.getType().getValue());
            placeholders.add(String.valueOf(bean.getId()));
            // A missing type, or a type without a component, fails early before anything is
            // written.
            if (EsbUtil.isEmpty(bean.getType())) {
                stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存执行组件失败，失败原因，缺少重要参数组件类型。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
                logger.error("保存组件失败，失败原因，缺少重要参数 type。组件类型：{}，组件名称：{},组件ID：{}", bean.getType(), bean.getName(),bean.getId());
                return false;
            }
            // 获取组件操作类
            EsbComponent component = ComponentFactory.getComponent(bean.getType());
            if (EsbUtil.isEmpty(component)) {
                stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存执行组件失败，失败原因：实例化组件失败。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
                logger.error("保存组件失败，失败原因：获取组件失败。组件类型：{},组件名称：{}", bean.getType(), bean.getName());
                return false;
            }


            // 发送组件默认信息
            try {
                // Default information is sent twice: here from the application entity, and again
                // below from the built action entity. A failure in either is only logged.
                Map map = JSONObject.parseObject(JSONObject.toJSONString(applicationEntity), Map.class);
                component.sendComponentDefaultInfo(map);
                component.setEsbApplicationEntity(applicationEntity);
            } catch (Exception e) {
                logger.info(e.getMessage());
            }
            component.setSimpleEmployee(simpleEmployee);
            component.setTenant(tenant);
            component.setDesignBaseBean(designBaseBean);
            // 获取当前时间
            Long saveComponentStart = System.currentTimeMillis();
            // 序列化 数据
            Long id;
            try {
                // For a new version, the data's own id is cleared so the component receives data
                // without the old version's id. Old component ids inside the JSON text are
                // rewritten with the replacement map that saveComponents built.
                Map<String, Object> data = bean.getData();
                // 判断如果是新版本，则重置id
                if (Boolean.TRUE.equals(designBaseBean.getNewVersion()) && ObjectUtil.isNotEmpty(data)) {
                    data.put("id", null);
                }
                Class classComponent = component.getEntityClass();
                String dataJSONString = JSON.toJSONString(data);
                if (Boolean.TRUE.equals(designBaseBean.getNewVersion())) {
                    dataJSONString = StringReplace.replaceMap(dataJSONString, designBaseBean.getNewVersionReplaceId());
                }
                // The JSON text is parsed into the component's entity class before save. Any
                // exception in this block fails the component with the internal-error message.
                id = component.save(JSON.parseObject(dataJSONString, classComponent));
            } catch (Exception e) {
                stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存执行组件失败，失败原因:组件内部异常。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
                logger.error("保存组件失败，失败原因:执行保存组件时组件内部报错。组件类型：{}，组件名称：{}", bean.getType(), bean.getName());
                logger.error("Exception:{}", EsbUtil.getStackMsg(e));
                return false;
            }

            // 获取当前时间
            Long saveComponentEnd = System.currentTimeMillis();
            logger.info("保存{}组件时间花费{}", component.getComponentType().getDesc(), saveComponentEnd - saveComponentStart);
            // A null or empty id from save fails the component, because that id becomes the
            // action's dataId.
            if (EsbUtil.isEmpty(id)) {
                stringBuffer.get().append(SystemEnv.getHtmlLabelName(0, I18nLanguageUtil.getLangId(getSimpleEmployeeId()),designBaseBean.getTenantKey(),"保存执行组件失败，失败原因：组件返回值为空。组件类型：{0}，组件名称：{1},组件ID：{2}",placeholders));
                logger.error("保存组件失败，失败原因：执行保存组件后，返回值为空。组件类型：{}，组件名称：{}", bean.getType(), bean.getName());
                return false;
            }
            // The action dictionary's group id becomes the module when the component reports no
            // module keys.
            QueryWrapper<EsbDictActionEntity> dictEventEntityQueryWrapper = new QueryWrapper<>();
            dictEventEntityQueryWrapper.eq("ident",bean.getType().getValue());
            EsbDictActionEntity esbDictActionEntity = esbDictActionService.getOne(dictEventEntityQueryWrapper);
            String module="";
            if (EsbUtil.isNotEmpty(esbDictActionEntity)) {
                module = esbDictActionEntity.getGroupId();
            }
            // 组件结构转换
            FlowActionEntity entity = designMapper.componentToActionEntity(bean);
            if (EsbUtil.isNotEmpty(bean.getAttr())) {
                entity.setIcon(bean.getAttr().getIcon());
                entity.setIconColor(bean.getAttr().getIconColor());
            }
            // The action entity takes the flow id, the component's data id as dataId, and index as
            // its display order.
            entity.setFlowId(flowId);
            entity.setDataId(id);
            entity.setDisplayOrder(index);
            entity.setCreator(designBaseBean.getSimpleEmployeeId());
            entity.setTenantKey(designBaseBean.getTenantKey());
            // 发送组件默认信息
            try {
                Map map = JSONObject.parseObject(JSONObject.toJSONString(entity), Map.class);
                component.sendComponentDefaultInfo(map);
                component.setEsbApplicationEntity(applicationEntity);
            } catch (Exception e) {
                logger.info(e.getMessage());
            }
            // saveOrUpdate updates the row with this id when one exists and inserts it otherwise,
            // so an action given a generated id here is always inserted.
            if (ObjectUtil.isEmpty(entity.getId())) {
                entity.setId(IdGenerator.generate());
            }
             boolean save = flowActionService.saveOrUpdate(entity);
            num = save ? 1:0;
            // Module rows are added for the action's id. There is one row per module key the
            // component reports, with 2 as the last constructor argument, or a single row with the
            // dictionary module when the component reports none.
            List<ComponentModuleBean> componentModuleBeans = component.getComponentModuleInfo(JSON.parseObject(JSON.toJSONString(bean.getData()), component.getEntityClass()));
            if(EsbUtil.isNotEmpty(componentModuleBeans) && componentModuleBeans.size() > 0) {
                List<EsbActionFlowModuleEntity> esbActionFlowModuleEntities = new ArrayList<>();
                for (ComponentModuleBean componentModuleBean: componentModuleBeans){
                    EsbActionFlowModuleEntity actionFlowModuleEntity = new EsbActionFlowModuleEntity(appId, entity.getId(), componentModuleBean.getModuleKey(), component.getComponentType().getValue(), 2);
                    actionFlowModuleEntity.setTenantKey(designBaseBean.getTenantKey());
                    actionFlowModuleEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                    esbActionFlowModuleEntities.add(actionFlowModuleEntity);
                }
                esbActionFlowModuleService.saveBatch(esbActionFlowModuleEntities);
            }else{
                EsbActionFlowModuleEntity actionFlowModuleEntity = new EsbActionFlowModuleEntity(appId, entity.getId(), module, component.getComponentType().getValue(), 2);
                actionFlowModuleEntity.setTenantKey(designBaseBean.getTenantKey());
                actionFlowModuleEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                esbActionFlowModuleService.save(actionFlowModuleEntity);
            }
            // As in saveEventData, existing field rows are read first, the new ones are inserted,
            // and only the rows read earlier are then removed by id.
            QueryWrapper<EsbActionFlowFieldEntity> actionFlowFieldEntityQueryWrapper = new QueryWrapper<>();
            actionFlowFieldEntityQueryWrapper.eq("component_id",entity.getId());
            actionFlowFieldEntityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
            List<EsbActionFlowFieldEntity> esbActionFlowFields = esbActionFlowFieldService.list(actionFlowFieldEntityQueryWrapper);
            List<ComponentFieldBean> fields = component.getComponentFieldInfo(JSON.parseObject(JSON.toJSONString(bean.getData()), component.getEntityClass()));
            if (EsbUtil.isNotEmpty(fields)  ){
                List<EsbActionFlowFieldEntity> esbActionFlowFieldEntities = new ArrayList<>();
                fields.forEach(field ->{
                    EsbActionFlowFieldEntity flowFieldEntity = new EsbActionFlowFieldEntity(appId, entity.getId(), field.getBusinessObject(), field.getBusinessObjectValue());
                    flowFieldEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                    flowFieldEntity.setTenantKey(designBaseBean.getTenantKey());
                    esbActionFlowFieldEntities.add(flowFieldEntity);
                });
                esbActionFlowFieldService.saveBatch(esbActionFlowFieldEntities);
            }
            if (ObjectUtil.isNotEmpty(esbActionFlowFields) && esbActionFlowFields.size()>0){
                for (EsbActionFlowFieldEntity esbActionFlowField : esbActionFlowFields){
                    esbActionFlowFieldService.removeById(esbActionFlowField.getId());
                }

            }
            // The saved id replaces this wId's entry, which matters when the bean arrived without
            // an id and the map held null for it. Components saved later can then link to it.
            wids.put(bean.getwId(), entity.getId());

            // source 新增组件流向数据。
            List<SourceBean> sourceBeans = bean.getSources();
            if (sourceBeans != null && !sourceBeans.isEmpty()) {
                for (SourceBean sourceBean : sourceBeans) {
                    // A source with an unknown wId is only logged; the link is still written,
                    // without a source id.
                    if (!wids.containsKey(sourceBean.getwId())) {
                        logger.warn("未找到来源组件:{}", sourceBean.getwId());
                    }
                    FlowActionLinkEntity linkEntity = new FlowActionLinkEntity();
                    linkEntity.setFlowId(flowId);
                    linkEntity.setCreator(designBaseBean.getSimpleEmployeeId());
                    linkEntity.setTenantKey(designBaseBean.getTenantKey());
                    if (EsbUtil.isNotEmpty(wids.get(sourceBean.getwId()))){
                        linkEntity.setSourceId(wids.get(sourceBean.getwId()));
                    }
                    linkEntity.setTargetId(entity.getId());
                    // The source's statuses are stored by value, comma-separated.
                    StringJoiner joiner = new StringJoiner(",");
                    if (sourceBean.getStatus() != null) {
                        sourceBean.getStatus().forEach(status -> joiner.add(status.getValue()));
                    }
                    // For example, statuses with values A and B give "A,B", and no statuses give
                    // an empty string.
                    linkEntity.setSourceStatus(joiner.toString());
                    QueryWrapper<FlowActionLinkEntity> queryWrapper = new QueryWrapper<>();
                    queryWrapper.eq("source_id",linkEntity.getSourceId());
                    queryWrapper.eq("target_id",linkEntity.getTargetId());
                    queryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                    // Existing links for the same source, target and tenant are reconciled. When
                    // there are several, all are deleted and one new row is inserted; exactly one
                    // is updated in place and keeps its id; none leads to an insert with a
                    // generated id.
                    List<FlowActionLinkEntity> flowActionLinkEntities = linkDao.selectList(queryWrapper);
                    int number = flowActionLinkEntities.size();
                    if (number >1){
                        linkDao.delete(queryWrapper);
                          linkEntity.setId(IdGenerator.generate());
                          num = linkDao.insert(linkEntity);
                    }else if (number==1){
                        linkEntity.setId(flowActionLinkEntities.get(0).getId());
                        QueryWrapper<FlowActionLinkEntity> entityQueryWrapper = new QueryWrapper<>();
                        entityQueryWrapper.eq("id",linkEntity.getId());
                        entityQueryWrapper.eq("tenant_key",designBaseBean.getTenantKey());
                        num = linkDao.update(linkEntity,entityQueryWrapper);
                    }else {
                        linkEntity.setId(IdGenerator.generate());
                        num = linkDao.insert(linkEntity);
                    }
                }
            }
        } catch (Exception e) {
            // Any unexpected exception fails the component without adding text to the buffer.
            logger.error("保存执行组件异常，异常原因：{}", ExceptionUtils.getStackTrace(e));
            return false;
        }
        // Success means the last write touched a row. For example, a successful action upsert
        // followed by a link update that matches no row returns false.
        return num > 0;
    }

    /**
     * Returns a page of actions from designDao and adjusts each record in place. A
     * CustomTriggerAction gets the localized custom-event name and a fixed icon. FtpRead and
     * FtpWrite records get a localized action name, with the stored action name passed as the
     * second argument of the lookup.
     */
    @Override
    public IPage<ActionsBean> getActions(Page<ActionsBean> page,String name,String tenantKey,List<String> payModules) {
       IPage<ActionsBean> actions = designDao.getActions(page,name,tenantKey,payModules);
       List<ActionsBean> records = actions.getRecords();
       // The custom-event label is looked up once per page and shared by all matching records.
       String typeName = SystemEnv.getHtmlLabelName(EventTypeEnum.CUSTOM.getLabelId(), EventTypeEnum.CUSTOM.getDesc());
        records.forEach(e->{
            if (ComponentType.CustomTriggerAction.getValue().equals(e.getType())){
                e.setName(typeName);
                e.setIcon("Icon-N-Tobeapproved-o");
            }
            if ("FtpRead".equals(e.getType())){
                e.setActionName(SystemEnv.getHtmlLabelName(155552, e.getActionName()));
            }else if ("FtpWrite".equals(e.getType())){
                e.setActionName(SystemEnv.getHtmlLabelName(155551, e.getActionName()));
            }
        });

        return actions;
    }

    /**
     * Same post-processing as the other overload; the extra showDml flag is only passed through to
     * the query.
     */
    @Override
    public IPage<ActionsBean> getActions(Page<ActionsBean> page,String name,Boolean showDml,String tenantKey,List<String> payModules) {
        IPage<ActionsBean> actions = designDao.getActions(page,name,showDml,tenantKey,payModules);
        List<ActionsBean> records = actions.getRecords();
        String typeName = SystemEnv.getHtmlLabelName(EventTypeEnum.CUSTOM.getLabelId(), EventTypeEnum.CUSTOM.getDesc());
        records.forEach(e->{
            if (ComponentType.CustomTriggerAction.getValue().equals(e.getType())){
                e.setName(typeName);
                e.setIcon("Icon-N-Tobeapproved-o");
            }
            if ("FtpRead".equals(e.getType())){
                e.setActionName(SystemEnv.getHtmlLabelName(155552, e.getActionName()));
            }else if ("FtpWrite".equals(e.getType())){
                e.setActionName(SystemEnv.getHtmlLabelName(155551, e.getActionName()));
            }
        });

        return actions;
    }

    /**
     * 获取租户key
     * @return String
     */
    private String getTenantKey(){
        // The request's tenant context is used when it holds a key; otherwise the key comes from
        // the RPC context.
        if (ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())){
            return TenantContext.getCurrentTenantKey();
        }else {
            return TenantRpcContext.getTenantKey();
        }
    }

    /**
     * 获取用户Id
     * @return Long
     */
    private Long getSimpleEmployeeId(){
        // The source of the employee id is chosen by whether the tenant context holds a key. With
        // a key, the user context is read; otherwise the RPC context is used.
        if (ObjectUtil.isNotEmpty(TenantContext.getCurrentTenantKey())){
            return UserContext.getCurrentEmployeeId();
        }else {
            return TenantRpcContext.getEmployeeIdLong();
        }
    }

    /**
     * Rebuilds the field rows of every stored event whose type appears in a comma-separated list;
     * for example "A,B" matches types A and B. For each event that has a component and data, its
     * field rows for the current tenant are removed and recreated from the component's field info.
     * An exception on one event is logged and the remaining events are still processed.
     */
    @Override
    public void synEventComponentData(String componentType) {
        String[] types = componentType.split(",");
        QueryWrapper<EventEntity> flowActionEntityQueryWrapper = new QueryWrapper<>();
        flowActionEntityQueryWrapper.in("type",types);
        List<EventEntity> flowActionEntities = eventDao.selectList(flowActionEntityQueryWrapper);
        if (EsbUtil.isNotEmpty(flowActionEntities) && flowActionEntities.size()>0) {
            for (EventEntity flowActionEntity : flowActionEntities) {
                try {
                    Long appId = flowActionEntity.getApplicationId();
                    EsbComponent component = ComponentFactory.getComponent(flowActionEntity.getType());
                    if (EsbUtil.isNotEmpty(component)) {
                        Object data = component.get(flowActionEntity.getDataId());
                        if (EsbUtil.isNotEmpty(data)) {
                            QueryWrapper<EsbActionFlowFieldEntity> actionFlowFieldEntityQueryWrapper = new QueryWrapper<>();
                            actionFlowFieldEntityQueryWrapper.eq("component_id", flowActionEntity.getId());
                            // The delete uses getTenantKey, which can fall back to the RPC
                            // context, while the new rows take their tenant key and creator
                            // directly from the request contexts.
                            actionFlowFieldEntityQueryWrapper.eq("tenant_key", getTenantKey());
                            esbActionFlowFieldService.remove(actionFlowFieldEntityQueryWrapper);
                            List<ComponentFieldBean> fields = component.getComponentFieldInfo(JSON.parseObject(JSON.toJSONString(data), component.getEntityClass()));
                            if (EsbUtil.isNotEmpty(fields)) {
                                List<EsbActionFlowFieldEntity> esbActionFlowFieldEntities = new ArrayList<>();
                                fields.forEach(field -> {
                                    EsbActionFlowFieldEntity flowFieldEntity = new EsbActionFlowFieldEntity();
                                    flowFieldEntity.setComponentId(flowActionEntity.getId());
                                    flowFieldEntity.setApplicationId(appId);
                                    flowFieldEntity.setBusinessObject(field.getBusinessObject());
                                    flowFieldEntity.setBusinessObjectValue(field.getBusinessObjectValue());
                                    flowFieldEntity.setCreator(UserContext.getCurrentEmployeeId());
                                    flowFieldEntity.setTenantKey(TenantContext.getCurrentTenantKey());
                                    esbActionFlowFieldEntities.add(flowFieldEntity);
                                });
                                esbActionFlowFieldService.saveBatch(esbActionFlowFieldEntities);
                            }
                        }
                    }
                } catch (Exception e) {
                    logger.info("同步数据异常");
                }

            }
        }
    }

    /**
     * Sets the same parentId on every component in the list; a null or empty list is left
     * unchanged.
     */
    @Override
    public void addParentId(String parentId,List<ComponentBean> actionList) {

        if (actionList != null && actionList.size()>0){
            for (ComponentBean componentBean:actionList){
                componentBean.setParentId(parentId);
            }
        }

    }

    /**
     * Works like synEventComponentData but for actions. It finds the application id through the
     * action's flow, then the flow's scene id used as a version id, then that version's
     * application id. Actions whose flow or version is missing are skipped, and an exception on
     * one action is ignored without logging while the loop continues.
     */
    @Override
    public void synActionComponentData(String componentType) {
        String[] types = componentType.split(",");
        QueryWrapper<FlowActionEntity> flowActionEntityQueryWrapper = new QueryWrapper<>();
        flowActionEntityQueryWrapper.in("type", types);
        List<FlowActionEntity> flowActionEntities = actionDao.selectList(flowActionEntityQueryWrapper);
        if (EsbUtil.isNotEmpty(flowActionEntities) && flowActionEntities.size()>0) {
            for (FlowActionEntity flowActionEntity : flowActionEntities) {
                try {
                    FlowEntity flowEntity = flowDao.selectById(flowActionEntity.getFlowId());
                    if (EsbUtil.isEmpty(flowEntity)) {
                        continue;
                    }
                    ActionFlowVersionEntity actionFlowVersion = versionDao.selectById(flowEntity.getSceneId());
                    if (EsbUtil.isEmpty(actionFlowVersion)){
                        continue;
                    }
                    Long appId = actionFlowVersion.getApplicationId() ;
                    EsbComponent component = ComponentFactory.getComponent(flowActionEntity.getType());
                    if (EsbUtil.isNotEmpty(component)) {
                        Object data = component.get(flowActionEntity.getDataId());
                        if (EsbUtil.isNotEmpty(data)) {
                            QueryWrapper<EsbActionFlowFieldEntity> actionFlowFieldEntityQueryWrapper = new QueryWrapper<>();
                            actionFlowFieldEntityQueryWrapper.eq("component_id", flowActionEntity.getId());
                            actionFlowFieldEntityQueryWrapper.eq("tenant_key", getTenantKey());
                            esbActionFlowFieldService.remove(actionFlowFieldEntityQueryWrapper);
                            List<ComponentFieldBean> fields = component.getComponentFieldInfo(JSON.parseObject(JSON.toJSONString(data), component.getEntityClass()));
                            if (EsbUtil.isNotEmpty(fields)) {
                                List<EsbActionFlowFieldEntity> esbActionFlowFieldEntities = new ArrayList<>();
                                fields.forEach(field -> {
                                    EsbActionFlowFieldEntity flowFieldEntity = new EsbActionFlowFieldEntity(appId,flowActionEntity.getId(),field.getBusinessObject(),field.getBusinessObjectValue());
                                    flowFieldEntity.setCreator(UserContext.getCurrentEmployeeId());
                                    flowFieldEntity.setTenantKey(TenantContext.getCurrentTenantKey());
                                    esbActionFlowFieldEntities.add(flowFieldEntity);
                                });
                                esbActionFlowFieldService.saveBatch(esbActionFlowFieldEntities);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Delegates to designDao and returns its list unchanged.
     */
    @Override
    public List<ComponentTypeList> getComponentTypeList() {
        return designDao.getComponentTypeList();
    }

}
