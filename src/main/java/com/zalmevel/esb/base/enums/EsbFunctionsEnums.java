/*
 * Lists the named functions of the connector, link and interface modules, grouped by module. Each
 * constant carries only a Chinese text label in its package-private name field, and the enum has
 * no lookup logic.
 */
package com.zalmevel.esb.base.enums;

public enum EsbFunctionsEnums {
    /**
     * ------------------------------连接器模块功能----------------------------------------
     */
    SAVE_CONNECTOR("新建连接器主表"),
    REMOVE_CONNECTOR("删除连接器主表"),
    REMOVE_CONNECTOR_CACHE("删除连接器主表缓存"),
    SAVE_REST_CONNECTOR("新建HTTP/REST连接器"),
    REMOVE_REST_CONNECTOR("删除HTTP/REST连接器"),

    /**
     * ------------------------------连接模块功能----------------------------------------
     */
    REMOVE_REST_LINK("删除连接"),
    SAVE_REST_LINK("新建连接"),
    UPDATE_REST_LINK("编辑连接"),
    PUBLISH_REST_LINK("发布连接"),
    RELOAD_REST_LINK_CACHE("重置接口缓存"),
    WITHDRAW_REST_LINK("撤回连接"),
    COUNT_REST_LINK_NUMBER_BY_CONNECTOR("统计连接信息数据"),

    /**
     * ------------------------------接口功能功能----------------------------------------
     */
    REMOVE_INTERFACE("删除接口"),
    REMOVE_INTERFACE_CACHE("删除接口缓存"),
    SAVE_INTERFACE("保存接口"),
    SAVE_INTERFACE_CACHE("保存接口缓存"),
    LOCK_INTERFACE("封存接口"),
    PUBLISH_INTERFACE("发布接口"),
    WITHDRAW_INTERFACE("撤回接口"),
    GET_INTERFACE_BASE("查询接口基本信息-通过数据库或者缓存"),
    GET_INTERFACE_LIST("查询接口列表-无参"),
    GET_INTERFACE_LIST_ADVANCE("查询接口列表-高级搜索"),
    GET_INTERFACE_BASE_CACHE("查询接口基本信息-通过缓存"),
    GET_INTERFACE_BASE_NO_CACHE("查询接口基本信息-通过数据库"),
    RELOAD_INTERFACE_BASE_CACHE("重置接口缓存"),
    COUNT_INTERFACE_NUMBER_BY_CONNECTOR("根据连接器统计接口数量"),
    ;
    /**
     * Package-private and set only by the constructor. It is separate from Enum.name(), which
     * still returns the identifier such as SAVE_CONNECTOR. RELOAD_REST_LINK_CACHE and
     * RELOAD_INTERFACE_BASE_CACHE hold the same text, so this field alone does not tell them
     * apart.
     */
    String name;

    EsbFunctionsEnums(String name) {
        this.name = name;
    }
}
