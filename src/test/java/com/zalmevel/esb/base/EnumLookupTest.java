/*
 * Checks how several enums are found from strings: by value through getEnumByValue and
 * StringToEumAble.getIEnum, by ident, by description, and through ParamType.converType from form
 * field types. The cases fix case sensitivity, the result for unknown input and which constant a
 * description resolves to.
 */
package com.zalmevel.esb.base;

import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.ContextKeyEnum;
import com.zalmevel.esb.base.enums.ExecuteStatus;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.base.enums.StringToEumAble;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Enum lookups.
 */
class EnumLookupTest {

    @Test
    void lookupsFindConstantsByTheirValues() {
        // getIEnum matches "Http" to HTTP, so it compares the value, not the constant name.
        assertEquals(ComponentType.HTTP, StringToEumAble.getIEnum(ComponentType.class, "Http"));
        assertEquals(ComponentType.DEMO, ComponentType.getEnumByValue("demo"));
        assertEquals(ContextKeyEnum.Response, ContextKeyEnum.getEnumByValue("response"));
        assertTrue(ContextKeyEnum.Response.isResponse());
        assertEquals(ExecuteStatus.LOGIC_ERROR, ExecuteStatus.getExecuteStatus("logic_error"));
        // AssignType is found from its code text, "4" giving CONVERT.
        assertEquals(AssignType.CONVERT, AssignType.getAssignType("4"));
        assertEquals(ParamType.INT, ParamType.converType("INT"));
    }

    @Test
    void valueLookupIsCaseSensitiveWhereIdentLookupIsNot() {
        // Value lookup needs exact case, so "HTTP" gives null, while ident lookup accepts it.
        assertNull(ComponentType.getEnumByValue("HTTP"));
        assertEquals(ComponentType.HTTP, ComponentType.getEnumByIdent("HTTP"));
        // Upper-case text gives null through getIEnum for ExecuteStatus, whose value form is lower
        // case, as "logic_error" shows.
        assertNull(StringToEumAble.getIEnum(ExecuteStatus.class, "SUCCESS"));
    }

    @Test
    void converTypeMapsFormFieldTypes() {
        assertEquals(ParamType.STRING, ParamType.converType("select"));
        assertEquals(ParamType.DOUBLE, ParamType.converType("number"));
        assertEquals(ParamType.DATETIME, ParamType.converType("Date"));
        // An unknown type falls back to STRING rather than null.
        assertEquals(ParamType.STRING, ParamType.converType("unknown"));
    }

    @Test
    void componentDescriptionLookupReturnsTheFirstDeclared() {
        assertEquals(ComponentType.EVENT_DEMO, ComponentType.getEnumByDesc("触发组件demo"));
        assertEquals(ComponentType.ElectronicSignature, ComponentType.getEnumByDesc("电子签章"));
        assertEquals(ComponentType.CreateGroup, ComponentType.getEnumByDesc("创建群组"));
        assertEquals(ExecuteStatus.LARGE_MESSAGE, ExecuteStatus.getExecuteStatusByDesc("报文超出限制"));
    }
}
