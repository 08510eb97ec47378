/*
 * Spring Boot tests that check an out-form can be saved through OutFormService, read back and
 * evaluated into form data. Each out-form holds tables, and each table maps field keys to formula
 * assignments. Before each test, employee 1 is logged in as the current user and tenant, and both
 * context holders are cleared after it. The first test covers the full round trip, and evaluation
 * runs through an Eval over a nested context map. The second test resaves an edited copy and
 * checks that field ids recorded in the primary map are kept for surviving fields and dropped for
 * removed ones.
 */
package com.zalmevel.esb.component.form;

import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.AssginValueDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormTableDto;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.common.sdk.formCalculation.formData.DetailFormData;
import com.zalmevel.esb.component.base.custForm.assign.service.OutFormService;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * An out-form assigning business-form fields from formulas is saved, read back and
 * computed into form data.
 */
@SpringBootTest(classes = EsbApplication.class)
class OutFormFormulaTest {

    @Autowired
    private OutFormService outFormService;

    @Autowired
    private FormulaService formulaService;

    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    @Autowired
    private RemoteTenantService remoteTenantService;

    private SimpleEmployee employee;

    @BeforeEach
    void login() {
        // The tenant is loaded from the employee's own tenant key, so the user and tenant set here
        // always belong together.
        employee = hrmCommonUtil.getSimpleEmployee(1L);
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(employee.getTenantKey()));
        UserContext.setCurrentUser(employee);
    }

    @AfterEach
    void logout() {
        // Both holders are cleared after every test, so one test's login cannot carry into the
        // next.
        TenantContext.clear();
        UserContext.clear();
    }

    /**
     * Every assignment gets the default value "-", which the first test reads back. A null
     * multiSelect is passed on as null, and the first test expects it to read back as false.
     */
    private static AssginValueDto assign(FormulaBean formula, Boolean multiSelect) {
        AssginValueDto assign = new AssginValueDto();
        assign.setAssign(formula);
        assign.setMultiSelect(multiSelect);
        assign.setDftValue("-");
        return assign;
    }

    /**
     * The basis formula is null for the main table. For a detail table it names the context list
     * whose entries become the detail rows.
     */
    private static OutFormTableDto table(boolean main, long setFormId, int orderNum, FormulaBean basis, Map<String, AssginValueDto> fields) {
        OutFormTableDto table = new OutFormTableDto();
        table.setIsMain(main);
        table.setSetFormId(setFormId);
        table.setOrderNum(orderNum);
        table.setBasisValue(basis);
        table.setFieldAssaign(fields);
        return table;
    }

    @Test
    void outFormSavesReadsBackAndComputesFormData() {
        Map<String, AssginValueDto> mainFields = new LinkedHashMap<>();
        // "title" is a fixed value, while "tags" reads the list at "order#tags" from the context
        // and is multi-select.
        mainFields.put("title", assign(ContentSettingTest.formula(AssignType.FIXED, "Order"), null));
        mainFields.put("tags", assign(ContentSettingTest.formula(AssignType.CONTEXT, "order#tags"), true));
        OutFormDto dto = new OutFormDto();
        dto.setFormType("workflow");
        dto.setBusinessModule("wf");
        dto.setCustomId(77L);
        // Main set form 100 is at order 0 and detail set form 200 at order 1. The detail table's
        // rows come from "order#lines", and its "sku" field is taken from each row through
        // "lines#sku".
        dto.setTableList(List.of(table(true, 100L, 0, null, mainFields),
                table(false, 200L, 1, ContentSettingTest.formula(AssignType.CONTEXT, "order#lines"),
                        new HashMap<>(Map.of("sku", assign(CustSetFormTest.sub("lines#sku"), false))))));
        // A null id asks for a new out-form, and the service returns the new id.
        Long id = outFormService.saveOutForm(null, dto, employee);
        assertNotNull(id);

        OutFormDto read = outFormService.getOutForm(id, employee);
        // Wrapping the four values in lists checks id, custom id, form type and module with one
        // assertion.
        assertEquals(List.of(id, 77L, "workflow", "wf"), List.of(read.getOutFormId(), read.getCustomId(), read.getFormType(), read.getBusinessModule()));
        // The read-back tables are expected in saved order, with the main table first.
        OutFormTableDto main = read.getTableList().get(0);
        OutFormTableDto detail = read.getTableList().get(1);
        assertEquals(List.of(100L, true), List.of(main.getSetFormId(), main.getIsMain()));
        assertEquals("order#tags", main.getFieldAssaign().get("tags").getAssign().getValue());
        assertEquals(List.of(true, "-"), List.of(main.getFieldAssaign().get("tags").getMultiSelect(), main.getFieldAssaign().get("tags").getDftValue()));
        assertEquals(false, main.getFieldAssaign().get("title").getMultiSelect());
        // This map is built from the primary map's own values, so the assertion checks only that
        // its keys are exactly "title" and "tags".
        assertEquals(Map.of("title", main.getPrimaryMap().get("title"), "tags", main.getPrimaryMap().get("tags")), main.getPrimaryMap());
        assertEquals("order#lines", detail.getBasisValue().getValue());
        assertEquals("lines#sku", detail.getFieldAssaign().get("sku").getAssign().getValue());

        // The context holds order.tags = ["a", "b"] and order.lines = two rows whose sku is "A"
        // and "B".
        Eval eval = new Eval(formulaService, employee.getTenantKey(), Map.of("order", Map.of("tags", List.of("a", "b"),
                "lines", List.of(Map.of("sku", "A"), Map.of("sku", "B")))));
        CustFormData data = outFormService.getFormData(id, employee, eval);
        // Set form ids come back as strings, so 100 becomes "100".
        assertEquals("100", data.getMainFormId());
        assertEquals("Order", data.getMainData().get("title"));
        assertEquals(List.of("a", "b"), data.getMainData().get("tags"));
        DetailFormData lines = data.getDetailForms().get(0);
        assertEquals("200", lines.getFormId());
        // Each entry of order.lines yields one detail row holding the evaluated sku.
        assertEquals(List.of(Map.of("sku", "A"), Map.of("sku", "B")), lines.getDatas());
    }

    @Test
    void resaveReusesFieldIdsAndRemovesUnassignedFields() {
        Map<String, AssginValueDto> fields = new LinkedHashMap<>();
        fields.put("title", assign(ContentSettingTest.formula(AssignType.FIXED, "Order"), null));
        fields.put("note", assign(ContentSettingTest.formula(AssignType.FIXED, "n"), null));
        OutFormDto dto = new OutFormDto();
        dto.setTableList(List.of(table(true, 100L, 0, null, fields)));
        Long id = outFormService.saveOutForm(null, dto, employee);
        OutFormDto read = outFormService.getOutForm(id, employee);
        // The ids are copied before the resave so the old values survive for the comparison below.
        Map<String, String> ids = new HashMap<>(read.getTableList().get(0).getPrimaryMap());

        // The read-back DTO is edited in place: "note" is removed and title's fixed value becomes
        // "Invoice".
        read.getTableList().get(0).getFieldAssaign().remove("note");
        read.getTableList().get(0).getFieldAssaign().get("title").getAssign().setValue("Invoice");
        // Saving with an existing id updates that out-form and returns the same id.
        assertEquals(id, outFormService.saveOutForm(id, read, employee));

        OutFormTableDto main = outFormService.getOutForm(id, employee).getTableList().get(0);
        // Only "title" is left in the primary map, and it keeps the id it had before the resave.
        assertEquals(Map.of("title", ids.get("title")), main.getPrimaryMap());
        assertEquals("Invoice", main.getFieldAssaign().get("title").getAssign().getValue());
        // A DTO without tables saves nothing and returns null.
        assertNull(outFormService.saveOutForm(null, new OutFormDto(), employee));
    }
}
