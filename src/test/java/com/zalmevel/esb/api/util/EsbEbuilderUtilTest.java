/*
 * Checks that EsbEbuilderUtil.dealJsonData turns per-row e-builder field values into JSON rows
 * keyed by field id. It adds derived keys such as _name, _currency and _amount, and moves a field
 * that carries a last argument of 7L into a list of rows under key "7". The shared FIELDS metadata
 * and a fresh data() map feed every call. The tests pin down when the id list decides row order
 * and when the map's own order is kept.
 */
package com.zalmevel.esb.api.util;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.ebuilder.form.client.entity.field.Field;
import com.zalmevel.ebuilder.form.client.entity.field.FieldValue;
import com.zalmevel.esb.common.sdk.eb.EsbEbuilderUtil;
import org.junit.jupiter.api.Test;

import java.util.*;

import static com.zalmevel.esb.api.util.EsbEbFormUtilTest.field;
import static com.zalmevel.esb.api.util.EsbEbFormUtilTest.value;
import static org.junit.jupiter.api.Assertions.*;

/**
 * E-builder rows turned into ESB rows by the SDK utility, in the order the caller gives.
 */
class EsbEbuilderUtilTest {

    /**
     * Field 201 is the only one with a last argument, 7L, and the test below expects its value
     * inside a list under key "7". Field 103 is the only one flagged true and comes back split
     * into lists.
     */
    private static final List<Field> FIELDS = Arrays.asList(
            field(101, "Money", "number", false, null),
            field(102, "RelateTag", "text", false, null),
            field(103, "Cascader", "text", true, null),
            field(201, "Subcompany", "text", false, 7L));

    /**
     * A new LinkedHashMap is built on each call, so "a" iterates before "b". Row "a" holds one
     * value per field, while row "b" holds only field 102.
     */
    private static Map<String, List<FieldValue>> data() {
        FieldValue money = value(101, null, null, null, null, "100");
        // The currency is what yields 101_currency and the combined 101_amount "100#USD" checked
        // below.
        money.setCurrency("USD");
        Map<String, List<FieldValue>> data = new LinkedHashMap<>();
        data.put("a", new ArrayList<>(Arrays.asList(money,
                value(102, null, null, "t1", "标签", null),
                value(103, null, null, "1,2;3,4", "省,县", null),
                value(201, 7L, 1L, "s1", "分部", null))));
        data.put("b", new ArrayList<>(Collections.singletonList(value(102, null, null, "t2", "标签2", null))));
        return data;
    }

    @Test
    void dealJsonDataFollowsTheGivenIds() {
        // Two ids for two data entries, so rows follow the id order: row 0 is "b" and row 1 is
        // "a".
        List<JSONObject> rows = EsbEbuilderUtil.dealJsonData(Arrays.asList("b", "a"), FIELDS, data(), "physical");

        assertEquals("t2", rows.get(0).get("102"));
        JSONObject row = rows.get(1);
        assertEquals("100", row.get("101"));
        assertEquals("USD", row.get("101_currency"));
        assertEquals("100#USD", row.get("101_amount"));
        assertEquals("标签", row.get("102_name"));
        // "1,2;3,4" splits on ';' into two entries, and each ',' inside becomes '/', giving
        // ["1/2","3/4"]; the name text splits on ',' into two names.
        assertEquals(Arrays.asList("1/2", "3/4"), row.get("103"));
        assertEquals(Arrays.asList("省", "县"), row.get("103_name"));
        // Field 201 is not on the main row but in the first element of the list stored under "7".
        JSONObject detailRow = (JSONObject) ((List<?>) row.get("7")).get(0);
        assertEquals("s1", detailRow.get("201"));
        assertEquals("分部", detailRow.get("201_name"));
    }

    @Test
    void idsOfAnotherCountKeepTheDataOrder() {
        // One id against two data entries: the counts differ, so the ids are not used and rows
        // keep the map's insertion order, "a" first.
        List<JSONObject> rows = EsbEbuilderUtil.dealJsonData(Collections.singletonList("b"), FIELDS, data(), "physical");
        assertEquals(2, rows.size());
        assertEquals("t1", rows.get(0).get("102"));
        assertEquals("t1", EsbEbuilderUtil.dealJsonData(FIELDS, data(), "physical").get(0).get("102"));
        // An empty data map gives null, not an empty list.
        assertNull(EsbEbuilderUtil.dealJsonData(FIELDS, new HashMap<>(), "physical"));
    }
}
