/*
 * Names the parameter slots passed before and after an interface call, from URL, query, body and
 * header parts to the whole request and response. getTypeByValue resolves a slot key back to its
 * constant.
 */
package com.zalmevel.esb.base.enums;

import com.zalmevel.esb.base.utils.EsbUtil;

/**
 * 执行前后的arg的参数
 *
 */
public enum EsbTransmitTypeEnum {
    REQUEST_URL("requestUrl", "接口地址变量"),
    REQUEST_QUERY("requestQuery", "请求体参数"),
    REQUEST_BODY("requestBody", "request body参数"),
    REQUEST_HEADER("requestHeader", "request header参数"),
    RESPONSE_BODY("responseBody", "response body参数"),
    RESPONSE_HEADER("responseHeader", "response header参数"),
    REQUEST("request", "请求参数"),
    RESPONSE("response", "返回参数");

    private final String value;
    private final String desc;

    EsbTransmitTypeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Uses an exact, case-sensitive key match. "responseHeader" gives RESPONSE_HEADER, while
     * "ResponseHeader", an unknown key, or a value that EsbUtil.isEmpty treats as empty gives
     * null.
     */
    public static EsbTransmitTypeEnum getTypeByValue(String value) {
        if (EsbUtil.isEmpty(value)) {
            return null;
        }
        for (EsbTransmitTypeEnum esbTransmitTypeEnum : EsbTransmitTypeEnum.values()) {
            if (value.equals(esbTransmitTypeEnum.getValue())) {
                return esbTransmitTypeEnum;
            }
        }
        return null;
    }


    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
