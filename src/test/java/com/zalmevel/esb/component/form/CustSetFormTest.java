/*
 * Drives CustSetFormService through the life of a custom form on a started context with a
 * logged-in employee. Each test builds a form from small helpers, with one main table and detail
 * tables, saves it, and reads it back or computes its data through an Eval over the fixed order
 * map. A detail table takes its rows from a basis formula, and its "sub" fields are evaluated
 * against each row. Before each test the employee's tenant and user are set in the security
 * context, and both are cleared afterwards. Further checks cover the designer's param description,
 * the row cap, tenant scoping of reads, edits and deletes, and edits that drop fields and tables.
 */
package com.zalmevel.esb.component.form;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.common.sdk.formCalculation.formData.DetailFormData;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustConfigDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustFormDetailDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustFormTableDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustSetFormDto;
import com.zalmevel.esb.component.base.custForm.setting.service.CustSetFormService;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A custom form of main and detail tables is saved, read back, described for the designer,
 * computed from its formulas and deleted.
 */
@SpringBootTest(classes = EsbApplication.class)
class CustSetFormTest {

    @Autowired
    private CustSetFormService custSetFormService;

    @Autowired
    private FormulaService formulaService;

    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    @Autowired
    private RemoteTenantService remoteTenantService;

    /**
     * Employee 1, loaded again before each test; its tenant key scopes every service call.
     */
    private SimpleEmployee employee;

    /**
     * Context for Eval: order#amount gives 12.5, order#customer gives one map, and order#lines
     * gives a list of two line maps that serve as detail rows.
     */
    private final Map<String, Object> order = Map.of("order", Map.of("amount", 12.5,
            "customer", Map.of("sku", "C"),
            "lines", List.of(Map.of("sku", "A", "qty", 1), Map.of("sku", "B", "qty", 2))));

    @BeforeEach
    void login() {
        employee = hrmCommonUtil.getSimpleEmployee(1L);
        // The tenant is loaded by the employee's own key, so the context matches the employee
        // passed to the service.
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(employee.getTenantKey()));
        UserContext.setCurrentUser(employee);
    }

    @AfterEach
    void logout() {
        // Cleared after each test so that no tenant or user stays set for whatever runs next.
        TenantContext.clear();
        UserContext.clear();
    }

    static FormulaBean sub(String value) {
        FormulaBean formulaBean = ContentSettingTest.formula(AssignType.CONTEXT, value);
        // The config switchType "sub" marks a CONTEXT formula as read per detail row. Its value
        // "esbAssignSelf" yields the whole row, as the expected JSON in the first test shows.
        formulaBean.setConfig("{\"switchType\":\"sub\"}");
        return formulaBean;
    }

    private static CustFormDetailDto field(String paramName, FormulaBean formula) {
        CustFormDetailDto field = new CustFormDetailDto();
        field.setParamName(paramName);
        // The show name is the param name upper-cased, and every field is typed "string".
        field.setShowName(paramName.toUpperCase());
        field.setParamType("string");
        field.setFormulaValue(formula);
        return field;
    }

    private static CustFormTableDto table(boolean main, int orderNum, FormulaBean basis, CustFormDetailDto... fields) {
        CustFormTableDto table = new CustFormTableDto();
        table.setIsMain(main);
        table.setOrderNum(orderNum);
        // The main table's form id is "order_form", and a detail table gets "detail_form_" plus
        // its order number, so order 1 gives "detail_form_1".
        table.setFormId(main ? "order_form" : "detail_form_" + orderNum);
        table.setShowName(main ? "Order" : "Detail " + orderNum);
        table.setBasisValue(basis);
        // Copied into an ArrayList so the DTO holds a mutable list.
        table.setFields(new ArrayList<>(List.of(fields)));
        return table;
    }

    private static CustSetFormDto form(CustFormTableDto... tables) {
        CustSetFormDto dto = new CustSetFormDto();
        dto.setFormType("custom");
        dto.setBusinessModule("esb");
        dto.setAppId("app-1");
        dto.setTableList(new ArrayList<>(List.of(tables)));
        return dto;
    }

    private Eval eval() {
        // A new Eval for each computation, over the employee's tenant key and the order map.
        return new Eval(formulaService, employee.getTenantKey(), order);
    }

    @Test
    void customFormSavesReadsBackComputesAndDeletes() {
        CustFormDetailDto amount = field("amount", ContentSettingTest.formula(AssignType.CONTEXT, "order#amount"));
        CustConfigDto config = new CustConfigDto();
        config.put("width", 120);
        // The config holds width 120, which is read back as an int below.
        amount.setConfig(config);
        // The main table has a fixed field, a context field and a field without a formula. The one
        // detail table has the order's lines as its basis, a sub field on the line sku, a sub
        // field taking the whole line, and a fixed unit.
        Long id = custSetFormService.saveCustSetForm(null, form(
                table(true, 0, null, field("title", ContentSettingTest.formula(AssignType.FIXED, "Order")), amount, field("note", null)),
                table(false, 1, ContentSettingTest.formula(AssignType.CONTEXT, "order#lines"),
                        field("sku", sub("order#lines#sku")), field("line", sub("esbAssignSelf")),
                        field("unit", ContentSettingTest.formula(AssignType.FIXED, "pcs")))), employee);
        assertNotNull(id);

        CustSetFormDto read = custSetFormService.getCustSetForm(id, employee);
        // The read-back form keeps type, module and app id, and its custom id equals the id the
        // save returned.
        assertEquals(List.of("custom", "esb", "app-1", id), List.of(read.getFormType(), read.getBusinessModule(), read.getAppId(), read.getCustomId()));
        CustFormTableDto main = read.getTableList().get(0);
        CustFormTableDto detail = read.getTableList().get(1);
        assertEquals(List.of("order_form", true, "Order"), List.of(main.getFormId(), main.getIsMain(), main.getShowName()));
        // Fields come back in the order they were saved.
        assertEquals(List.of("title", "amount", "note"), main.getFields().stream().map(CustFormDetailDto::getParamName).toList());
        assertEquals("order#amount", main.getFields().get(1).getFormulaValue().getValue());
        assertEquals(120, main.getFields().get(1).getConfig().getIntValue("width"));
        // A field saved without a formula reads back with none.
        assertNull(main.getFields().get(2).getFormulaValue());
        assertEquals("order#lines", detail.getBasisValue().getValue());
        // The basis formula is stored on its own, and its id is exposed on the table as basisId.
        assertEquals(detail.getBasisId(), detail.getBasisValue().getId());
        // The switchType from each formula's config appears on the field itself.
        assertEquals(List.of("sub", "sub"), List.of(detail.getFields().get(0).getSwitchType(), detail.getFields().get(1).getSwitchType()));

        CustFormData data = custSetFormService.getFormData(id, employee, eval());
        // The main form id in the data is the main table's id as a string.
        assertEquals(String.valueOf(main.getId()), data.getMainFormId());
        // A field without a formula yields an empty string instead of being left out, and amount
        // keeps its numeric value 12.5.
        assertEquals(Map.of("title", "Order", "amount", 12.5, "note", ""), data.getMainData());
        DetailFormData lines = data.getDetailForms().get(0);
        assertEquals(1, lines.getOrderNum());
        // One row per line: sku is read from the row, line is the whole row map, and the fixed
        // unit repeats on each row. Both sides go through fastjson so they compare as JSON
        // structures.
        assertEquals(JSON.parseArray("[{\"sku\":\"A\",\"line\":{\"sku\":\"A\",\"qty\":1},\"unit\":\"pcs\"},"
                + "{\"sku\":\"B\",\"line\":{\"sku\":\"B\",\"qty\":2},\"unit\":\"pcs\"}]"), JSON.toJSON(lines.getDatas()));

        ParamSettingBean paramSetting = custSetFormService.getParamSettingBean(read, false, null, null);
        // The description carries a fixed name and primary key, and its table id is the form id.
        assertEquals(List.of("表单数据", "FormData", id), List.of(paramSetting.getName(), paramSetting.getPrimaryKey(), paramSetting.getTableId()));
        // Keys are dotted paths under mainTable. The detail table with order number 1 appears as
        // "detail1[]", and its fields hang under "detail1[].".
        assertEquals(List.of("mainTable", "mainTable.title", "mainTable.amount", "mainTable.note", "mainTable.detail1[]",
                        "mainTable.detail1[].sku", "mainTable.detail1[].line", "mainTable.detail1[].unit"),
                paramSetting.getTableData().stream().map(ParamBean::getParamKey).toList());
        // The detail entry at index 4 hangs under the main table's id.
        assertEquals(main.getId(), paramSetting.getTableData().get(4).getParentId());

        // After the delete, the form, its tables and its fields all come back null or empty.
        custSetFormService.deleteCustomForm(id, employee);
        assertNull(custSetFormService.getCustSetForm(id, employee));
        assertTrue(custSetFormService.getTablesById(id, employee).isEmpty());
        assertTrue(custSetFormService.getFieldsById(id, employee).isEmpty());
    }

    @Test
    void basisGivesRowsAsObjectArrayOrNumberUpToTenThousand() {
        Long id = custSetFormService.saveCustSetForm(null, form(
                table(true, 0, null, field("title", ContentSettingTest.formula(AssignType.FIXED, "Order"))),
                table(false, 1, ContentSettingTest.formula(AssignType.CONTEXT, "order#customer"), field("sku", sub("customer#sku"))),
                table(false, 2, ContentSettingTest.formula(AssignType.FIXED, "3"),
                        field("sku", sub("x#sku")), field("unit", ContentSettingTest.formula(AssignType.FIXED, "pcs"))),
                table(false, 3, null, field("skipped", ContentSettingTest.formula(AssignType.FIXED, "x"))),
                table(false, 4, ContentSettingTest.formula(AssignType.CONTEXT, "order#missing"), field("none", null))), employee);
        // Bases used here: order#customer is one map, the fixed "3" is a number, table 3 has no
        // basis, and order#missing resolves to nothing.
        List<DetailFormData> details = custSetFormService.getFormData(id, employee, eval()).getDetailForms();
        // the table without a basis is left out; an empty basis gives a detail table no rows
        assertEquals(List.of(1, 2, 4), details.stream().map(DetailFormData::getOrderNum).toList());
        // A single-object basis gives a one-row list, and the sub path customer#sku reads C from
        // it.
        assertEquals(List.of(Map.of("sku", "C")), details.get(0).getDatas());
        // A numeric basis of 3 gives three rows.
        assertEquals(3, details.get(1).getDatas().size());
        // A numeric-basis row has no object for x#sku to read, so sku is empty while the fixed
        // unit still applies.
        assertEquals(Map.of("sku", "", "unit", "pcs"), details.get(1).getDatas().get(2));
        // The order#missing table is kept with order 4 but has no rows.
        assertTrue(details.get(2).getDatas().isEmpty());

        // The save with a basis of 10001 succeeds; only getFormData rejects that row count, with
        // an IllegalArgumentException.
        Long capped = custSetFormService.saveCustSetForm(null, form(table(true, 0, null, field("title", null)),
                table(false, 1, ContentSettingTest.formula(AssignType.FIXED, "10001"), field("unit", null))), employee);
        IllegalArgumentException tooMany = assertThrows(IllegalArgumentException.class,
                () -> custSetFormService.getFormData(capped, employee, eval()));
        assertEquals("最大明细数不能超过10000", tooMany.getMessage());
    }

    @Test
    void editsAreScopedToTheTenantAndRemoveWhatIsDropped() {
        // A form with no tables is not saved: the call returns null instead of an id.
        assertNull(custSetFormService.saveCustSetForm(null, form(), employee));
        Long id = custSetFormService.saveCustSetForm(null, form(
                table(true, 0, null, field("title", ContentSettingTest.formula(AssignType.FIXED, "T")), field("note", null)),
                table(false, 1, ContentSettingTest.formula(AssignType.FIXED, "1"), field("unit", null))), employee);

        // another tenant neither reads, edits nor deletes the form
        SimpleEmployee stranger = new SimpleEmployee();
        stranger.setEmployeeId(9L);
        stranger.setTenantKey("othertenant");
        // The same id under another tenant key reads as null.
        assertNull(custSetFormService.getCustSetForm(id, stranger));
        // An edit by the other tenant returns null instead of the id.
        assertNull(custSetFormService.saveCustSetForm(id, form(table(true, 0, null, field("x", null))), stranger));
        // The delete by the other tenant returns quietly, and the employee's read below proves the
        // form survived.
        custSetFormService.deleteCustomForm(id, stranger);

        CustSetFormDto read = custSetFormService.getCustSetForm(id, employee);
        CustFormTableDto main = read.getTableList().get(0);
        // Edits are made on the read-back DTO: the id of a dropped field goes into deleteFieldIds
        // alongside its removal from the list.
        main.setDeleteFieldIds(List.of(main.getFields().get(1).getId()));
        main.getFields().remove(1);
        // a cleared formula is cleared in the stored field too
        main.getFields().get(0).setFormulaValue(null);
        // Likewise the old detail table's id goes into deleteTableIds.
        read.setDeleteTableIds(List.of(read.getTableList().get(1).getId()));
        // In its slot goes a new table without an id, with order 2 and a single qty field.
        read.getTableList().set(1, table(false, 2, ContentSettingTest.formula(AssignType.FIXED, "2"), field("qty", null)));
        // Saving an existing form returns its id unchanged.
        assertEquals(id, custSetFormService.saveCustSetForm(id, read, employee));

        CustSetFormDto edited = custSetFormService.getCustSetForm(id, employee);
        assertEquals(List.of("title"), edited.getTableList().get(0).getFields().stream().map(CustFormDetailDto::getParamName).toList());
        // A null formulaId confirms that the cleared formula was removed from the stored field
        // too.
        assertNull(edited.getTableList().get(0).getFields().get(0).getFormulaId());
        assertEquals(2, edited.getTableList().size());
        // Only the new table remains beside the main table, with order number 2.
        assertEquals(2, edited.getTableList().get(1).getOrderNum());
        assertEquals("qty", edited.getTableList().get(1).getFields().get(0).getParamName());
        // Main data now holds only title, empty because its formula was cleared. Wrapping it in a
        // JSONObject makes the comparison independent of the map type.
        assertEquals(JSONObject.parseObject("{\"title\":\"\"}"), new JSONObject(custSetFormService.getFormData(id, employee, eval()).getMainData()));

        // a new table belongs to the employee's tenant, also when no tenant is in the context
        TenantContext.clear();
        // With no tenant in the context, the save still stores the main table, and the employee's
        // lookup finds it.
        Long noContext = custSetFormService.saveCustSetForm(null, form(table(true, 0, null, field("title", null))), employee);
        assertEquals(1, custSetFormService.getTablesById(noContext, employee).size());
    }
}
