package com.zalmevel.esb.server.bean;

import cn.hutool.core.bean.BeanUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of every request to the ESB event server.
 */
public abstract class EsbRequest {

    private String appkey;

    private String format;

    private long timestamp;

    private String clientIp;

    private String sign;

    /**
     * The request's properties that are signed: every non-null one except the sign itself,
     * sorted by name. The "wget" prefix keeps bean tools from reading it as a property.
     */
    public Map<String, String> wgetSignParams() {
        Map<String, String> params = new TreeMap<>();
        BeanUtil.beanToMap(this).forEach((key, value) -> {
            if (value != null && !"sign".equals(key)) {
                params.put(key, String.valueOf(value));
            }
        });
        return params;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
