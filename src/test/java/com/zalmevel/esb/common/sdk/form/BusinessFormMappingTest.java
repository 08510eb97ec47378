/*
 * Saves an out-form mapping through OutFormService as a logged-in employee and reads it back with
 * getOutForm, checking that the header, each table and each field mapping survive the round trip.
 * login() loads employee 1 and its tenant into TenantContext and UserContext before every test,
 * and logout() clears both. loginAs switches identity mid-test. FormatDataUtilTest also uses the
 * static helpers value and table to build mapping tables. The second test checks that ids of
 * another tenant or form are refused and that the owner edits in place.
 */
package com.zalmevel.esb.common.sdk.form;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFieldValue;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormTableDto;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormService;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A business-form mapping is saved and read back within its tenant only.
 */
@SpringBootTest(classes = EsbApplication.class)
class BusinessFormMappingTest {

    @Autowired
    private OutFormService outFormService;

    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    @Autowired
    private RemoteTenantService remoteTenantService;

    private SimpleEmployee employee;

    @BeforeEach
    void login() {
        // Employee 1 must exist in the test data, since its tenant key drives the tenant loaded
        // here.
        employee = hrmCommonUtil.getSimpleEmployee(1L);
        loginAs(employee, remoteTenantService.loadTenant(employee.getTenantKey()));
    }

    private static void loginAs(SimpleEmployee employee, Tenant tenant) {
        TenantContext.setCurrentTenant(tenant);
        UserContext.setCurrentUser(employee);
    }

    @AfterEach
    void logout() {
        TenantContext.clear();
        UserContext.clear();
    }

    /**
     * A field mapping. As FormatDataUtilTest traces, switchType "formField" makes value a field id
     * to read from, and "fixvalue" makes it the literal value.
     */
    static OutFieldValue value(String switchType, Object value) {
        OutFieldValue field = new OutFieldValue();
        field.setSwitchType(switchType);
        field.setValue(value);
        return field;
    }

    /**
     * Main tables get set form id 100, and detail tables 200 plus their order, so orderNum 1 gives
     * the 201 checked on read-back.
     */
    static OutFormTableDto table(boolean main, int orderNum, Object basis, Map<String, OutFieldValue> fields) {
        OutFormTableDto table = new OutFormTableDto();
        table.setIsMain(main);
        table.setSetFormId(main ? 100L : 200L + orderNum);
        table.setOrderNum(orderNum);
        table.setExtBasisValue(basis);
        table.setExtFieldDatas(fields);
        return table;
    }

    private static OutFormDto form(OutFormTableDto... tables) {
        OutFormDto dto = new OutFormDto();
        dto.setFormType("ebuilder");
        dto.setBusinessModule("eb");
        dto.setCustomId(5L);
        dto.setTableList(List.of(tables));
        return dto;
    }

    private OutFormDto savedForm() {
        Map<String, OutFieldValue> mainFields = new HashMap<>();
        // Title carries every optional setting: an origin object, the skip flag and a default.
        // This lets the round trip check them all.
        OutFieldValue title = value("formField", "field_1");
        title.setOriginValue(JSONObject.parseObject("{\"id\":\"field_1\",\"name\":\"Title\"}"));
        title.setEmptyValueSkip(true);
        title.setDftValue("none");
        mainFields.put("title", title);
        mainFields.put("meta", value("fixvalue", JSONObject.parseObject("{\"level\":2}")));
        // A mapping with a null value, used to show it keeps a row but no data.
        mainFields.put("tags", value("formField", null));
        OutFieldValue sku = value("formField", "field_9");
        sku.setOriginValue(JSONArray.parseArray("[\"a\",\"b\"]"));
        // A null id means a new form; the returned id is the one read back.
        Long id = outFormService.saveOutForm(null, form(table(true, 0, null, mainFields),
                table(false, 1, JSONObject.parseObject("{\"value\":\"sub_1\",\"switchType\":\"formField\"}"),
                        new HashMap<>(Map.of("sku", sku)))), employee);
        return outFormService.getOutForm(id, employee);
    }

    @Test
    void mappingSavesAndReadsBackEqual() {
        OutFormDto read = savedForm();
        assertNotNull(read.getOutFormId());
        assertEquals(List.of(5L, "ebuilder", "eb"), List.of(read.getCustomId(), read.getFormType(), read.getBusinessModule()));
        OutFormTableDto main = read.getTableList().get(0);
        OutFormTableDto detail = read.getTableList().get(1);
        // Tables come back in the order they were saved: main first, then the detail.
        assertEquals(List.of(true, 100L, false, 201L), List.of(main.getIsMain(), main.getSetFormId(), detail.getIsMain(), detail.getSetFormId()));

        OutFieldValue title = main.getExtFieldDatas().get("title");
        assertEquals(List.of("formField", "field_1", true, "none"), List.of(title.getSwitchType(), title.getValue(), title.getEmptyValueSkip(), title.getDftValue()));
        assertEquals(JSONObject.parseObject("{\"id\":\"field_1\",\"name\":\"Title\"}"), title.getOriginValue());
        // a JSON value comes back as the object it was, not as JSON text of its text
        assertEquals(JSONObject.parseObject("{\"level\":2}"), main.getExtFieldDatas().get("meta").getValue());
        // a field without a value keeps its row id but no data
        assertFalse(main.getExtFieldDatas().containsKey("tags"));
        // Three primary keys for title, meta and tags.
        assertEquals(3, main.getPrimaryMap().size());

        // The basis value returns as the same JSON object it was saved as.
        assertEquals(JSONObject.parseObject("{\"value\":\"sub_1\",\"switchType\":\"formField\"}"), detail.getExtBasisValue());
        assertEquals(JSONArray.parseArray("[\"a\",\"b\"]"), detail.getExtFieldDatas().get("sku").getOriginValue());
        // value and originValue come back separately: the field id text and the origin array.
        assertEquals("field_9", detail.getExtFieldDatas().get("sku").getValue());
    }

    @Test
    void idsOfAnotherTenantOrFormAreRefused() {
        OutFormDto mine = savedForm();
        Long id = mine.getOutFormId();
        OutFormTableDto main = mine.getTableList().get(0);

        SimpleEmployee stranger = new SimpleEmployee();
        stranger.setEmployeeId(9L);
        stranger.setTenantKey("othertenant");
        loginAs(stranger, new Tenant("othertenant", false));
        // Reading across tenants gives null rather than an exception.
        assertNull(outFormService.getOutForm(id, stranger));
        // Saving over another tenant's form id throws with the message "save fail".
        assertEquals("save fail", assertThrows(IllegalArgumentException.class,
                () -> outFormService.saveOutForm(id, form(table(true, 0, null, Map.of("x", value("fixvalue", "1")))), stranger)).getMessage());

        // a new form may not take over the table or the field rows of another form
        loginAs(employee, remoteTenantService.loadTenant(employee.getTenantKey()));
        OutFormTableDto takenTable = table(true, 0, null, Map.of("x", value("fixvalue", "1")));
        // A table of a new form (null id) that carries the id of the owner's existing main table.
        takenTable.setId(main.getId());
        assertThrows(IllegalArgumentException.class, () -> outFormService.saveOutForm(null, form(takenTable), employee));
        OutFormTableDto takenField = table(true, 0, null, Map.of("title", value("fixvalue", "1")));
        // primaryMap holds one row id per field key; reusing title's row id for a new form is
        // refused.
        takenField.setPrimaryMap(Map.of("title", main.getPrimaryMap().get("title")));
        assertThrows(IllegalArgumentException.class, () -> outFormService.saveOutForm(null, form(takenField), employee));

        // the owner edits in place: the field keeps its row, an emptied value is cleared
        main.getExtFieldDatas().put("title", value("formField", ""));
        // Saving with the existing id returns that same id.
        assertEquals(id, outFormService.saveOutForm(id, form(main), employee));
        OutFormTableDto edited = outFormService.getOutForm(id, employee).getTableList().get(0);
        // Row ids are unchanged, so the edit updated rows rather than replacing them.
        assertEquals(main.getPrimaryMap(), edited.getPrimaryMap());
        assertFalse(edited.getExtFieldDatas().containsKey("title"));
    }
}
