/*
 * Spring Boot tests of FormDataUtil that turn evaluated ESB records into platform form-data write
 * requests. Each record has a main map keyed by field id and detail rows grouped by sub-form. The
 * records are read together with a field-type map, a switch map, an assign-type map and per-table
 * operate codes. orderSetting builds the shared fixture, and each test adjusts one aspect of it:
 * match policies and sub-form rules, per-type value conversion, ignore-null handling, a field
 * filter, workflow module mapping, reading the switch type and building context rows. byField
 * indexes the resulting field details, so assertions can address a main field by id and a detail
 * cell by id plus row index.
 */
package com.zalmevel.esb.component.formdata;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.form.dto.data.FormDataDetailDto;
import com.zalmevel.common.form.dto.data.FormDataDto;
import com.zalmevel.common.form.dto.data.FormDataDtoParam;
import com.zalmevel.common.form.dto.data.ReplaceDataDto;
import com.zalmevel.common.form.dto.data.SubFormMatchDto;
import com.zalmevel.common.form.dto.enums.DataUpdatePolicy;
import com.zalmevel.common.form.data.log.OperationType;
import com.zalmevel.common.form.metadata.ModuleSource;
import com.zalmevel.common.form.metadata.field.FormField;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.component.base.formDataUtil.FormDataUtil;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.EsbDetailData;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.EsbFormData;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.FieldTypeDto;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.SettingDataDto;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.SubFormHandleDto;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The form data utility of the started context turns evaluated ESB values of a form with a
 * main table and a detail table into the platform's form data write requests.
 */
@SpringBootTest(classes = EsbApplication.class)
class FormDataUtilTest {

    @Autowired
    private FormDataUtil formDataUtil;

    /**
     * The arguments alternate key and value. An odd count makes kv[i + 1] run past the end and
     * throw ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Main: text, money, position, cascader, employee scope, switch, number, frequency, files; detail 20 with two rows. */
    private static SettingDataDto orderSetting(boolean withId) {
        // A LinkedHashMap keeps the fields in insertion order.
        Map<String, Object> main = new LinkedHashMap<>();
        if (withId) {
            // "id" is not a field. When the request is built with an id it becomes the data id,
            // and in the tests below it never appears among the field details.
            main.put("id", "88");
        }
        main.put("101", "甲");
        // Money is written as amount#currency, so "100#CNY" splits into content "100" and
        // moneyType "CNY".
        main.put("102", "100#CNY");
        main.put("103", JSONObject.parseObject("{\"address\":\"西湖路\",\"location\":{\"lat\":\"30.2\",\"lng\":\"120.1\"}}"));
        main.put("104", JSONArray.parseArray("[\"浙江/杭州\",\"西湖\"]"));
        main.put("105", JSONArray.parseArray("[{\"id\":7,\"type\":\"EMPLOYEE\"},{\"id\":8,\"type\":\"DEPARTMENT\"}]"));
        main.put("106", Boolean.TRUE);
        // An empty number is expected to come out as content "0".
        main.put("107", "");
        main.put("108", JSONObject.parseObject("{\"content\":\"每天\",\"contentObj\":{\"hour\":9}}"));
        // There are two URLs but one name, so the second file gets the name "unnamed.txt".
        main.put("109", JSONObject.parseObject("{\"fileUrl\":[\"http://files/1\",\"http://files/2\"],\"fileName\":[\"a.txt\"]}"));
        // Detail 20 updates rows matched on field 201 with policy FIRST. Only the first row
        // carries a rowId.
        EsbDetailData items = new EsbDetailData();
        items.setSubFormId("20");
        items.setOperateType("update");
        items.setUpdateCondition("201");
        items.setUpdatePolicy("FIRST");
        items.setDatas(new ArrayList<>(List.of(new LinkedHashMap<>(Map.of("rowId", "3", "201", "笔", "202", "2")),
                new LinkedHashMap<>(Map.of("201", "纸", "202", "5")))));
        EsbFormData record = new EsbFormData();
        record.setMain(main);
        record.setDetail(List.of(items));

        FieldTypeDto types = new FieldTypeDto();
        // Field 109 has no entry here and is handled through the switch map as "fileUrl". Assign
        // type "name" makes field 101 match by name.
        types.setFieldTypeMap(map("101", "Text", "102", "Money", "103", "PositionComponent", "104", "Cascader", "105", "EmployeeScope",
                "106", "Switch", "107", "NumberComponent", "108", "Frequency", "201", "Text", "202", "NumberComponent"));
        types.setFieldSwitchMap(map("109", "fileUrl"));
        types.setAssignTypeMap(map("101", "name"));
        SettingDataDto setting = new SettingDataDto();
        setting.setFormData(new ArrayList<>(List.of(record)));
        setting.setFieldTypeDto(types);
        Map<String, Object> operate = new HashMap<>();
        // Operate codes are keyed by table: "-1" for the main table and the sub-form id for a
        // detail table.
        operate.put("-1", Map.of("107", "OPERATE_PLUS"));
        operate.put("20", Map.of("202", "OPERATE_MINUS"));
        setting.setDataOperate(operate);
        return setting;
    }

    private static Map<String, FormDataDetailDto> byField(List<FormDataDetailDto> details) {
        Map<String, FormDataDetailDto> m = new HashMap<>();
        for (FormDataDetailDto d : details) {
            // Main fields have no data index, so their key is the bare field id. Detail cells get
            // "#" plus the row index, and rows count from 1, as in "201#1" and "201#2".
            m.put(d.getFieldId() + (d.getDataIndex() == null ? "" : "#" + d.getDataIndex()), d);
        }
        return m;
    }

    @Test
    void evaluatedValuesBecomeAWriteRequestWithFieldTypesPoliciesAndSubFormRules() {
        SettingDataDto setting = orderSetting(true);
        setting.setUpdateCondition(List.of("101"));
        setting.setUpdatePolicy("LAST");
        setting.setDataDrWithCalc(true);
        SubFormHandleDto update = new SubFormHandleDto();
        update.setSubFormId("20");
        update.setOperateType("update");
        // "rowId" in the condition is not a field id, so only 201 reaches the sub-field ids
        // asserted below.
        update.setUpdateCondition("rowId,201");
        SubFormHandleDto add = new SubFormHandleDto();
        add.setSubFormId("30");
        add.setOperateType("add");
        SubFormHandleDto plain = new SubFormHandleDto();
        plain.setSubFormId("40");
        setting.setSubFormHandleDtos(List.of(update, add, plain));

        FormDataDtoParam param = formDataUtil.getFormDataDtoParam(9L, setting, "ebuilderform", true, false);
        assertEquals(9L, param.getFormId());
        assertEquals("empty", param.getRefType());
        assertEquals(List.of(101L), param.getFieldIds());
        // The setting's "LAST" is kept as-is. An unknown name such as "SOME" falls back to ZERO,
        // as the last test shows.
        assertEquals(DataUpdatePolicy.LAST, param.getMatchMore());
        assertFalse(param.getOptionNoFindIgnore());
        assertTrue(param.isExecMonitor() && param.isExecRelate() && param.isExecIgnoreParam());
        // Sub-form 20 with operate type "update" matches on 201 with ALL and ZERO. Type "add" on
        // 30 turns cover off and adds unmatched rows. Sub-form 40 has no operate type and keeps
        // cover on.
        SubFormMatchDto items = param.getSubFormMatchFields().get(20L);
        assertEquals(List.of(201L), items.getSubFieldIds());
        assertEquals(DataUpdatePolicy.ALL, items.getSubFormMatchMore());
        assertEquals(DataUpdatePolicy.ZERO, items.getSubFormNoMatch());
        assertFalse(param.getSubFormMatchFields().get(30L).isCover());
        assertEquals(DataUpdatePolicy.ADD, param.getSubFormMatchFields().get(30L).getSubFormNoMatch());
        assertTrue(param.getSubFormMatchFields().get(40L).isCover());

        FormDataDto data = param.getFormDataDtos().get(0);
        // The main "id" string "88" becomes the data id 88.
        assertEquals(88L, data.getDataId());
        assertEquals(OperationType.ESB, data.getType());
        assertTrue(data.isExecMonitor());
        Map<String, FormDataDetailDto> d = byField(data.getDataDetails());
        // The 13 details are the 9 main fields plus 2 detail rows of 2 fields each. "id" is not
        // counted.
        assertEquals(13, d.size());
        assertEquals("甲", d.get("101").getContent());
        assertTrue(d.get("101").isMatchByName());
        assertEquals("100", d.get("102").getContent());
        assertEquals("CNY", d.get("102").getExtendParams().get("moneyType"));
        assertEquals("西湖路", d.get("103").getContent());
        assertEquals("120.1", d.get("103").getExtendParams().get("longitude"));
        // The cascader's "/" becomes ",", and its entries are joined with ";".
        assertEquals("浙江,杭州;西湖", d.get("104").getContent());
        assertTrue(d.get("105").isNeedCopy());
        // Employee-scope entries become options in the same order, and each entry's type becomes a
        // ModuleSource.
        assertEquals("8", d.get("105").getDataOptions().get(1).getOptionId());
        assertEquals(ModuleSource.DEPARTMENT, d.get("105").getDataOptions().get(1).getType());
        // a switch given as JSON true is on
        assertEquals("1", d.get("106").getContent());
        assertEquals("0", d.get("107").getContent());
        // OPERATE_PLUS on field 107 of the main table gives the operator "+". OPERATE_MINUS on
        // field 202 of detail 20 gives "-".
        assertEquals("+", d.get("107").getOperate());
        assertEquals("每天", d.get("108").getContent());
        assertEquals(Map.of("hour", 9), d.get("108").getContentObj());
        assertEquals("http://files/2", d.get("109").getDataOptions().get(1).getFileUrl());
        assertEquals("a.txt", d.get("109").getDataOptions().get(0).getContent());
        assertEquals("unnamed.txt", d.get("109").getDataOptions().get(1).getContent());
        // The first row's rowId "3" is carried as 3L, and the second row, which has none, gets
        // null.
        assertEquals(3L, d.get("201#1").getRowId());
        assertEquals("纸", d.get("201#2").getContent());
        assertNull(d.get("201#2").getRowId());
        assertEquals("-", d.get("202#2").getOperate());

        // a money value with nothing after the separator keeps its amount and an empty currency
        SettingDataDto noCurrency = orderSetting(false);
        noCurrency.getFormData().get(0).getMain().put("102", "100#");
        FormDataDetailDto money = byField(formDataUtil.formmatFormData(9L, noCurrency, "ebuilderform").getDataDetails()).get("102");
        assertEquals(List.of("100", ""), List.of(money.getContent(), money.getExtendParams().get("moneyType")));
    }

    @Test
    void updateRequestsCarryReplaceRowsAndWorkflowModulesBecomeFormModules() {
        // A workflow module is written under "ebuilderform". The fixture has no main "id", so
        // there is no data id.
        FormDataDto data = formDataUtil.workFlowDataDto(9L, orderSetting(false), "ebuilderworkflow", true);
        assertEquals("ebuilderform", data.getModule());
        assertNull(data.getDataId());
        assertTrue(data.getOptionNoFindIgnore());
        List<ReplaceDataDto> replace = data.getReplaceDataDto();
        // The main replacement holds the 9 main fields as its new row. It uses FIRST when several
        // rows match and adds a row when none does.
        assertEquals(DataUpdatePolicy.FIRST, replace.get(0).getMatchMore());
        assertEquals(DataUpdatePolicy.ADD, replace.get(0).getNoMatch());
        assertEquals(9, replace.get(0).getNewRowData().size());
        // detail rows: the condition fields match the old rows, every field is written
        assertEquals(DataUpdatePolicy.FIRST, replace.get(1).getMatchMore());
        // The detail replacement takes FIRST from the row's own update policy and ZERO for no
        // match. Its old rows hold the condition field 201 of both rows.
        assertEquals(DataUpdatePolicy.ZERO, replace.get(1).getNoMatch());
        assertEquals(List.of("笔", "纸"), replace.get(1).getOldRowData().stream().map(FormDataDetailDto::getContent).toList());
        assertEquals(4, replace.get(1).getNewRowData().size());
        assertTrue(data.getCoverMap().isEmpty());

        // Only the workflow builder attaches replacement rows, so a plain formatted request has
        // none.
        assertNull(formDataUtil.formmatFormData(9L, orderSetting(false), "ebuilderform").getReplaceDataDto());
        FormDataDtoParam param = formDataUtil.workFlowFormDataDtoParam(9L, orderSetting(false), "ebuilderworkflow", false, true);
        assertEquals("ebuilderform", param.getModule());
        assertEquals("ebuilderform", param.getFormDataDtos().get(0).getModule());
        // without needId a main "id" is no field
        FormDataDto withId = formDataUtil.workFlowFormDataDtoParam(9L, orderSetting(true), "ebuilderworkflow", false, true).getFormDataDtos().get(0);
        assertEquals(13, withId.getDataDetails().size());
        assertNull(withId.getDataId());
        // A null setting gives a null parameter.
        assertNull(formDataUtil.getFormDataDtoParam(9L, null, "ebuilderform"));
    }

    @Test
    void ignoreNullDropsAFieldOnlyWhenItIsEmptyThroughout() {
        SettingDataDto setting = orderSetting(false);
        Map<String, Object> main = setting.getFormData().get(0).getMain();
        main.put("105", JSONArray.parseArray("[{\"id\":7},{\"name\":\"x\"}]"));
        main.put("110", JSONArray.parseArray("[{\"name\":\"x\"}]"));
        // Field 101 holds only an empty string, so with OPERATE_IGNORENULL it is dropped below.
        main.put("101", "");
        setting.getFieldTypeDto().getFieldTypeMap().put("110", "EmployeeOrganization");
        setting.getDataOperate().put("-1", Map.of("101", "OPERATE_IGNORENULL", "105", "OPERATE_IGNORENULL", "110", "OPERATE_IGNORENULL"));
        // Field 105 stays because one entry has an id, and only that entry's option 7 leads the
        // list. Field 110 is dropped because none of its entries has an id.
        Map<String, FormDataDetailDto> d = byField(formDataUtil.formmatFormData(9L, setting, "ebuilderform").getDataDetails());
        assertFalse(d.containsKey("101"));
        assertEquals("7", d.get("105").getDataOptions().get(0).getOptionId());
        assertFalse(d.containsKey("110"));
    }

    @Test
    void switchesPoliciesAndTheFieldFilterFollowTheirRules() {
        SettingDataDto setting = orderSetting(true);
        // "yes" is not read as on, so this switch comes out as "0".
        setting.getFormData().get(0).getMain().put("106", "yes");
        setting.setUpdatePolicy("FIRST");
        setting.setOpType("batchInsert");
        FormField text = new FormField();
        text.setId(101L);
        FormField onOff = new FormField();
        onOff.setId(106L);
        // The field list acts as a filter, so only fields 101 and 106 reach the details.
        FormDataDtoParam param = formDataUtil.getFormDataDtoParam(9L, setting, "ebuilderform", true, true, List.of(text, onOff));
        // With opType "batchInsert", the policy FIRST turns into ALL for several matches and ADD
        // for no match.
        assertEquals(DataUpdatePolicy.ALL, param.getMatchMore());
        assertEquals(DataUpdatePolicy.ADD, param.getNoMatch());
        Map<String, FormDataDetailDto> d = byField(param.getFormDataDtos().get(0).getDataDetails());
        assertEquals(List.of("101", "106"), d.keySet().stream().sorted().toList());
        assertEquals("0", d.get("106").getContent());

        SettingDataDto other = orderSetting(false);
        other.setUpdatePolicy("SOME");
        assertEquals(DataUpdatePolicy.ZERO, formDataUtil.getFormDataDtoParam(9L, other, "ebuilderform").getMatchMore());
    }

    @Test
    void switchTypeComesFromTheConfigTextOrElseTheConfigObject() {
        FormulaBean text = new FormulaBean();
        text.setConfig("{\"switchType\":\"fileStream\"}");
        // The config text is read first, and its switchType "fileStream" wins.
        assertEquals("fileStream", formDataUtil.getSwitchType(text));
        FormulaBean object = new FormulaBean();
        object.setConfigObject(JSONObject.parseObject("{\"switchType\":\"fileUrl\"}"));
        assertEquals("fileUrl", formDataUtil.getSwitchType(object));
        FormulaBean blank = new FormulaBean();
        blank.setConfig("{\"switchType\":\"\"}");
        // A blank switchType counts as none and gives null, the same as a bean with no config at
        // all.
        assertNull(formDataUtil.getSwitchType(blank));
        assertNull(formDataUtil.getSwitchType(new FormulaBean()));
    }

    @Test
    void recordsBecomeContextRowsCollectingIdsOrGroupingTheMainFields() {
        EsbDetailData items = new EsbDetailData();
        items.setSubFormId("20");
        items.setDatas(List.of(Map.of("201", "笔")));
        EsbFormData record = new EsbFormData();
        record.setMain(new LinkedHashMap<>(Map.of("id", 88, "101", "甲")));
        record.setDetail(List.of(items));

        List<Object> ids = new ArrayList<>();
        // This overload adds each main "id" to the given list. The row holds the main fields, and
        // the detail rows sit under their sub-form id.
        Map row = FormDataUtil.getContextData(List.of(record), ids).get(0);
        assertEquals(List.of(88), ids);
        assertEquals("甲", row.get("101"));
        assertEquals("笔", ((List<Map>) row.get("20")).get(0).get("201"));

        // With grouping on, the main fields are also nested under the main table id "5", and the
        // detail rows stay outside that group.
        Map grouped = FormDataUtil.getContextData(List.of(record), 5L, true).get(0);
        assertEquals("甲", ((Map) grouped.get("5")).get("101"));
        assertFalse(((Map) grouped.get("5")).containsKey("20"));
        assertTrue(FormDataUtil.getContextData(List.of(), 5L, true).isEmpty());
    }
}
