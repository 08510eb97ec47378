/*
 * Builds paged event lists for display. Rows come from the event DAO, and each record on the page
 * is then changed in place. Names are translated through SystemEnv labels. Rows whose app code is
 * "merge" are filled from their merge record, the shared component it points to and its general
 * details. Any browser configuration JSON is unpacked into separate browser fields. Both public
 * methods run the same steps on each record and differ only in the DAO query and the label used
 * for the merge row's name.
 */
package com.zalmevel.esb.framework.application.service;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.GeneralDetail;
import com.zalmevel.esb.base.entity.application.EsbDictEventEntity;
import com.zalmevel.esb.framework.application.dao.EsbDictEventDao;
import com.zalmevel.esb.framework.component.dao.GeneralComponentDao;
import com.zalmevel.esb.framework.component.dao.GeneralMergeDao;
import com.zalmevel.esb.framework.component.entity.GeneralComponentEntity;
import com.zalmevel.esb.framework.component.entity.GeneralMergeEntity;
import com.zalmevel.esb.framework.component.utils.EsbCommonEventUtil;
import com.zalmevel.esb.framework.service.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Deprecated
@Service
public class EsbDictEventServiceImpl extends BaseService<EsbDictEventDao, EsbDictEventEntity>
        implements EsbDictEventService {

    private EsbDictEventDao dictEventDao;

    private GeneralComponentDao generalComponentDao;

    private EsbCommonEventUtil esbCommonEventUtil;

    private GeneralMergeDao generalMergeDao;

    /**
     * Dependencies arrive through setter injection and must all be set before either list method
     * runs.
     */
    @Autowired
    public void setGeneralMergeDao(GeneralMergeDao generalMergeDao) {
        this.generalMergeDao = generalMergeDao;
    }

    @Autowired
    public void setEsbCommonEventUtil(EsbCommonEventUtil esbCommonEventUtil) {
        this.esbCommonEventUtil = esbCommonEventUtil;
    }

    @Autowired
    public void setGeneralComponentDao(GeneralComponentDao generalComponentDao) {
        this.generalComponentDao = generalComponentDao;
    }

    @Autowired
    public void setDictEventDao(EsbDictEventDao dictEventDao) {
        this.dictEventDao = dictEventDao;
    }

    @Override
    public IPage<ActionsBean> getEventList(Page<ActionsBean> page, String key, String group, List<String> appCodeArray) {
        // The DAO applies paging and the key, group and app-code filters; the page it returns is
        // the one handed back after its records are modified.
        IPage<ActionsBean> result = dictEventDao.getEventList(page, key, group, appCodeArray);
        for (ActionsBean f : result.getRecords()) {
            // A merge row is one whose appCode equals "merge" ignoring case, so "MERGE" also
            // qualifies.
            if (ObjectUtil.isNotEmpty(f.getAppCode()) && "merge".equalsIgnoreCase(f.getAppCode())) {
                f.setMerge(Boolean.TRUE);
                // Merge rows need a non-null labelId, and opportunity must hold a numeric label
                // id, or longValue throws NullPointerException and Long.parseLong throws
                // NumberFormatException.
                f.setName(SystemEnv.getHtmlLabelName(f.getLabelId().longValue(), f.getAppName()));
                f.setEventName(SystemEnv.getHtmlLabelName(Long.parseLong(f.getOpportunity()), f.getEventName()));
                f.setAppName(SystemEnv.getHtmlLabelName(f.getLabelId().longValue(), f.getAppName()));
                // actionName is computed from eventName after the line above replaced it, so it
                // receives the already translated value.
                f.setActionName(SystemEnv.getHtmlLabelName(Long.parseLong(f.getOpportunity()), f.getEventName()));
                // For merge rows the record id doubles as the merge record id.
                Long mergeId = f.getId();
                GeneralMergeEntity mergeEntity = generalMergeDao.selectById(mergeId);
                if (mergeEntity != null) {
                    String contextCode = mergeEntity.getContextCode();
                    // The component is found by the merge record's context code, among rows with
                    // deleteType 0 in the shared "all_teams" tenant; one() expects at most a
                    // single match.
                    GeneralComponentEntity component = new LambdaQueryChainWrapper<>(generalComponentDao)
                            .eq(GeneralComponentEntity::getAppCode, contextCode)
                            .eq(GeneralComponentEntity::getDeleteType, 0)
                            .eq(GeneralComponentEntity::getTenantKey, "all_teams")
                            .one();
                    if (component != null) {
                        f.setBrowserConfig(component.getBrowserConfig());
                        // Here browserLabel is a string parsed to a long, unlike the numeric
                        // browserLabel on the record used further down.
                        f.setOperateName(component.getBrowserLabel() == null ? component.getOperateName() : SystemEnv.getHtmlLabelName(Long.parseLong(component.getBrowserLabel()),component.getOperateName()));
                    }
                }
                // General details are loaded by merge id even when no merge record was found.
                List<GeneralDetail> generalDetails = esbCommonEventUtil.getGeneralDetailsByMergeId(mergeId);
                f.setGeneralDetails(generalDetails);
            }
            // This runs for every row, merge rows included, so when both labelId and label are
            // present it overwrites the eventName and appName set above: eventName from labelId,
            // appName from label.
            if(!ObjectUtils.isEmpty(f.getLabelId()) && !ObjectUtils.isEmpty(f.getLabel())){
                f.setEventName(SystemEnv.getHtmlLabelName(f.getLabelId().longValue(), f.getEventName()));
                f.setAppName(SystemEnv.getHtmlLabelName(f.getLabel().longValue(), f.getAppName()));
            }
            // Rows with a null or empty browserConfig skip all browser handling, so their browser
            // fields and required flag stay unset; merge rows may have received a config from
            // their component above.
            if (ObjectUtils.isEmpty(f.getBrowserConfig())) {
                continue;
            }
            // browserConfig must be JSON object text, with keys module, type, multiple, dataParams
            // and optionally esbRequired.
            JSONObject browserBean = JSON.parseObject(f.getBrowserConfig());
            f.setBrowserModule(browserBean.getString("module"));
            f.setBrowserType(browserBean.getString("type"));
            f.setBrowserMultiple(browserBean.getBoolean("multiple"));
            f.setBrowserDataParams(browserBean.getJSONObject("dataParams"));
            // operateName is only derived here when still empty; with no browserLabel it is set
            // back to its own empty value.
            if(ObjectUtil.isEmpty(f.getOperateName())){
                f.setOperateName(f.getBrowserLabel() == null ? f.getOperateName() : SystemEnv.getHtmlLabelName(f.getBrowserLabel().longValue(), f.getOperateName()));
            }
            // A missing esbRequired key counts as required: {"type":"t"} gives true, while
            // {"esbRequired":false} gives false.
            if (browserBean.containsKey("esbRequired")) {
                f.setBrowserRequired(browserBean.getBoolean("esbRequired"));
            } else {
                f.setBrowserRequired(true);
            }
        }
        return result;
    }

    @Override
    public IPage<ActionsBean> getInnerEventList(Page<ActionsBean> page, String key, String type, List<String> appCodeArray) {
        // Runs the same steps on each record as getEventList, with one difference: the merge row's
        // name is translated with label rather than labelId, so merge rows here also need a
        // non-null label.
        IPage<ActionsBean> result = dictEventDao.getInnerEventList(page, key, type, appCodeArray);
        for (ActionsBean f : result.getRecords()) {
            if (ObjectUtil.isNotEmpty(f.getAppCode()) && "merge".equalsIgnoreCase(f.getAppCode())) {
                f.setMerge(Boolean.TRUE);
                f.setName(SystemEnv.getHtmlLabelName(f.getLabel().longValue(),f.getAppName()));
                f.setEventName(SystemEnv.getHtmlLabelName(Long.parseLong(f.getOpportunity()), f.getEventName()));
                f.setAppName(SystemEnv.getHtmlLabelName(f.getLabelId().longValue(),f.getAppName()));
                f.setActionName(SystemEnv.getHtmlLabelName(Long.parseLong(f.getOpportunity()), f.getEventName()));
                Long mergeId = f.getId();
                GeneralMergeEntity mergeEntity = generalMergeDao.selectById(mergeId);
                if (mergeEntity != null) {
                    String contextCode = mergeEntity.getContextCode();
                    GeneralComponentEntity component = new LambdaQueryChainWrapper<>(generalComponentDao)
                            .eq(GeneralComponentEntity::getAppCode, contextCode)
                            .eq(GeneralComponentEntity::getDeleteType, 0)
                            .eq(GeneralComponentEntity::getTenantKey, "all_teams")
                            .one();
                    if (component != null) {
                        f.setBrowserConfig(component.getBrowserConfig());
                        f.setOperateName(component.getBrowserLabel() == null ? component.getOperateName() : SystemEnv.getHtmlLabelName(Long.parseLong(component.getBrowserLabel()), component.getOperateName()));
                    }
                }
                List<GeneralDetail> generalDetails = esbCommonEventUtil.getGeneralDetailsByMergeId(mergeId);
                f.setGeneralDetails(generalDetails);
            }
            if(!ObjectUtils.isEmpty(f.getLabelId()) && !ObjectUtils.isEmpty(f.getLabel())){
                f.setEventName(SystemEnv.getHtmlLabelName(f.getLabelId().longValue(), f.getEventName()));
                f.setAppName(SystemEnv.getHtmlLabelName(f.getLabel().longValue(), f.getAppName()));
            }
            if (ObjectUtils.isEmpty(f.getBrowserConfig())) {
                continue;
            }
            JSONObject browserBean = JSON.parseObject(f.getBrowserConfig());
            f.setBrowserModule(browserBean.getString("module"));
            f.setBrowserType(browserBean.getString("type"));
            f.setBrowserMultiple(browserBean.getBoolean("multiple"));
            f.setBrowserDataParams(browserBean.getJSONObject("dataParams"));
            if(ObjectUtil.isEmpty(f.getOperateName())) {
                f.setOperateName(f.getBrowserLabel() == null ? f.getOperateName() : SystemEnv.getHtmlLabelName(f.getBrowserLabel().longValue(), f.getOperateName()));
            }
            if (browserBean.containsKey("esbRequired")) {
                f.setBrowserRequired(browserBean.getBoolean("esbRequired"));
            } else {
                f.setBrowserRequired(true);
            }
        }
        return result;
    }
}
