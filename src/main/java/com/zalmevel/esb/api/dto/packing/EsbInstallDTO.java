/*
 * Describes one install task: the task ID, the tenant key, the action-flow IDs to install and a
 * three-level map of service identifiers. Everything is set and read through plain accessors with
 * no checks, so any field may be null.
 */
package com.zalmevel.esb.api.dto.packing;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * description 安装DTO
 *
 */

public class EsbInstallDTO implements Serializable {

    private static final long serialVersionUID = -8373895731909605903L;

    /**
     * 任务ID
     */
    private Long taskId;
    /**
     * 租户id
     */
    private String tenantKey;
    /**
     * 动作流类型下-动作流id数据
     */
    private List<String> esbFlowIds;
    /**
     * 服务层次Map id(旧) File id(新) map
     */
    private Map<String, Map<String, Map<Object, Object>>> serverIdMap;

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public List<String> getEsbFlowIds() {
        return esbFlowIds;
    }

    public void setEsbFlowIds(List<String> esbFlowIds) {
        this.esbFlowIds = esbFlowIds;
    }

    /**
     * The innermost map has Object keys and values, so readers must cast each entry to the type
     * the producer stored. The returned map is the stored instance, not a copy.
     */
    public Map<String, Map<String, Map<Object, Object>>> getServerIdMap() {
        return serverIdMap;
    }

    public void setServerIdMap(Map<String, Map<String, Map<Object, Object>>> serverIdMap) {
        this.serverIdMap = serverIdMap;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
