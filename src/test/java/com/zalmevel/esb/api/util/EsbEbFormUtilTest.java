/*
 * Checks how EsbEbFormUtil turns e-builder form fields and values into ESB data rows and into a
 * param tree. A fixed field set covers main-table components plus detail table 7. The value lists
 * are keyed by data id, and each data id yields one row whose keys are field ids. Multi-select
 * fields give lists, and detail values are grouped into rows by data index under the sub-form id.
 * The "db" and "physical" storage modes differ in whether option ids and names arrive one value
 * per option or joined by commas. The param tree test checks that the keys describe the same row
 * shape.
 */
package com.zalmevel.esb.api.util;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.ebuilder.form.client.entity.field.Field;
import com.zalmevel.ebuilder.form.client.entity.field.FieldValue;
import com.zalmevel.esb.base.enums.ParamType;
import org.junit.jupiter.api.Test;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * An e-builder form (main table and detail table 7) turned into ESB rows and their param tree.
 */
class EsbEbFormUtilTest {

    /**
     * Builds a field whose show name is "f" plus its id. A null subFormId places it in the main
     * table.
     */
    static Field field(long id, String componentKey, String type, Boolean multiSelect, Long subFormId) {
        Field field = new Field();
        field.setId(id);
        field.setComponentKey(componentKey);
        field.setType(type);
        field.setMultiSelect(multiSelect);
        field.setSubFormId(subFormId);
        field.setShowName("f" + id);
        return field;
    }

    static FieldValue value(long fieldId, Long subFormId, Long dataIndex, String optionId, String optionName, Object raw) {
        FieldValue value = new FieldValue();
        value.setFieldId(fieldId);
        value.setSubFormId(subFormId);
        value.setDataIndex(dataIndex);
        value.setFieldOptionId(optionId);
        value.setFieldOptionName(optionName);
        value.setFieldValue(raw);
        return value;
    }

    /**
     * Returns a new mutable list each call. Fields 201 and 202 sit on sub form 7, and the rest are
     * main-table fields.
     */
    private static List<Field> fields() {
        return new ArrayList<>(Arrays.asList(
                field(101, "Select", "select", false, null),
                field(102, "CheckBox", "select", true, null),
                field(104, "PositionComponent", "location", false, null),
                field(105, "EmployeeScope", "text", true, null),
                field(106, "TimeComponent", "text", false, null),
                field(107, "ImageRadioBox", "select", true, null),
                field(5, "Text", "number", false, null),
                field(201, "Text", "text", false, 7L),
                field(202, "Cascader", "text", true, 7L)));
    }

    @Test
    void getEbDataToEsbGivesMainValuesAndDetailRows() {
        FieldValue position = value(104, null, null, null, null, "北京");
        position.setFieldLongitude("116.4");
        position.setFieldLatitude("39.9");
        // The scope value carries its option id, name and attribute. The attribute becomes the
        // entry's type.
        FieldValue scope = value(105, null, null, "9", "张三", null);
        scope.setAttribute("user");
        List<FieldValue> values = new ArrayList<>(Arrays.asList(
                value(101, null, null, "1", "差旅", null),
                value(102, null, null, "x", "X", null),
                value(102, null, null, "y", "Y", null),
                position, scope,
                value(999, null, null, null, null, "unknown"),
                value(201, 7L, 1L, null, null, "a"),
                value(202, 7L, 1L, "1,2", "省,市", null),
                value(202, 7L, 1L, "3,4", "省,县", null),
                value(201, 7L, 2L, null, null, "b")));
        Map<String, List<FieldValue>> data = new HashMap<>();
        data.put("d1", values);

        // With "db" storage, a multi-select field arrives as one value per option, and these are
        // gathered into the list under the field id and its _name key.
        List<JSONObject> rows = EsbEbFormUtil.getEbDataToEsb(fields(), data, "db");

        assertEquals(1, rows.size());
        JSONObject row = rows.get(0);
        assertEquals("1", row.get("101"));
        assertEquals("差旅", row.get("101_name"));
        assertEquals(Arrays.asList("x", "y"), row.get("102"));
        assertEquals(Arrays.asList("X", "Y"), row.get("102_name"));
        assertEquals("北京", row.get("104"));
        assertEquals("39.9", row.get("104_latitude"));
        JSONObject scopeRow = (JSONObject) ((List<?>) row.get("105")).get(0);
        assertEquals("user", scopeRow.get("type"));
        assertFalse(row.containsKey("999"));
        List<?> detail = (List<?>) row.get("7");
        assertEquals(2, detail.size());
        // Detail rows are told apart by dataIndex, which here has the values 1 and 2.
        JSONObject first = (JSONObject) detail.stream().filter(r -> ((JSONObject) r).get("dataIndex").equals(1L)).findAny().get();
        assertEquals("a", first.get("201"));
        // Cascader option ids are joined with "/", so "1,2" becomes "1/2", and there is one path
        // per value.
        assertEquals(Arrays.asList("1/2", "3/4"), first.get("202"));
        // The util writes -1 into the sub-form id of main-table values. The input list is changed
        // in place.
        assertEquals(-1L, values.get(0).getSubFormId());

        // An empty data map gives null, not an empty list.
        assertNull(EsbEbFormUtil.getEbDataToEsb(fields(), new HashMap<>(), "db"));
    }

    @Test
    void physicalStorageSplitsJoinedValues() {
        FieldValue joined = value(102, null, null, "x,y", "X,Y", null);
        FieldValue scope = value(105, null, null, "9,10", "张三", null);
        scope.setAttribute("user,dept");
        Map<String, List<FieldValue>> data = new HashMap<>();
        data.put("d1", new ArrayList<>(Arrays.asList(joined, scope)));

        // With "physical" storage, ids and names are joined with commas and get split, giving the
        // same lists that "db" gives.
        JSONObject row = EsbEbFormUtil.getEbDataToEsb(fields(), data, "physical").get(0);

        assertEquals(Arrays.asList("x", "y"), row.get("102"));
        assertEquals(Arrays.asList("X", "Y"), row.get("102_name"));
        List<?> scopes = (List<?>) row.get("105");
        assertEquals(2, scopes.size());
        assertEquals("dept", ((JSONObject) scopes.get(1)).get("type"));
        // The scope has two ids and types but only one name, so the second entry's name is an
        // empty string.
        assertEquals("", ((JSONObject) scopes.get(1)).get("name"));
    }

    @Test
    void getEbFieldRequestDescribesTheSameShape() {
        Map<String, String> detailName = new HashMap<>();
        detailName.put("7", "明细");
        // The tree is rooted at "form". A [] suffix marks a list, and scope fields get id, type
        // and name children.
        Map<String, ParamBean> keys = EsbEbFormUtil.getEbFieldRequest(9L, "报销单", fields(), detailName).stream()
                .collect(Collectors.toMap(ParamBean::getParamKey, Function.identity()));

        // 107 is multi-select, yet it has no [] suffix, so an ImageRadioBox is described as a
        // single value. Time field 106 has no _name key.
        assertEquals(new TreeSet<>(Arrays.asList("form", "form.101", "form.101_name", "form.102[]", "form.102_name[]",
                "form.104", "form.104_longitude", "form.104_latitude",
                "form.105[]", "form.105[].id", "form.105[].type", "form.105[].name",
                "form.106", "form.107", "form.107_name", "form.5",
                "form.7[]", "form.7[].201", "form.7[].202[]", "form.7[].202_name[]")), new TreeSet<>(keys.keySet()));
        assertEquals("报销单", keys.get("form").getShowName());
        assertEquals("101_name", keys.get("form.101_name").getDescription());
        assertEquals(ParamType.JSON, keys.get("form.105[]").getParamType());
        // TimeComponent gives TIME regardless of its text type, while number field 5 is still
        // STRING.
        assertEquals(ParamType.TIME, keys.get("form.106").getParamType());
        assertEquals(ParamType.STRING, keys.get("form.5").getParamType());
        assertEquals("明细", keys.get("form.7[]").getShowName());
        // Detail children point to the sub-form id, 7, as their parent.
        assertEquals(7L, keys.get("form.7[].201").getParentId());
    }
}
