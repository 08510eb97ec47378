package com.zalmevel.esb.api.constant;

/**
 * @Desc 请求来源模块标识
 */
public class EsbModuleKey {

    /**
     * 中心
     */
    public static final String ESB = "ESB";

    /**
     * 流程
     */
    public static final String WORKFLOW_MODULE = "WORKFLOW_MODULE";

    /**
     * 文档
     */
    public static final String DOC_MODULE = "DOC_MODULE";

    /**
     * 动作流
     */
    public static final String ESB_MODULE = "ESB";
}
