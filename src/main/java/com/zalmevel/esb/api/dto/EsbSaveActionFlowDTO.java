/*
 * Request model for writing or updating an action flow. It extends the base operator, tenant and
 * flow-id fields with the flow's content: one event component, a list of action components,
 * variables and the owning application. It also carries a version, two flag strings or booleans,
 * and ids of actions to delete. All of it is plain state with reference-returning getters, and
 * toString prints only part of it.
 */
package com.zalmevel.esb.api.dto;

import com.zalmevel.esb.base.entity.application.EsbApplicationVariableEntity;
import com.zalmevel.esb.base.entity.designer.ApplicationEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 行为流程写入或更新的对象模型
 *
 *
 */
public class EsbSaveActionFlowDTO extends EsbActionFlowBaseDTO implements Serializable{

    /**
     * 行为流程所属模块
     */
    private String module;

    /**
     * 行为流程对应应用对象信息
     */
    private ApplicationEntity application;

    /**
     * 行为
     */
    private List<EsbComponentDTO> actions;

    /**
     * 事件
     */
    private EsbComponentDTO event;

    /**
     * 行为流程版本
     */
    private Integer version;

    /**
     * 标识当前行为流程即时生效并立即启用
     */
    private Boolean saveAndStart;

    private List<EsbApplicationVariableEntity> variables;

    //系统级别的行为流程(存在于方内的行为流程，客户不可见，种子数据也不允许删除)
    private String systemLevel;

    /**
     * An array of boxed Longs, so elements may be null; the getter and setter share the same array
     * with callers instead of copying it.
     */
    private Long[] deleteActions;

    public List<EsbApplicationVariableEntity> getVariables() {
        return variables;
    }

    public void setVariables(List<EsbApplicationVariableEntity> variables) {
        this.variables = variables;
    }

    public EsbComponentDTO getEvent() {
        return event;
    }

    public void setEvent(EsbComponentDTO event) {
        this.event = event;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public ApplicationEntity getApplication() {
        return application;
    }

    public void setApplication(ApplicationEntity application) {
        this.application = application;
    }

    public List<EsbComponentDTO> getActions() {
        return actions;
    }

    public void setActions(List<EsbComponentDTO> actions) {
        this.actions = actions;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Boxed Boolean with no default, so it is null unless set, and writing if (getSaveAndStart())
     * would throw NullPointerException in that case.
     */
    public Boolean getSaveAndStart() {
        return saveAndStart;
    }

    public void setSaveAndStart(Boolean saveAndStart) {
        this.saveAndStart = saveAndStart;
    }

    public Long[] getDeleteActions() {
        return deleteActions;
    }

    public void setDeleteActions(Long[] deleteActions) {
        this.deleteActions = deleteActions;
    }

    public String getSystemLevel() {
        return systemLevel;
    }

    public void setSystemLevel(String systemLevel) {
        this.systemLevel = systemLevel;
    }

    /**
     * Leaves out variables and deleteActions. It appends super.toString(), which comes from Object
     * because EsbActionFlowBaseDTO declares none, so the output ends with the class name and an
     * identity hash such as "} com.zalmevel.esb.api.dto.EsbSaveActionFlowDTO@1b6d3586" rather than
     * operator, tenant and id.
     */
    @Override
    public String toString() {
        return "EsbSaveActionFlowDTO{" +
                "module='" + module + '\'' +
                ", application=" + application +
                ", actions=" + actions +
                ", event=" + event +
                ", version=" + version +
                ", saveAndStart=" + saveAndStart +
                ", systemLevel=" + systemLevel +
                "} " + super.toString();
    }
}
