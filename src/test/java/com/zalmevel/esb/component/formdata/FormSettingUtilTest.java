/*
 * Plain unit tests, run without a Spring context, of the static helpers in FormSettingUtil and
 * JSONUtil and of EbFormSettingUtil. orderForm builds a main table that includes a Layout
 * container wrapping a Select, a divide line and a field without a form id, plus detail table 20
 * with two fields. orderConfig supplies per-field config JSON, and singleFields lists the field
 * ids passed as the single-valued set. The tests follow this metadata into ESB field DTOs, then
 * into parameter trees, field settings, value and field tables, and workflow JSON. Other tests
 * cover context rows built from requests, the split of ebuilder fields into main and detail
 * tables, and JSONUtil's joining of nested arrays.
 */
package com.zalmevel.esb.component.formdata;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.form.dto.field.FormFieldDto;
import com.zalmevel.common.form.metadata.field.FormField;
import com.zalmevel.common.form.metadata.subform.SubForm;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.ebuilder.form.client.entity.field.Field;
import com.zalmevel.esb.api.entity.EsbField;
import com.zalmevel.esb.api.entity.EsbFieldDTO;
import com.zalmevel.esb.api.entity.EsbFieldValue;
import com.zalmevel.esb.base.enums.ContextKeyEnum;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.component.base.dto.formData.EsbFieldSettingDTO;
import com.zalmevel.esb.component.base.formDataUtil.EbFormSettingUtil;
import com.zalmevel.esb.component.base.formDataUtil.FormSettingUtil;
import com.zalmevel.esb.component.base.formDataUtil.JSONUtil;
import com.zalmevel.esb.component.base.formDataUtil.msg.EbFormMsgDto;
import com.zalmevel.workflow.common.dto.esb.EsbFormFieldEntity;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The form settings utilities turn platform form metadata (a main table with a container,
 * a choice field and a detail table) into ESB field DTOs, parameter trees and flow context data.
 */
class FormSettingUtilTest {

    private static final Long FORM_ID = 100L;
    private static final Long MAIN_ID = 5L;

    /**
     * Every field gets FORM_ID as its form and "k" plus its id as its data key. A null subForm
     * places it in the main table.
     */
    private static FormField field(long id, String key, String title, SubForm subForm) {
        FormField f = new FormField();
        f.setId(id);
        f.setFormId(FORM_ID);
        f.setComponentKey(key);
        f.setTitle(title);
        f.setDataKey("k" + id);
        f.setSubForm(subForm);
        return f;
    }

    private static SubForm subForm(long id, String title) {
        SubForm s = new SubForm();
        s.setId(id);
        s.setTitle(title);
        return s;
    }

    private static List<FormFieldDto> singleFields(long... ids) {
        List<FormFieldDto> list = new ArrayList<>();
        for (long id : ids) {
            FormFieldDto d = new FormFieldDto();
            d.setFieldId(id);
            list.add(d);
        }
        return list;
    }

    /** main: 11 text, 12 money, 13 check box, container 14 holding select 15, divide line 16, 17 without form; detail 20: 21, 22. */
    private static List<FormField> orderForm() {
        SubForm items = subForm(20L, "明细");
        FormField container = field(14L, "Layout", "布局", null);
        // The container itself never shows up in the outputs, but its Select 15 appears beside the
        // main fields as "order.15".
        container.setFields(List.of(field(15L, "Select", "级别", null)));
        FormField noForm = field(17L, "Text", "无表单", null);
        // With no form id, field 17 is left out of every output below.
        noForm.setFormId(null);
        FormField count = field(22L, "NumberComponent", "数量", items);
        // This pointSize 0 sits on field 22 itself. The raw-field path types 22 as INT, while the
        // config-map path, which has no entry for 22, types it DOUBLE.
        count.setOtherProperties("{\"pointSize\":0}");
        return new ArrayList<>(List.of(field(11L, "Text", "名称", null), field(12L, "Money", "金额", null),
                field(13L, "CheckBox", "爱好", null), container, field(16L, "DivideLine", "分割线", null), noForm,
                field(21L, "Text", "品名", items), count));
    }

    private static Map<Long, String> orderConfig() {
        Map<Long, String> cfg = new HashMap<>();
        cfg.put(12L, "{\"pointSize\":0}");
        // Option s9 belongs to field 99, so field 13 drops it. s1 has a valueKey, so its id
        // becomes "v1". Child s3 is listed right after its parent s2.
        cfg.put(13L, "{\"module\":\"crm\",\"options\":[{\"fieldId\":\"13\",\"name\":\"读书\",\"selectionId\":\"s1\",\"valueKey\":\"v1\"},"
                + "{\"fieldId\":\"13\",\"name\":\"运动\",\"selectionId\":\"s2\",\"children\":[{\"fieldId\":\"13\",\"name\":\"跑步\",\"selectionId\":\"s3\",\"parent\":\"s2\"}]},"
                + "{\"fieldId\":\"99\",\"name\":\"他人\",\"selectionId\":\"s9\"}]}");
        return cfg;
    }

    private static Map<String, ParamBean> byKey(List<ParamBean> rows) {
        // Collectors.toMap throws IllegalStateException on a duplicate key, so this helper only
        // fits rows whose keys are all distinct.
        return rows.stream().collect(Collectors.toMap(ParamBean::getParamKey, r -> r));
    }

    @Test
    void formFieldsBecomeAParamTreeWithMainFieldsAndADetailArray() {
        // Field 13 is not in the single-valued list, and it shows up below as the array
        // "order.13[]".
        EsbFieldDTO dto = FormSettingUtil.transferEsbField(orderForm(), MAIN_ID, orderConfig(), singleFields(11, 12, 21, 22), "ebuilderform", null);
        dto.setTableCode("order");
        dto.setTableName("订单");

        ParamSettingBean table = FormSettingUtil.getParamSettingBean(dto, false, null, null);
        assertEquals("表单数据", table.getName());
        assertEquals(ContextKeyEnum.FormData.getValue(), table.getPrimaryKey());
        assertEquals(MAIN_ID, table.getTableId());
        Map<String, ParamBean> rows = byKey(table.getTableData());
        // The keys start with the table code, then the main fields in form order with the
        // container's child flattened in, and end with the detail array and its fields.
        assertEquals(List.of("order", "order.11", "order.12", "order.13[]", "order.15", "order.16[]", "order.20[]", "order.20[].21", "order.20[].22"),
                table.getTableData().stream().map(ParamBean::getParamKey).collect(Collectors.toList()));
        assertEquals(ParamType.STRING, rows.get("order.11").getParamType());
        assertEquals("11", rows.get("order.11").getDescription());
        // money without decimals is an integer, the check box is multi-valued
        assertEquals(ParamType.INT, rows.get("order.12").getParamType());
        assertTrue(rows.get("order.13[]").isArrs());
        assertEquals("crm", ((JSONObject) rows.get("order.13[]").getFieldConfig()).getString("module"));
        ParamBean detail = rows.get("order.20[]");
        assertEquals(20L, detail.getId());
        assertEquals("明细", detail.getShowName());
        assertEquals(20L, rows.get("order.20[].22").getParentId());
        assertEquals(ParamType.DOUBLE, rows.get("order.20[].22").getParamType());

        // list mode makes the root an array and prefixes every key with it
        List<ParamBean> list = FormSettingUtil.getParamTable(dto, true);
        assertTrue(list.get(0).isArrs());
        assertEquals("order[].20[].21", list.get(list.size() - 2).getParamKey());

        ParamSettingBean status = FormSettingUtil.getStatusParamSettingBean();
        assertEquals(ContextKeyEnum.ExecuteStatus.getValue(), status.getPrimaryKey());
        assertEquals(List.of("formStatus", "formStatus.status", "formStatus.description"),
                status.getTableData().stream().map(ParamBean::getParamKey).collect(Collectors.toList()));
        // "formStatus.description" hangs under the root "formStatus" node by id.
        assertEquals(status.getTableData().get(0).getId(), status.getTableData().get(2).getParentId());
    }

    @Test
    void fieldSettingWithAMainTableIdKeepsTheMainFieldsAndDropsReadOnlyOnes() {
        EsbFieldSettingDTO setting = FormSettingUtil.getFieldSettingDTO(orderForm(), orderConfig(), singleFields(11, 12, 21, 22), "ebuilderform", MAIN_ID, "主表");

        assertEquals(List.of("11", "12", "13", "15"), setting.getMain().stream().map(EsbField::getId).collect(Collectors.toList()));
        assertEquals("-1", setting.getMain().get(0).getGroupCode());
        assertEquals(1, setting.getDetail().size());
        assertEquals("20", setting.getDetail().get(0).getDetailTableId());
        assertEquals("明细", setting.getDetail().get(0).getTableName());
        assertEquals(List.of("21", "22"), setting.getDetail().get(0).getFields().stream().map(EsbField::getId).collect(Collectors.toList()));
        assertEquals("5", setting.getMainGroup().get(0).getId());
        assertEquals("主表", setting.getMainGroup().get(0).getTitle());
        // The show name is the main group title plus "数据", so "主表" gives "主表数据".
        assertEquals("主表数据", setting.getSettingShowName());

        EsbField hobby = setting.getMain().get(2);
        assertTrue(hobby.getMultiSelect());
        assertFalse(setting.getMain().get(3).getMultiSelect());
        // options of this field only, flattened parent first; the id is valueKey, else selectionId
        assertEquals(List.of("v1", "s2", "s3"), hobby.getSelectData().stream().map(s -> s.getId()).collect(Collectors.toList()));
        assertEquals("s2", hobby.getSelectData().get(2).getParent());
        assertEquals("ebuilderform", ((JSONObject) setting.getMain().get(1).getFieldConfig()).getString("module"));

        // the workflow's own field entities take the same way
        EsbFormFieldEntity entity = new EsbFormFieldEntity();
        entity.setId(11L);
        entity.setFormId(FORM_ID);
        entity.setComponentKey("Text");
        entity.setTitle("名称");
        EsbFieldSettingDTO flow = FormSettingUtil.getFieldSettingDTO1(List.of(entity), null, null, "ebuilderworkflow", MAIN_ID, "主表");
        assertEquals("名称", flow.getMain().get(0).getShowName());
        assertTrue(flow.getDetail().isEmpty());
    }

    @Test
    void composedFieldsTakeTheirHalfOfTheCompositeConfig() {
        FormField range = field(30L, "DateInterval", "区间", null);
        FormField start = field(31L, "DateComponent", "开始", null);
        FormField end = field(32L, "DateComponent", "结束", null);
        start.setComplexField(range);
        end.setComplexField(range);
        FormField group = field(40L, "ComboSelect", "组合", null);
        FormField level = field(41L, "Select", "等级", null);
        level.setComplexField(group);
        FormField sign = field(51L, "SignatureComponent", "签名", null);
        FormField tags = field(52L, "TreeSelect", "标签", null);
        tags.setComplexField(group);
        Map<Long, String> cfg = new HashMap<>();
        cfg.put(30L, "{\"start\":{\"fieldId\":31,\"format\":\"yyyy\"},\"end\":{\"fieldId\":32,\"format\":\"MM\"}}");
        cfg.put(40L, "{\"selects\":[{\"fieldId\":42,\"n\":1},{\"fieldId\":41,\"n\":2}]}");

        // the composite's id stands for its parts among the single-valued fields
        EsbFieldDTO dto = FormSettingUtil.transferEsbField(List.of(start, end, level, sign, tags), null, cfg, singleFields(40), "hr", null);
        List<EsbField> fields = dto.getFieidList();
        // With no main table id the table id is -1, and no detail table means an empty detail
        // name.
        assertEquals(-1L, dto.getTableId());
        // 31 and 32 each take the half of the DateInterval config whose fieldId matches, so 31
        // gets "yyyy" and 32 gets "MM".
        assertEquals("yyyy", ((JSONObject) fields.get(0).getFieldConfig()).getString("format"));
        assertEquals("MM", ((JSONObject) fields.get(1).getFieldConfig()).getString("format"));
        // Select 41 takes the entry with fieldId 41 from the ComboSelect's selects, which has n =
        // 2.
        assertEquals(2, ((JSONObject) fields.get(2).getFieldConfig()).getIntValue("n"));
        // The signature has no config entry, yet its config object carries the module "hr".
        assertEquals("hr", ((JSONObject) fields.get(3).getFieldConfig()).getString("module"));
        assertNull(fields.get(4).getFieldConfig());
        assertFalse(fields.get(4).getMultiSelect());
        assertTrue(dto.getDetailName().isEmpty());
    }

    @Test
    void rawFieldsGiveValueAndFieldTablesAndFlowDataInTheirShape() {
        EsbFieldDTO dto = FormSettingUtil.transferEsbFieldDTO(orderForm(), MAIN_ID, singleFields(11, 12, 15, 21, 22), "order", "订单", null);
        assertEquals("-1", dto.getFieidList().get(0).getSubFormId());
        assertEquals("5", dto.getFieidList().get(0).getGroupCode());
        assertEquals(List.of("11", "12", "13", "15", "16", "21", "22"), dto.getFieidList().stream().map(EsbField::getId).collect(Collectors.toList()));
        // Every declared type is set to "String" so that the call without component keys shows the
        // declared type winning.
        for (EsbField f : dto.getFieidList()) {
            f.setType("String");
        }

        List<ParamSettingBean> tables = FormSettingUtil.getComponent(dto, true, true).getTables();
        Map<String, ParamBean> values = byKey(tables.get(0).getTableData());
        assertTrue(values.get("order").isArrs());
        assertEquals(ParamType.JSON, values.get("order.13[]").getParamType());
        assertEquals(ParamType.INT, values.get("order.20[].22").getParamType());
        Map<String, ParamBean> fields = byKey(tables.get(1).getTableData());
        assertEquals(ContextKeyEnum.FormField.getValue(), tables.get(1).getPrimaryKey());
        // The root of the field table has the id -4. Each field gets child nodes such as "Flag",
        // shown as "标识_" plus the field title, and "Type", parented to the field node.
        assertEquals(-4L, fields.get("order").getId());
        assertEquals("标识_数量", fields.get("order.22.Flag").getShowName());
        assertEquals(fields.get("order.22").getId(), fields.get("order.22.Type").getParentId());
        // without component keys the declared type decides
        assertEquals(ParamType.STRING, byKey(FormSettingUtil.getComponent(dto, false, false).getTables().get(0).getTableData()).get("order.12").getParamType());

        Map<String, List<EsbFieldValue>> data = new LinkedHashMap<>();
        // Values carry their sub-form id and data index. Two cells of field 21 sit in rows 2 and
        // 1, and field 22 shares row 1.
        data.put("r1", List.of(value("11", null, null, "甲"), multi("13", List.of("读书", "运动")),
                value("21", "20", 2L, "笔"), value("21", "20", 1L, "纸"), value("22", "20", 1L, 3)));
        JSONObject flow = FormSettingUtil.dealJsonData(dto, data);
        JSONObject record = flow.getJSONArray("order").getJSONObject(0);
        assertEquals("甲", record.getString("11"));
        assertEquals(List.of("读书", "运动"), record.getJSONArray("13"));
        JSONArray rows = record.getJSONArray("20");
        // Detail rows come out in data index order, so row 1 ("纸", 3) comes first and row 2 ("笔")
        // second.
        assertEquals("纸", rows.getJSONObject(0).getString("21"));
        assertEquals(3, rows.getJSONObject(0).getIntValue("22"));
        assertEquals("笔", rows.getJSONObject(1).getString("21"));
        // The "fieldData" part maps each field to its title, so field 12 has the Name "金额".
        assertEquals("金额", flow.getJSONObject("fieldData").getJSONObject("order").getJSONObject("12").getString("Name"));
        // An empty value map gives null instead of an empty record list.
        assertNull(FormSettingUtil.dealJsonData(dto, new HashMap<>()));
    }

    /**
     * The value is single, because array is false, and held in fieldValue.
     */
    private static EsbFieldValue value(String id, String subFormId, Long index, Object v) {
        EsbFieldValue f = new EsbFieldValue();
        f.setId(id);
        f.setSubFormId(subFormId);
        f.setDataIndex(index);
        f.setArray(false);
        f.setFieldValue(v);
        return f;
    }

    /**
     * The multi-valued form sets array to true and keeps the values in fieldValueList.
     */
    private static EsbFieldValue multi(String id, List<Object> values) {
        EsbFieldValue f = value(id, null, null, null);
        f.setArray(true);
        f.setFieldValueList(values);
        return f;
    }

    @Test
    void requestsBecomeContextRowsWithDetailsAndAnOptionalMainGroup() {
        Map<String, Object> req = new HashMap<>();
        req.put("main", Map.of("11", "甲"));
        req.put("detail", List.of(Map.of("subFormId", "20", "datas", List.of(Map.of("21", "笔")))));
        // The main fields are copied into the row. With the flag on they are also nested under the
        // main table id "5". The detail datas land under sub-form "20" as a JSONArray.
        Map row = FormSettingUtil.getContextData(List.of(req), MAIN_ID, true).get(0);
        assertEquals("甲", row.get("11"));
        assertEquals("甲", ((Map) row.get("5")).get("11"));
        assertEquals("笔", ((JSONArray) row.get("20")).getJSONObject(0).getString("21"));
        assertFalse(FormSettingUtil.getContextData(List.of(req), MAIN_ID, false).get(0).containsKey("5"));
    }

    @Test
    void ebuilderFieldsSplitIntoMainAndKnownDetailTablesInNumberOrder() {
        List<Field> fields = new ArrayList<>(List.of(ebField(1L, "Text", null), ebField(2L, "SerialNumber", null), ebField(3L, "ImageRadioBox", null),
                ebField(4L, "FileComponent", null), ebField(5L, "Text", 12L), ebField(6L, "Text", 3L), ebField(7L, "Text", 99L)));
        // ImageRadioBox 3 is marked multi-select here, yet the setting expects it to be
        // single-select.
        fields.get(2).setMultiSelect(true);
        EbFormMsgDto msg = new EbFormMsgDto();
        msg.setFieldInfo(fields);
        msg.setModule("ebuilderform");
        msg.setTableNameMap(Map.of("12", "明细二", "3", "明细一"));
        msg.setFieldConfigMap(Map.of("5", Map.of("pointSize", 2)));

        EsbFieldSettingDTO setting = new EbFormSettingUtil().getEbFormSetting(msg);
        // SerialNumber 2 is left out of the main fields. Field 7 points at sub-form 99, which has
        // no table name, so no detail table is made for it.
        assertEquals(List.of("1", "3", "4"), setting.getMain().stream().map(EsbField::getId).collect(Collectors.toList()));
        assertFalse(setting.getMain().get(1).getMultiSelect());
        assertEquals("ebuilderform", ((JSONObject) setting.getMain().get(2).getFieldConfig()).getString("module"));
        // Detail tables sort by number, so 3 comes before 12, where string order would put "12"
        // first.
        assertEquals(List.of("3", "12"), setting.getDetail().stream().map(d -> d.getDetailTableId()).collect(Collectors.toList()));
        assertEquals("明细二", setting.getDetail().get(1).getTableName());
        // Field 5's config is taken exactly as given, with no module added.
        assertEquals(Map.of("pointSize", 2), setting.getDetail().get(1).getFields().get(0).getFieldConfig());
    }

    private static Field ebField(Long id, String key, Long subFormId) {
        Field f = new Field();
        f.setId(id);
        f.setComponentKey(key);
        f.setSubFormId(subFormId);
        f.setShowName("f" + id);
        return f;
    }

    @Test
    void arrayValuesAreJoinedOncePerLevelAndEmptyNestedArraysKeepWhatWasGathered() {
        Map<String, Object> data = new LinkedHashMap<>();
        // Duplicates are joined once, and nested arrays are flattened into the same result, so
        // "x", "x", ["y"], [] gives "x,y".
        data.put("a", JSONArray.parseArray("[\"x\",\"x\",[\"y\"],[]]"));
        data.put("b", "plain");
        data.put("c", List.of());
        Map<String, Object> out = JSONUtil.formatEbReqData(data);
        assertEquals("x,y", out.get("a"));
        assertEquals("plain", out.get("b"));
        // A non-array value such as "b" passes through as-is, and an empty list stays an empty
        // list.
        assertEquals(List.of(), out.get("c"));
        // An empty nested list adds nothing, so the "a" gathered before it is kept.
        assertEquals("a", JSONUtil.getArrayData(List.of("a", List.of()), ""));
        // A value that is not a map gives null.
        assertNull(JSONUtil.formatEbReqData("not a map"));
    }
}
