/*
 * Lists HTTP authentication modes. Each has a numeric code string, a display name and a label id,
 * which is 0 for every constant.
 */
package com.zalmevel.esb.base.enums;

public enum AuthType {

    none("0", "无", 0L),
    Basic("1", "Basic", 0L),
    BasicPRE("2", "Basic(PRE EMPTIVE)", 0L),
    NTLM("3", "NTLM", 0L),
    SPNEGO("4", " SPNEGO/Kerberos", 0L),
    ;

    private AuthType(String num, String value, Long labelId) {
        this.num = num;
        this.value = value;
        this.labelId = labelId;
    }

    private String num;


    private String value;

    private Long labelId;

    public String getNum() {
        return num;
    }

    public String getValue() {
        return value;
    }

    public Long getLabelId() {
        return labelId;
    }

    /**
     * Matches only the code, calling value.equals, so "3" gives NTLM and "NTLM" gives null. An
     * unknown code returns null, and a null argument throws NullPointerException.
     */
    public static AuthType getEnum(String value) {
        for (AuthType e : values()) {
            if (value.equals(e.getNum())) {
                return e;
            }
        }
        return null;
    }


}
