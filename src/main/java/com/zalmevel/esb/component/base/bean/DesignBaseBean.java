/*
 * Carries the design-time context passed between designer code and components: application,
 * tenant, operator, flow version, flow, scene and current flow action, plus the error and
 * check-report state gathered along the way. Each constructor fills a different subset and leaves
 * the rest null, so callers set the remaining fields through setters. Two getters fall back to
 * nested objects when their own field is unset, and the check-report and exception setters
 * accumulate rather than replace. It is Serializable, so any non-null field value must itself be
 * serializable for Java serialization to work.
 */
package com.zalmevel.esb.component.base.bean;

import cn.hutool.core.util.ObjectUtil;

import com.zalmevel.common.base.errorcode.domain.OutErrorCode;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowActionEntity;
import com.zalmevel.esb.base.entity.designer.FlowEntity;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * DesignBaseBean(设计的一些基础参数)
 **/
public class DesignBaseBean implements Serializable {


    /**
     * 当前应用
     */
    private EsbApplicationEntity application;
    /**
     * 当前租户
     */
    private Tenant tenant;
    /**
     * 当前租户key
     */
    private String tenantKey;
    /**
     * 当前操作人
     */
    private Long simpleEmployeeId;
    /**
     * 当前操作人
     */
    private SimpleEmployee simpleEmployee;

    /**
     * 全部的动作
     */
    private List<EsbDictActionEntity> actions;
    /**
     * 当前modelVersion
     */
    private ActionFlowVersionEntity actionFlowVersion;

    /**
     * 正在添加的临时新版本,该字段只用于新版本添加,注意判空使用
     */
    private ActionFlowVersionEntity activeActionFlowVersion;
    /**
     * 当前动作流程信息
     */
    private FlowEntity flow;
    /**
     * 当前场景
     */
    private EsbApplicationSceneEntity scene;
    /**
     * 打标是否新版本,true为新版本
     */
    private Boolean newVersion;

    /**
     * newVersionReplaceId
     */
    private Map<Long, Long> newVersionReplaceId;

    /**
     * 当前流程动作节点
     */
    private FlowActionEntity flowAction;

    /**
     * checkReport
     */
    private CheckReport checkReport;

    /******临时使用的ConditionSnapshot*****/
    private Map<Long,String> conditionSnapshot;

    /**
     * Leaves tenantKey and simpleEmployeeId unset, so their getters read from tenant and
     * simpleEmployee; flow, scene and newVersion stay null.
     */
    public DesignBaseBean(EsbApplicationEntity application, Tenant tenant, SimpleEmployee simpleEmployee, ActionFlowVersionEntity actionFlowVersion) {
        this.application = application;
        this.tenant = tenant;
        this.simpleEmployee = simpleEmployee;
        this.actionFlowVersion = actionFlowVersion;
    }

    public DesignBaseBean(EsbApplicationEntity application, Tenant tenant, SimpleEmployee simpleEmployee, ActionFlowVersionEntity actionFlowVersion, FlowEntity flow) {
        this.application = application;
        this.tenant = tenant;
        this.simpleEmployee = simpleEmployee;
        this.actionFlowVersion = actionFlowVersion;
        this.flow = flow;
    }

    /**
     * Used when no version entity exists yet: only the newVersion flag is recorded, and
     * actionFlowVersion and flow stay null.
     */
    public DesignBaseBean(EsbApplicationEntity application, Tenant tenant, SimpleEmployee simpleEmployee, Boolean newVersion) {
        this.application = application;
        this.tenant = tenant;
        this.simpleEmployee = simpleEmployee;
        this.newVersion = newVersion;
    }

    public DesignBaseBean(EsbApplicationEntity application, Tenant tenant, SimpleEmployee simpleEmployee, ActionFlowVersionEntity actionFlowVersion, FlowEntity flow, Boolean newVersion) {
        this.application = application;
        this.tenant = tenant;
        this.simpleEmployee = simpleEmployee;
        this.actionFlowVersion = actionFlowVersion;
        this.flow = flow;
        this.newVersion = newVersion;
    }

    /**
     * Leaves every field null except ignoreEror, which its initializer sets to false.
     */
    public DesignBaseBean() {
    }

    /**
     * Sets only tenant and operator; application, version and flow stay null until set.
     */
    public DesignBaseBean(Tenant tenant, SimpleEmployee simpleEmployee) {
        this.tenant = tenant;
        this.simpleEmployee = simpleEmployee;
    }

    /**
     * 设计,错误相关信息
     */
    private Boolean ignoreEror = false;
    private OutErrorCode outErrorCode;//致命错误,执行中断时存储此信息.普通错误存入报告中
    private Exception exception;//致命错误,执行中断时存储此信息.
    /**
     * 轻流相关信息
     */
    private Long lightFlowId;
    private Map<Long, String> lightActionIdMap;
    private String batchKey;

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
     * 未单独设置时取租户上的key
     */
    public String getTenantKey() {
        // ObjectUtil.isNotEmpty treats both null and "" as unset, so an explicit key wins only
        // when it has characters. Otherwise tenant must be non-null, or the fallback call throws
        // NullPointerException.
        if (ObjectUtil.isNotEmpty(tenantKey)){
            return tenantKey;
        }else {
            return this.tenant.getTenantKey();
        }
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public void setSimpleEmployeeId(Long simpleEmployeeId) {
        this.simpleEmployeeId = simpleEmployeeId;
    }

    /**
     * 未单独设置时取操作人上的ID
     */
    public Long getSimpleEmployeeId() {
        // For a Long only null counts as empty, so setSimpleEmployeeId(5L) returns 5 whatever
        // simpleEmployee holds, and even 0L is kept; with no id set, simpleEmployee must be
        // non-null.
        if (ObjectUtil.isNotEmpty(this.simpleEmployeeId)){
            return this.simpleEmployeeId;
        }else {
            return this.simpleEmployee.getId();
        }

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

    public List<EsbDictActionEntity> getActions() {
        return actions;
    }

    public void setActions(List<EsbDictActionEntity> actions) {
        this.actions = actions;
    }

    public Map<Long, String> getConditionSnapshot() {
        return conditionSnapshot;
    }

    public void setConditionSnapshot(Map<Long, String> conditionSnapshot) {
        this.conditionSnapshot = conditionSnapshot;
    }

    public CheckReport getCheckReport() {
        // The fresh report is not stored in the field, so anything added to the returned object is
        // lost; results must go through setCheckReport to accumulate.
        if (ObjectUtil.isEmpty(checkReport)){
            return new CheckReport();
        }
        return checkReport;
    }

    public void setCheckReport(CheckReport checkReport) {
        try {
            // A null report is ignored. The first report is stored by reference and becomes the
            // accumulator, and each later one is merged into it with addCheckReport, so the first
            // caller's object is changed by later calls.
            if (ObjectUtil.isEmpty(checkReport)) {
                return;
            }
            if (ObjectUtil.isEmpty(this.checkReport)) {
                this.checkReport = checkReport;
            } else {
                this.checkReport.addCheckReport(checkReport);
            }

        }catch (Exception e){
        }
    }

    public Boolean getIgnoreEror() {
        return ignoreEror;
    }

    public void setIgnoreEror(Boolean ignoreEror) {
        this.ignoreEror = ignoreEror;
    }

    public OutErrorCode getOutErrorCode() {
        return outErrorCode;
    }

    public void setOutErrorCode(OutErrorCode outErrorCode) {
        this.outErrorCode = outErrorCode;
    }

    /**
     * 内部执行错误(到此为止终止运行)
     */
    public void setException(Exception e){
        // The first call creates an error code holding the stack trace. Later calls, or a code
        // already set with setOutErrorCode, get the new trace appended to the existing stack text
        // with no separator, so two failures produce one combined string.
        if (ObjectUtil.isEmpty(this.outErrorCode)){
            OutErrorCode outErrorCode = new OutErrorCode();
            outErrorCode.setStackContext(ExceptionUtils.getStackTrace(e));
            this.outErrorCode = outErrorCode;
        }else {
            this.outErrorCode.setStackContext(this.outErrorCode.getStackContext() + ExceptionUtils.getStackTrace(e));
        }
        // Only the most recent exception is kept, while the stack text keeps all of them.
        this.exception = e;
    }

    /**
     * 存在顶层异常(如数据库异常)
     */
    public Exception getException() {
        // Stays null until setException is called, because this field has no other setter.
        return exception;
    }

    public Long getLightFlowId() {
        return lightFlowId;
    }

    public void setLightFlowId(Long lightFlowId) {
        this.lightFlowId = lightFlowId;
    }

    public Map<Long, String> getLightActionIdMap() {
        return lightActionIdMap;
    }

    public void setLightActionIdMap(Map<Long, String> lightActionIdMap) {
        this.lightActionIdMap = lightActionIdMap;
    }

    public String getBatchKey() {
        return batchKey;
    }

    public void setBatchKey(String batchKey) {
        this.batchKey = batchKey;
    }
}
