/*
 * Describes the default columns of a share table: each constant carries a label id, a fallback
 * title, the column key and whether the column is hidden. Only ID is hidden, and it is the only
 * column with an empty title and a zero label id.
 */
package com.zalmevel.esb.base.enums;

public enum EsbDefaultShareTableEnum {
    ID(0L,"","id",true),
    SHARE_TYPE(106502L,"共享类型","shareType",false),
    OBJECT_TYPE(106497L,"对象类型","objectType",false),
    OBJECT(106498L,"对象","object",false),
    SEC_LEVEL(106499L,"安全级别","secLevel",false),
    SHARE_LEVEL(106500L,"权限","shareLevel",false);

    private long language;
    private String title;
    private String column;
    private boolean hide;

    EsbDefaultShareTableEnum(long language, String title, String column, boolean hide) {
        this.language = language;
        this.title = title;
        this.column = column;
        this.hide = hide;
    }

    public long getLanguage() {
        return language;
    }

    public String getColumn() {
        return column;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHide() {
        return hide;
    }
}
