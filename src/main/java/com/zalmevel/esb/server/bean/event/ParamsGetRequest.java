/*
 * Request for an event's parameter list of one transmit type; the credential and signing fields
 * come from Security.
 */
package com.zalmevel.esb.server.bean.event;

import com.zalmevel.esb.server.event.Security;

/**
 * 取事件某一传输类型参数列表的请求
 */
public class ParamsGetRequest extends Security {

    /**
     * Names the event whose parameters are listed.
     */
    private String eventkey;

    /**
     * 传输类型，如 request、response
     */
    private String transmitType;

    public String getEventkey() {
        return eventkey;
    }

    public void setEventkey(String eventkey) {
        this.eventkey = eventkey;
    }

    public String getTransmitType() {
        return transmitType;
    }

    public void setTransmitType(String transmitType) {
        this.transmitType = transmitType;
    }
}
