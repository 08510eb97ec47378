/*
 * Tests how module form (WeaForm) settings move through the services of the started application
 * context. Settings are saved per tenant and mapping id and read back, and saving under the same
 * id replaces them. They are then evaluated against a context map through an Eval built on the
 * formula service. The dictionary query is checked for which rows it returns. The static
 * WeaFormUtil helpers turn a module form with items and a two-column layout into a parameter tree
 * and a field label map. Every test runs with TENANT as the current tenant.
 */
package com.zalmevel.esb.component.formdata;

import com.zalmevel.common.component.form.WeaForm;
import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.enums.ContextKeyEnum;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.component.base.weaForm.dao.CommonFormDictDao;
import com.zalmevel.esb.component.base.weaForm.dao.CommonFormMainDao;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormDict;
import com.zalmevel.esb.component.base.weaForm.service.CommonFormService;
import com.zalmevel.esb.component.commonUtil.weaForm.entity.WeaFormContext;
import com.zalmevel.esb.component.commonUtil.weaForm.util.WeaFormUtil;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Module form (WeaForm) settings are saved, read back and evaluated through the started
 * context, and a module form becomes a parameter tree and a field label map.
 */
@SpringBootTest(classes = EsbApplication.class)
class WeaFormTest {

    /**
     * Tenant key passed explicitly to every save and read; "weaform_other" serves as a second
     * tenant that must see nothing.
     */
    private static final String TENANT = "weaform_tenant";

    @Autowired
    private CommonFormService commonFormService;

    @Autowired
    private CommonFormDictDao commonFormDictDao;

    @Autowired
    private CommonFormMainDao commonFormMainDao;

    @Autowired
    private FormulaService formulaService;

    /**
     * Each test runs with TENANT set as the current tenant, and the context is cleared afterwards
     * so the next test does not inherit it.
     */
    @BeforeEach
    void enterTenant() {
        TenantContext.setCurrentTenant(new Tenant(TENANT, false));
    }

    @AfterEach
    void leaveTenant() {
        TenantContext.clear();
    }

    /**
     * Builds a formula setting from its three parts; config stays null except where a test needs a
     * switch type in JSON.
     */
    private static FormulaBean formula(AssignType type, String value, String config) {
        FormulaBean bean = new FormulaBean();
        bean.setType(type);
        bean.setValue(value);
        bean.setConfig(config);
        return bean;
    }

    @Test
    void settingsAreSavedReadBackReplacedAndEvaluated() {
        // A LinkedHashMap keeps insertion order, but the read-back is compared after sorting, so
        // stored order does not matter.
        Map<String, FormulaBean> params = new LinkedHashMap<>();
        params.put("name", formula(AssignType.FIXED, "张三", null));
        params.put("date", formula(AssignType.CONTEXT, "order.date", null));
        // Both a fixed value that is empty and a key mapped to a null bean are expected to be left
        // out of the saved settings, so only "date" and "name" come back.
        params.put("note", formula(AssignType.FIXED, "", null));
        params.put("none", null);
        // A null mapping id creates a new mapping; the returned id must point at a main row
        // stamped with the tenant passed in.
        Long mappingId = commonFormService.saveCommonForm(null, params, TENANT, 1L);
        assertNotNull(mappingId);
        assertEquals(TENANT, commonFormMainDao.selectById(mappingId).getTenantKey());

        Map<String, FormulaBean> saved = commonFormService.getCommonForm(mappingId, TENANT, 1L);
        assertEquals(List.of("date", "name"), saved.keySet().stream().sorted().collect(Collectors.toList()));
        assertEquals("order.date", saved.get("date").getValue());
        // The context map is nested, so the CONTEXT value "order.date" is expected to resolve by
        // walking "order" and then "date".
        Eval eval = new Eval(formulaService, TENANT, Map.of("order", Map.of("date", "2026-12-01")));
        Map<String, Object> values = commonFormService.evalWeaFormValue(saved, eval);
        assertEquals("张三", values.get("name"));
        assertEquals("2026-12-01", values.get("date"));

        // saving again under the same id replaces the old settings; other tenants see nothing
        assertEquals(mappingId, commonFormService.saveCommonForm(mappingId, Map.of("name", formula(AssignType.FIXED, "李四", null)), TENANT, 1L));
        // The second save passed only "name", so the replaced read-back must hold that single key
        // and none of the earlier ones.
        Map<String, FormulaBean> replaced = commonFormService.getCommonForm(mappingId, TENANT, 1L);
        assertEquals(List.of("name"), List.copyOf(replaced.keySet()));
        assertEquals("李四", replaced.get("name").getValue());
        // Another tenant gets an empty map for the same id, while a null id gives null and saving
        // an empty map returns null instead of an id.
        assertTrue(commonFormService.getCommonForm(mappingId, "weaform_other", 1L).isEmpty());
        assertNull(commonFormService.getCommonForm(null, TENANT, 1L));
        assertNull(commonFormService.saveCommonForm(mappingId, new HashMap<>(), TENANT, 1L));
    }

    @Test
    void staticValuesAndMissingFormulasEvaluateToNull() {
        // A HashMap is used because evaluation results are looked up by key and never by order.
        Map<String, FormulaBean> data = new HashMap<>();
        // A "dynamic" switch type still yields the fixed value, while "ORIGINAL" is expected to
        // yield null even though a value "B" is set.
        data.put("fixed", formula(AssignType.FIXED, "A", "{\"switchType\":\"dynamic\"}"));
        data.put("static", formula(AssignType.FIXED, "B", "{\"switchType\":\"ORIGINAL\"}"));
        data.put("missing", null);
        Map<String, Object> values = commonFormService.evalWeaFormValue(data, new Eval(formulaService, TENANT, Map.of()));
        assertEquals("A", values.get("fixed"));
        assertNull(values.get("static"));
        // A null formula still produces its key in the result, holding null, so callers can tell a
        // mapped-but-empty field from an unknown one.
        assertTrue(values.containsKey("missing") && values.get("missing") == null);
        // An empty input gives null instead of an empty map.
        assertNull(commonFormService.evalWeaFormValue(new HashMap<>(), new Eval(formulaService, TENANT, Map.of())));
    }

    @Test
    void theDictionaryHoldsTheLiveRowsOfAllTeamsOnly() {
        // Three rows differ in one field each: tenant key and delete flag. Only the live
        // "all_teams" row must come back, so both the tenant filter and the delete filter are
        // checked.
        Long live = dict("all_teams", 0, "INPUT");
        Long deleted = dict("all_teams", 1, "SELECT");
        Long own = dict(TENANT, 0, "DATEPICKER");
        List<Long> ids = commonFormService.getCommonFormDict().stream().map(CommonFormDict::getId).collect(Collectors.toList());
        assertTrue(ids.contains(live));
        assertTrue(!ids.contains(deleted) && !ids.contains(own));
    }

    /**
     * Inserts one dictionary row through the DAO and returns the id read from the row after
     * insert, for the membership checks.
     */
    private Long dict(String tenantKey, int deleteType, String itemType) {
        CommonFormDict row = new CommonFormDict();
        row.init();
        row.setTenantKey(tenantKey);
        row.setDeleteType(deleteType);
        row.setItemType(itemType);
        row.setFormula(true);
        commonFormDictDao.insert(row);
        return row.getId();
    }

    /** Layout rows of two columns; "hidden" has no layout cell. */
    private static WeaFormContext clueForm(String primaryKey) {
        // Items are kept in insertion order, and the expected tree rows follow that order.
        // "resource" is the only item built with true, and only it turns into a "[]" array key.
        Map<String, WeaFormItem> items = new LinkedHashMap<>();
        items.put("name", new WeaFormItem(WeaFormItemType.INPUT, false));
        items.put("resource", new WeaFormItem(WeaFormItemType.INPUT, true));
        items.put("date", new WeaFormItem(WeaFormItemType.DATEPICKER, false));
        items.put("start", new WeaFormItem(WeaFormItemType.DATETIMEPICKER, false));
        // "hidden" has no layout cell, and neither the parameter tree nor the label map is
        // expected to contain it.
        items.put("hidden", new WeaFormItem(WeaFormItemType.INPUT, false));
        WeaForm form = new WeaForm();
        form.setItems(items);
        form.setLayout(List.of(List.of(new WeaFormLayout("name", "姓名"), new WeaFormLayout("resource", "资源")),
                List.of(new WeaFormLayout("date", "日期"), new WeaFormLayout("start", "开始"))));
        WeaFormContext context = new WeaFormContext();
        context.setWeaFormData(form);
        // The table code becomes the root key "clue", and the table name becomes the root row's
        // param name.
        context.setTableCode("clue");
        context.setTableName("线索");
        context.setPrimaryKey(primaryKey);
        return context;
    }

    @Test
    void aModuleFormBecomesAParamTreeByItemsOrByLayout() {
        // With both flags true, the primary key comes from the context, and every key is nested
        // under the array root "clue[]". The layout label fills showName while the item key stays
        // the param name. Date and datetime items map to DATE and DATETIME.
        ParamSettingBean byItems = WeaFormUtil.getWeaFromContext(clueForm("ClueData"), true, true).get(0);
        assertEquals("ClueData", byItems.getPrimaryKey());
        List<ParamBean> rows = byItems.getTableData();
        assertEquals(List.of("clue[]", "clue[].name", "clue[].resource[]", "clue[].date", "clue[].start"),
                rows.stream().map(ParamBean::getParamKey).collect(Collectors.toList()));
        assertEquals("线索", rows.get(0).getParamName());
        assertTrue(rows.get(0).isArrs());
        assertEquals("resource", rows.get(2).getParamName());
        assertEquals("资源", rows.get(2).getShowName());
        assertEquals(DataType.ATTRIBUTE, rows.get(2).getDataType());
        assertEquals(ParamType.DATE, rows.get(3).getParamType());
        assertEquals(ParamType.DATETIME, rows.get(4).getParamType());
        assertEquals(DataType.NODE, rows.get(4).getDataType());
        // The test fixes the fifth row's id at 6.
        assertEquals(6L, rows.get(4).getId());

        // The two-argument call with false swaps the primary key for the FormData context key and
        // makes the root a plain object "clue". "resource" then becomes JSON, and the datetime
        // item falls back to STRING while the date item stays DATE.
        ParamSettingBean byLayout = WeaFormUtil.getWeaFromContext(clueForm("ClueData"), false).get(0);
        assertEquals(ContextKeyEnum.FormData.getValue(), byLayout.getPrimaryKey());
        List<ParamBean> layoutRows = byLayout.getTableData();
        assertEquals(List.of("clue", "clue.name", "clue.resource[]", "clue.date", "clue.start"),
                layoutRows.stream().map(ParamBean::getParamKey).collect(Collectors.toList()));
        assertEquals(ParamType.JSON, layoutRows.get(2).getParamType());
        assertEquals(ParamType.DATE, layoutRows.get(3).getParamType());
        assertEquals(ParamType.STRING, layoutRows.get(4).getParamType());
        // A context without form data gives null instead of an empty list.
        assertNull(WeaFormUtil.getWeaFromContext(new WeaFormContext(), true));
    }

    @Test
    void theFieldMapLabelsItemsInEveryLayoutColumn() {
        // Labels are collected from every column of every layout row, so all four laid-out items
        // appear, and "hidden" does not.
        Map<String, String> labels = WeaFormUtil.getWeaFromFieldMap(clueForm(null).getWeaFormData());
        assertEquals(Map.of("name", "姓名", "resource", "资源", "date", "日期", "start", "开始"), labels);
        // A form with no layout gives null instead of an empty map.
        assertNull(WeaFormUtil.getWeaFromFieldMap(new WeaForm()));
    }
}
