package com.zalmevel.esb.base.constant;

/**
 * 操作日志
 */
public class EsbElogOperateTypeKeyConstant {


    /** 更新http连接 */
    public static final String UPDATE_CONNECTOR_HTTP = "UPDATE_CONNECTOR_HTTP";
    /** 更新rest接口 */
    public static final String UPDATE_CONNECTOR_REST_INTERFACE = "UPDATE_CONNECTOR_REST_INTERFACE";

    /** 保存rest接口 */
    public static final String SAVE_CONNECTOR_REST_INTERFACE = "SAVE_CONNECTOR_REST_INTERFACE";

    /** 删除rest接口 */
    public static final String REMOVE_CONNECTOR_REST_INTERFACE = "REMOVE_CONNECTOR_REST_INTERFACE";

    /** 查看rest接口 */
    public static final String VIEW_CONNECTOR_REST_INTERFACE = "VIEW_CONNECTOR_REST_INTERFACE";

    /** 锁定 */
    public static final String LOCK_CONNECTOR_REST_INTERFACE = "LOCK_CONNECTOR_REST_INTERFACE";

    /** 解锁 */
    public static final String UNLOCK_CONNECTOR_REST_INTERFACE = "UNLOCK_CONNECTOR_REST_INTERFACE";

    /** 发布 */
    public static final String PUBLICH_CONNECTOR_REST_INTERFACE = "PUBLICH_CONNECTOR_REST_INTERFACE";
    /** 撤回 */
    public static final String WITHDRAW_CONNECTOR_REST_INTERFACE = "WITHDRAW_CONNECTOR_REST_INTERFACE";

}
