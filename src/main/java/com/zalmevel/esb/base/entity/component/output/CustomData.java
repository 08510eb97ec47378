/*
 * Serializable bean holding a jump URL string and a callback function string; ActionData nests it
 * as its custom output, and it has only plain getters and setters.
 */
package com.zalmevel.esb.base.entity.component.output;

import java.io.Serializable;

public class CustomData implements Serializable {

    private static final long serialVersionUID = 8852502981260714763L;

    private String jumpUrl;//跳转的url
    private String callbackFunc;//回调函数

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getCallbackFunc() {
        return callbackFunc;
    }

    public void setCallbackFunc(String callbackFunc) {
        this.callbackFunc = callbackFunc;
    }
}
