/*
 * Pairs a source character with the text it is escaped to. POINT replaces the dot that separates
 * the levels of a parameter path such as a.b.c.
 */
package com.zalmevel.common.formula.core.enums;

/**
 * 转义表：source为原文字符，target为转义后的文本
 */
public enum EscapeEnum {
    // 参数名中的点（多级参数a.b.c的分隔符），与ParamEntity.getShowName的替换一致
    POINT(".", "0xPIT");

    /**
     * Compare or replace with exactly this text; it is never null for any constant.
     */
    private final String source;
    private final String target;

    EscapeEnum(String source, String target) {
        this.source = source;
        this.target = target;
    }

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }
}
