package com.zalmevel.common.elog.util;

/**
 * Stand-in for the host platform's operation log helper: the log context of the current call, per thread,
 * which the logged method fills with its target and extra information.
 */
public final class ElogUtils {

    private static final ThreadLocal<ElogContext> CONTEXT = ThreadLocal.withInitial(ElogContext::new);

    private ElogUtils() {
    }

    public static ElogContext currentElogContext() {
        return CONTEXT.get();
    }

    /** what the log entry of the current call records */
    public static class ElogContext {
        private String targetId;
        private String targetName;
        private Object customInfo;

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public void setCustomInfo(Object customInfo) {
            this.customInfo = customInfo;
        }
    }
}
