/*
 * Holds one action definition as a plain bean over BaseEntity: its name, icon and icon background
 * colour, help text, sort weight, identifier and group, label and description ids, and
 * remote-component details. Each getter and setter returns or stores its field unchanged, with no
 * validation or defaults, and the Swagger annotations supply the Chinese labels shown in generated
 * API docs.
 */
package com.zalmevel.esb.base.entity.application;

import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EsbDictActionEntity extends BaseEntity implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2732260381668435965L;

    /**
     * 操作名称
     */
    @ApiModelProperty(value = "操作名称")
    private String name;
    /**
     * 操作图标
     */
    @ApiModelProperty(value = "操作图标")
    private String icon;
    /**
     * 图标背景色
     */
    @ApiModelProperty(value = "图标\b背景色")
    private String iconBgc;
    /**
     * 帮助说明
     */
    @ApiModelProperty(value = "帮助说明")
    private String helpDesc;
    /**
     * 排序权重
     */
    @ApiModelProperty(value = "排序权重")
    private int sortWeight;
    /**
     * 操作标识
     */
    @ApiModelProperty(value = "操作标识")
    private String ident;
    /**
     * 分组id
     */
    @ApiModelProperty(value = "分组ID")
    private String groupId;

    /**
     * 多语言ID
     */
    @ApiModelProperty(value = "多语言ID")
    private Integer labelId;

    /**
     * This field and descriptionLabel carry a bare annotation, so Swagger lists them with no label
     * text, unlike the fields above.
     */
    @ApiModelProperty
    private String description;

    @ApiModelProperty
    private Integer descriptionLabel;

    /**
     * The fields from here down have no Swagger annotation, so generated docs give them no label.
     */
    private Boolean remoteComponent;

    private String rpcGroupId;

    private String serverVersion;

    private String packageName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconBgc() {
        return iconBgc;
    }

    public void setIconBgc(String iconBgc) {
        this.iconBgc = iconBgc;
    }

    public String getHelpDesc() {
        return helpDesc;
    }

    public void setHelpDesc(String helpDesc) {
        this.helpDesc = helpDesc;
    }

    /**
     * sortWeight is a primitive int, so an entity whose weight was never set reports 0 rather than
     * null.
     */
    public int getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the wrapper as stored, so it is null until set; assigning the result to a boolean
     * without a null check throws NullPointerException.
     */
    public Boolean getRemoteComponent() {
        return remoteComponent;
    }

    public void setRemoteComponent(Boolean remoteComponent) {
        this.remoteComponent = remoteComponent;
    }

    public String getRpcGroupId() {
        return rpcGroupId;
    }

    public void setRpcGroupId(String rpcGroupId) {
        this.rpcGroupId = rpcGroupId;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public Integer getDescriptionLabel() {
        return descriptionLabel;
    }

    public void setDescriptionLabel(Integer descriptionLabel) {
        this.descriptionLabel = descriptionLabel;
    }

    @Override
    public String toString() {
        // Builds the text from name through groupId only, so labelId, the description fields and
        // the remote-component fields never appear. groupId is printed without the quotes given to
        // the other strings; name "Send" with sortWeight 3 gives EsbDictActionEntity{name='Send',
        // ..., sortWeight=3, ...}.
        return "EsbDictActionEntity{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", iconBgc='" + iconBgc + '\'' +
                ", helpDesc='" + helpDesc + '\'' +
                ", sortWeight=" + sortWeight +
                ", ident='" + ident + '\'' +
                ", groupId=" + groupId +
                '}';
    }
}
