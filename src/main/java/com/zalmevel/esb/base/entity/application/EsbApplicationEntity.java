/*
 * Holds one row of the MyBatis-Plus table "esb_application" together with values for display and
 * transfer that are not stored. Fields marked @TableField(exist = false) are left out of the table
 * mapping, so values set there live only in the instance and its JSON. Long ids are written as
 * strings, except orgIdWf. Defaults apply on construction: status starts as "forbidden",
 * interfaceCreate as false and canDelete as "true". The (id, status) constructor sets both values
 * before calling initUpdate.
 */
package com.zalmevel.esb.base.entity.application;

import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.bean.application.AppListComponentIcon;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

// 动作流实体类
@TableName("esb_application")
public class EsbApplicationEntity extends BaseEntity implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize. Changing it makes reading them
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8486811297481050111L;

    @ApiModelProperty(value = "动作流名称")
    private String name;

    @ApiModelProperty(value = "描述")
    private String description;

    /**
     * Written as a JSON string, like every Long id marked this way, so JavaScript clients keep all
     * the digits. As a number, 9007199254740993 would read back as 9007199254740992.
     */
    @ApiModelProperty(value = "分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long type;

    /**
     * Jackson takes the JSON property name from getMoudle and setMoudle, so renaming these
     * accessors changes the property that clients send and receive.
     */
    @ApiModelProperty(value = "模块")
    private String moudle;

    /**
     * Like every field marked exist = false, this one is neither read from nor written to the
     * table, so a value set here is not stored.
     */
    @ApiModelProperty(value = "分类名称", hidden = true)
    @TableField(exist = false)
    private String typeSpan;

    @ApiModelProperty(value = "套件标示")
    private String kitIdent;

    /**
     * A new entity starts as "forbidden" until setStatus or the (id, status) constructor supplies
     * another value.
     */
    @ApiModelProperty(value = "状态", hidden = true)
    private String status = "forbidden";

    @ApiModelProperty(value = "状态显示名称")
    @TableField(exist = false)
    private String statusSpan;

    /**
     * Unlike the other display fields, this holds an AppListComponentIcon object, so Jackson
     * writes it as a nested JSON object rather than a string.
     */
    @ApiModelProperty(value = "触发事件名称")
    @TableField(exist = false)
    private AppListComponentIcon eventSpan;

    /**
     * Written to JSON as an object whose values are integers; toString prints the map's own string
     * form.
     */
    @ApiModelProperty(value = "实例")
    @TableField(exist = false)
    private Map<String, Integer> caseSpan;

    @ApiModelProperty(value = "触发类型")
    @TableField(exist = false)
    private String eventType;

    @ApiModelProperty(value = "触发类型code")
    @TableField(exist = false)
    private String eventTypeCode;

    /**
     * An Integer wrapper, so it is null until set and never defaults to zero.
     */
    @ApiModelProperty(value = "引用")
    @TableField(exist = false)
    private Integer quote;

    /**
     * 动作流激活版本
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long activeVersion;

    /**
     * 动作流版本
     */
    @TableField(exist = false)
    private ActionFlowVersionEntity flowVersion;
    /**
     * Still printed by toString and still exposed through getScene and setScene, though it is not
     * stored.
     */
    @Deprecated
    @TableField(exist = false)
    private EsbApplicationSceneEntity scene;
    /**
     * A Boolean wrapper with no default, so it stays null until set; Jackson names the property
     * from getIsReadonly.
     */
    @ApiModelProperty(value = "只读")
    @TableField(exist = false)
    private Boolean isReadonly;

    /**
     * Written as a string, like type and parentId, so client-side numbers keep every digit.
     */
    @ApiModelProperty(value = "所属机构")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orgId;

    /**
     * Unlike orgId, this field has no ToStringSerializer, so it is written as a JSON number.
     */
    @ApiModelProperty(value = "所属机构，用于流程模块")
    private Long orgIdWf;

    /**
     * Not stored; it holds only what is set through setOrgIdSpan.
     */
    @ApiModelProperty(value = "所属机构显示名称")
    @TableField(exist = false)
    private String orgIdSpan;
    /**
     * Defaults to false, so it reads as null only if null is set explicitly.
     */
    @ApiModelProperty(value = "是否通过接口创建")
    private Boolean interfaceCreate = false;

    /**
     * This field and the two below have no exist = false marker, so all three take part in the
     * table mapping.
     */
    @ApiModelProperty(value = "业务对象")
    private String businessObject;

    @ApiModelProperty(value = "业务赋值")
    private String businessValue;

    @ApiModelProperty(value = "唯一标识")
    private String primaryKey;

    /**
     * The getter returns this same list object, so changes a caller makes to it also change the
     * entity.
     */
    @ApiModelProperty(value = "按钮显示状态")
    @TableField(exist = false)
    private List<String> buttonShow;

    @ApiModelProperty(value = "是否可编辑")
    @TableField(exist = false)
    private String canEdit;

    /**
     * Defaults to "true". getCanDelete also maps null or "" back to "true", so that getter never
     * yields null or an empty string.
     */
    @ApiModelProperty(value = "是否可删除")
    @TableField(exist = false)
    private String canDelete = "true";

    /**
     * Not stored and not printed by toString.
     */
    @ApiModelProperty(value = "权限等级-只供引用列表使用")
    @TableField(exist = false)
    private String rightLevel;


    /**
     * Written as a string, like type and orgId.
     */
    @ApiModelProperty(value = "父级动作流ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;


    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getRightLevel() {
        return rightLevel;
    }

    public void setRightLevel(String rightLevel) {
        this.rightLevel = rightLevel;
    }

    /**
     * Returns null when unset; unlike getCanDelete there is no fallback value.
     */
    public String getCanEdit() {
        return canEdit;
    }

    /**
     * Jackson serializes through this getter by default, so the JSON shows "true" where the field
     * is null or empty.
     */
    public String getCanDelete() {
        // ObjectUtil.isEmpty treats null and "" as empty. A blank value such as " " is returned
        // unchanged.
        if (ObjectUtil.isEmpty(canDelete)) {
            return  "true";
        }
        return canDelete;
    }

    public void setCanDelete(String canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }




    public List<String> getButtonShow() {
        return buttonShow;
    }

    public void setButtonShow(List<String> buttonShow) {
        this.buttonShow = buttonShow;
    }

    public Long getActiveVersion() {
        return activeVersion;
    }

    public void setActiveVersion(Long activeVersion) {
        this.activeVersion = activeVersion;
    }

    /**
     * Jackson needs a no-argument constructor to build instances from JSON without creator
     * annotations. Fields created this way keep their declared defaults.
     */
    public EsbApplicationEntity() {
    }

    /**
     * Only this constructor calls initUpdate, and it does so after setId, so the id is already
     * present when initUpdate runs.
     */
    public EsbApplicationEntity(Long id, String status) {
        // Status is assigned directly and replaces the "forbidden" default; a null argument leaves
        // status null.
        this.status = status;
        this.setId(id);
        this.initUpdate();
    }

    /**
     * Sets the id only. Status keeps its "forbidden" default and initUpdate is not called.
     */
    public EsbApplicationEntity(Long id) {
       this.setId(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getKitIdent() {
        return kitIdent;
    }

    public void setKitIdent(String kitIdent) {
        this.kitIdent = kitIdent;
    }

    public String getStatusSpan() {
        return statusSpan;
    }

    public void setStatusSpan(String statusSpan) {
        this.statusSpan = statusSpan;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTypeSpan() {
        return typeSpan;
    }

    public void setTypeSpan(String typeSpan) {
        this.typeSpan = typeSpan;
    }

    /**
     * Jackson does not serialize static methods, so this value never appears as a JSON property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public AppListComponentIcon getEventSpan() {
        return eventSpan;
    }

    public void setEventSpan(AppListComponentIcon eventSpan) {
        this.eventSpan = eventSpan;
    }

    /**
     * Returns the same map object; changes made through it change this entity's caseSpan.
     */
    public Map<String, Integer> getCaseSpan() {
        return caseSpan;
    }

    public void setCaseSpan(Map<String, Integer> caseSpan) {
        this.caseSpan = caseSpan;
    }

    public String getMoudle() {
        return moudle;
    }

    public void setMoudle(String moudle) {
        this.moudle = moudle;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Integer getQuote() {
        return quote;
    }

    public void setQuote(Integer quote) {
        this.quote = quote;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public void setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
    }

    public ActionFlowVersionEntity getFlowVersion() {
        return flowVersion;
    }

    public void setFlowVersion(ActionFlowVersionEntity flowVersion) {
        this.flowVersion = flowVersion;
    }

    public EsbApplicationSceneEntity getScene() {
        return scene;
    }

    public void setScene(EsbApplicationSceneEntity scene) {
        this.scene = scene;
    }

    /**
     * Returns null when the value was never set, unlike interfaceCreate, which starts as false.
     */
    public Boolean getIsReadonly() {
        return isReadonly;
    }

    public void setIsReadonly(Boolean isReadonly) {
        this.isReadonly = isReadonly;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgIdWf() {
        return orgIdWf;
    }

    public void setOrgIdWf(Long orgIdWf) {
        this.orgIdWf = orgIdWf;
    }

    public void setOrgIdSpan(String orgIdSpan) {
        this.orgIdSpan = orgIdSpan;
    }

    public String getOrgIdSpan() {
        return this.orgIdSpan;
    }

    /**
     * Returns false for a new instance and null only after setInterfaceCreate(null).
     */
    public Boolean getInterfaceCreate() {
        return interfaceCreate;
    }

    public void setInterfaceCreate(Boolean interfaceCreate) {
        this.interfaceCreate = interfaceCreate;
    }

    public String getBusinessObject() {
        return businessObject;
    }

    public void setBusinessObject(String businessObject) {
        this.businessObject = businessObject;
    }

    public String getBusinessValue() {
        return businessValue;
    }

    public void setBusinessValue(String businessValue) {
        this.businessValue = businessValue;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Prints only the fields listed below. A field added to the class is not shown unless it is
     * appended here.
     */
    @Override
    public String toString() {
        // Leaves out activeVersion, isReadonly, buttonShow, canEdit, canDelete, rightLevel and
        // parentId. eventSpan, caseSpan, flowVersion and scene are printed by their own toString
        // methods. Null fields print as the text null, quoted where the format adds quotes, for
        // example name='null'.
        return "EsbApplicationEntity{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", type=" + type +
                ", moudle='" + moudle + '\'' +
                ", typeSpan='" + typeSpan + '\'' +
                ", kitIdent='" + kitIdent + '\'' +
                ", status='" + status + '\'' +
                ", statusSpan='" + statusSpan + '\'' +
                ", eventSpan=" + eventSpan +
                ", caseSpan=" + caseSpan +
                ", eventType='" + eventType + '\'' +
                ", eventTypeCode='" + eventTypeCode + '\'' +
                ", quote=" + quote +
                ", flowVersion=" + flowVersion +
                ", scene=" + scene +
                ", orgId=" + orgId +
                ", orgIdWf=" + orgIdWf +
                ", orgIdSpan=" + orgIdSpan +
                ", interfaceCreate=" + interfaceCreate +
                ", businessObject=" + businessObject +
                ", businessValue=" + businessValue +
                '}';
    }
}
