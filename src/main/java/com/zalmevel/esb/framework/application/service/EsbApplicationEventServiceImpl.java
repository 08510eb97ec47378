/*
 * Builds the icon data for an application's list entry: the application's event plus up to two
 * flow actions, each given an icon and colour from its own record, else from the tenant's event or
 * action dictionary, else from fixed defaults. getIconByApplicatipnId drives the work, calling
 * getEventByApplicatipnId for the event and reading the flow version, actions and links through
 * the injected DAOs and services. getEventListByActionFlowId is a plain DAO pass-through. Every
 * wrapper query here filters on tenant_key, and the entities placed in the result have their
 * create and update times cleared.
 */
package com.zalmevel.esb.framework.application.service;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.base.bean.application.AppListComponentIcon;
import com.zalmevel.esb.base.bean.design.SourceBean;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;
import com.zalmevel.esb.base.entity.application.EsbDictEventEntity;
import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.framework.application.dao.EsbApplicationEventDao;
import com.zalmevel.esb.framework.application.dao.EsbDictActionDao;
import com.zalmevel.esb.framework.application.dao.EsbDictEventDao;
import com.zalmevel.esb.framework.design.dao.DesignMapper;
import com.zalmevel.esb.framework.design.dao.EventDao;
import com.zalmevel.esb.framework.design.dao.FlowActionDao;
import com.zalmevel.esb.framework.design.dao.FlowActionLinkDao;
import com.zalmevel.esb.framework.entity.ApplicationEventEntity;
import com.zalmevel.esb.framework.service.BaseService;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.security.context.UserContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Deprecated
public class EsbApplicationEventServiceImpl extends BaseService<EsbApplicationEventDao, ApplicationEventEntity> implements EsbApplicationEventService {


    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ActionFlowVersionService actionFlowVersionService;
    @Autowired
    private FlowActionLinkDao actionLinkDao;
    @Autowired
    private FlowActionDao actionDao;
    @Autowired
    private DesignMapper designMapper;
    @Autowired
    private EsbDictActionDao esbDictActionDao;

    @Autowired
    private EsbDictEventDao dictEventDao;

    @RpcReference
    private RemoteTenantService remoteTenantService;

    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    /**
     * Looks up the event row by application id and tenant key; callers must expect no match, as
     * getIconByApplicatipnId does with its emptiness check.
     */
    @Override
    public ApplicationEventEntity getEventByApplicatipnId(Long applicationId, String tenantKey, Long simpleEmployeeId) {
        QueryWrapper<ApplicationEventEntity> eventQuery = new QueryWrapper<>();
        eventQuery.eq("application_id", applicationId);
        eventQuery.eq("tenant_key", tenantKey);
        ApplicationEventEntity applicationEventEntity = getOne(eventQuery);
        return applicationEventEntity;
    }

    @Autowired
    private EventDao eventDao;

    @Override
    public AppListComponentIcon getIconByApplicatipnId(Long applicationId, String tenantKey) {
        // Fallback icon and colour, used when neither the record nor its dictionary entry supplies
        // a value.
        String defaultIcon = "Icon-integrate";
        String defaultIconColor = "var(--icon-blue)";
        QueryWrapper<EsbDictActionEntity> actionQuery = new QueryWrapper<>();
        actionQuery.eq("tenant_key", tenantKey);
        List<EsbDictActionEntity> actionEntities = esbDictActionDao.selectList(actionQuery);
        // Flattens the tenant's action dictionary into one map by appending "icon" or "color" to
        // each ident, so an ident X gives the keys "Xicon" and "Xcolor". These keys are later
        // built from an action type's value. A later row with the same ident overwrites an earlier
        // one.
        Map<String, String> dictAction = new HashMap<>();
        for (EsbDictActionEntity dictActionEntity : actionEntities) {
            dictAction.put(dictActionEntity.getIdent() + "color", dictActionEntity.getIconBgc());
            dictAction.put(dictActionEntity.getIdent() + "icon", dictActionEntity.getIcon());
        }
        // The employee id comes from the user context when it is set; otherwise it falls back to
        // the id carried by the RPC tenant context.
        Long creator = null;
        if(cn.hutool.core.util.ObjectUtil.isNotEmpty(UserContext.getCurrentEmployeeId())){
            creator = UserContext.getCurrentEmployeeId();
        }else{
            creator = TenantRpcContext.getEmployeeIdLong();
        }
        AppListComponentIcon appListComponentIcon = new AppListComponentIcon();
        QueryWrapper<ActionFlowVersionEntity> sceneQuery = new QueryWrapper<>();
        sceneQuery.eq("application_id", applicationId).eq("tenant_key", tenantKey);
        // Only an application with an action flow version gets any icon data; without one, the
        // returned object has nothing set.
        ActionFlowVersionEntity actionFlowVersionEntity = actionFlowVersionService.getOne(sceneQuery);
        if (cn.hutool.core.util.ObjectUtil.isNotEmpty(actionFlowVersionEntity)) {
            EventEntity eventEntity = getEventByApplicatipnId(applicationId,tenantKey,creator);
            if (cn.hutool.core.util.ObjectUtil.isNotEmpty(eventEntity)) {
                // Timestamps are cleared on the entity that goes into the result, so the icon
                // payload carries none.
                eventEntity.setUpdateTime(null);
                eventEntity.setCreateTime(null);
                // The dictionary fallback runs only when the event has no icon of its own. In that
                // branch the colour is overwritten as well, even if the event already had one.
                if(cn.hutool.core.util.ObjectUtil.isEmpty(eventEntity.getIcon())){
                    QueryWrapper<EsbDictEventEntity> eventQuery = new QueryWrapper<>();
                    // The dictionary entry is chosen by the event type's value within the tenant.
                    eventQuery.eq("ident", eventEntity.getType().getValue()).eq("tenant_key", tenantKey);
                    EsbDictEventEntity esbDictEvent = dictEventDao.selectOne(eventQuery);
                    if(cn.hutool.core.util.ObjectUtil.isNotEmpty(esbDictEvent)){
                        if(cn.hutool.core.util.ObjectUtil.isEmpty(esbDictEvent.getIcon())){
                            eventEntity.setIcon(defaultIcon);
                        }else{
                            eventEntity.setIcon(esbDictEvent.getIcon());
                        }
                        if(cn.hutool.core.util.ObjectUtil.isEmpty(esbDictEvent.getIconBgc())){
                            eventEntity.setIconColor(defaultIconColor);
                        }else{
                            eventEntity.setIconColor(esbDictEvent.getIconBgc());
                        }
                    }else{
                        eventEntity.setIcon(defaultIcon);
                        eventEntity.setIconColor(defaultIconColor);
                    }
                }
                appListComponentIcon.setEvent(eventEntity);
            }

            Long flowId = actionFlowVersionEntity.getFlowId();
            QueryWrapper<FlowActionEntity> actionWrapper = new QueryWrapper<>();
            // Only the non-deleted actions of the version's flow are read, in ascending display
            // order.
            actionWrapper.eq("tenant_key", tenantKey).eq("flow_id", flowId).eq("delete_type", 0).orderByAsc("display_order");
            List<FlowActionEntity> actionList = actionDao.selectList(actionWrapper);
            for (FlowActionEntity actionEntity : actionList) {
                QueryWrapper<FlowActionLinkEntity> linkWrapper = new QueryWrapper<>();
                // These are the links that point at this action. Converting them to source beans
                // shows whether the action has a predecessor.
                linkWrapper.eq("tenant_key", tenantKey).eq("flow_id", flowId).eq("target_id", actionEntity.getId()).eq("delete_type", 0);
                List<FlowActionLinkEntity> linkList = actionLinkDao.selectList(linkWrapper);
                List<SourceBean> sources = designMapper.linksToSourceBeans(linkList);
                // An action with no incoming link counts as a start action. The loop does not stop
                // at the first one, so a later start action overwrites flowActionOne, and also
                // flowActionTwo when that action has an outgoing link.
                if(cn.hutool.core.util.ObjectUtil.isEmpty(sources)){
                    // Unlike the event, icon and colour are filled independently, each looked up
                    // by the action type's value (the dictionary ident).
                    if(cn.hutool.core.util.ObjectUtil.isEmpty(actionEntity.getIcon())){
                        if(cn.hutool.core.util.ObjectUtil.isNotEmpty(dictAction.get(actionEntity.getType().getValue()+"icon"))){
                            actionEntity.setIcon(dictAction.get(actionEntity.getType().getValue()+"icon"));
                        }else{
                            actionEntity.setIcon(defaultIcon);
                        }
                    }
                    if(cn.hutool.core.util.ObjectUtil.isEmpty(actionEntity.getIconColor())){
                        if(cn.hutool.core.util.ObjectUtil.isNotEmpty(dictAction.get(actionEntity.getType().getValue()+"color"))){
                            actionEntity.setIconColor(dictAction.get(actionEntity.getType().getValue()+"color"));
                        }else{
                            actionEntity.setIconColor(defaultIconColor);
                        }
                    }
                    actionEntity.setUpdateTime(null);
                    actionEntity.setCreateTime(null);
                    appListComponentIcon.setFlowActionOne(actionEntity);
                    // This query finds the outgoing links of the start action. It filters by
                    // source id, tenant and delete flag, but not by flow id.
                    QueryWrapper<FlowActionLinkEntity> queryWrapper = new QueryWrapper<>();
                    queryWrapper.eq("source_id", actionEntity.getId()).eq("tenant_key", tenantKey).eq("delete_type", 0);
                    List<FlowActionLinkEntity> flowActionLinkEntities = actionLinkDao.selectList(queryWrapper);
                    if (cn.hutool.core.util.ObjectUtil.isNotEmpty(flowActionLinkEntities) && flowActionLinkEntities.size() > 0) {
                        // Only the first outgoing link is followed, so at most two actions are
                        // shown. When there are several successors, the one used is whichever the
                        // unordered query returns first.
                        FlowActionLinkEntity flowActionLinkEntity = flowActionLinkEntities.get(0);
                        QueryWrapper<FlowActionEntity> flowActionEntityQueryWrapper = new QueryWrapper<>();
                        flowActionEntityQueryWrapper.eq("id", flowActionLinkEntity.getTargetId()).eq("tenant_key", tenantKey);
                        FlowActionEntity flowActionEntity = actionDao.selectOne(flowActionEntityQueryWrapper);
                        // The successor gets the same icon-then-colour fallback as the start
                        // action.
                        if(cn.hutool.core.util.ObjectUtil.isEmpty(flowActionEntity.getIcon())){
                            if(cn.hutool.core.util.ObjectUtil.isNotEmpty(dictAction.get(flowActionEntity.getType().getValue()+"icon"))){
                                flowActionEntity.setIcon(dictAction.get(flowActionEntity.getType().getValue()+"icon"));
                            }else{
                                flowActionEntity.setIcon(defaultIcon);
                            }
                        }
                        if(cn.hutool.core.util.ObjectUtil.isEmpty(flowActionEntity.getIconColor())){
                            if(cn.hutool.core.util.ObjectUtil.isNotEmpty(dictAction.get(flowActionEntity.getType().getValue()+"color"))){
                                flowActionEntity.setIconColor(dictAction.get(flowActionEntity.getType().getValue()+"color"));
                            }else{
                                flowActionEntity.setIconColor(defaultIconColor);
                            }
                        }
                        flowActionEntity.setUpdateTime(null);
                        flowActionEntity.setCreateTime(null);
                        appListComponentIcon.setFlowActionTwo(flowActionEntity);
                    }
                }
            }
        }
        return appListComponentIcon;
    }

    /**
     * Delegates to the event DAO, passing the flow id and tenant key unchanged.
     */
    @Override
    public List<EventEntity> getEventListByActionFlowId(Long id, String tenantKey) {
        return eventDao.getEventListByActionFlowId(id,tenantKey);
    }
}
