/*
 * Checks how formula beans travel as JSON, how their assign type is encoded, how they convert to
 * detail entities, and how parameter beans treat names and namespaces.
 */
package com.zalmevel.common.formula.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.entity.FormulaDetailEntity;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.esb.base.entity.formula.NameSpaceEntity;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Formula and parameter beans.
 */
class FormulaBeanTest {

    @Test
    void formulaBeanTravelsAsJsonWithAssignTypeByCode() {
        FormulaBean bean = new FormulaBean();
        bean.setId(7L);
        bean.setType(AssignType.CONTEXT);
        bean.setConfig("{\"path\":\"Request.a\"}");
        FormulaBean child = new FormulaBean();
        child.setType(AssignType.FIXED);
        bean.addChildren(child);

        JSONObject json = JSON.parseObject(JSON.toJSONString(bean));
        assertEquals("3", json.getString("type"));
        assertEquals("1", json.getJSONArray("childs").getJSONObject(0).getString("type"));

        // Reading the JSON back restores both enum values and the child list.
        FormulaBean back = JSON.parseObject(json.toJSONString(), FormulaBean.class);
        assertEquals(AssignType.CONTEXT, back.getType());
        assertEquals(AssignType.FIXED, back.getChildren().get(0).getType());
        // getConfigObject parses the config string into a JSONObject.
        assertEquals("Request.a", ((JSONObject) back.getConfigObject()).getString("path"));

        // The conversion copies the assign type and adds formulaVersion "V1" to the config while
        // keeping its own keys, such as path.
        FormulaDetailEntity detail = bean.toFormulaDetailEntity();
        assertEquals(AssignType.CONTEXT, detail.getAssignType());
        assertEquals("V1", JSON.parseObject(detail.getConfig()).getString("formulaVersion"));
        assertEquals("Request.a", JSON.parseObject(detail.getConfig()).getString("path"));
    }

    @Test
    void codecReadsNumericAndNegativeCodesNotOrdinals() {
        // The codec accepts a number, a numeric string or a negative code, and a null type stays
        // null.
        assertEquals(AssignType.CONTEXT, JSON.parseObject("{\"type\":3}", FormulaBean.class).getType());
        assertEquals(AssignType.MINUS_CUSTOM_IGNORE, JSON.parseObject("{\"type\":\"-11\"}", FormulaBean.class).getType());
        assertNull(JSON.parseObject("{\"type\":null}", FormulaBean.class).getType());
    }

    @Test
    void configThatIsNoJsonObjectFailsTheConversion() {
        FormulaBean bean = new FormulaBean();
        // This config is a JSON array, not an object, so the conversion to a detail entity throws.
        bean.setConfig("[1,2]");
        assertThrows(RuntimeException.class, bean::toFormulaDetailEntity);
    }

    @Test
    void paramBeanNamesAndNamespaces() {
        ParamBean param = new ParamBean();
        // The surrounding spaces show that setParamName trims.
        param.setParamName("  a.b  ");
        // The dot shows that setShowName escapes it, giving the value asserted below.
        param.setShowName("a.b");
        NameSpaceEntity first = new NameSpaceEntity();
        first.setPrefix("soap");
        first.setNamespace("urn:first");
        NameSpaceEntity second = new NameSpaceEntity();
        second.setPrefix("soap");
        // Two namespaces share the prefix soap; after namespaceToMap the one later in the list
        // wins, so the map holds urn:second.
        second.setNamespace("urn:second");
        param.setNamespace(Arrays.asList(first, second));
        param.namespaceToMap();

        assertEquals("a.b", param.getParamName());
        assertEquals("a0xPITb", param.getShowName());
        assertEquals("urn:second", param.getNamespaceMap().get("soap"));
    }
}
