/*
 * Checks the runtime lookups of a flow through the data id of its trigger event: whether it is
 * enabled, its name and its creator. The helper sets the tenant and user contexts, saves the flow
 * through the application service so that the current employee becomes its creator, then inserts a
 * trigger event pointing at the flow. The tests cover tenant separation, the flow-id overload of
 * the name lookup, and the null and false answers for empty, unknown and deleted input.
 */
package com.zalmevel.esb.framework.runtime;

import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.designer.EventEntity;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.framework.application.service.EsbApplicationService;
import com.zalmevel.esb.framework.design.dao.EventDao;
import com.zalmevel.esb.framework.service.ApplicationService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The runtime state of a flow, read through its trigger event, on rows that the application
 * service and the designer's event DAO write for tenants tenanta and tenantb.
 */
@SpringBootTest(classes = EsbApplication.class)
class ApplicationServiceTest {

    private static final String A = "tenanta";
    private static final String B = "tenantb";

    @Autowired
    private ApplicationService applicationService;
    @Autowired
    private EsbApplicationService esbApplicationService;
    @Autowired
    private EventDao eventDao;

    @AfterEach
    void tearDown() {
        TenantContext.clear();
        UserContext.clear();
    }

    /**
     * Saves a flow and its trigger event as the tenant's employee.
     *
     * @return the trigger's data id
     */
    private Long flowWithTrigger(String tenantKey, Long employeeId, String name, String status, Long dataId) {
        // Set on each call, so the second call in a test switches the thread to the other tenant
        // and employee.
        TenantContext.setCurrentTenant(new Tenant(tenantKey, false));
        SimpleEmployee employee = new SimpleEmployee();
        employee.setEmployeeId(employeeId);
        UserContext.setCurrentUser(employee);
        EsbApplicationEntity flow = new EsbApplicationEntity();
        flow.setName(name);
        flow.setStatus(status);
        // The saved entity is taken back for its id.
        flow = esbApplicationService.saveApplication(flow);
        EventEntity event = new EventEntity();
        event.setType(ComponentType.EVENT_DEMO);
        event.setName(name + " trigger");
        event.setDataId(dataId);
        event.setApplicationId(flow.getId());
        eventDao.insert(event);
        return flow.getId();
    }

    @Test
    void enabledFlowIsFoundByItsTriggerInItsOwnTenant() {
        // Fixed trigger data ids that the lookups below key on.
        Long flowId = flowWithTrigger(A, 61L, "orders to erp", "start_using", 6101L);
        Long otherId = flowWithTrigger(B, 63L, "invoices", "forbidden", 6102L);

        assertTrue(applicationService.appIsEnable(6101L, A));
        assertEquals("orders to erp", applicationService.getAppName(6101L, A));
        // The string overload takes the flow id, not the trigger's data id.
        assertEquals("orders to erp", applicationService.getAppName(String.valueOf(flowId), A));
        // The creator is the employee set in the context when the flow was saved.
        assertEquals(61L, applicationService.getAppCreator(6101L));

        // A forbidden flow is not enabled, but its name and creator are still found.
        assertFalse(applicationService.appIsEnable(6102L, B));
        assertEquals("invoices", applicationService.getAppName(6102L, B));
        assertEquals(63L, applicationService.getAppCreator(6102L));
        // neither tenant sees the other's flow
        assertFalse(applicationService.appIsEnable(6101L, B));
        assertNull(applicationService.getAppName(6102L, A));
        assertNull(applicationService.getAppName(String.valueOf(otherId), A));
    }

    @Test
    void deletedFlowsUnknownIdsAndNoCreatorGiveNoAnswer() {
        // An upper-case status still counts as enabled (next line); employee 0 leaves the creator
        // null.
        Long flowId = flowWithTrigger(A, 0L, "no creator", "START_USING", 6103L);
        assertTrue(applicationService.appIsEnable(6103L, A));
        assertNull(applicationService.getAppCreator(6103L));
        assertNull(applicationService.getAppCreator(6199L));
        // An empty flow id or an empty tenant key gives null.
        assertNull(applicationService.getAppName("", A));
        assertNull(applicationService.getAppName(String.valueOf(flowId), ""));

        // Only the flow is removed; its trigger event row stays, yet every lookup through it now
        // gives false or null.
        esbApplicationService.removeById(flowId);
        assertFalse(applicationService.appIsEnable(6103L, A));
        assertNull(applicationService.getAppName(6103L, A));
        assertNull(applicationService.getAppName(String.valueOf(flowId), A));
    }
}
