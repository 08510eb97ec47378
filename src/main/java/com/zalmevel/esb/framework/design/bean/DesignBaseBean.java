/*
 * Serializable context handed to design-page operations, carrying the tenant, the acting employee,
 * and the application, flow, flow version, scene and node being worked on. Callers either build it
 * from full tenant and employee objects through the constructors, or set only a tenant key and an
 * employee id on an empty instance. getTenantKey and getSimpleEmployeeId prefer those plain values
 * and fall back to the objects, so at least one source of each must be present before they are
 * called. The scene, active version, node, version flag and id map are only ever filled through
 * their setters, or through the one constructor that takes the flag.
 */
package com.zalmevel.esb.framework.design.bean;

import cn.hutool.core.util.ObjectUtil;

import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.io.Serializable;
import java.util.Map;

/**
 * 调用设计页面函数时的基础bean 只需要传递tenantKey 和 userId
 *
 */
public class DesignBaseBean implements Serializable {


	/**
	 * 应用
	 */
	private EsbApplicationEntity application;

	/**
	 * 租户
	 */
	private Tenant tenant;

	/**
	 * 租户标识
	 */
	private String tenantKey;

	/**
	 * 用户
	 */
	private Long simpleEmployeeId;

	/**
	 * authz 用户
	 */
	private SimpleEmployee simpleEmployee;

	/**
	 * 流程版本
	 */
	private ActionFlowVersionEntity actionFlowVersion;

	/**
	 * 应用激活版本
	 */
	private ActionFlowVersionEntity activeActionFlowVersion;

	/**
	 * 流程
	 */
	private FlowEntity flow;



	/**
	 * 应用场景
	 */
	private EsbApplicationSceneEntity scene;

	private Boolean newVersion; // 是否用新版本

	/**
	 * 新老节点映射关系
	 */
	private Map<Long,Long> newVersionReplaceId;


	/**
	 * Builds a context for one flow version; flow, scene, node, tenant key and employee id stay
	 * null, so the key and id getters read from tenant and employee, which must then be non-null.
	 */
	public DesignBaseBean(EsbApplicationEntity application, Tenant tenant, SimpleEmployee simpleEmployee, ActionFlowVersionEntity acionFlowVersion){
		this.application = application;
		this.tenant = tenant;
		this.simpleEmployee = simpleEmployee;
		this.actionFlowVersion = acionFlowVersion;
	}

	/**
	 * Same as the four-argument form, plus the flow being designed.
	 */
	public DesignBaseBean(EsbApplicationEntity application, Tenant tenant, SimpleEmployee simpleEmployee, ActionFlowVersionEntity acionFlowVersion, FlowEntity flow){
		this.application = application;
		this.tenant = tenant;
		this.simpleEmployee = simpleEmployee;
		this.actionFlowVersion = acionFlowVersion;
		this.flow = flow;
	}

	/**
	 * Also records the version flag; every other constructor leaves newVersion null, so a caller
	 * must check for null before unboxing it to a boolean.
	 */
	public DesignBaseBean(EsbApplicationEntity application, Tenant tenant, SimpleEmployee simpleEmployee, ActionFlowVersionEntity acionFlowVersion, FlowEntity flow, Boolean newVersion){
		this.application = application;
		this.tenant = tenant;
		this.simpleEmployee = simpleEmployee;
		this.actionFlowVersion = acionFlowVersion;
		this.flow = flow;
		this.newVersion = newVersion;
	}


	/**
	 * 节点
	 */
	private FlowActionEntity flowAction;

	/**
	 * Empty context for filling field by field, e.g. only setTenantKey and setSimpleEmployeeId
	 * when no tenant or employee object is at hand.
	 */
	public DesignBaseBean(){

	}

	/**
	 * Minimal context holding only the tenant and the caller, with no application or flow
	 * attached.
	 */
	public DesignBaseBean(Tenant tenant, SimpleEmployee simpleEmployee){
		this.tenant = tenant;
		this.simpleEmployee = simpleEmployee;
	}

	public EsbApplicationEntity getApplication() {
		return application;
	}

	public void setApplication(EsbApplicationEntity application) {
		this.application = application;
	}

	public Tenant getTenant() {
		return tenant;
	}

	public void setTenant(Tenant tenant) {
		this.tenant = tenant;
	}

	public SimpleEmployee getSimpleEmployee() {
		return simpleEmployee;
	}

	public void setSimpleEmployee(SimpleEmployee simpleEmployee) {
		this.simpleEmployee = simpleEmployee;
	}

	public ActionFlowVersionEntity getActionFlowVersion() {
		return actionFlowVersion;
	}

	public void setActionFlowVersion(ActionFlowVersionEntity actionFlowVersion) {
		this.actionFlowVersion = actionFlowVersion;
	}

	public FlowEntity getFlow() {
		return flow;
	}

	public void setFlow(FlowEntity flow) {
		this.flow = flow;
	}


	/**
	 * ObjectUtil.isNotEmpty rejects both null and the empty string, so either falls through to the
	 * tenant. Example: an unset key and a tenant with key t1 give t1; with no key and no tenant
	 * the call throws NullPointerException.
	 */
	public String getTenantKey() {
		if (ObjectUtil.isNotEmpty(tenantKey)){
			return tenantKey;
		}
		return tenant.getTenantKey();
	}

	public void setTenantKey(String tenantKey) {
		this.tenantKey = tenantKey;
	}

	public void setSimpleEmployeeId(Long simpleEmployeeId) {
		this.simpleEmployeeId = simpleEmployeeId;
	}

	/**
	 * isNotEmpty treats any non-null Long as present, so an id of 0 is still returned as is. Only
	 * a null id falls back to the employee object, which must then be set.
	 */
	public Long getSimpleEmployeeId() {
		if (ObjectUtil.isNotEmpty(simpleEmployeeId)){
			return simpleEmployeeId;
		}
		return simpleEmployee.getId();
	}

	public EsbApplicationSceneEntity getScene() {
		return scene;
	}

	public void setScene(EsbApplicationSceneEntity scene) {
		this.scene = scene;
	}

	public Boolean getNewVersion() {
		return newVersion;
	}

	public void setNewVersion(Boolean newVersion) {
		this.newVersion = newVersion;
	}

	public Map<Long, Long> getNewVersionReplaceId() {
		return newVersionReplaceId;
	}

	public void setNewVersionReplaceId(Map<Long, Long> newVersionReplaceId) {
		this.newVersionReplaceId = newVersionReplaceId;
	}

	public FlowActionEntity getFlowAction() {
		return flowAction;
	}

	public void setFlowAction(FlowActionEntity flowAction) {
		this.flowAction = flowAction;
	}

	public ActionFlowVersionEntity getActiveActionFlowVersion() {
		return activeActionFlowVersion;
	}

	public void setActiveActionFlowVersion(ActionFlowVersionEntity activeActionFlowVersion) {
		this.activeActionFlowVersion = activeActionFlowVersion;
	}
}
