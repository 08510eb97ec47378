/*
 * Checks that escaping and anti-escaping text undo each other, and how null and blank input are
 * handled.
 */
package com.zalmevel.common.formula.core;

import com.zalmevel.common.formula.core.util.EscapeConvertUtil;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Escape table.
 */
class EscapeConvertUtilTest {

    @Test
    void escapeAndAntiEscapeAreInverse() {
        String escaped = EscapeConvertUtil.escapeText("Request.body.id");
        // Each dot is replaced by the escape token the assertion expects, and anti-escaping
        // restores the original.
        assertEquals("Request0xPITbody0xPITid", escaped);
        assertEquals("Request.body.id", EscapeConvertUtil.antiEscapeText(escaped));
    }

    @Test
    void blankTextComesBackUnchanged() {
        // Null escapes to null.
        assertNull(EscapeConvertUtil.escapeText(null));
        // Whitespace-only text comes back unchanged; it is neither trimmed nor emptied.
        assertEquals("  ", EscapeConvertUtil.antiEscapeText("  "));
    }
}
