/*
 * Runs the full life of an action flow for tenant designtenant through the flow service. A flow is
 * saved as forbidden, gets a version, a demo trigger and a demo action, and is then enabled,
 * disabled and deleted together with its components. Further tests check enabling against a tenant
 * quota setting, refusal for another tenant or an unknown trigger component, and how scene name
 * and status are pushed to the e-builder service. Trigger rows are inserted directly through the
 * event DAO, and tenant settings are deleted after each test so a quota never carries over.
 */
package com.zalmevel.esb.framework.application;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.common.i18n.tool.util.I18nMultilangsetUtil;
import com.zalmevel.ebuilder.form.client.entity.button.EsbScene;
import com.zalmevel.ebuilder.form.client.service.esb.EsbDubboService;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.component.base.bean.ComponentFactory;
import com.zalmevel.esb.component.demo.DemoEventComponent;
import com.zalmevel.esb.framework.application.dao.EsbApplicationEventDao;
import com.zalmevel.esb.framework.application.service.ActionFlowVersionService;
import com.zalmevel.esb.framework.application.service.EsbApplicationServiceImpl;
import com.zalmevel.esb.framework.dao.EsbTenantSettingDao;
import com.zalmevel.esb.framework.design.service.EsbFlowActionService;
import com.zalmevel.esb.framework.entity.ApplicationEventEntity;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;
import com.zalmevel.esb.framework.service.EsbTenantSettingService;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.util.ReflectionTestUtils;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A flow of tenant designtenant is saved, versioned, enabled within and beyond the quota, disabled
 * and deleted; its trigger and action are demo components.
 */
@SpringBootTest(classes = EsbApplication.class)
class ApplicationLifecycleTest {

    /**
     * Shared with ActionFlowVersionServiceTest through static imports.
     */
    static final String TENANT = "designtenant";
    static final Long EMPLOYEE = 71L;

    @Autowired
    private EsbApplicationServiceImpl applicationService;
    @Autowired
    private ActionFlowVersionService versionService;
    @Autowired
    private EsbFlowActionService flowActionService;
    @Autowired
    private EsbApplicationEventDao applicationEventDao;
    @Autowired
    private EsbTenantSettingDao settingDao;
    @Autowired
    private EsbTenantSettingService settingService;
    @Autowired
    private EsbDubboService esbDubboService;
    @Autowired
    private RemoteTenantService remoteTenantService;
    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    @BeforeEach
    void setUp() {
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(TENANT));
        UserContext.setCurrentUser(hrmCommonUtil.getSimpleEmployee(EMPLOYEE));
    }

    @AfterEach
    void tearDown() {
        // Removes every tenant setting row of TENANT, so a quota saved in one test cannot limit
        // the next one.
        settingDao.delete(new QueryWrapper<EsbTenantSetting>().eq("tenant_key", TENANT));
        TenantContext.clear();
        UserContext.clear();
    }

    /**
     * Saves through the service and returns the saved entity, whose id the tests use.
     */
    private EsbApplicationEntity flow(String name) {
        EsbApplicationEntity flow = new EsbApplicationEntity();
        flow.setName(name);
        flow.setDescription(name + "说明");
        return applicationService.saveApplication(flow);
    }

    /**
     * Inserts the trigger row directly, without a service; a null version leaves the scene id
     * null.
     */
    private ApplicationEventEntity trigger(EsbApplicationEntity flow, ActionFlowVersionEntity version, ComponentType type, Long dataId) {
        ApplicationEventEntity event = new ApplicationEventEntity();
        event.setType(type);
        event.setDataId(dataId);
        event.setApplicationId(flow.getId());
        event.setSceneId(version == null ? null : version.getId());
        applicationEventDao.insert(event);
        return event;
    }

    private String status(Long id) {
        return applicationService.getById(id).getStatus();
    }

    @Test
    void flowIsSavedVersionedEnabledDisabledAndDeletedWithItsComponents() {
        EsbApplicationEntity flow = flow("订单同步");
        assertNotNull(flow);
        EsbApplicationEntity stored = applicationService.getById(flow.getId());
        // A new flow starts as "forbidden" with type 0 and takes its tenant from the current
        // tenant context.
        assertEquals("forbidden", stored.getStatus());
        assertEquals(0L, stored.getType());
        assertEquals(TENANT, stored.getTenantKey());
        // The multilanguage defaults live in a private static map, read here by reflection; each
        // key has the form "esb:esb_application.<field>:<flow id>".
        Map<?, ?> multilang = (Map<?, ?>) ReflectionTestUtils.getField(I18nMultilangsetUtil.class, "DEFAULT_VALUES");
        assertEquals("订单同步", multilang.get("esb:esb_application.name:" + flow.getId()));
        assertEquals("订单同步说明", multilang.get("esb:esb_application.description:" + flow.getId()));

        ActionFlowVersionEntity version = new ActionFlowVersionEntity();
        version.setApplicationId(flow.getId());
        version.setTenantKey(TENANT);
        version.setCreator(EMPLOYEE);
        version = versionService.addVersion(version).getData();
        JSONObject triggerData = new JSONObject();
        triggerData.put("name", "订单创建");
        Long triggerId = ComponentFactory.getEventComponent(ComponentType.EVENT_DEMO).save(triggerData);
        trigger(flow, version, ComponentType.EVENT_DEMO, triggerId);
        Long actionId = ComponentFactory.getActionComponent(ComponentType.DEMO).save(new JSONObject());
        FlowActionEntity action = new FlowActionEntity();
        action.setType(ComponentType.DEMO);
        action.setDataId(actionId);
        // The action is attached to the version's flow id, not to the application id.
        action.setFlowId(version.getFlowId());
        flowActionService.save(action);
        // The cast gives access to getState, which reflects whether the trigger is switched on.
        DemoEventComponent events = (DemoEventComponent) ComponentFactory.getEventComponent(ComponentType.EVENT_DEMO);

        // no tenant setting: no quota
        WeaResult<String> started = applicationService.startUsingApp(flow.getId(), TENANT, EMPLOYEE);
        assertTrue(started.isStatus(), started.getMsg());
        assertEquals("start_using", status(flow.getId()));
        // Enabling also switches the trigger component on (TRUE), and disabling switches it back
        // off (FALSE).
        assertEquals(Boolean.TRUE, events.getState(triggerId));

        assertTrue(applicationService.forbiddenApp(flow.getId(), TENANT, EMPLOYEE).isStatus());
        assertEquals("forbidden", status(flow.getId()));
        assertEquals(Boolean.FALSE, events.getState(triggerId));

        WeaResult<Boolean> deleted = applicationService.deleteActionFlow(flow.getId(), TENANT, EMPLOYEE);
        assertTrue(deleted.isStatus(), deleted.getMsg());
        assertEquals(Boolean.TRUE, deleted.getData());
        // Deleting the flow also removes its versions, its event rows and the stored data of both
        // the trigger component and the action component.
        assertNull(applicationService.getById(flow.getId()));
        assertEquals(0L, versionService.getCountByActionFlowIdNoTenantKey(flow.getId()));
        assertEquals(0, applicationEventDao.selectCount(new QueryWrapper<ApplicationEventEntity>().eq("application_id", flow.getId())));
        assertNull(events.get(triggerId));
        assertNull(ComponentFactory.getActionComponent(ComponentType.DEMO).get(actionId));
    }

    @Test
    void enablingStopsAtTheQuotaAndASettingWithoutALimitLiftsIt() {
        EsbApplicationEntity first = flow("配额一");
        EsbApplicationEntity second = flow("配额二");
        // The limit is set to the already enabled count plus one, so exactly one more flow fits:
        // with 3 already enabled the limit is 4, the first flow makes 4, and the second is
        // refused.
        int enabled = applicationService.count(new QueryWrapper<EsbApplicationEntity>()
                .eq("status", "start_using").eq("tenant_key", TENANT));
        EsbTenantSetting setting = new EsbTenantSetting();
        setting.setTenantKey(TENANT);
        setting.setOpen(true);
        setting.setMaxFlowActionNum(enabled + 1);
        settingService.saveTenantSetting(setting);
        try {
            assertTrue(applicationService.startUsingApp(first.getId(), TENANT, EMPLOYEE).isStatus());
            WeaResult<String> refused = applicationService.startUsingApp(second.getId(), TENANT, EMPLOYEE);
            assertFalse(refused.isStatus());
            // The refusal message carries the configured limit.
            assertEquals("启用的动作流已达到最大数量，最大数量为" + (enabled + 1) + "！", refused.getMsg());
            assertEquals("forbidden", status(second.getId()));

            // saved without a limit: stored as -1, no limit
            EsbTenantSetting unlimited = new EsbTenantSetting();
            unlimited.setTenantKey(TENANT);
            unlimited.setOpen(true);
            settingService.saveTenantSetting(unlimited);
            // A setting saved without a limit is stored as -1, and the second flow can then be
            // enabled.
            assertEquals(-1, settingService.getSettingByTenantKey(TENANT).getMaxFlowActionNum());
            assertTrue(applicationService.startUsingApp(second.getId(), TENANT, EMPLOYEE).isStatus());
            assertEquals("start_using", status(second.getId()));
        } finally {
            // Both flows are deleted in finally so a failed assertion leaves no enabled flows to
            // distort later quota counts.
            applicationService.deleteActionFlow(first.getId(), TENANT, EMPLOYEE);
            applicationService.deleteActionFlow(second.getId(), TENANT, EMPLOYEE);
        }
    }

    @Test
    void aFlowOutsideTheTenantOrWithoutItsTriggerComponentIsRefused() {
        EsbApplicationEntity flow = flow("外租户");
        // From another tenant, enable and disable fail with a generic message and delete returns
        // code 404, while the flow stays under TENANT.
        assertEquals("启用动作流失败，请联系管理员！", applicationService.startUsingApp(flow.getId(), "tenanta", EMPLOYEE).getMsg());
        assertEquals("禁用动作流失败，请联系管理员！", applicationService.forbiddenApp(flow.getId(), "tenanta", EMPLOYEE).getMsg());
        assertEquals(404, applicationService.deleteActionFlow(flow.getId(), "tenanta", EMPLOYEE).getCode());

        // a trigger type without a component aborts the delete and keeps the flow
        trigger(flow, null, ComponentType.HTTP, IdGenerator.generate());
        // The HTTP trigger row has a random data id; the delete stops with a missing-component
        // message and the flow row stays.
        WeaResult<Boolean> refused = applicationService.deleteActionFlow(flow.getId(), TENANT, EMPLOYEE);
        assertEquals("删除组件异常，组件不存在", refused.getMsg());
        assertNotNull(applicationService.getById(flow.getId()));
        // Removed directly because the service delete refuses this flow.
        applicationService.removeById(flow.getId());
    }

    @Test
    void sceneNameAndStateGoToTheEbuilderButtonOfTheFlow() {
        // The dubbo service keeps scenes in a private map keyed by the trigger data id, read here
        // by reflection.
        Map<?, ?> scenes = (Map<?, ?>) ReflectionTestUtils.getField(esbDubboService, "scenes");
        EsbApplicationEntity flow = flow("按钮动作");
        Long sceneId = IdGenerator.generate();
        trigger(flow, null, ComponentType.EVENT_BUTTON, sceneId);
        applicationService.updateEbSenceName(flow.getId());
        EsbScene scene = (EsbScene) scenes.get(sceneId);
        assertEquals("按钮动作", scene.getSceneName());
        // The scene takes the flow name; its status is 0 while the flow is forbidden and 1 once it
        // is enabled.
        assertEquals(0, scene.getStatus());

        assertTrue(applicationService.startUsingApp(flow.getId(), TENANT, EMPLOYEE).isStatus());
        applicationService.updateEbSenceName(flow.getId());
        assertEquals(1, ((EsbScene) scenes.get(sceneId)).getStatus());

        // a flow with another trigger has no e-builder scene
        EsbApplicationEntity other = flow("其他触发");
        Long otherData = IdGenerator.generate();
        trigger(other, null, ComponentType.EVENT_DEMO, otherData);
        applicationService.updateEbSenceName(other.getId());
        // Only EVENT_BUTTON triggers produce a scene, so the demo trigger's data id must not
        // appear.
        assertFalse(scenes.containsKey(otherData));
        // Removed directly so the flows leave no rows behind.
        applicationService.removeByIds(java.util.Arrays.asList(flow.getId(), other.getId()));
    }
}
