/*
 * Calls developer-side RPC methods through RpcReferenceConfig, builds an EsbUser from an HR
 * employee lookup, turns event context fields into a one-table parameter tree, and builds the
 * before/after trigger detail list for a merge id. The two invoke methods prefix the trigger code
 * with "esb". getGeneralInterface strips that prefix again to get the RPC group. RPC and HR lookup
 * failures are logged rather than thrown, and become an empty map, false, or a user holding only
 * the id. Instance methods rely on the three collaborators that Spring injects through the
 * setters.
 */
package com.zalmevel.esb.framework.component.utils;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.base.bean.design.GeneralDetail;
import com.zalmevel.esb.base.bean.design.OpportunityDetail;
import com.zalmevel.esb.base.entity.application.GeneralEventEntity;
import com.zalmevel.esb.base.entity.core.BaseEntity;
import com.zalmevel.esb.base.enums.ContextKeyEnum;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.base.enums.RpcConfigParamEnum;
import com.zalmevel.esb.api.entity.EsbUser;
import com.zalmevel.esb.framework.component.dao.GeneralComponentDao;
import com.zalmevel.esb.framework.component.entity.EventContextEntity;
import com.zalmevel.esb.framework.component.entity.GeneralComponentEntity;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * FilePath: com.zalmevel.esb.framework.component.utils.EsbCommonEventUtil
 * 描述: 工具类
 */
@Component
@Deprecated
public class EsbCommonEventUtil {

    private static final Logger logger = LoggerFactory.getLogger(EsbCommonEventUtil.class);
    /**
     * Collaborators set by Spring through the setter methods below rather than through fields or a
     * constructor.
     */
    private HrmCommonUtil hrmCommonUtil;
    private GeneralComponentDao generalComponentDao;
    private RpcReferenceConfig rpcReferenceConfig;

    @Autowired
    public void setGeneralComponentDao(GeneralComponentDao generalComponentDao) {
        this.generalComponentDao = generalComponentDao;
    }

    @Autowired
    public void setHrmCommonUtil(HrmCommonUtil hrmCommonUtil) {
        this.hrmCommonUtil = hrmCommonUtil;
    }

    @Autowired
    public void setRpcReferenceConfig(RpcReferenceConfig rpcReferenceConfig) {
        this.rpcReferenceConfig = rpcReferenceConfig;
    }

    /**
     * 获取动态参数
     */
    public Map<String, Object> invokeRemoteDynamicParams(String triggerCode, Map<String, Object> params, EsbUser user) {
        // 通过jsonrpc调开发者接口
        if (ObjectUtils.isEmpty(triggerCode)) {
            // A blank or null trigger code gives null with no remote call, which is different from
            // the empty map returned when the call fails.
            return null;
        }
        logger.info("调用rpc获取动态参数---triggerCode{}, params----{}", triggerCode, JSON.toJSONString(params));
        // Starts as an empty HashMap so that any failure still returns an empty map; its runtime
        // class is also the target type handed to the JSON parser.
        Map<String, Object> dynamicParams = new HashMap<>();
        try {
            // DYNAMIC makes the remote side run getDynamicParams with params as the argument map
            // and the user as the second argument; the group is triggerCode itself once the "esb"
            // prefix is stripped again.
            String result = rpcReferenceConfig.getGeneralInterface("esb" + triggerCode, params, user, RpcConfigParamEnum.DYNAMIC);
            // The raw JSON reply is parsed into a map; if parsing throws, the empty map created
            // above is what the caller gets.
            dynamicParams = (Map<String, Object>) JSON.parseObject(result, dynamicParams.getClass());
        } catch (Exception e) {
            // Both RPC errors and JSON parse errors land here, and they are logged rather than
            // rethrown.
            logger.info("获取动态参数失败，triggerCode={}, params={}", triggerCode, params);
            logger.error("Exception:", e);
        }
        return dynamicParams;
    }

    /**
     * 调用后保存触发组件数据
     */
    public boolean invokeGetEsbEventData(String triggerCode, GeneralEventEntity data, EsbUser esbUser) {
        // 通过jsonrpc调开发者接口
        if (ObjectUtils.isEmpty(triggerCode)) {
            // Without a trigger code nothing is sent and the save counts as failed.
            return false;
        }
        logger.info("调用rpc保存触发组件数据---triggerCode{}, params----{}", triggerCode, JSON.toJSONString(data));
        boolean result = false;
        try {
            // Boolean.parseBoolean gives true only for the text "true", ignoring case; any other
            // reply, including null, counts as false.
            result = Boolean.parseBoolean(
                    rpcReferenceConfig.getGeneralInterface("esb" + triggerCode, data, esbUser, RpcConfigParamEnum.ESBEVENT));
            logger.info("保存触发组件数据结果，triggerCode={}, result={}", triggerCode, result);
        } catch (Exception e) {
            // On an exception, result keeps its initial false, so callers cannot tell a refused
            // save from a failed call.
            logger.info("保存触发组件数据异常，triggerCode={}", triggerCode);
            logger.error("Exception:", e);
        }
        return result;
    }

    /**
     * 获取用户信息
     */
    public EsbUser getEsbUser(Long employeeId) {
        // The id is set before the lookup, so every returned user carries it even when the lookup
        // fails or finds nothing.
        EsbUser esbUser = new EsbUser();
        esbUser.setEmployeeId(employeeId);
        SimpleEmployee simpleEmployee = null;
        try {
            simpleEmployee = hrmCommonUtil.getSimpleEmployee(employeeId);
        } catch (Exception e) {
            logger.error("hrmCommonUtil.getSimpleEmployee获取用户信息失败，employeeId={}", employeeId);
            // A failed lookup returns a user with only the employee id; the exception itself is
            // not passed to the logger.
            return esbUser;
        }
        // An empty lookup result leaves name, tenant, admin flag and department unset.
        if (ObjectUtils.isNotEmpty(simpleEmployee)) {
            esbUser.setUserName(simpleEmployee.getUsername());
            esbUser.setTenantKey(simpleEmployee.getTenantKey());
            esbUser.setAdmin(simpleEmployee.isAdmin());
            esbUser.setDepartmentId(simpleEmployee.getDepartmentId());
        }
        return esbUser;
    }

    /**
     * Builds one request table whose first row is a root node with id 999, named request or
     * response, then one row per field, then an optional trigger-type row. A null or empty field
     * list returns null.
     */
    public static ParamGroupSettingBean transFieldToBean(List<EventContextEntity> fieldList, ParamBean mergeType, boolean isOutput) {
        if (ObjectUtil.isEmpty(fieldList)) {
            return null;
        }
        ParamGroupSettingBean paramGroupSettingBean = new ParamGroupSettingBean();
        // 构建系统变量
        String tableKey = ContextKeyEnum.Request.getValue();
        String rootKey = "entry";
        // Fields below link to this root through rootId.
        Long rootId = 999L;
        List<ParamSettingBean> requestTables = new ArrayList<>();
        ParamSettingBean requestTable = new ParamSettingBean();
        requestTable.setTableId(1L);
        requestTable.setPrimaryKey(tableKey);
        requestTable.setName(SystemEnv.getHtmlLabelName(95862L, "请求数据"));
        List<ParamBean> requestTableData = new ArrayList<>();
        ParamBean requestTableRoot = new ParamBean();
        requestTableRoot.setId(rootId);
        // Output mode fills both description and show name with the response label; input mode
        // sets only the key and a parameter-list name.
        if (isOutput) {
            requestTableRoot.setParamKey("response");
            requestTableRoot.setParamName("response");
            requestTableRoot.setDescription(SystemEnv.getHtmlLabelName(95864L, "响应数据"));
            requestTableRoot.setShowName(SystemEnv.getHtmlLabelName(95864L, "响应数据"));
        } else {
            requestTableRoot.setParamKey("request");
            requestTableRoot.setParamName(SystemEnv.getHtmlLabelName(134576L, "参数列表"));
        }
        requestTableRoot.setParamType(ParamType.JSON);
        requestTableRoot.setDataType(DataType.NODE);
        requestTableData.add(requestTableRoot);
        for (EventContextEntity field : fieldList) {
            Long paramId = field.getId();
            String paramName = field.getFieldKey();
            // For example, field key "amount" in input mode gives "request.amount", or
            // "request.amount[]" when isArray is 1.
            String paramKey = (isOutput ? "response" : "request") + "." + paramName;
            ParamBean param = new ParamBean();
            param.setId(paramId);
            param.setParamId(paramId);
            // Only an isArray value of exactly 1 adds the "[]" suffix; any other value keeps the
            // plain key.
            if (1 == field.getIsArray().intValue()) {
                param.setParamKey(paramKey + "[]");
            } else {
                param.setParamKey(paramKey);
            }
            // The root is the default parent; a non-empty parentId on the field replaces it below,
            // so nested fields hang under another field row instead.
            param.setParentId(rootId);
            param.setParamName(paramName);
            // With a label id, the localized label is looked up and the field's show name serves
            // as fallback text; otherwise the raw show name is used.
            if (!ObjectUtils.isEmpty(field.getLabelId())) {
                param.setShowName(SystemEnv.getHtmlLabelName(field.getLabelId().longValue(), field.getShowName()));
            } else {
                param.setShowName(field.getShowName());
            }
            if (!ObjectUtils.isEmpty(field.getDescLabelId())) {
                // The description is set only when the looked-up or raw text is non-null, so a
                // missing description leaves the bean's default untouched.
                Optional.ofNullable(SystemEnv.getHtmlLabelName(field.getDescLabelId().longValue(), field.getFieldDescription())).ifPresent(param::setDescription);
            } else {
                Optional.ofNullable(field.getFieldDescription()).ifPresent(param::setDescription);
            }
            param.setParamType(ParamType.getParamType(field.getFieldType()));
            param.setArrs(EventContextEntity.isArray(field.getIsArray()));
            if (ObjectUtil.isNotEmpty(field.getParentId())) {
                param.setParentId(field.getParentId());
            }
            param.setDataType(DataType.NODE);
            requestTableData.add(param);
        }
        // 构建触发组件数据
        if (mergeType != null) {
            mergeType.setId(IdGenerator.generate());
            mergeType.setParamName(ContextKeyEnum.TriggerType.getValue());
            mergeType.setParamKey("request." + ContextKeyEnum.TriggerType.getValue());
            mergeType.setParentId(rootId);
            mergeType.setParamType(ParamType.STRING);
            mergeType.setArrs(false);
            mergeType.setDataType(DataType.NODE);
            requestTableData.add(mergeType);
        }
        requestTable.setTableData(requestTableData);
        requestTables.add(requestTable);
        paramGroupSettingBean.setTables(requestTables);
        return paramGroupSettingBean;
    }

    /**
     * Maps an opportunity value ("before" or "after") to a pair: index 0 is the label id as a
     * string and index 1 is the fallback text. getGeneralDetailsByMergeId reads both entries.
     */
    private static final Map<String, LinkedList<String>> OPPORTUNITY_LABEL_MAP = new HashMap<String, LinkedList<String>>(2) {{
        put("before", new LinkedList<String>() {{
            add(0, "149195");
            add(1, "执行前");
        }});
        put("after", new LinkedList<String>() {{
            add(0, "149196");
            add(1, "执行后");
        }});
    }};

    /**
     * Loads non-deleted components with this merge id under tenant "all_teams" and returns one
     * detail per component that no other component names in opportunityMerge. It gives null for a
     * null merge id or when no rows match.
     */
    public List<GeneralDetail> getGeneralDetailsByMergeId(Long mergeId) {
        if (mergeId != null) {
            List<GeneralComponentEntity> generalComponentList = new LambdaQueryChainWrapper<>(generalComponentDao)
                    .eq(GeneralComponentEntity::getMergeId, mergeId)
                    .eq(GeneralComponentEntity::getTenantKey, "all_teams")
                    .eq(GeneralComponentEntity::getDeleteType, 0)
                    .list();
            if (generalComponentList != null && generalComponentList.size() > 0) {
                // 以当前查询到的通用触发组件列表id为key返回其entity
                final Map<Long, GeneralComponentEntity> componentMap = generalComponentList
                        .stream()
                        .collect(Collectors.toMap(BaseEntity::getId, generalComponentEntity -> generalComponentEntity));
                // Collects the ids that other components point to through opportunityMerge;
                // components without a link add the placeholder -1, which matches no stored id.
                Set<Long> opportunityMergeIdSet = generalComponentList
                        .stream()
                        .map(generalComponent -> {
                            if (generalComponent.getOpportunityMerge() != null) {
                                return generalComponent.getOpportunityMerge();
                            }
                            return -1L;
                        })
                        .collect(Collectors.toSet());
                List<GeneralDetail> generalDetails = new ArrayList<>();
                for (GeneralComponentEntity component : generalComponentList) {
                    // 被合并的那个组件跳过
                    if (opportunityMergeIdSet.contains(component.getId())) {
                        continue;
                    }
                    GeneralDetail generalDetail = new GeneralDetail();
                    List<OpportunityDetail> opportunityDetails = new ArrayList<>(2);
                    // 拼接opportunityDetails
                    OpportunityDetail opportunityDetail = new OpportunityDetail();
                    LinkedList<String> labelList = OPPORTUNITY_LABEL_MAP.get(component.getOpportunity());
                    // The label id string is parsed to a long, and the second list entry is the
                    // fallback text when no localized label exists.
                    opportunityDetail.setOpportunityName(SystemEnv.getHtmlLabelName(Long.parseLong(labelList.get(0)), labelList.get(1)));
                    opportunityDetail.setTriggerCode(component.getAppCode());
                    opportunityDetails.add(opportunityDetail);
                    // For example, component A "before" with opportunityMerge set to B's id, and
                    // component B "after" with no link: B was skipped above, so A gives one detail
                    // with the opportunities before then after, and edit true.
                    if (component.getOpportunityMerge() != null || opportunityMergeIdSet.contains(component.getId())) {
                        Long opportunityMergeId = component.getOpportunityMerge();
                        GeneralComponentEntity otherComponent = componentMap.get(opportunityMergeId);
                        // If the linked component is not among the loaded rows, the detail keeps a
                        // single opportunity but is still marked editable.
                        if (otherComponent != null) {
                            OpportunityDetail other = new OpportunityDetail();
                            LinkedList<String> labelListOther = OPPORTUNITY_LABEL_MAP.get(otherComponent.getOpportunity());
                            other.setOpportunityName(SystemEnv.getHtmlLabelName(Long.parseLong(labelListOther.get(0)), labelListOther.get(1)));
                            other.setTriggerCode(otherComponent.getAppCode());
                            opportunityDetails.add(other);
                        }
                        generalDetail.setEdit(Boolean.TRUE);
                    } else {
                        generalDetail.setEdit(Boolean.FALSE);
                    }
                    // The component's labelId string is parsed to a long for the localized event
                    // name, with the stored event name as fallback.
                    generalDetail.setEventName(SystemEnv.getHtmlLabelName(Long.parseLong(component.getLabelId()), component.getEventName()));
                    generalDetail.setOpportunities(opportunityDetails);
                    generalDetail.setLabelId(component.getLabelId());
                    generalDetails.add(generalDetail);
                }
                return generalDetails;
            }
        }
        return null;
    }

}
