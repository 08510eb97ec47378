/*
 * Exercises the flow lists, counts, lookups and approve-trigger sync of the application service.
 * Before each test a fresh tenant key and employee 7 go into the thread-bound tenant and user
 * contexts; rows inserted through the DAOs then belong to that tenant, which is how counts and
 * lookups by the key find them. The flow, module and field helpers build flows whose module and
 * field rows share a component id. The sync test reads the written t_wf_esb_type_event rows back
 * with plain SQL.
 */
package com.zalmevel.esb.framework.list;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.bean.application.EsbApplicationNumDto;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;
import com.zalmevel.esb.base.entity.designer.EsbActionFlowFieldEntity;
import com.zalmevel.esb.base.entity.designer.EsbActionFlowModuleEntity;
import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.framework.application.dao.EsbApplicationDao;
import com.zalmevel.esb.framework.application.dao.EsbApplicationSceneDao;
import com.zalmevel.esb.framework.application.service.EsbApplicationService;
import com.zalmevel.esb.framework.dao.EsbTenantSettingDao;
import com.zalmevel.esb.framework.design.dao.EsbActionFlowFieldDao;
import com.zalmevel.esb.framework.design.dao.EsbActionFlowModuleDao;
import com.zalmevel.esb.framework.design.dao.EventDao;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The action-flow lists, counts and approve triggers of the started context, on flows of
 * a tenant of the test's own.
 */
@SpringBootTest(classes = EsbApplication.class)
class ApplicationListTest {

    @Autowired
    private EsbApplicationService applicationService;
    @Autowired
    private EsbApplicationDao applicationDao;
    @Autowired
    private EsbActionFlowModuleDao moduleDao;
    @Autowired
    private EsbActionFlowFieldDao fieldDao;
    @Autowired
    private EventDao eventDao;
    @Autowired
    private EsbApplicationSceneDao sceneDao;
    @Autowired
    private EsbTenantSettingDao tenantSettingDao;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private String tenantKey;

    @BeforeEach
    void asTenantOfItsOwn() {
        tenantKey = "f3-" + UUID.randomUUID().toString().substring(0, 8);
        TenantContext.setCurrentTenant(new Tenant(tenantKey, false));
        SimpleEmployee employee = new SimpleEmployee();
        employee.setEmployeeId(7L);
        UserContext.setCurrentUser(employee);
    }

    @AfterEach
    void clear() {
        // Both contexts are thread-bound, so clearing keeps this tenant and user from leaking into
        // the next test on the thread.
        TenantContext.clear();
        UserContext.clear();
    }

    @Test
    void listsCountsAndLookupsOfTheTenantsFlows() {
        EsbApplicationEntity order = flow("订单同步", "start_using");
        EsbApplicationEntity customer = flow("客户同步", "forbidden");
        EventEntity custom = new EventEntity();
        custom.setType(ComponentType.CustomTrigger);
        custom.setApplicationId(order.getId());
        eventDao.insert(custom);
        EsbApplicationSceneEntity scene = new EsbApplicationSceneEntity();
        scene.setApplicationId(order.getId());
        sceneDao.insert(scene);
        EsbTenantSetting setting = new EsbTenantSetting();
        setting.setMaxFlowActionNum(5);
        tenantSettingDao.insert(setting);

        assertEquals(List.of(order.getId()), ids(applicationService.getListWithEvent(new Page<>(1, 10), "订单", null, null,
                null, null, null, null, null, null, null, null, null, null, null)));
        // No filter lists only this tenant's two flows, the later-inserted one first.
        assertEquals(List.of(customer.getId(), order.getId()), ids(applicationService.getListWithEvent(new Page<>(1, 10), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null)));

        EsbApplicationNumDto num = applicationService.getApplicationNum(tenantKey);
        // 5 from the setting, 2 flows in the tenant, 1 of them with status start_using.
        assertEquals(List.of(5, 2, 1), List.of(num.getMaxNum(), num.getUseNum(), num.getStartNum()));
        assertNull(applicationService.getApplicationNum("f3-none").getMaxNum());

        // Ids go in as strings; an empty id list gives an empty list.
        assertEquals("订单同步", applicationService.getApplicationNameByIds(List.of(String.valueOf(order.getId()))).get(0).getName());
        assertEquals(List.of(), applicationService.getApplicationNameByIds(List.of()));
        assertEquals("客户同步", applicationService.selectActionFlowById(customer.getId(), tenantKey).getName());
        // The same id under another tenant key gives null.
        assertNull(applicationService.selectActionFlowById(customer.getId(), "f3-other"));
        // Lists across tenants, so it holds these two among others, hence containsAll.
        assertTrue(ids(applicationService.selectActionFlowListNoTenantKey()).containsAll(List.of(order.getId(), customer.getId())));
        assertEquals(scene.getId(), applicationService.selectSceneByActionFlowNoTenantKey(order.getId()).get(0).getId());

        // Only flows with a CustomTrigger event are listed: the flow name becomes the action name,
        // with a fixed name "自定义触发" and type "CustomTriggerAction".
        List<ActionsBean> customFlows = applicationService.getCustomTriggerActionFlowList(new Page<>(1, 10), tenantKey, null).getRecords();
        assertEquals(1, customFlows.size());
        assertEquals(order.getId(), customFlows.get(0).getId());
        assertEquals("订单同步", customFlows.get(0).getActionName());
        assertEquals("自定义触发", customFlows.get(0).getName());
        assertEquals("CustomTriggerAction", customFlows.get(0).getType());
        // The customer flow matches the name but has no custom trigger event, so the total is 0.
        assertEquals(0, applicationService.getCustomTriggerActionFlowList(new Page<>(1, 10), tenantKey, "客户").getTotal());
    }

    @Test
    void theListFiltersByStatusDatesCreatorModuleComponentBusinessValueAndTrigger() {
        EsbApplicationEntity approve = flow("审批归档", "start_using");
        EsbApplicationEntity eb = flow("表单推送", "forbidden");
        module(approve, "approve", "ApproveTrigger");
        field(approve, "workflowPath", "101");
        module(eb, "ebuilder", "EventFormData");
        EventEntity trigger = new EventEntity();
        trigger.setType(ComponentType.EVENTFROMDATA);
        trigger.setApplicationId(eb.getId());
        eventDao.insert(trigger);
        String today = LocalDate.now().toString();

        assertEquals(List.of(approve.getId()), list("start_using", null, null, null, null, null, null));
        // Both flows were created today, so a start date of today keeps both and tomorrow keeps
        // none.
        assertEquals(2, list(null, today, null, null, null, null, null).size());
        assertEquals(0, list(null, LocalDate.now().plusDays(1).toString(), null, null, null, null, null).size());
        assertEquals(List.of(eb.getId()), list(null, null, "ebuilder", null, null, null, null));
        // the event rows carry is_action 1, which the caller asks for with any flag but "1"
        assertEquals(List.of(approve.getId()), list(null, null, null, "0", "ApproveTrigger,,", null, null));
        assertEquals(0, list(null, null, null, "1", null, null, null).size());
        // Business values are a comma list matched against the field value: "101,102" finds the
        // 101 flow, "102" alone finds none.
        assertEquals(List.of(approve.getId()), list(null, null, null, null, null, "101,102", null));
        assertEquals(0, list(null, null, null, null, null, "102", null).size());
        // The creator list goes in its own slot and the trigger type in the last; creator "7" plus
        // EVENTFROMDATA gives the eb flow, creator "8" (next call) gives nothing.
        assertEquals(List.of(eb.getId()), ids(applicationService.getListWithEvent(new Page<>(1, 10), null, null, null, null,
                List.of("7"), null, null, null, null, null, null, null, null, null, "EVENTFROMDATA")));
        assertEquals(0, applicationService.getListWithEvent(new Page<>(1, 10), null, null, null, null,
                List.of("8"), null, null, null, null, null, null, null, null, null).getTotal());
    }

    @Test
    void theOtherBranchesTakeTheModulesFlowsNotLinkedToANumericValue() {
        EsbApplicationEntity linked = flow("EB关联应用", "forbidden");
        EsbApplicationEntity free = flow("EB未关联", "forbidden");
        EsbApplicationEntity textValue = flow("EB文本值", "forbidden");
        EsbApplicationEntity approve = flow("审批无路径", "forbidden");
        EsbApplicationEntity none = flow("无模块", "forbidden");
        module(linked, "ebuilder", "EventFormData");
        module(free, "ebuilder", "EventFormData");
        module(textValue, "ebuilder", "EventFormData");
        module(approve, "approve", "ApproveTrigger");
        field(linked, "AppType", "77");
        field(textValue, "AppType", "abc");
        field(approve, "workflowGroup", "5");

        // "ebuilder" in the list keeps only the ebuilder flows with no numeric AppType: free and
        // textValue ("abc") stay, while linked ("77") and the approve flow drop out.
        assertEquals(List.of(textValue.getId(), free.getId()), list(null, null, null, null, null, "other,ebuilder,approve", null));
        // Without ebuilder in the list the approve flow appears: its workflowGroup field links it
        // to no path.
        assertEquals(List.of(approve.getId()), list(null, null, null, null, null, "other,approve", null));
        // Module "other" picks the only flow with no module row.
        assertEquals(List.of(none.getId()), list(null, null, "other", null, null, null, null));

        // every approve flow linked to a path: an empty id list answers an empty page
        field(approve, "workflowPath", "5");
        assertEquals(List.of(), list(null, null, null, null, null, "other,approve", null));
    }

    @Test
    void approveTriggersAreSyncedPerModuleAndPagedByWorkflow() {
        // Three modules with their own path field: approve with workflowPath, ebuilderworkflow
        // with WorkflowPath spelled with a capital W, and fna with FnaApprovalPush.
        EsbApplicationEntity wf = flow("流程办结推送", "start_using");
        EsbApplicationEntity ebWf = flow("EB流程退回", "start_using");
        EsbApplicationEntity fna = flow("费控审批", "forbidden");
        module(wf, "approve", "ApproveTrigger");
        field(wf, "workflowPath", "101");
        module(ebWf, "ebuilderworkflow", "ApproveTrigger");
        field(ebWf, "WorkflowPath", "202");
        module(fna, "fna", "FnaApprovalPush");
        field(fna, "workflowPath", "303");

        assertTrue(applicationService.syncEventApproveTrigger());
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(
                "SELECT workflow_module, workflow_id, creator FROM t_wf_esb_type_event WHERE tenant_key = ? ORDER BY workflow_id", tenantKey);
        // Ordered by workflow id 101, 202, 303: the approve module is written as "workflow", the
        // other two keep their module key.
        assertEquals(List.of("workflow", "ebuilderworkflow", "fna"), rows.stream().map(r -> r.get("workflow_module")).collect(Collectors.toList()));
        assertEquals(7L, ((Number) rows.get(0).get("creator")).longValue());

        // The workflow id filter takes a string here and an integer in the count below; the count
        // is held to the tenant key.
        assertEquals(List.of(ebWf.getId()), ids(applicationService.getPage4ApproveTrigger(new Page<>(), Map.of("workflowId", "202"), tenantKey)));
        assertEquals(1, applicationService.getCount4ApproveTrigger(Map.of("workflowId", 101), tenantKey));
        assertEquals(0, applicationService.getCount4ApproveTrigger(Map.of("workflowId", 101), "f3-other"));
        // a second sync writes the rows again, but each flow is listed once
        assertTrue(applicationService.syncEventApproveTrigger());
        // Six rows exist after two syncs, yet the page counts three flows and "pageSize" in the
        // map caps the records at 2.
        IPage<EsbApplicationEntity> all = applicationService.getPage4ApproveTrigger(new Page<>(), Map.of("pageSize", "2"), tenantKey);
        assertEquals(3, all.getTotal());
        assertEquals(2, all.getRecords().size());
        assertEquals(List.of(fna.getId()), ids(applicationService.getPage4ApproveTrigger(new Page<>(), Map.of("name", "费控"), tenantKey)));

        // a path value that is no number fails the whole sync, which then writes nothing
        EsbApplicationEntity bad = flow("路径错误", "forbidden");
        module(bad, "approve", "ApproveTrigger");
        EsbActionFlowFieldEntity badField = field(bad, "workflowPath", "x1");
        try {
            assertFalse(applicationService.syncEventApproveTrigger());
            // Still the six rows of the two earlier syncs: the failed sync adds none, not even for
            // the three valid flows.
            assertEquals(6, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM t_wf_esb_type_event WHERE tenant_key = ?", Integer.class, tenantKey));
        } finally {
            // Removed even when an assertion fails, so the non-numeric path is not left in the
            // database for later syncs.
            fieldDao.deleteById(badField.getId());
        }
    }

    /**
     * Fixes page 1 of size 10 and a null name, and puts each filter in its slot of the longer
     * overload.
     */
    private List<Long> list(String status, String createDateStart, String module, String isAction, String componentType,
                            String businessValue, String triggerType) {
        return ids(applicationService.getListWithEvent(new Page<>(1, 10), null, status, null, null, null, createDateStart, null,
                null, null, module, null, businessValue, isAction, componentType, triggerType));
    }

    private static List<Long> ids(IPage<EsbApplicationEntity> page) {
        return ids(page.getRecords());
    }

    private static List<Long> ids(List<EsbApplicationEntity> flows) {
        return flows.stream().map(EsbApplicationEntity::getId).collect(Collectors.toList());
    }

    /**
     * The DAO insert fills the generated id into the entity, which the callers use for links and
     * assertions.
     */
    private EsbApplicationEntity flow(String name, String status) {
        EsbApplicationEntity flow = new EsbApplicationEntity();
        flow.setName(name);
        flow.setStatus(status);
        applicationDao.insert(flow);
        return flow;
    }

    private void module(EsbApplicationEntity flow, String moduleKey, String componentType) {
        EsbActionFlowModuleEntity module = new EsbActionFlowModuleEntity();
        module.setApplicationId(flow.getId());
        // The flow id plus one, as in field(), so a flow's module and field rows share one
        // component id.
        module.setComponentId(flow.getId() + 1);
        module.setModuleKey(moduleKey);
        module.setComponentType(componentType);
        module.setIsAction(1);
        moduleDao.insert(module);
    }

    /**
     * Returned so the caller can delete the row afterwards.
     */
    private EsbActionFlowFieldEntity field(EsbApplicationEntity flow, String businessObject, String value) {
        EsbActionFlowFieldEntity field = new EsbActionFlowFieldEntity();
        field.setApplicationId(flow.getId());
        field.setComponentId(flow.getId() + 1);
        field.setBusinessObject(businessObject);
        field.setBusinessObjectValue(value);
        fieldDao.insert(field);
        return field;
    }
}
