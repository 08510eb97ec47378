/*
 * Asks for a single parameter by adding paramkey to the inherited eventkey and transmitType.
 */
package com.zalmevel.esb.server.bean.event;

/**
 * 取事件单个参数的请求
 */
public class ParamGetRequest extends ParamsGetRequest {

    private String paramkey;

    public String getParamkey() {
        return paramkey;
    }

    public void setParamkey(String paramkey) {
        this.paramkey = paramkey;
    }
}
