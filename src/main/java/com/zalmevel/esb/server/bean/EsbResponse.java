/*
 * Response of the event server, built through success or fail. toString puts code, msg and data
 * into an ordered map and writes it as XML under a "response" root when the format is xml, and as
 * JSON otherwise.
 */
package com.zalmevel.esb.server.bean;

import cn.hutool.core.util.XmlUtil;
import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A response of the ESB event server. toString() is the text handed back to the client, in the
 * request's format (xml, else json).
 */
public class EsbResponse {

    /**
     * Success is 0, not an HTTP-style 200; the failure codes borrow HTTP numbers.
     */
    public static final int SUCCESS = 0;
    /** 请求无效 */
    public static final int BAD_REQUEST = 400;
    /** 身份或签名校验失败 */
    public static final int UNAUTHORIZED = 401;
    /** 事件或参数不存在 */
    public static final int NOT_FOUND = 404;

    private final String format;

    private final int code;

    private final String msg;

    private final Object data;

    public EsbResponse(String format, int code, String msg, Object data) {
        this.format = format;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static EsbResponse success(String format, Object data) {
        return new EsbResponse(format, SUCCESS, "success", data);
    }

    public static EsbResponse fail(String format, int code, String msg) {
        // Failures never carry data.
        return new EsbResponse(format, code, msg, null);
    }

    @Override
    public String toString() {
        // Insertion order keeps code, msg and data in that order in the output.
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", code);
        response.put("msg", msg);
        response.put("data", data);
        // The format match ignores case, and null or any other value gives JSON. By default
        // fastjson leaves out null values, so a JSON failure has no data key, e.g.
        // {"code":404,"msg":"..."}.
        return "xml".equalsIgnoreCase(format) ? XmlUtil.mapToXmlStr(response, "response") : JSON.toJSONString(response);
    }
}
