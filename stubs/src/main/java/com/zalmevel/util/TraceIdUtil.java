package com.zalmevel.util;

import org.slf4j.MDC;

import java.util.UUID;

/**
 * Stand-in for the host platform's trace ids: the thread's id from the log context, else a new one kept there.
 */
public final class TraceIdUtil {

    private static final String TRACE_ID = "traceId";

    private TraceIdUtil() {
    }

    public static String getTraceId() {
        String traceId = MDC.get(TRACE_ID);
        if (traceId == null || traceId.isEmpty()) {
            traceId = UUID.randomUUID().toString().replace("-", "");
            MDC.put(TRACE_ID, traceId);
        }
        return traceId;
    }
}
