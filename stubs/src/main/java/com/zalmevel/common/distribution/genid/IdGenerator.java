package com.zalmevel.common.distribution.genid;

import cn.hutool.core.util.IdUtil;

/**
 * Stand-in for the host platform's distributed id generator: hands on to hutool's snowflake.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static Long generate() {
        return IdUtil.getSnowflakeNextId();
    }
}
