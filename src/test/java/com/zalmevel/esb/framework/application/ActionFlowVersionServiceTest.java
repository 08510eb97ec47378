/*
 * Tests the version (scene) service of an action flow against a fresh flow saved before each test.
 * Versions are added through a helper that sets tenant and creator explicitly, which lets tests
 * pass unknown values. The tests cover default numbered names, refusal of duplicate names,
 * editing, listing in creation order, counting across tenants and deletion. Tenant and employee
 * come from the constants of ApplicationLifecycleTest, and both contexts are cleared after each
 * test.
 */
package com.zalmevel.esb.framework.application;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.framework.application.service.ActionFlowVersionService;
import com.zalmevel.esb.framework.application.service.EsbApplicationService;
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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Versions (scenes) of a flow: default names, duplicate names, edit, delete, list and count.
 */
@SpringBootTest(classes = EsbApplication.class)
class ActionFlowVersionServiceTest {

    @Autowired
    private ActionFlowVersionService versionService;
    @Autowired
    private EsbApplicationService applicationService;
    @Autowired
    private RemoteTenantService remoteTenantService;
    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    /**
     * Id of the flow saved in setUp; every version in a test hangs off it.
     */
    private Long flowId;

    /**
     * Tenant and user are loaded through the remote services before the flow is saved, so the flow
     * gets a real tenant and user context.
     */
    @BeforeEach
    void setUp() {
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(TENANT));
        UserContext.setCurrentUser(hrmCommonUtil.getSimpleEmployee(EMPLOYEE));
        EsbApplicationEntity flow = new EsbApplicationEntity();
        flow.setName("版本动作流");
        flowId = applicationService.saveApplication(flow).getId();
    }

    @AfterEach
    void tearDown() {
        TenantContext.clear();
        UserContext.clear();
    }

    /**
     * Returns the whole result, not just the data, so tests can read both the status and the
     * message of refused adds.
     */
    private WeaResult<ActionFlowVersionEntity> add(String name, String tenantKey, Long creator) {
        ActionFlowVersionEntity version = new ActionFlowVersionEntity();
        version.setApplicationId(flowId);
        version.setName(name);
        version.setTenantKey(tenantKey);
        version.setCreator(creator);
        return versionService.addVersion(version);
    }

    @Test
    void versionsAreNamedAddedEditedListedCountedAndDeleted() {
        // A null name is replaced by the first default scene name, and the add also fills in a
        // flow id for the version.
        ActionFlowVersionEntity first = add(null, TENANT, EMPLOYEE).getData();
        assertEquals("新建场景一", first.getName());
        assertNotNull(first.getFlowId());
        // An empty name is handled like null, and the default number moves on to the second name.
        ActionFlowVersionEntity second = add("", TENANT, EMPLOYEE).getData();
        assertEquals("新建场景二", second.getName());

        // Reusing a name within the same flow is refused with status false and a duplicate-name
        // message.
        WeaResult<ActionFlowVersionEntity> duplicate = add("新建场景一", TENANT, EMPLOYEE);
        assertFalse(duplicate.isStatus());
        assertEquals("场景名称重复", duplicate.getMsg());

        second.setName("正式场景");
        assertTrue(versionService.editVersion(second).isStatus());
        // Listing is expected in creation order and shows the edited name of the second version.
        List<String> names = versionService.getListByActionFlowId(flowId, TENANT).stream()
                .map(ActionFlowVersionEntity::getName).collect(Collectors.toList());
        assertEquals(List.of("新建场景一", "正式场景"), names);
        // The count ignores tenant and only filters by flow id.
        assertEquals(2L, versionService.getCountByActionFlowIdNoTenantKey(flowId));

        // Deleting the first version returns TRUE as data, and afterwards only the second version
        // is left.
        assertEquals(Boolean.TRUE, versionService.deleteVersion(first.getId(), TENANT, EMPLOYEE).getData());
        assertEquals(1L, versionService.getCountByActionFlowIdNoTenantKey(flowId));
        assertEquals(second.getId(), versionService.getListByActionFlowId(flowId, TENANT).get(0).getId());
    }

    @Test
    void anUnknownTenantOrEmployeeSavesNothingAndAnotherTenantDeletesNothing() {
        // An unknown tenant key and an unknown employee id (999) both get the same message, and
        // neither saves a row.
        assertEquals("租户或用户信息不存在", add("场景", "no-such-tenant", EMPLOYEE).getMsg());
        assertEquals("租户或用户信息不存在", add("场景", TENANT, 999L).getMsg());
        assertEquals(0L, versionService.getCountByActionFlowIdNoTenantKey(flowId));

        ActionFlowVersionEntity version = add("场景", TENANT, EMPLOYEE).getData();
        // A delete from another tenant still reports status true, but its data is FALSE and the
        // version stays under TENANT.
        WeaResult<Boolean> foreign = versionService.deleteVersion(version.getId(), "tenanta", EMPLOYEE);
        assertTrue(foreign.isStatus());
        assertEquals(Boolean.FALSE, foreign.getData());
        assertTrue(versionService.getListByActionFlowId(flowId, "tenanta").isEmpty());
        assertEquals(1, versionService.getListByActionFlowId(flowId, TENANT).size());
    }
}
