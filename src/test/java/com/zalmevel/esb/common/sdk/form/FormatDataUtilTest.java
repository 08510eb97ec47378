/*
 * Tests FormatDataUtil between a business form and a flow. getBusinessFormFieldId collects the
 * form field ids a mapping reads. triggerData fills a mapping from CustFormData into a "mainTable"
 * object with detail lists named detail1, detail2 by order. outLinkData, outTriggerData and
 * outEbTriggerData read a section of the response's custom data back: outLinkData keeps the flow's
 * keys, and the other two map them onto business form field ids. A 500 response, or one without
 * the section asked for, gives null. The same comma-list flattening is also checked directly
 * through formatArrayData.
 */
package com.zalmevel.esb.common.sdk.form;

import com.alibaba.fastjson.JSON;
import com.zalmevel.esb.api.entity.EsbResponseEntity;
import com.zalmevel.esb.base.entity.component.output.ActionData;
import com.zalmevel.esb.base.entity.component.output.ResponseData;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFieldValue;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormTableDto;
import com.zalmevel.esb.common.sdk.formCalculation.FormatDataUtil;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.common.sdk.formCalculation.formData.DetailFormData;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A business form's data becomes the flow's trigger input, and the flow's response is
 * mapped back onto the business form.
 */
class FormatDataUtilTest {

    private static OutFieldValue value(String switchType, Object value) {
        return BusinessFormMappingTest.value(switchType, value);
    }

    private static OutFormDto form(OutFormTableDto... tables) {
        OutFormDto dto = new OutFormDto();
        dto.setTableList(List.of(tables));
        return dto;
    }

    private static EsbResponseEntity<Object> response(int code, String customData) {
        ResponseData responseData = new ResponseData();
        // The custom data is what the out methods read; the code given to EsbResponseEntity
        // decides whether they read it at all.
        responseData.setCustomData(JSON.parseObject(customData));
        ActionData actionData = new ActionData();
        actionData.setResponseData(responseData);
        return new EsbResponseEntity<>(code, "", actionData, 0);
    }

    /**
     * "tags" and the nested "opts" test array flattening; "empty" and "skipme" test the
     * empty-value rules.
     */
    private static final String FLOW_RESULT = "{\"mainTable\":{\"name\":\"Ann\",\"tags\":[\"a\",\"b\"],\"empty\":\"\",\"skipme\":\"\","
            + "\"detail1\":[{\"sku\":\"A\",\"opts\":[[\"x\"],[],\"y\"]}]}}";

    @Test
    void businessFormDataGoesIntoTheFlowAndTheResultComesBack() {
        // business form -> flow: main fields and two detail tables (rows from a form, or a fixed count)
        OutFormDto input = form(
                BusinessFormMappingTest.table(true, 0, null, Map.of("customer", value("formField", "cust_name"),
                        "channel", value("fixvalue", "web"), "items", value("formField", "lines_form"), "missing", value("formField", "nope"))),
                BusinessFormMappingTest.table(false, 1, Map.of("value", "lines_form", "switchType", "formField"),
                        Map.of("sku", value("formField", "sku_field"), "currency", value("fixvalue", "EUR"), "cust", value("formField", "cust_name"))),
                BusinessFormMappingTest.table(false, 2, Map.of("value", "2", "switchType", "fixvalue"),
                        Map.of("n", value("fixvalue", "x"), "c", value("formField", "cust_name"))));
        // Only formField values are collected: the main and detail ids plus the detail1 basis
        // "lines_form". Fixed values such as "web" and "2" are left out, "nope" is kept though no
        // data has it, and cust_name appears once though three tables read it.
        assertEquals(new HashSet<>(List.of("cust_name", "lines_form", "nope", "sku_field")),
                new HashSet<>(FormatDataUtil.getBusinessFormFieldId(input)));

        CustFormData formData = new CustFormData();
        // The main data holds only cust_name, and one detail form, "lines_form", has two rows.
        formData.setMainData(Map.of("cust_name", "Ann"));
        DetailFormData lines = new DetailFormData();
        lines.setFormId("lines_form");
        lines.setDatas(List.of(Map.of("sku_field", "A"), Map.of("sku_field", "B")));
        formData.setDetailForms(List.of(lines));
        // "missing" reads an absent field and gets "". "items" names the detail form, so it gets
        // that form's rows as they are. detail1 has one row per lines_form row, two, with "cust"
        // read from the main data. detail2's fixed basis "2" makes two identical rows.
        assertEquals(JSON.parseObject("{\"mainTable\":{\"customer\":\"Ann\",\"channel\":\"web\",\"missing\":\"\","
                        + "\"items\":[{\"sku_field\":\"A\"},{\"sku_field\":\"B\"}],"
                        + "\"detail1\":[{\"sku\":\"A\",\"currency\":\"EUR\",\"cust\":\"Ann\"},{\"sku\":\"B\",\"currency\":\"EUR\",\"cust\":\"Ann\"}],"
                        + "\"detail2\":[{\"n\":\"x\",\"c\":\"Ann\"},{\"n\":\"x\",\"c\":\"Ann\"}]}}"),
                JSON.toJSON(FormatDataUtil.triggerData(input, formData)));

        // flow -> out link: arrays become comma lists, nested ones flattened
        EsbResponseEntity<Object> response = response(200, FLOW_RESULT);
        // "tags" ["a","b"] gives "a,b", and "opts" [["x"],[],"y"] gives "x,y". Empty strings pass
        // through, and keys stay the flow's own names.
        assertEquals(JSON.parseObject("{\"mainTable\":{\"name\":\"Ann\",\"tags\":\"a,b\",\"empty\":\"\",\"skipme\":\"\","
                + "\"detail1\":[{\"sku\":\"A\",\"opts\":\"x,y\"}]}}"), JSON.toJSON(FormatDataUtil.outLinkData(response)));

        // flow -> business form
        OutFieldValue empty = value("formField", "field_empty");
        empty.setEmptyValueSkip(false);
        empty.setDftValue("dflt");
        OutFieldValue skipped = value("formField", "field_skip");
        skipped.setEmptyValueSkip(true);
        skipped.setDftValue("never");
        // Here each key is a name in the flow result and each formField value is the target field
        // id; a fixvalue entry is written under its own key.
        OutFormDto output = form(
                BusinessFormMappingTest.table(true, 0, null, Map.of("name", value("formField", "field_name"),
                        "tags", value("formField", "field_tags"), "status", value("fixvalue", "done"), "empty", empty, "skipme", skipped)),
                BusinessFormMappingTest.table(false, 1, Map.of("value", "target_sub"),
                        Map.of("sku", value("formField", "field_sku"), "opts", value("formField", "field_opts"),
                                "name", value("formField", "field_name"), "k", value("fixvalue", "v"))));
        // "name" goes to field_name as "Ann", and "status" stays "status" with "done". "empty" is
        // "" with skip false, so the default "dflt" is used; "skipme" is "" with skip true, so it
        // is left out. The detail list is keyed by the basis value "target_sub". Its "name" is
        // missing from the detail row, so "Ann" comes from the main section.
        assertEquals(JSON.parseObject("{\"mainTable\":{\"field_name\":\"Ann\",\"field_tags\":\"a,b\",\"status\":\"done\",\"field_empty\":\"dflt\","
                        + "\"target_sub\":[{\"field_sku\":\"A\",\"field_opts\":\"x,y\",\"field_name\":\"Ann\",\"k\":\"v\"}]}}"),
                JSON.toJSON(FormatDataUtil.outTriggerData(output, response)));
        // entity tables: no skip and no default, a missing source gives ""
        assertEquals(JSON.parseObject("{\"mainTable\":{\"field_name\":\"Ann\",\"field_tags\":\"a,b\",\"status\":\"done\",\"field_empty\":\"\","
                        + "\"field_skip\":\"\",\"target_sub\":[{\"field_sku\":\"A\",\"field_opts\":\"x,y\",\"field_name\":\"Ann\",\"k\":\"v\"}]}}"),
                JSON.toJSON(FormatDataUtil.outEbTriggerData(output, response)));
    }

    @Test
    void multiSelectValuesFlattenDepthFirstAndDistinctPerLevel() {
        // The nested pair gives "a,b" first; at top level the repeated "c" is dropped but "a" is
        // kept, as its first copy came from the nested level.
        assertEquals("a,b,a,c", FormatDataUtil.formatArrayData(JSON.parseArray("[[\"a\",\"b\"],\"a\",\"c\",\"c\"]")));
        // an empty nested array keeps what was gathered before it
        assertEquals("x,y", FormatDataUtil.formatArrayData("[[\"x\"],[],\"y\"]"));
        // Only empty nested arrays give the empty string.
        assertEquals("", FormatDataUtil.formatArrayData(JSON.parseArray("[[],[]]")));
        // A value that is not an array comes back as its text.
        assertEquals("7", FormatDataUtil.formatArrayData(7));
    }

    @Test
    void outputMappingNeedsASuccessfulResponseWithData() {
        OutFormDto output = form(BusinessFormMappingTest.table(true, 0, null, Map.of("name", value("formField", "field_name"))));
        // A 500 code gives null even though the data is complete.
        assertNull(FormatDataUtil.outLinkData(response(500, FLOW_RESULT)));
        assertNull(FormatDataUtil.outTriggerData(output, response(500, FLOW_RESULT)));
        // A 200 code without a "mainTable" section also gives null.
        assertNull(FormatDataUtil.outEbTriggerData(output, response(200, "{\"other\":{}}")));
        assertNull(FormatDataUtil.outLinkData(response(200, "{\"other\":{\"name\":\"Ann\"}}")));
        // a main table's tableKey reads its fields from that section of the result
        OutFormTableDto keyed = BusinessFormMappingTest.table(true, 0, null, Map.of("name", value("formField", "field_name")));
        keyed.setTableKey("other");
        // With tableKey "other" the name comes from "other" ("Bob") even though "mainTable" holds
        // "Ann", and the output is still under "mainTable".
        assertEquals(Map.of("mainTable", Map.of("field_name", "Bob")),
                FormatDataUtil.outTriggerData(form(keyed), response(200, "{\"mainTable\":{\"name\":\"Ann\"},\"other\":{\"name\":\"Bob\"}}")));
        // without a "mainTable": null, unless the main table's tableKey names a section that is there
        assertNull(FormatDataUtil.outTriggerData(output, response(200, "{\"other\":{\"name\":\"Bob\"}}")));
        assertEquals(Map.of("mainTable", Map.of("field_name", "Bob")),
                FormatDataUtil.outTriggerData(form(keyed), response(200, "{\"other\":{\"name\":\"Bob\"}}")));
        // null values in the result are passed on as null
        Map<?, ?> nulls = (Map<?, ?>) FormatDataUtil.outLinkData(response(200, "{\"mainTable\":{\"name\":null,\"detail1\":[{\"sku\":null}]}}")).get("mainTable");
        // The key stays present with a null value.
        assertTrue(nulls.containsKey("name"));
        assertEquals(List.of(Collections.singletonMap("sku", null)), nulls.get("detail1"));
        // Null form data gives an empty map, not null.
        assertEquals(Map.of(), FormatDataUtil.triggerData(output, null));
    }
}
