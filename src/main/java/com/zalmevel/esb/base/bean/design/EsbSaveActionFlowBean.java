/*
 * Carries an action flow save request: where it came from (module, business object), the design
 * itself with before and after copies, an operation type, ID and text replacement maps, source and
 * current flow IDs, and flags. Its only logic is in setAppDesignBean. That method stores the given
 * design and also replaces the before copy with an independent deep copy, so later edits to the
 * live design do not reach the before copy. Calling setAppDesignBeanBefore afterwards overrides
 * that copy, while a call made first is overwritten whenever the copy succeeds.
 */
package com.zalmevel.esb.base.bean.design;

import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.enums.EsbPageOperateEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

public class EsbSaveActionFlowBean implements Serializable {

    @ApiModelProperty(value = "来源模块")
    private String module;

    @ApiModelProperty(value = "来源业务对象ID")
    private Long bussinessObjectId;

    @ApiModelProperty(value = "来源业务对象")
    private String bussinessObject;

    @ApiModelProperty("动作流设计器实体")
    private AppDesignBean appDesignBean = new AppDesignBean();

    @ApiModelProperty("动作流设计器实体")
    private AppDesignBean appDesignBeanBefore = new AppDesignBean();

    @ApiModelProperty("动作流设计器实体")
    private AppDesignBean appDesignBeanAfter = new AppDesignBean();

    @ApiModelProperty("是否启用")
    private Boolean startUsing = false;

    @ApiModelProperty("动作流处理类型")
    private EsbPageOperateEnum operateType;

    @ApiModelProperty("替换的ID")
    private Map<Long, Long> replaceId;

    @ApiModelProperty("其他替换的内容")
    private Map<String, String> otherReplace;

    @ApiModelProperty("来源动作流ID")
    private Long sourceActionFlowId;

    @ApiModelProperty("当前动作流ID")
    private Long currentActionFlowId;

    @ApiModelProperty("当前动作流")
    private EsbApplicationEntity application;

    @ApiModelProperty("是否允许编辑")
    private Boolean canEdit;

    @ApiModelProperty("生成渠道")
    private String createChannel;

    public AppDesignBean getAppDesignBean() {
        return appDesignBean;
    }

    public void setAppDesignBean(AppDesignBean appDesignBean) {
        // The reference is stored as given, so caller and bean share this object; only
        // appDesignBeanBefore gets its own copy.
        this.appDesignBean = appDesignBean;
        // keep a deep copy of the incoming design as the "before" snapshot
        try {
            // Java serialization round trip: the whole object graph is written to a byte array and
            // read back as new objects, so every object reachable from the design must implement
            // Serializable, or writeObject throws NotSerializableException.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(appDesignBean);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // A null design is written as null and read back as null, so the before copy becomes
            // null too; if any step throws, the catch leaves appDesignBeanBefore at its previous
            // value while appDesignBean already holds the new one.
            appDesignBeanBefore =  (AppDesignBean)ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
        }

    }

    public Boolean getStartUsing() {
        return startUsing;
    }

    public void setStartUsing(Boolean startUsing) {
        this.startUsing = startUsing;
    }

    public EsbPageOperateEnum getOperateType() {
        return operateType;
    }

    public void setOperateType(EsbPageOperateEnum operateType) {
        this.operateType = operateType;
    }

    public Map<Long, Long> getReplaceId() {
        return replaceId;
    }

    public void setReplaceId(Map<Long, Long> replaceId) {
        this.replaceId = replaceId;
    }

    public Map<String, String> getOtherReplace() {
        return otherReplace;
    }

    public void setOtherReplace(Map<String, String> otherReplace) {
        this.otherReplace = otherReplace;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public Long getBussinessObjectId() {
        return bussinessObjectId;
    }

    public void setBussinessObjectId(Long bussinessObjectId) {
        this.bussinessObjectId = bussinessObjectId;
    }

    public String getBussinessObject() {
        return bussinessObject;
    }

    public void setBussinessObject(String bussinessObject) {
        this.bussinessObject = bussinessObject;
    }

    public AppDesignBean getAppDesignBeanAfter() {
        return appDesignBeanAfter;
    }

    public void setAppDesignBeanAfter(AppDesignBean appDesignBeanAfter) {
        this.appDesignBeanAfter = appDesignBeanAfter;
    }

    public AppDesignBean getAppDesignBeanBefore() {
        return appDesignBeanBefore;
    }

    public void setAppDesignBeanBefore(AppDesignBean appDesignBeanBefore) {
        this.appDesignBeanBefore = appDesignBeanBefore;
    }

    public Long getSourceActionFlowId() {
        return sourceActionFlowId;
    }

    public void setSourceActionFlowId(Long sourceActionFlowId) {
        this.sourceActionFlowId = sourceActionFlowId;
    }

    public Long getCurrentActionFlowId() {
        return currentActionFlowId;
    }

    public void setCurrentActionFlowId(Long currentActionFlowId) {
        this.currentActionFlowId = currentActionFlowId;
    }

    public EsbApplicationEntity getApplication() {
        return application;
    }

    public void setApplication(EsbApplicationEntity application) {
        this.application = application;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public String getCreateChannel() {
        return createChannel;
    }

    public void setCreateChannel(String createChannel) {
        this.createChannel = createChannel;
    }
}
