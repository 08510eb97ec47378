/*
 * Covers two parts of the general-event helper. The first test swaps the bean named "crm" for a
 * Mockito mock, so calls for group "crm" reach the stubs, while an empty or unknown group gives
 * null or false without a call. The second test covers the static conversion of context fields
 * into one parameter table: a root row, one row per field, then the trigger-type row.
 */
package com.zalmevel.esb.framework.dict;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.api.entity.EsbUser;
import com.zalmevel.esb.api.rpc.EsbActionFlowInterface;
import com.zalmevel.esb.base.entity.application.GeneralEventEntity;
import com.zalmevel.esb.framework.component.entity.EventContextEntity;
import com.zalmevel.esb.framework.component.utils.EsbCommonEventUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.Mockito.when;

/**
 * General-event calls go over the rest rpc client to the context's provider of the remote
 * interface for the trigger's group, and to the fallback where the group has none.
 */
@SpringBootTest(classes = EsbApplication.class)
class GeneralEventCallTest {

    @Autowired
    private EsbCommonEventUtil esbCommonEventUtil;
    /** a business module's provider of the remote interface, for group "crm" */
    @MockBean(name = "crm")
    private EsbActionFlowInterface crm;

    @Test
    void remoteCallsReachTheGroupsProviderOrTheFallback() {
        // Echoes the given map and adds the user name, so the result shows that both the map and
        // the user were passed on.
        when(crm.getDynamicParams(anyMap(), any())).thenAnswer(call -> {
            // Copying keeps the caller's params map free of the added "user" key.
            Map<String, Object> answer = new HashMap<>(call.getArgument(0));
            answer.put("user", ((EsbUser) call.getArgument(1)).getUserName());
            return answer;
        });
        // True only for app code "customerCreated" with enable flag "1"; anything else gives
        // false.
        when(crm.getEsbEventData(any(), any())).thenAnswer(call -> {
            com.zalmevel.esb.api.entity.general.GeneralEventEntity info = call.getArgument(0);
            return "customerCreated".equals(info.getAppCode()) && "1".equals(info.getEnableFlag());
        });
        // Read from the test database: user 1 is the admin of tenant devtenant in department 10.
        EsbUser admin = esbCommonEventUtil.getEsbUser(1L);
        assertEquals(List.of("admin", "devtenant", true, 10L),
                List.of(admin.getUserName(), admin.getTenantKey(), admin.isAdmin(), admin.getDepartmentId()));
        // An unknown id still gives a user object, only with a null name.
        assertNull(esbCommonEventUtil.getEsbUser(404L).getUserName());

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", "c-1");
        Map<String, Object> dynamic = esbCommonEventUtil.invokeRemoteDynamicParams("crm", params, admin);
        assertEquals("c-1", dynamic.get("customerId"));
        assertEquals("admin", dynamic.get("user"));
        // An empty group and a group with no provider bean both give null.
        assertNull(esbCommonEventUtil.invokeRemoteDynamicParams("", params, admin));
        assertNull(esbCommonEventUtil.invokeRemoteDynamicParams("nobody", params, admin));

        GeneralEventEntity event = new GeneralEventEntity();
        event.setAppCode("customerCreated");
        event.setEnableFlag("1");
        assertTrue(esbCommonEventUtil.invokeGetEsbEventData("crm", event, admin));
        event.setEnableFlag("0");
        // A null user still reaches the mock; the false comes from the flag "0".
        assertFalse(esbCommonEventUtil.invokeGetEsbEventData("crm", event, null));
        event.setEnableFlag("1");
        // No provider for the group gives false.
        assertFalse(esbCommonEventUtil.invokeGetEsbEventData("nobody", event, admin));
    }

    @Test
    void contextFieldsBecomeOneRequestTableWithTheTriggerType() {
        // An empty field list gives null rather than an empty table.
        assertNull(EsbCommonEventUtil.transFieldToBean(List.of(), null, false));
        EventContextEntity items = field(11L, "items", 1, null);
        // Child of the array field items through parent id 11.
        EventContextEntity sku = field(12L, "sku", 0, 11L);
        ParamBean triggerType = new ParamBean();

        ParamGroupSettingBean request = EsbCommonEventUtil.transFieldToBean(List.of(items, sku), triggerType, false);
        List<ParamBean> data = request.getTables().get(0).getTableData();
        // The array field gets "[]" appended; sku keys off the root as "request.sku", not under
        // items; the trigger-type row comes last.
        assertEquals(List.of("request", "request.items[]", "request.sku", "request.triggerType"),
                data.stream().map(ParamBean::getParamKey).collect(Collectors.toList()));
        // Top-level rows, the trigger-type row included, get parent id 999, while sku keeps its
        // parent 11.
        assertEquals(List.of(999L, 11L, 999L), data.subList(1, 4).stream().map(ParamBean::getParentId).collect(Collectors.toList()));

        // The true flag switches the root to "response"; index 1 is the first row after the root.
        ParamBean response = EsbCommonEventUtil.transFieldToBean(List.of(sku), null, true).getTables().get(0).getTableData().get(1);
        assertEquals("response.sku", response.getParamKey());
    }

    private static EventContextEntity field(Long id, String key, int isArray, Long parentId) {
        EventContextEntity field = new EventContextEntity();
        field.setId(id);
        field.setFieldKey(key);
        field.setShowName(key);
        field.setFieldType("String");
        field.setIsArray(isArray);
        field.setParentId(parentId);
        return field;
    }
}
