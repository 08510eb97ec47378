package com.zalmevel.esb.util;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Sign of a request's parameters with the secret key.
 */
public class SignUtils {

    private SignUtils() {
    }

    /**
     * MD5 of the parameters sorted by name and joined as k=v with '&amp;', followed by "&amp;key=" and the secret key.
     */
    public static String sign(Map<String, String> params, String secretKey) {
        String text = new TreeMap<>(params).entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining("&"));
        return EncoderHandler.encode("MD5", text + "&key=" + secretKey);
    }
}
