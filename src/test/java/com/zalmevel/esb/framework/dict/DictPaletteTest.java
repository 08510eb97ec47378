/*
 * Checks, against the started application, how the action and event palette services list
 * dictionary rows. Each test writes its rows through the DAOs under a group key drawn fresh before
 * it, and passes that key to the services so that only its own rows are counted. The action test
 * covers the name, group, flag and module-list filters. The event test adds general-event merges
 * and their components, and checks how their browser settings and before/after details are folded
 * into the listed rows.
 */
package com.zalmevel.esb.framework.dict;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.GeneralDetail;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;
import com.zalmevel.esb.base.entity.application.EsbDictEventEntity;
import com.zalmevel.esb.framework.application.dao.EsbDictActionDao;
import com.zalmevel.esb.framework.application.dao.EsbDictEventDao;
import com.zalmevel.esb.framework.application.service.EsbDictActionService;
import com.zalmevel.esb.framework.application.service.EsbDictEventService;
import com.zalmevel.esb.framework.component.dao.GeneralComponentDao;
import com.zalmevel.esb.framework.component.dao.GeneralMergeDao;
import com.zalmevel.esb.framework.component.entity.GeneralComponentEntity;
import com.zalmevel.esb.framework.component.entity.GeneralMergeEntity;
import com.zalmevel.esb.framework.component.utils.EsbCommonEventUtil;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The action and event palettes of the started context with their name, group and paid-module
 * filters, and the general-event merge rows with their details, on dictionary rows of a group of the test's own.
 */
@SpringBootTest(classes = EsbApplication.class)
class DictPaletteTest {

    @Autowired
    private EsbDictActionService actionService;
    @Autowired
    private EsbDictEventService eventService;
    @Autowired
    private EsbCommonEventUtil esbCommonEventUtil;
    @Autowired
    private EsbDictActionDao actionDao;
    @Autowired
    private EsbDictEventDao eventDao;
    @Autowired
    private GeneralMergeDao mergeDao;
    @Autowired
    private GeneralComponentDao componentDao;

    /**
     * Group id of the dictionary rows and module code of the merges written by this test; every
     * query below filters by it.
     */
    private String group;

    @BeforeEach
    void groupOfItsOwn() {
        // A UUID prefix per test, e.g. "f7g" plus eight characters, so rows left by earlier runs
        // or other tests fall outside the group.
        group = "f7g" + UUID.randomUUID().toString().substring(0, 8);
    }

    @Test
    void actionPaletteFiltersByNameGroupPaidModulesAndDml() {
        action("Http", "f7 HTTP请求", 2);
        action("DMLExecute", "f7 DML操作", 1);

        // A null name and a null module list apply no filter, so both rows of the group come back.
        List<ActionsBean> all = actionService.getActionList(new Page<>(1, 10), null, group, null).getRecords();
        assertEquals(List.of("DMLExecute", "Http"), types(all));
        assertEquals("f7 HTTP请求", all.get(1).getActionName());
        // The name filter matches a fragment of the name, so "HTTP" finds only "f7 HTTP请求".
        assertEquals(List.of("Http"), types(actionService.getActionList(new Page<>(1, 10), "HTTP", group, null).getRecords()));
        // With the flag false the DMLExecute row is left out even though the module list admits
        // the group; with true (next line) both rows count.
        assertEquals(List.of("Http"), types(actionService.getActionList(new Page<>(1, 10), null, group, false, List.of(group)).getRecords()));
        assertEquals(2, actionService.getActionList(new Page<>(1, 10), null, group, true, null).getTotal());
        // An empty module list admits nothing, unlike null, and a list without the group (next
        // line) admits nothing either.
        assertEquals(0, actionService.getActionList(new Page<>(1, 10), null, group, List.of()).getTotal());
        assertEquals(0, actionService.getActionList(new Page<>(1, 10), null, group, List.of("sms")).getTotal());
        assertEquals(2, actionService.getInnerActionList(new Page<>(1, 10), "f7", group, null).getTotal());
        // The inner list with a null group returns no rows although the name fragment matches
        // both.
        assertEquals(0, actionService.getInnerActionList(new Page<>(1, 10), "f7", null, null).getTotal());
    }

    @Test
    void eventPaletteListsDictionaryAndMergeRowsWithTheirGeneralDetails() {
        EsbDictEventEntity event = new EsbDictEventEntity();
        event.setIdent("EventFormData");
        event.setName("f7 表单数据触发");
        event.setGroupId(group);
        event.setLabelId(0);
        event.setSortWeight(1);
        // Dictionary event with sort weight 1; the listing puts it after both merges.
        eventDao.insert(event);
        // a merge whose context component gives the browser settings, with a before/after pair and a single event
        GeneralMergeEntity customer = merge("客户管理", "{\"module\":\"own\"}", null);
        // Context component: no merge id, and its app code is the merge's context code, which is
        // what ties it to the customer merge. Its browser config replaces the merge's own.
        component(null, customer.getContextCode(), null, null, "{\"module\":\"crm\",\"type\":\"customer\",\"multiple\":true,\"dataParams\":{\"a\":1}}");
        // Inserted first because its id is the partner the "before" row below points at.
        GeneralComponentEntity after = component(customer.getId(), "f7b", "after", null, null);
        component(customer.getId(), "f7a", "before", after.getId(), null);
        // A lone "after" row with no partner, which makes the second of the two details.
        component(customer.getId(), "f7d", "after", null, null);
        // a merge without a context component keeps its own settings
        GeneralMergeEntity staff = merge("人员管理", "{\"module\":\"hrm\",\"esbRequired\":false}", "选择人员");

        // Merges come ahead of the dictionary event, customer before staff.
        List<ActionsBean> rows = eventService.getEventList(new Page<>(1, 10), null, group, null).getRecords();
        assertEquals(List.of(customer.getId(), staff.getId(), event.getId()), rows.stream().map(ActionsBean::getId).collect(Collectors.toList()));
        ActionsBean merged = rows.get(0);
        assertTrue(merged.getMerge());
        // Name and app name both take the merge's app name; event and action name take its
        // component name.
        assertEquals(List.of("客户管理", "客户管理", "新建事件", "新建事件"),
                List.of(merged.getName(), merged.getAppName(), merged.getEventName(), merged.getActionName()));
        // Module, type and multiple come from the context config; required reads true though that
        // config has no esbRequired; the operate name comes from the component because the merge's
        // is null.
        assertEquals(List.of("crm", "customer", true, true, "选择f7"), List.of(merged.getBrowserModule(), merged.getBrowserType(),
                merged.getBrowserMultiple(), merged.getBrowserRequired(), merged.getOperateName()));
        assertEquals(1, merged.getBrowserDataParams().getIntValue("a"));
        List<GeneralDetail> details = merged.getGeneralDetails();
        assertEquals(2, details.size());
        // The before/after pair is picked by isEdit; the f7d row is the other detail.
        GeneralDetail pair = details.stream().filter(GeneralDetail::isEdit).findFirst().orElseThrow();
        assertEquals(List.of("执行前", "执行后"), pair.getOpportunities().stream().map(o -> o.getOpportunityName()).collect(Collectors.toList()));
        assertEquals(List.of("f7a", "f7b"), pair.getOpportunities().stream().map(o -> o.getTriggerCode()).collect(Collectors.toList()));
        // The pair's event name is that of its "before" component, "事件" plus its app code.
        assertEquals("事件f7a", pair.getEventName());
        // Staff has no context component, so its own config gives module, an explicit false
        // required flag and its own operate name.
        assertEquals(List.of("hrm", false, "选择人员"), List.of(rows.get(1).getBrowserModule(), rows.get(1).getBrowserRequired(), rows.get(1).getOperateName()));
        ActionsBean plain = rows.get(2);
        assertNull(plain.getMerge());
        // A plain dictionary row leaves merge and required null, not false.
        assertNull(plain.getBrowserRequired());
        assertEquals("f7 表单数据触发", plain.getEventName());

        assertEquals(List.of(staff.getId()), eventService.getEventList(new Page<>(1, 10), "人员", group, null).getRecords()
                .stream().map(ActionsBean::getId).collect(Collectors.toList()));
        // With a null group the module list alone selects the group's two merges and the event.
        assertEquals(3, eventService.getEventList(new Page<>(1, 10), null, null, List.of(group)).getTotal());
        assertEquals(0, eventService.getEventList(new Page<>(1, 10), null, group, List.of()).getTotal());
        assertEquals(3, eventService.getInnerEventList(new Page<>(1, 10), null, group, null).getTotal());
        // The inner list with a null group finds nothing, even when the module list names the
        // group.
        assertEquals(0, eventService.getInnerEventList(new Page<>(1, 10), null, null, List.of(group)).getTotal());
        // The inner list also fills the general details of the customer merge.
        assertFalse(eventService.getInnerEventList(new Page<>(1, 10), null, group, null).getRecords().get(0).getGeneralDetails().isEmpty());

        assertNull(esbCommonEventUtil.getGeneralDetailsByMergeId(null));
        // A merge with no components gives null, not an empty list, as does a null id.
        assertNull(esbCommonEventUtil.getGeneralDetailsByMergeId(staff.getId()));
    }

    private void action(String ident, String name, int sortWeight) {
        EsbDictActionEntity action = new EsbDictActionEntity();
        action.setIdent(ident);
        action.setName(name);
        action.setGroupId(group);
        action.setSortWeight(sortWeight);
        action.setLabelId(0);
        actionDao.insert(action);
    }

    /**
     * Module code carries the group, so the group filter finds merges; the context code is unique
     * per merge so that one context component can point at it.
     */
    private GeneralMergeEntity merge(String appName, String browserConfig, String operateName) {
        GeneralMergeEntity merge = new GeneralMergeEntity();
        merge.setModuleCode(group);
        merge.setAppName(appName);
        merge.setAppNameLabel(0L);
        merge.setComponentName("新建事件");
        merge.setComponentNameLabel(0L);
        merge.setBrowserConfig(browserConfig);
        merge.setOperateName(operateName);
        merge.setContextCode("f7ctx" + UUID.randomUUID());
        merge.setIdent("GeneralEvent");
        mergeDao.insert(merge);
        return merge;
    }

    /**
     * The event name "事件" plus the app code and the operate name "选择f7" are what the assertions
     * read back from the listed rows.
     */
    private GeneralComponentEntity component(Long mergeId, String appCode, String opportunity, Long partner, String browserConfig) {
        GeneralComponentEntity component = new GeneralComponentEntity();
        component.setTenantKey("all_teams");
        component.setMergeId(mergeId);
        component.setAppCode(appCode);
        component.setOpportunity(opportunity);
        component.setOpportunityMerge(partner);
        component.setEventName("事件" + appCode);
        component.setLabelId("0");
        component.setBrowserConfig(browserConfig);
        component.setOperateName("选择f7");
        componentDao.insert(component);
        return component;
    }

    private static List<String> types(List<ActionsBean> actions) {
        return actions.stream().map(ActionsBean::getType).collect(Collectors.toList());
    }
}
