/*
 * Tests EsbFormUtil in both directions for a platform form. getParams turns field metadata into a
 * flat list of ParamBean entries whose keys spell a tree path, such as form.101 or form.7[].201.
 * getComponentData turns a FormData's stored values into a JSON object under "form", plus
 * per-field metadata under "fieldData". Both read the same fields() list, where 201 and 202 belong
 * to DETAIL and so land under "form.7[]" and in the rows of "7". The FormFieldDto list names the
 * fields the expected keys treat as one object or value rather than a list, and isSelect is
 * checked on its own.
 */
package com.zalmevel.esb.api.util;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.form.data.FormData;
import com.zalmevel.common.form.data.detail.FormDataDetail;
import com.zalmevel.common.form.data.option.FormDataOption;
import com.zalmevel.common.form.dto.field.FormFieldDto;
import com.zalmevel.common.form.metadata.ModuleSource;
import com.zalmevel.common.form.metadata.field.FormField;
import com.zalmevel.common.form.metadata.subform.SubForm;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.esb.base.enums.ParamType;
import org.junit.jupiter.api.Test;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A platform form (main table and detail table 7) turned into the ESB param tree and data.
 */
class EsbFormUtilTest {

    /**
     * Shared sub-form: its id 7 becomes the key "7", and its title becomes the show name of
     * "form.7[]".
     */
    private static final SubForm DETAIL = subForm(7L, "明细");

    private static SubForm subForm(Long id, String title) {
        SubForm subForm = new SubForm();
        subForm.setId(id);
        subForm.setTitle(title);
        return subForm;
    }

    /**
     * The data type is the component key lower-cased, e.g. "Money" gives "money". A dataKey, when
     * set, shows in the _name description as kind(101_name); without one the description is just
     * 102_name.
     */
    private static FormField field(long id, String componentKey, String title, String dataKey, SubForm subForm) {
        FormField field = new FormField();
        field.setId(id);
        field.setComponentKey(componentKey);
        field.setTitle(title);
        field.setDataKey(dataKey);
        field.setSubForm(subForm);
        field.setDataType(componentKey.toLowerCase());
        return field;
    }

    /**
     * Seven main-table fields, 101 to 107, and two fields of DETAIL, 201 and 202.
     */
    private static List<FormField> fields() {
        return Arrays.asList(
                field(101, "Select", "类型", "kind", null),
                field(102, "CheckBox", "标签", null, null),
                field(103, "Money", "金额", "amount", null),
                field(104, "PositionComponent", "位置", null, null),
                field(105, "EmployeeScope", "范围", null, null),
                field(106, "SelectMultiple", "多选", null, null),
                field(107, "Province", "省份", null, null),
                field(201, "Text", "说明", null, DETAIL),
                field(202, "FileComponent", "附件", null, DETAIL));
    }

    /** Fields shown one per line: single-valued unless their type is always single. */
    private static List<FormFieldDto> singleLine(long... ids) {
        List<FormFieldDto> dtos = new ArrayList<>();
        for (long id : ids) {
            FormFieldDto dto = new FormFieldDto();
            dto.setFieldId(id);
            dtos.add(dto);
        }
        return dtos;
    }

    private static FormDataOption option(String id, String content, ModuleSource type) {
        FormDataOption option = new FormDataOption();
        option.setOptionId(id);
        option.setContent(content);
        option.setType(type);
        return option;
    }

    /**
     * Builds one stored value. A bare FormField holding only the id links it to fields(), subForm
     * and dataIndex place it in a detail row, and no options are stored as null rather than as an
     * empty list.
     */
    private static FormDataDetail detail(long fieldId, SubForm subForm, Long dataIndex, String content, FormDataOption... options) {
        FormDataDetail detail = new FormDataDetail();
        FormField formField = new FormField();
        formField.setId(fieldId);
        detail.setFormField(formField);
        detail.setSubForm(subForm);
        detail.setDataIndex(dataIndex);
        detail.setContent(content);
        detail.setDataOptions(options.length == 0 ? null : Arrays.asList(options));
        return detail;
    }

    private static Map<String, ParamBean> byKey(List<ParamBean> params) {
        // Collectors.toMap throws IllegalStateException on a repeated key, so every caller also
        // asserts that each path is emitted once.
        return params.stream().collect(Collectors.toMap(ParamBean::getParamKey, Function.identity()));
    }

    @Test
    void getParamsBuildsTheTreeOfMainAndDetailFields() {
        // 105 and 107 are passed as single-line. 105 becomes one JSON param with id, type and name
        // children, and 107 a plain value with a _name. 102 and 106 are not passed and carry [] as
        // lists.
        List<ParamBean> params = EsbFormUtil.getParams(fields(), 9L, singleLine(105, 107), "报销单", new HashMap<>());
        Map<String, ParamBean> keys = byKey(params);

        // Compared as sorted sets, so emit order does not matter. Money expands to _amount and
        // _currency, the position field to _longitude and _latitude, and each detail row gains
        // dataIndex and rowId.
        assertEquals(new TreeSet<>(Arrays.asList("form",
                "form.101", "form.101_name", "form.102[]", "form.102_name[]",
                "form.103", "form.103_amount", "form.103_currency",
                "form.104", "form.104_longitude", "form.104_latitude",
                "form.105", "form.105.id", "form.105.type", "form.105.name",
                "form.106[]", "form.106_name[]", "form.107", "form.107_name",
                "form.7[]", "form.7[].dataIndex", "form.7[].rowId", "form.7[].201",
                "form.7[].202[]", "form.7[].202_name[]")), new TreeSet<>(keys.keySet()));
        assertEquals("报销单", keys.get("form").getShowName());
        // Main-table params hang from the parent id given as the second argument, 9.
        assertEquals(9L, keys.get("form.101").getParentId());
        assertEquals("kind(101_name)", keys.get("form.101_name").getDescription());
        assertEquals("102_name", keys.get("form.102_name[]").getDescription());
        assertEquals(ParamType.DOUBLE, keys.get("form.103").getParamType());
        assertEquals(ParamType.STRING, keys.get("form.103_amount").getParamType());
        assertEquals(ParamType.JSON, keys.get("form.105").getParamType());
        // Children of a JSON param point at that param's own generated id.
        assertEquals(keys.get("form.105").getId(), keys.get("form.105.id").getParentId());
        assertEquals("明细", keys.get("form.7[]").getShowName());
        // Detail fields point at the sub-form id 7, not at 9.
        assertEquals(7L, keys.get("form.7[].202[]").getParentId());
        assertEquals(ParamType.INT, keys.get("form.7[].dataIndex").getParamType());
    }

    @Test
    void getParamsRootFollowsTheOtherSettings() {
        Map<String, Object> other = new HashMap<>();
        // A Boolean true here turns the root into the array "form[]" named after the form id, "9".
        // needFormId is present with a null value.
        other.put("formType", true);
        other.put("needFormId", null);
        Map<String, ParamBean> keys = byKey(EsbFormUtil.getParams(fields().subList(0, 1), 9L, singleLine(), "报销单", other));
        ParamBean root = keys.get("form[]");
        assertTrue(root.isArrs());
        assertEquals("9", root.getParamName());
        assertTrue(keys.containsKey("form[].101"));

        // The String "true" does not count: the root stays "form".
        other.put("formType", "true");
        assertTrue(byKey(EsbFormUtil.getParams(fields().subList(0, 1), 9L, singleLine(), "报销单", other)).containsKey("form"));
    }

    @Test
    void selectTypesGetNamesOnlyAboveTheSystemFieldIds() {
        // A type with names passes with id 300 or null, "Select" is refused at 99, and "Text" is
        // refused even at 300.
        assertTrue(EsbFormUtil.isSelect("SelectMultiple", 300L));
        assertTrue(EsbFormUtil.isSelect("FileComponent", null));
        assertFalse(EsbFormUtil.isSelect("Select", 99L));
        assertFalse(EsbFormUtil.isSelect("Text", 300L));
    }

    @Test
    void getComponentDataGivesMainValuesAndSortedDetailRows() {
        // Option "y" of 102 has empty content, so 102_name keeps only "X" while 102 keeps both
        // ids. Detail rows are given in dataIndex order 2, 1 and must come back as 1, 2.
        List<FormDataDetail> details = Arrays.asList(
                detail(101, null, null, null, option("1", "差旅", null)),
                detail(102, null, null, null, option("x", "X", null), option("y", "", null)),
                detail(103, null, null, "100"),
                detail(105, null, null, null, option("9", "张三", ModuleSource.EMPLOYEE)),
                detail(107, null, null, null, option("1,2,3", "北京", null)),
                detail(201, DETAIL, 2L, "b"),
                detail(201, DETAIL, 1L, "a"));
        // The Money value's currency is carried on the detail's type, which gives 103_currency and
        // 103_amount "100#USD".
        details.get(2).setType("USD");
        FormData formData = new FormData();
        formData.setDataDetails(details);

        JSONObject result = EsbFormUtil.getComponentData(9L, formData, fields(), singleLine(105, 107));
        JSONObject form = result.getJSONObject("form");

        assertEquals("1", form.get("101"));
        assertEquals("差旅", form.get("101_name"));
        assertEquals(Arrays.asList("x", "y"), form.get("102"));
        assertEquals(Collections.singletonList("X"), form.get("102_name"));
        assertEquals("100", form.get("103"));
        assertEquals("USD", form.get("103_currency"));
        assertEquals("100#USD", form.get("103_amount"));
        JSONObject scope = (JSONObject) form.get("105");
        assertEquals("9", scope.get("id"));
        assertEquals(ModuleSource.EMPLOYEE, scope.get("type"));
        assertEquals("张三", scope.get("name"));
        // The province option id "1,2,3" comes back with '/' in place of ',', as "1/2/3".
        assertEquals("1/2/3", form.get("107"));
        List<?> rows = (List<?>) form.get("7");
        assertEquals(2, rows.size());
        assertEquals("a", ((JSONObject) rows.get(0)).get("201"));
        // Each detail row carries its dataIndex as a Long.
        assertEquals(2L, ((JSONObject) rows.get(1)).get("dataIndex"));
        assertEquals("金额", result.getJSONObject("fieldData").getJSONObject("103").get("Name"));
        // fieldData holds one entry per field of fields(), nine in all, keyed by id, with the
        // title under "Name".
        assertEquals(9, result.getJSONObject("fieldData").size());

        // A null form id gives an empty object rather than null.
        assertTrue(EsbFormUtil.getComponentData(null, formData, fields(), singleLine()).isEmpty());

        // a single-valued employee share gives its first option as one object
        FormData share = new FormData();
        share.setDataDetails(List.of(detail(108, null, null, null, option("9", "张三", ModuleSource.EMPLOYEE))));
        // Field 108 exists only in this call, as an EmployeeShare passed as single-line.
        JSONObject shared = EsbFormUtil.getComponentData(9L, share, List.of(field(108, "EmployeeShare", "共享", null, null)), singleLine(108));
        // Unlike 105's id/type/name object, the option keeps its own property names here, so the
        // id sits under "optionId".
        assertEquals("9", shared.getJSONObject("form").getJSONObject("108").get("optionId"));
    }
}
