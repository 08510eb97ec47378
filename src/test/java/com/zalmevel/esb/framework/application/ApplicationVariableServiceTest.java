/*
 * Runs against the full Spring Boot application to exercise the service for a scene's custom
 * variables end to end. Before each test a tenant and an employee go into the thread's tenant and
 * user contexts, and both are cleared afterwards. The variable helper ties every entity to this
 * instance's flow and scene ids. One test inserts, lists with defaults and a name filter, updates
 * and deletes; the other checks when a variable name counts as taken.
 */
package com.zalmevel.esb.framework.application;

import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.entity.application.EsbApplicationVariableEntity;
import com.zalmevel.esb.framework.application.bean.EsbApplicationVarVo;
import com.zalmevel.esb.framework.application.service.EsbApplicationVariableService;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.zalmevel.esb.framework.application.ApplicationLifecycleTest.EMPLOYEE;
import static com.zalmevel.esb.framework.application.ApplicationLifecycleTest.TENANT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Custom variables of a flow's scene.
 */
@SpringBootTest(classes = EsbApplication.class)
class ApplicationVariableServiceTest {

    @Autowired
    private EsbApplicationVariableService variableService;
    @Autowired
    private RemoteTenantService remoteTenantService;
    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    /**
     * JUnit builds a new instance for each test method by default, so each test works in its own
     * generated flow and scene, and listing this scene sees only that test's rows.
     */
    private final Long flowId = IdGenerator.generate();
    private final Long sceneId = IdGenerator.generate();

    @BeforeEach
    void setUp() {
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(TENANT));
        UserContext.setCurrentUser(hrmCommonUtil.getSimpleEmployee(EMPLOYEE));
    }

    @AfterEach
    void tearDown() {
        // Clearing both contexts keeps this login from carrying over to whatever runs next on the
        // same thread.
        TenantContext.clear();
        UserContext.clear();
    }

    /**
     * Leaves id, tenant key and display order unset; the tests expect the service to fill these in
     * on insert.
     */
    private EsbApplicationVariableEntity variable(String name, String type, String value) {
        EsbApplicationVariableEntity variable = new EsbApplicationVariableEntity();
        variable.setApplicationId(flowId);
        variable.setSceneId(sceneId);
        variable.setName(name);
        variable.setType(type);
        variable.setValue(value);
        return variable;
    }

    @Test
    void variablesAreInsertedWithDefaultsUpdatedListedAndDeleted() {
        EsbApplicationVariableEntity count = variable("count", "int", null);
        // A single space for the boolean and null for the int and the string are the blank values
        // whose defaults the listing checks below.
        EsbApplicationVariableEntity done = variable("done", "boolean", " ");
        EsbApplicationVariableEntity label = variable("label", "string", null);
        assertEquals(1, variableService.insertVariable(count));
        variableService.insertVariable(done);
        variableService.insertVariable(label);
        // The entity receives its id from the insert, and its stored tenant key has to come from
        // the service, since the helper sets none.
        assertEquals(TENANT, variableService.getVariableById(count.getId()).getTenantKey());
        // Display orders follow insertion order one by one: if count gets n, then done gets n + 1
        // and label gets n + 2.
        assertEquals(count.getDisplayOrder() + 1, done.getDisplayOrder());
        assertEquals(done.getDisplayOrder() + 1, label.getDisplayOrder());

        // Keyed by name; toMap would throw on a duplicate name, which the three distinct names
        // here rule out.
        Map<String, EsbApplicationVarVo> listed = variableService.getList(null, sceneId).stream()
                .collect(Collectors.toMap(EsbApplicationVarVo::getName, v -> v));
        // Blank values read back as the type's default: the null int gives "0", the " " boolean
        // gives "false", and the null string gives the empty string.
        assertEquals("0", listed.get("count").getValue());
        assertEquals("整数", listed.get("count").getTypeDesc());
        assertEquals("false", listed.get("done").getValue());
        assertEquals("布尔型", listed.get("done").getTypeDesc());
        assertEquals("", listed.get("label").getValue());
        // Of the three names only "done" contains "on", and only it is expected back.
        List<EsbApplicationVarVo> filtered = variableService.getList("on", sceneId);
        assertEquals(List.of("done"), filtered.stream().map(EsbApplicationVarVo::getName).collect(Collectors.toList()));

        // an update keeps the owning scene and defaults a blank value by the new type
        EsbApplicationVariableEntity change = variable("count", "double", "");
        change.setId(count.getId());
        // A different scene id is sent on purpose; the stored row must still belong to the
        // original scene.
        change.setSceneId(IdGenerator.generate());
        assertEquals(1, variableService.updateVariable(change));
        EsbApplicationVariableEntity stored = variableService.getVariableById(count.getId());
        // The blank value is defaulted under the new type double and still reads "0", not "0.0".
        assertEquals("0", stored.getValue());
        assertEquals("double", stored.getType());
        assertEquals(sceneId, stored.getSceneId());

        assertEquals(1, variableService.deleteVariable(label.getId()));
        assertNull(variableService.getVariableById(label.getId()));
        assertEquals(2, variableService.getList(null, sceneId).size());
        // An unknown scene lists as null rather than as an empty list, so callers must check for
        // null.
        assertNull(variableService.getList(null, IdGenerator.generate()));
    }

    @Test
    void aNameIsTakenOnlyByAnotherVariableOfTheScene() {
        EsbApplicationVariableEntity first = variable("first", "string", "a");
        EsbApplicationVariableEntity second = variable("second", "string", "b");
        variableService.insertVariable(first);
        variableService.insertVariable(second);

        // A new variable with no id and an existing name in the same scene is taken; an unused
        // name is free.
        assertTrue(variableService.varIsExistsByName(variable("first", "string", null)));
        assertFalse(variableService.varIsExistsByName(variable("third", "string", null)));
        // editing: keeping its own name is free, taking the other's is not
        EsbApplicationVariableEntity edit = variable("first", "string", null);
        edit.setId(first.getId());
        // With its own id set, a variable that keeps its own name does not clash with itself.
        assertFalse(variableService.varIsExistsByName(edit));
        edit.setName("second");
        assertTrue(variableService.varIsExistsByName(edit));
        // the same name in another scene is free
        EsbApplicationVariableEntity elsewhere = variable("first", "string", null);
        elsewhere.setSceneId(IdGenerator.generate());
        assertFalse(variableService.varIsExistsByName(elsewhere));
    }
}
