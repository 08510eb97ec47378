package com.zalmevel.esb.base.constant;

/**
 * 集成中心对外暴露的模块
 */
public class EsbModuleKey {

    /** 集成中心模块*/
    public static final String ESB = "ESB";
    /** 流程模块*/
    public static final String WORKFLOW_MODULE = "WORKFLOW_MODULE";
    /** 文档模块*/
    public static final String DOC_MODULE = "DOC_MODULE";
    /** 集成中心 */
    public static final String ESB_MODULE = "ESB";


}
