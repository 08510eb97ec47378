/*
 * Carries the inputs for copying or exporting integration flows of one tenant. These are the
 * workflow module and id, an ietype string, the creator, id-replacement maps, export ids and two
 * Integer flags. The getters return the stored collections themselves, not copies, so a caller
 * that changes a returned map changes this object's state. workflowId and creator are serialized
 * to JSON as strings.
 */
package com.zalmevel.esb.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 集成应用复制
 * 
 *
 */
public class EsbCopyActionFlowDTO implements Serializable{
	private String tenantKey;
	private String workflowModule;
	@JsonSerialize(using = ToStringSerializer.class)
	private Long workflowId;
	private String ietype;
	@JsonSerialize(using = ToStringSerializer.class)
	private Long creator;
	//相关建模id替换
	private Map<Long,Long> idmap;
	/**
	 * Outer key is a string, per its note naming another module; inner maps pair Object keys with
	 * Object values, so consumers must cast each entry.
	 */
	private Map<String, Map<Object,Object>> otherModuleIdMap; //其他模块
	private List<String> exportIds;
	/**
	 * Boxed Integer with no default, so it reads null unless a caller sets it.
	 */
	private Integer newVersion;

	private Map<Long,String> esbFlowIdNameMap;//oldFlowId---newFlowName

	//导出集成流是否使用异步 回调方式
	private Integer useWorkflowExportIds;


	public String getTenantKey() {
		return tenantKey;
	}
	public void setTenantKey(String tenantKey) {
		this.tenantKey = tenantKey;
	}
	public String getWorkflowModule() {
		return workflowModule;
	}
	public void setWorkflowModule(String workflowModule) {
		this.workflowModule = workflowModule;
	}
	public Long getWorkflowId() {
		return workflowId;
	}
	public void setWorkflowId(Long workflowId) {
		this.workflowId = workflowId;
	}
	public String getIetype() {
		return ietype;
	}
	public void setIetype(String ietype) {
		this.ietype = ietype;
	}
	public Long getCreator() {
		return creator;
	}
	public void setCreator(Long creator) {
		this.creator = creator;
	}
	public Map<Long,Long> getIdmap() {
		return idmap;
	}
	public void setIdmap(Map<Long,Long> idmap) {
		this.idmap = idmap;
	}
	public List<String> getExportIds() {
		return exportIds;
	}
	public void setExportIds(List<String> exportIds) {
		this.exportIds = exportIds;
	}
	public Integer getNewVersion() {
		return newVersion;
	}
	public void setNewVersion(Integer newVersion) {
		this.newVersion = newVersion;
	}
	public Map<String, Map<Object,Object>> getOtherModuleIdMap() {
		return otherModuleIdMap;
	}
	public void setOtherModuleIdMap(Map<String, Map<Object,Object>> otherModuleIdMap) {
		this.otherModuleIdMap = otherModuleIdMap;
	}

	public Map<Long,String> getEsbFlowIdNameMap() {
		return esbFlowIdNameMap;
	}

	public void setEsbFlowIdNameMap(Map<Long,String> esbFlowIdNameMap) {
		this.esbFlowIdNameMap = esbFlowIdNameMap;
	}

	/**
	 * Returns the raw Integer; it is null when never set, so unboxing it directly would throw
	 * NullPointerException.
	 */
	public Integer getUseWorkflowExportIds() {
		return useWorkflowExportIds;
	}

	public void setUseWorkflowExportIds(Integer useWorkflowExportIds) {
		this.useWorkflowExportIds = useWorkflowExportIds;
	}
}
