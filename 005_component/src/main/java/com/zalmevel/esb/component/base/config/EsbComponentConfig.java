package com.zalmevel.esb.component.base.config;

/**
 * Shared cap on how many data rows a component handles, 10000.
 */
public class EsbComponentConfig {
    /**
     * 组件数据条数上限
     */
    public static final int executionSize = 10000;
}
