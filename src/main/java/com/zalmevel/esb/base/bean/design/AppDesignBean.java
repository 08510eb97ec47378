/*
 * Carries one save request for an application design together with the state gathered while saving
 * it: application, scene and version identifiers, the triggering event, the component beans to
 * run, IDs of deleted components, save flags, and check output (a check report, add and delete
 * check lists, an error buffer). It is a mutable carrier with no validation. Every getter hands
 * back the stored reference, except getCheckReport, which substitutes a fresh report when none is
 * set, and getEventId, which is derived from the event rather than stored.
 */
package com.zalmevel.esb.base.bean.design;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.entity.application.ActionFlowVersionEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class AppDesignBean  implements Serializable {

    /**
     * 主动作流ID
     */
    @ApiModelProperty("主动作流ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long appId;

    /**
     * 版本ID
     */
    @ApiModelProperty("版本ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long sceneId;


    /**
     * 被删除的组件ID
     */
    @ApiModelProperty("被删除的组件ID")
    @JsonSerialize(contentUsing= ToStringSerializer.class)
    private Long[] deleteActions;


    /**
     * 触发事件对象
     */
    @ApiModelProperty("触发事件对象")
    private EventBean event;


    /**
     * 执行组件
     */
    @ApiModelProperty("执行组件")
    private List<ComponentBean> actions;


    /**
     * 版本号
     */
    @ApiModelProperty("版本号")
    private Integer version;

    /**
     * 保存并启用
     */
    @ApiModelProperty("保存并启用")
    private Boolean saveAndStart;

    /**
     * 存为新版
     */
    @ApiModelProperty("存为新版")
    private Boolean saveNewVersion;


    /**
     * 当前版本的密钥，密钥一致才可以保存
     */
    @ApiModelProperty("当前版本的密钥，密钥一致才可以保存")
    private String secretKey;

    private EsbApplicationSceneEntity esbApplicationSceneEntity;
    private String versionDes;
    /**
     * fastjson JSONObject returned by reference, so entries put through the getter land in this
     * bean.
     */
    private JSONObject msgJson;

    /**
     * 操作类型
     */
    @ApiModelProperty("操作类型")
    private String operateType;

    /**
     * 展示完整动作流/轻动作流
     */
    @ApiModelProperty("展示完整动作流/轻动作流")
    private String showType;
    /**
     * 动作流名称
     */
    @ApiModelProperty("动作流名称")
    private String appName;
    /**
     * List of fastjson objects kept as given; nothing here inspects the entries.
     */
    private List<JSONObject> reloadFormula;
    /**
     * Read through getCheckReport, which never returns null.
     */
    private CheckReport checkReport;

    /**
     * Both check lists start null until their setters run.
     */
    @ApiModelProperty("添加检测信息")
    private List<AppConfigCheckResBean> addCheckMsg;

    @ApiModelProperty("删除检测信息")
    private List<AppConfigCheckResBean> delCheckMsg;


    public List<AppConfigCheckResBean> getAddCheckMsg() {
        return addCheckMsg;
    }

    public void setAddCheckMsg(List<AppConfigCheckResBean> addCheckMsg) {
        this.addCheckMsg = addCheckMsg;
    }

    public List<AppConfigCheckResBean> getDelCheckMsg() {
        return delCheckMsg;
    }

    public void setDelCheckMsg(List<AppConfigCheckResBean> delCheckMsg) {
        this.delCheckMsg = delCheckMsg;
    }

    public JSONObject getMsgJson() {
        return msgJson;
    }

    public void setMsgJson(JSONObject msgJson) {
        this.msgJson = msgJson;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSceneId() {
        return sceneId;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

    public EventBean getEvent() {
        return event;
    }

    public void setEvent(EventBean event) {
        this.event = event;
    }

    /**
     * Boolean wrapper: null when the request leaves it out, and unboxing that null in a condition
     * throws NullPointerException; the same holds for saveNewVersion.
     */
    public Boolean getSaveAndStart() {
        return saveAndStart;
    }

    public void setSaveAndStart(Boolean saveAndStart) {
        this.saveAndStart = saveAndStart;
    }

    /**
     * Returns the live array, so writes into it change this bean. Jackson writes each element as a
     * JSON string because of contentUsing, while appId, sceneId and id get the same treatment
     * through using.
     */
    public Long[] getDeleteActions() {
        return deleteActions;
    }

    public void setDeleteActions(Long[] deleteActions) {
        this.deleteActions = deleteActions;
    }

    public List<ComponentBean> getActions() {
        return actions;
    }

    /**
     * Stores the given list itself; later changes to that list show through getActions.
     */
    public void setActions(List<ComponentBean> actions) {
        this.actions = actions;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Deprecated
    private Long operator;
    @Deprecated
    private String tenantKey;


    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @Deprecated
    private EsbApplicationEntity esbApplicationEntity;
    @Deprecated
    private ActionFlowVersionEntity actionFlowVersionEntity;
    /**
     * Mutable buffer shared by reference: text appended to the object from getErrorMsg shows up in
     * this bean. It stays null until setErrorMsg runs.
     */
    private StringBuffer errorMsg;

    public Long getOperator() {
        return operator;
    }
    public void setOperator(Long operator) {
        this.operator = operator;
    }
    public String getTenantKey() {
        return tenantKey;
    }
    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }


    public StringBuffer getErrorMsg() {
        return errorMsg;
    }
    public void setErrorMsg(StringBuffer errorMsg) {
        this.errorMsg = errorMsg;
    }
    public EsbApplicationEntity getEsbApplicationEntity() {
        return esbApplicationEntity;
    }
    public void setEsbApplicationEntity(EsbApplicationEntity esbApplicationEntity) {
        this.esbApplicationEntity = esbApplicationEntity;
    }
    public EsbApplicationSceneEntity getEsbApplicationSceneEntity() {
        return esbApplicationSceneEntity;
    }
    public void setEsbApplicationSceneEntity(EsbApplicationSceneEntity esbApplicationSceneEntity) {
        this.esbApplicationSceneEntity = esbApplicationSceneEntity;
    }
    public ActionFlowVersionEntity getActionFlowVersionEntity() {
        return actionFlowVersionEntity;
    }
    public void setActionFlowVersionEntity(ActionFlowVersionEntity actionFlowVersionEntity) {
        this.actionFlowVersionEntity = actionFlowVersionEntity;
    }
    public Boolean getSaveNewVersion() {
        return saveNewVersion;
    }
    public void setSaveNewVersion(Boolean saveNewVersion) {
        this.saveNewVersion = saveNewVersion;
    }
    public String getVersionDes() {
        return versionDes;
    }
    public void setVersionDes(String versionDes) {
        this.versionDes = versionDes;
    }
    public List<JSONObject> getReloadFormula() {
        return reloadFormula;
    }
    public void setReloadFormula(List<JSONObject> reloadFormula) {
        this.reloadFormula = reloadFormula;
    }

    /**
     * When the field is null, or otherwise empty to ObjectUtil.isEmpty, each call builds a new
     * CheckReport that is never stored, so changes made to the returned object are lost and two
     * calls give two distinct objects; call setCheckReport first when results must stay.
     */
    public CheckReport getCheckReport() {
        if (ObjectUtil.isEmpty(checkReport)){
            return new CheckReport();
        }
        return checkReport;
    }

    public void setCheckReport(CheckReport checkReport) {
        this.checkReport = checkReport;
    }

    /**
     * Derived from event rather than stored: null when no event is set, otherwise the event's own
     * ID. As a public getter, bean-style serializers such as Jackson also emit it as an eventId
     * property.
     */
    public Long getEventId() {
        if (ObjectUtil.isEmpty(event)){
          return null;
        }
        return event.getId();
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
