/*
 * Checks, against the full Spring Boot application, how flow actions are found by scene id and by
 * flow id, and how flows are found by version id, each filtered by tenant key. Each setUp logs in,
 * saves a new application, adds a version for it whose data carries the flow id the actions attach
 * to, and saves two DEMO actions. The scene id the lookups take is the version's own id. A wrong
 * tenant, an unknown id or a removed application each give back a refusal message.
 */
package com.zalmevel.esb.framework.application;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.framework.application.service.ActionFlowVersionService;
import com.zalmevel.esb.framework.application.service.EsbApplicationService;
import com.zalmevel.esb.framework.design.service.EsbFlowActionService;
import com.zalmevel.esb.framework.service.FlowService;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.List;
import java.util.stream.Collectors;

import static com.zalmevel.esb.framework.application.ApplicationLifecycleTest.EMPLOYEE;
import static com.zalmevel.esb.framework.application.ApplicationLifecycleTest.TENANT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The actions of a scene and of a flow, and the flow of a version.
 */
@SpringBootTest(classes = EsbApplication.class)
class FlowActionServiceTest {

    @Autowired
    private EsbFlowActionService flowActionService;
    @Autowired
    private FlowService flowService;
    @Autowired
    private ActionFlowVersionService versionService;
    @Autowired
    private EsbApplicationService applicationService;
    @Autowired
    private RemoteTenantService remoteTenantService;
    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    private EsbApplicationEntity flow;
    private ActionFlowVersionEntity version;

    @BeforeEach
    void setUp() {
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(TENANT));
        UserContext.setCurrentUser(hrmCommonUtil.getSimpleEmployee(EMPLOYEE));
        flow = new EsbApplicationEntity();
        flow.setName("执行动作流");
        // The saved entity is taken from the return value, because its id is needed for the
        // version.
        flow = applicationService.saveApplication(flow);
        version = new ActionFlowVersionEntity();
        version.setApplicationId(flow.getId());
        version.setTenantKey(TENANT);
        version.setCreator(EMPLOYEE);
        // The version comes back inside a result wrapper; its flow id is what the actions below
        // are saved under.
        version = versionService.addVersion(version).getData();
        // Saved in reverse of their display order, so a list that comes back as first, second
        // shows sorting by display order rather than by insertion.
        action("second", 2L);
        action("first", 1L);
    }

    @AfterEach
    void tearDown() {
        TenantContext.clear();
        UserContext.clear();
    }

    private void action(String name, Long displayOrder) {
        FlowActionEntity action = new FlowActionEntity();
        action.setType(ComponentType.DEMO);
        action.setName(name);
        // A freshly generated data id; no component data record is created for it.
        action.setDataId(IdGenerator.generate());
        action.setFlowId(version.getFlowId());
        action.setDisplayOrder(displayOrder);
        flowActionService.save(action);
    }

    /**
     * Sorted so the by-scene check does not depend on the order the service returns.
     */
    private static List<String> names(List<FlowActionEntity> actions) {
        return actions.stream().map(FlowActionEntity::getName).sorted().collect(Collectors.toList());
    }

    @Test
    void actionsAndFlowsAreFoundByScenesAndVersions() {
        WeaResult<List<FlowActionEntity>> byScene = flowActionService.getActionBySceneId(version.getId(), TENANT, EMPLOYEE);
        assertTrue(byScene.isStatus());
        assertEquals(List.of("first", "second"), names(byScene.getData()));

        List<FlowActionEntity> byFlow = flowActionService.getFlowActionListByFlowId(version.getFlowId(), TENANT);
        // Not sorted here: the expected first, second relies on the service ordering by display
        // order.
        assertEquals(List.of("first", "second"), byFlow.stream().map(FlowActionEntity::getName).collect(Collectors.toList()));
        assertEquals(ComponentType.DEMO, byFlow.get(0).getType());
        // An unknown tenant key gives an empty list, not null.
        assertTrue(flowActionService.getFlowActionListByFlowId(version.getFlowId(), "tenanta").isEmpty());

        List<FlowEntity> flows = flowService.getFlowListByActionFlowVersionId(version.getId(), TENANT);
        assertEquals(List.of(version.getFlowId()), flows.stream().map(FlowEntity::getId).collect(Collectors.toList()));
        assertTrue(flowService.getFlowListByActionFlowVersionId(version.getId(), "tenanta").isEmpty());
    }

    @Test
    void aMissingSceneOrApplicationIsRefused() {
        // A wrong tenant key and an unknown scene id both give the same not-found message.
        assertEquals("当前场景不存在！", flowActionService.getActionBySceneId(version.getId(), "tenanta", EMPLOYEE).getMsg());
        assertEquals("当前场景不存在！", flowActionService.getActionBySceneId(IdGenerator.generate(), TENANT, EMPLOYEE).getMsg());
        // The test removes only the application, leaving the version in place; a lookup by that
        // version must then be refused with the missing-application message and no data.
        applicationService.removeById(flow.getId());
        WeaResult<List<FlowActionEntity>> orphan = flowActionService.getActionBySceneId(version.getId(), TENANT, EMPLOYEE);
        assertEquals("当前场景所属应用不存在！", orphan.getMsg());
        assertNull(orphan.getData());
    }
}
