/*
 * Drives the designer service against the full Spring Boot application and checks stored rows
 * directly through the DAOs. Each test gets a fresh application, version and flow from newFlow,
 * with tenant "devtenant" and employee 1 in the thread contexts. Designs hold one EVENT_DEMO
 * trigger and DEMO actions whose sources name other actions by wId and carry the link's execute
 * statuses. The tests cover save and read-back, deleting an action, the one-start-action rule,
 * rollback, per-save error messages under concurrency, id rewriting for a new version, field-row
 * resync, the list card icons and the action palette.
 */
package com.zalmevel.esb.framework.design;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.bean.application.AppListComponentIcon;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.AppDesignBean;
import com.zalmevel.esb.base.bean.design.AttributeBean;
import com.zalmevel.esb.base.bean.design.ComponentBean;
import com.zalmevel.esb.base.bean.design.ComponentTypeList;
import com.zalmevel.esb.base.bean.design.EventBean;
import com.zalmevel.esb.base.bean.design.SaveComponentsBean;
import com.zalmevel.esb.base.bean.design.SourceBean;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;
import com.zalmevel.esb.base.entity.designer.EsbActionFlowFieldEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.ExecuteStatus;
import com.zalmevel.esb.base.enums.ResultCode;
import com.zalmevel.esb.component.base.bean.ComponentFactory;
import com.zalmevel.esb.component.base.bean.DesignBaseBean;
import com.zalmevel.esb.framework.application.dao.EsbDictActionDao;
import com.zalmevel.esb.framework.application.service.ActionFlowVersionService;
import com.zalmevel.esb.framework.application.service.EsbApplicationEventService;
import com.zalmevel.esb.framework.application.service.EsbApplicationService;
import com.zalmevel.esb.framework.design.dao.EsbActionFlowFieldDao;
import com.zalmevel.esb.framework.design.dao.FlowActionDao;
import com.zalmevel.esb.framework.design.dao.FlowActionLinkDao;
import com.zalmevel.esb.framework.design.dao.FlowDao;
import com.zalmevel.esb.framework.design.service.DesignService;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The designer saves and reads a flow of one demo trigger and demo actions, resyncs the
 * component field rows, and the list card shows the flow's icons.
 */
@SpringBootTest(classes = EsbApplication.class)
class DesignServiceTest {

    @Autowired
    private DesignService designService;
    @Autowired
    private EsbApplicationEventService eventService;
    @Autowired
    private RemoteTenantService remoteTenantService;
    @Autowired
    private HrmCommonUtil hrmCommonUtil;
    @Autowired
    private EsbApplicationService applicationService;
    @Autowired
    private ActionFlowVersionService versionService;
    @Autowired
    private FlowDao flowDao;
    @Autowired
    private FlowActionDao actionDao;
    @Autowired
    private FlowActionLinkDao linkDao;
    @Autowired
    private EsbActionFlowFieldDao fieldDao;
    @Autowired
    private EsbDictActionDao dictActionDao;

    /**
     * Kept after login so saveAs can put the same tenant and employee into the contexts of pool
     * threads.
     */
    private Tenant tenant;
    private SimpleEmployee employee;

    @BeforeEach
    void login() {
        tenant = remoteTenantService.loadTenant("devtenant");
        employee = hrmCommonUtil.getSimpleEmployee(1L);
        TenantContext.setCurrentTenant(tenant);
        UserContext.setCurrentUser(employee);
    }

    @AfterEach
    void logout() {
        // Clearing keeps this login from carrying into the next test that runs on the same thread.
        TenantContext.clear();
        UserContext.clear();
    }

    @Test
    void designSavesReadsBackAndDropsARemovedAction() {
        DesignBaseBean base = newFlow();
        AppDesignBean design = new AppDesignBean();
        design.setEvent(event("order created"));
        // The wIds "a" and "b" are designer-side ids; b's single source points at a with status
        // FAIL, which makes a the only action without a source.
        design.setActions(new ArrayList<>(Arrays.asList(action("a", "check"), action("b", "notify", source("a", ExecuteStatus.FAIL)))));
        assertEquals(ResultCode.SUCCESS, designService.saveDesign(design, base));
        // Zero length means the save recorded no error text.
        assertEquals(0, design.getErrorMsg().length());

        AppDesignBean read = designService.getDesign(base);
        assertEquals("order created", read.getEvent().getName());
        assertEquals(ComponentType.EVENT_DEMO, read.getEvent().getType());
        assertEquals("order created", read.getEvent().getData().get("name"));
        // The icon set in the trigger's attributes survives the round trip.
        assertEquals("Icon-trigger", read.getEvent().getAttr().getIcon());
        List<ComponentBean> actions = read.getActions();
        assertEquals(Arrays.asList("check", "notify"), actions.stream().map(ComponentBean::getName).collect(Collectors.toList()));
        assertEquals("notify", actions.get(1).getData().get("name"));
        // the branch link keeps its status and points at the saved first action
        SourceBean link = actions.get(1).getSources().get(0);
        // After saving, the source no longer names the designer wId "a" but the stored id of the
        // first action, as a string.
        assertEquals(String.valueOf(actions.get(0).getId()), link.getwId());
        assertEquals(Arrays.asList(ExecuteStatus.FAIL), link.getStatus());
        assertTrue(actions.get(0).getSources().isEmpty());
        // actions keep the order they were saved in
        assertEquals(Arrays.asList(1L, 2L), actionDao.selectList(new QueryWrapper<FlowActionEntity>()
                .eq("flow_id", base.getFlow().getId()).orderByAsc("display_order"))
                .stream().map(FlowActionEntity::getDisplayOrder).collect(Collectors.toList()));
        // Sets the given parent id on the listed actions; the second one is checked.
        designService.addParentId("9", actions);
        assertEquals("9", actions.get(1).getParentId());

        // second save: the read design with "notify" removed
        Long removed = actions.get(1).getId();
        // The read-back data map carries the DEMO component record's id under "id"; it is kept to
        // check that this record is deleted too.
        Long removedData = Long.valueOf(String.valueOf(actions.get(1).getData().get("id")));
        // The read design is saved again with only the first action left in its list.
        read.setActions(new ArrayList<>(actions.subList(0, 1)));
        // The removed action is also named explicitly in the delete list.
        read.setDeleteActions(new Long[]{removed});
        assertEquals(ResultCode.SUCCESS, designService.saveDesign(read, base));
        List<ComponentBean> left = designService.getDesign(base).getActions();
        assertEquals(1, left.size());
        // The kept action still has the same id, so the second save did not give it a new one.
        assertEquals(actions.get(0).getId(), left.get(0).getId());
        // The removal reaches the action row, every link targeting it, and its component data.
        assertNull(actionDao.selectById(removed));
        assertEquals(0, linkDao.selectCount(new QueryWrapper<FlowActionLinkEntity>().eq("target_id", removed)));
        assertNull(ComponentFactory.getComponent(ComponentType.DEMO).get(removedData));
    }

    /**
     * Spring rolls back a test-managed transaction after the test by default, so the dictionary
     * row inserted here does not outlive it.
     */
    @Test
    @Transactional
    void listCardShowsTheTriggerAndTheFirstTwoActionsWithDictionaryIcons() {
        DesignBaseBean base = newFlow();
        AppDesignBean design = new AppDesignBean();
        design.setEvent(event("order created"));
        design.setActions(new ArrayList<>(Arrays.asList(action("a", "check"), action("b", "notify", source("a", ExecuteStatus.SUCCESS)))));
        assertEquals(ResultCode.SUCCESS, designService.saveDesign(design, base));
        // The card and event lookups below take the application id, not the flow id or the version
        // id.
        Long appId = base.getApplication().getId();

        // the dictionary is keyed by the type's value ("demo"), not its name ("DEMO")
        EsbDictActionEntity dict = new EsbDictActionEntity();
        dict.setIdent(ComponentType.DEMO.getValue());
        dict.setIcon("Icon-demo");
        dict.setIconBgc("var(--icon-green)");
        dictActionDao.insert(dict);
        // The card shows the trigger's own icon and, for the first two actions, their names along
        // with the icon and colour of the DEMO dictionary row.
        AppListComponentIcon icon = eventService.getIconByApplicatipnId(appId, "devtenant");
        assertEquals("Icon-trigger", icon.getEvent().getIcon());
        assertEquals("check", icon.getFlowActionOne().getName());
        assertEquals("Icon-demo", icon.getFlowActionOne().getIcon());
        assertEquals("var(--icon-green)", icon.getFlowActionOne().getIconColor());
        assertEquals("notify", icon.getFlowActionTwo().getName());
        assertEquals("Icon-demo", icon.getFlowActionTwo().getIcon());
        assertEquals("order created", eventService.getEventByApplicatipnId(appId, "devtenant", 1L).getName());
        // The application's event list holds the one trigger under its own tenant and nothing
        // under another tenant key.
        assertEquals(1, eventService.getEventListByActionFlowId(appId, "devtenant").size());
        assertEquals(0, eventService.getEventListByActionFlowId(appId, "othertenant").size());
        // an application without a version has an empty card
        assertNull(eventService.getIconByApplicatipnId(IdGenerator.generate(), "devtenant").getEvent());
    }

    @Test
    void resyncReplacesTheFieldRowsOfTheListedTypesOnly() {
        DesignBaseBean base = newFlow();
        AppDesignBean design = new AppDesignBean();
        design.setEvent(event("order created"));
        design.setActions(new ArrayList<>(Arrays.asList(action("a", "check"))));
        assertEquals(ResultCode.SUCCESS, designService.saveDesign(design, base));
        Long appId = base.getApplication().getId();
        // getDesign is called twice, once for the action's id and once for the trigger's.
        Long actionId = designService.getDesign(base).getActions().get(0).getId();
        Long eventId = designService.getDesign(base).getEvent().getId();
        // An id that no saved component has; its row must survive both resyncs.
        Long otherId = IdGenerator.generate();
        for (Long componentId : Arrays.asList(actionId, eventId, otherId)) {
            // One "stale" row per id, so each count starts at 1.
            fieldDao.insert(new EsbActionFlowFieldEntity(appId, componentId, "stale", "1"));
        }

        // the demo components report no fields, so their stale rows go and nothing else is touched
        designService.synActionComponentData("Http,DEMO");
        // The action resync takes comma-separated type names; it cleared the DEMO action's row and
        // left the trigger's row alone.
        assertEquals(0, fieldCount(actionId));
        assertEquals(1, fieldCount(eventId));
        // Only the trigger's row goes; the row with the unrelated id is left untouched.
        designService.synEventComponentData("EVENT_DEMO");
        assertEquals(0, fieldCount(eventId));
        assertEquals(1, fieldCount(otherId));
    }

    @Test
    void aDesignNeedsExactlyOneStartAction() {
        DesignBaseBean base = newFlow();
        // two actions without a source
        SaveComponentsBean twoStarts = new SaveComponentsBean(new ArrayList<>(Arrays.asList(action("a", "one"), action("b", "two"))));
        // saveComponents returns 0 when it refuses; on success it returns the flow id, as the
        // new-version test shows.
        assertEquals(0L, designService.saveComponents(twoStarts, base));
        // every action has a source
        SaveComponentsBean noStart = new SaveComponentsBean(new ArrayList<>(Arrays.asList(
                action("a", "one", source("b")), action("b", "two", source("a")))));
        // Here a and b point at each other, so no action is without a source.
        assertEquals(0L, designService.saveComponents(noStart, base));
        // Neither refused attempt left any action row in the flow.
        assertEquals(0, actionDao.selectCount(new QueryWrapper<FlowActionEntity>().eq("flow_id", base.getFlow().getId())));

        // a failing action rolls the whole design back
        AppDesignBean design = new AppDesignBean();
        ComponentBean unknown = action("b", "http", source("a"));
        // Switching this action to HTTP makes its save fail, with the message checked below.
        unknown.setType(ComponentType.HTTP);
        design.setActions(new ArrayList<>(Arrays.asList(action("a", "one"), unknown)));
        assertEquals(ResultCode.ERROR, designService.saveDesign(design, base));
        assertTrue(design.getErrorMsg().toString().contains("实例化组件失败"));
        // Zero rows means the valid first action was not kept either.
        assertEquals(0, actionDao.selectCount(new QueryWrapper<FlowActionEntity>().eq("flow_id", base.getFlow().getId())));
    }

    @Test
    void twoSavesAtOnceEachKeepTheirOwnErrorMessage() throws Exception {
        DesignBaseBean goodBase = newFlow();
        DesignBaseBean badBase = newFlow();
        // A CyclicBarrier of 2 resets after each trip, so the same barrier lines up both saves in
        // every round.
        CyclicBarrier start = new CyclicBarrier(2);
        // Two threads are needed: with only one, the first task would wait at the barrier forever
        // for a party that never runs.
        ExecutorService users = Executors.newFixedThreadPool(2);
        try {
            // Twenty rounds give the two saves many chances to overlap. Each round checks that the
            // good design's message stays empty and that the bad one's names the two-start
            // problem.
            for (int round = 0; round < 20; round++) {
                AppDesignBean good = new AppDesignBean();
                good.setEvent(event("order created"));
                good.setActions(new ArrayList<>(Arrays.asList(action("a", "check"))));
                AppDesignBean twoStarts = new AppDesignBean();
                twoStarts.setActions(new ArrayList<>(Arrays.asList(action("a", "one"), action("b", "two"))));
                Future<ResultCode> goodSave = users.submit(() -> saveAs(good, goodBase, start));
                Future<ResultCode> badSave = users.submit(() -> saveAs(twoStarts, badBase, start));
                // get blocks until each save ends; a broken barrier or a failed save surfaces here
                // as an ExecutionException.
                assertEquals(ResultCode.SUCCESS, goodSave.get());
                assertEquals(ResultCode.ERROR, badSave.get());
                assertEquals("", good.getErrorMsg().toString());
                assertTrue(twoStarts.getErrorMsg().toString().contains("两个起始执行组件"));
            }
        } finally {
            // Shut down in finally so the pool threads end even when an assertion fails.
            users.shutdown();
        }
    }

    /**
     * Runs on a pool thread: it sets the login there, waits at the barrier for the other save, and
     * then saves.
     */
    private ResultCode saveAs(AppDesignBean design, DesignBaseBean base, CyclicBarrier start) throws Exception {
        TenantContext.setCurrentTenant(tenant);
        UserContext.setCurrentUser(employee);
        start.await();
        return designService.saveDesign(design, base);
    }

    @Test
    void aNewVersionGetsNewIdsAndRewritesTheOldOnesInLinksAndData() {
        DesignBaseBean base = newFlow();
        // Old ids are real numbers, and each action's wId is its old id as a string.
        Long oldA = IdGenerator.generate();
        Long oldB = IdGenerator.generate();
        ComponentBean a = action(String.valueOf(oldA), "one");
        a.setId(oldA);
        ComponentBean b = action(String.valueOf(oldB), "two", source(String.valueOf(oldA), ExecuteStatus.SUCCESS));
        b.setId(oldB);
        // b's data also refers to a's old id, which the save is expected to rewrite.
        b.getData().put("after", String.valueOf(oldA));
        // In new-version mode the save gives each action a new id and records the old-to-new
        // mapping in the base bean.
        base.setNewVersion(true);
        assertEquals(base.getFlow().getId(), designService.saveComponents(new SaveComponentsBean(new ArrayList<>(Arrays.asList(a, b))), base));

        // The old-to-new map is read back from the base bean that the save filled in.
        Long newA = base.getNewVersionReplaceId().get(oldA);
        Long newB = base.getNewVersionReplaceId().get(oldB);
        assertNotEquals(oldA, newA);
        assertNotNull(actionDao.selectById(newA));
        // Only the new id has a row; nothing was stored under the old one.
        assertNull(actionDao.selectById(oldA));
        FlowActionLinkEntity link = linkDao.selectOne(new QueryWrapper<FlowActionLinkEntity>().eq("target_id", newB));
        assertEquals(newA, link.getSourceId());
        // The link keeps SUCCESS, stored as the string "success".
        assertEquals("success", link.getSourceStatus());
        // The data stored for b now names a's new id under "after".
        Object data = ComponentFactory.getComponent(ComponentType.DEMO).get(actionDao.selectById(newB).getDataId());
        assertEquals(String.valueOf(newA), ((Map<?, ?>) data).get("after"));

        // old ids must be numbers: anything else fails the save
        ComponentBean broken = action("x", "three", source("not-a-number"));
        // Checked on a fresh new-version flow, so the ids saved above play no part; the refusal
        // returns 0.
        assertEquals(0L, designService.saveComponents(new SaveComponentsBean(new ArrayList<>(Arrays.asList(action("s", "start"), broken))), newFlowWith(true)));
    }

    /**
     * Rolled back after the test, so the four dictionary rows vanish with it.
     */
    @Test
    @Transactional
    void paletteListsThePaidModulesActionsAndHidesDmlUnlessAllowed() {
        // A unique tenant key keeps other dictionary rows out of these listings.
        String tenantKey = "palette" + IdGenerator.generate();
        dict(tenantKey, "Http", "HTTP", "paidgroup");
        dict(tenantKey, "DMLExecute", "DML", "paidgroup");
        dict(tenantKey, "FtpRead", "FTP", "paidgroup");
        dict(tenantKey, "RemindSms", "SMS", "othergroup");
        // Only modules in this list are shown: three rows are in it, while RemindSms is not.
        List<String> paid = Arrays.asList("paidgroup");

        // The overload without the DML flag still lists DMLExecute, in the order the rows were
        // inserted.
        assertEquals(Arrays.asList("Http", "DMLExecute", "FtpRead"), types(designService.getActions(new Page<>(1, 10), null, tenantKey, paid)));
        // With the flag set to false, DMLExecute is left out.
        assertEquals(Arrays.asList("Http", "FtpRead"), types(designService.getActions(new Page<>(1, 10), null, false, tenantKey, paid)));
        // Page size 2 with DML allowed: the total counts all 3 rows, while the page holds the
        // first 2.
        IPage<ActionsBean> withDml = designService.getActions(new Page<>(1, 2), null, true, tenantKey, paid);
        assertEquals(3, withDml.getTotal());
        assertEquals(Arrays.asList("Http", "DMLExecute"), types(withDml));
        // The keyword "FT" narrows the list to FtpRead.
        assertEquals(Arrays.asList("FtpRead"), types(designService.getActions(new Page<>(1, 10), "FT", true, tenantKey, paid)));
        assertEquals(Arrays.asList("RemindSms"), types(designService.getActions(new Page<>(1, 10), null, tenantKey, Arrays.asList("othergroup"))));
        // An empty paid-module list shows nothing.
        assertEquals(0, designService.getActions(new Page<>(1, 10), null, true, tenantKey, new ArrayList<>()).getTotal());

        List<ComponentTypeList> typeList = designService.getComponentTypeList();
        // The type list is expected to contain the RemindSms and SMS pair inserted above.
        assertTrue(typeList.stream().anyMatch(t -> "RemindSms".equals(t.getType()) && "SMS".equals(t.getName())));
    }

    private long fieldCount(Long componentId) {
        return fieldDao.selectCount(new QueryWrapper<EsbActionFlowFieldEntity>().eq("component_id", componentId));
    }

    private List<String> types(IPage<ActionsBean> page) {
        return page.getRecords().stream().map(ActionsBean::getType).collect(Collectors.toList());
    }

    /**
     * Inserts one dictionary row for the palette test, scoped to its tenant key and module group.
     */
    private void dict(String tenantKey, String ident, String name, String group) {
        EsbDictActionEntity dict = new EsbDictActionEntity();
        dict.setIdent(ident);
        dict.setName(name);
        dict.setGroupId(group);
        dict.setTenantKey(tenantKey);
        dictActionDao.insert(dict);
    }

    /**
     * An application with one version and its flow, made by the application and version services.
     */
    private DesignBaseBean newFlow() {
        return newFlowWith(null);
    }

    /**
     * A null newVersion leaves new-version mode off. The flow is loaded by the version's flow id,
     * so the version service must have created that flow row.
     */
    private DesignBaseBean newFlowWith(Boolean newVersion) {
        EsbApplicationEntity application = new EsbApplicationEntity();
        application.setName("design test");
        application = applicationService.saveApplication(application);
        ActionFlowVersionEntity version = new ActionFlowVersionEntity();
        version.setApplicationId(application.getId());
        version.setTenantKey(tenant.getTenantKey());
        version.setCreator(employee.getId());
        version = versionService.addVersion(version).getData();
        return new DesignBaseBean(application, tenant, employee, version, flowDao.selectById(version.getFlowId()), newVersion);
    }

    /**
     * A trigger with a generated id and its name in both the bean and its data, plus the icon that
     * the read-back and card checks expect.
     */
    private EventBean event(String name) {
        EventBean event = new EventBean();
        event.setId(IdGenerator.generate());
        event.setName(name);
        event.setType(ComponentType.EVENT_DEMO);
        Map<String, Object> data = new HashMap<>();
        data.put("name", name);
        event.setData(data);
        AttributeBean attr = new AttributeBean();
        attr.setIcon("Icon-trigger");
        event.setAttr(attr);
        return event;
    }

    /**
     * Builds a DEMO action with no id. Its wId is the designer id that other actions' sources
     * refer to, and its data map carries the name that is read back.
     */
    private ComponentBean action(String wId, String name, SourceBean... sources) {
        ComponentBean action = new ComponentBean();
        action.setwId(wId);
        action.setName(name);
        action.setType(ComponentType.DEMO);
        Map<String, Object> data = new HashMap<>();
        data.put("name", name);
        action.setData(data);
        action.setSources(new ArrayList<>(Arrays.asList(sources)));
        return action;
    }

    /**
     * With no statuses given the list is empty, as in the one-start tests.
     */
    private SourceBean source(String wId, ExecuteStatus... status) {
        SourceBean source = new SourceBean();
        source.setWid(wId);
        source.setStatus(new ArrayList<>(Arrays.asList(status)));
        return source;
    }
}
