/*
 * Gathers string constants for building cache keys in the ESB module; names ending in an
 * underscore are shaped as prefixes, e.g. FLOW_ENTITY followed by 42 gives flow_entity_42, while
 * the upper-case ones are whole names.
 */
package com.zalmevel.esb.base.constant;

/**
 * cache key 构建
 */
public class EsbCacheConstant {

    /**
     * Same text as EsbModuleKey.ESB and the name EsbCacheKey registers under, but each is
     * separate, so changing one leaves the others as they are.
     */
    public static final String ESB = "ESB";
    /**
     * 动作流程实体缓存
     */
    public static final String ACTION_FLOW_V = "action_flow_v_";
    /**
     * 应用分类树
     */
    public static final String APP_TYPE = "app_type_";

    /**
     * 正式环境缓存-分类树
     */
    public static final String TENANT_STG = "tenant_stg_";

    /**
     * 流程实体缓存
     */
    public static final String FLOW_ENTITY = "flow_entity_";

    /** 连接器 */
    /** 基础配置*/
    public static final String CONNECTOR_BASE = "CONNECTOR_BASE";
    /** rest*/
    public static final String CONNECTOR_REST = "CONNECTOR_REST";
    /** 连接*/
    public static final String CONNECTOR_LINK = "CONNECTOR_LINK";
    /** 接口*/
    public static final String CONNECTOR_REST_INTERFACE = "CONNECTOR_REST_INTERFACE";

    /** BASE SETTING JAVA Table ID*/
    public static final String PARAM_SETTING_TABLE = "PARAM_SETTING_TABLE";
    /** BASE SETTING namespace*/
    public static final String PARAM_SETTING_NAMESPACE = "PARAM_SETTING_NAMESPACE";
    /** 应用分类类型字段树*/
    public static final String APP_TYPE_TREE = "app_type_tree_";
}
