/*
 * Lists the operation types recorded in connector operation logs, each pairing a display name with
 * a numeric label id. A label id alone cannot identify a constant, because several constants share
 * both name and id. SAVE_CONNECTOR_BASE and SAVE_REST_CONNECTOR both hold 96005, the two UPDATE
 * constants for connectors hold 96039, and the two REMOVE constants for connectors hold 243039. A
 * reverse lookup by id would therefore find more than one match.
 */
package com.zalmevel.esb.base.connector.enmus;

/**
 * 连接器操作日志的操作类型
 *
 */
public enum EsbConnectorLogOperatTypeEnums {
	/**
	 * update_connector_http
	 */
	UPDATE_CONNECTOR_HTTP("更新HTTP/REST连接", 243023),
	/**
	 * update_rest_interface
	 */
	UPDATE_REST_INTERFACE("更新HTTP/REST接口", 243024),
	/**
	 * save_rest_interface
	 */
	SAVE_REST_INTERFACE("保存HTTP/REST接口", 243025),
	/**
	 * remove_rest_interface
	 */
	REMOVE_REST_INTERFACE("删除HTTP/REST接口", 243026),
	/**
	 * view_rest_interface
	 */
	VIEW_REST_INTERFACE("查看HTTP/REST接口", 243027),
	/**
	 * lock_rest_interface
	 */
	LOCK_REST_INTERFACE("封存HTTP/REST接口", 243028),
	/**
	 * unlock_rest_interface
	 */
	UNLOCK_REST_INTERFACE("解封HTTP/REST接口", 243029),
	/**
	 * publich_rest_interface
	 */
	PUBLICH_REST_INTERFACE("发布HTTP/REST接口", 243030),
	/**
	 * withdraw_rest_interface
	 */
	WITHDRAW_REST_INTERFACE("撤回HTTP/REST接口", 243031),
	/**
	 * save_rest_link
	 */
	SAVE_REST_LINK("新建HTTP/REST连接", 243032),
	/**
	 * update_rest_link
	 */
	UPDATE_REST_LINK("编辑HTTP/REST连接", 243033),
	/**
	 * remove_rest_link
	 */
	REMOVE_REST_LINK("删除HTTP/REST连接", 243034),
	/**
	 * view_rest_link
	 */
	VIEW_REST_LINK("查看HTTP/REST连接", 243035),
	/**
	 * withdraw_rest_link
	 */
	WITHDRAW_REST_LINK("封存HTTP/REST连接", 243036),
	/**
	 * publish_rest_link
	 */
	PUBLISH_REST_LINK("解封HTTP/REST连接", 243037),
	/**
	 * set_cloud_rest_link
	 */
	SET_CLOUD_REST_LINK("设置HTTP/REST连接云资源", 243038),
	/**
	 * save_connector_base
	 */
	SAVE_CONNECTOR_BASE("新建连接器", 96005),
	/**
	 * update_connector_base
	 */
	UPDATE_CONNECTOR_BASE("编辑连接器", 96039),
	/**
	 * remove_connector_base
	 */
	REMOVE_CONNECTOR_BASE("删除连接器", 243039),
	/**
	 * save_rest_connector
	 */
	SAVE_REST_CONNECTOR("新建连接器", 96005),

	/**
	 * save_rest_connector_type
	 */
	SAVE_REST_CONNECTOR_TYPE("新建连接器类型", 253129),
	/**
	 * update_rest_connector
	 */
	UPDATE_REST_CONNECTOR("编辑连接器", 96039),
	/**
	 * remove_rest_connector
	 */
	REMOVE_REST_CONNECTOR("删除连接器", 243039),

	/**
	 * remove_rest_connector_type
	 */
	REMOVE_REST_CONNECTOR_TYPE("删除连接器类型", 253131),
	/**
	 * view_connector_base
	 */
	VIEW_CONNECTOR_BASE("查看连接器", 243040),
	/**
	 * withdraw_connector_base
	 */
	WITHDRAW_CONNECTOR_BASE("封存连接器", 243041),
	/**
	 * publish_connector_base
	 */
	PUBLISH_CONNECTOR_BASE("解封连接器", 243042),
	/**
	 * set_cloud_connector_base
	 */
	SET_CLOUD_CONNECTOR_BASE("设置连接器云资源", 243043),

	/**
	 * binding_link
	 */
	BINDDING_LINK("绑定连接信息", 0);

    /**
     * Neither field is final, and both have setters. Each enum constant is a single JVM-wide
     * instance, so a set changes the value seen by every caller of that constant.
     */
    private String name;
    private Integer labelId;
	/**
	 * The constructor runs once per constant, in declaration order, while the enum class is
	 * initialised. labelId is boxed, so comparing two Integers with == is reliable only inside the
	 * default cache range of -128 to 127, which covers 0 but not ids like 243023. Use equals
	 * instead.
	 */
	EsbConnectorLogOperatTypeEnums(String name,Integer labelId) {
        this.name=name;
        this.labelId=labelId;
	 }
    public String getName() {
		return name;
	}
	/**
	 * The new name stays in place for the rest of the JVM's life, and nothing restores the
	 * declared value.
	 */
	public void setName(String name) {
		this.name = name;
	}
	public Integer getLabelId() {
		return labelId;
	}
	/**
	 * This also changes the id for every holder of this constant, so the shared-id groups above
	 * can be split or merged at runtime.
	 */
	public void setLabelId(Integer labelId) {
		this.labelId = labelId;
	}
	
}
