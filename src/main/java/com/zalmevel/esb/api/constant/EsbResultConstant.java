/*
 * String codes for a running or finished state, and for database-insert or log-creation failures.
 */
package com.zalmevel.esb.api.constant;

public class EsbResultConstant {

    public static final String RUNNING = "running";

    public static final String FINISH = "finish";

    public static final String INSERT_DATABASE_ERROR = "insert_database_error";

    public static final String CREATE_LOG_FAIL = "create_log_fail";
}
