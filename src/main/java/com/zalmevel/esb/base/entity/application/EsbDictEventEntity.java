/*
 * Maps one row of esb_dict_event, a dictionary entry describing an event that can trigger a flow.
 * It holds a group id, name, icon and background colour, help text, sort weight, an identifier,
 * label ids for multi-language name and description, and an event type string. All members are
 * plain accessors and a toString; MyBatis-Plus maps each field to a column by its
 * camelCase-to-underscore name.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@TableName("esb_dict_event")
public class EsbDictEventEntity extends BaseEntity implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old one fail to deserialize.
	 */
	private static final long serialVersionUID = 1388374898947676647L;

	@ApiModelProperty("分组ID")
	private String groupId;

	@ApiModelProperty("事件名称")
	private String name;

	@ApiModelProperty("事件图标")
	private String icon;

	@ApiModelProperty("图标背景色")
	private String iconBgc;

	@ApiModelProperty("帮助说明")
	private String helpDesc;

	/**
	 * Declared as a primitive int, so it reads 0 when never set and cannot be null, unlike the
	 * Integer sort weights of the application entities.
	 */
	@ApiModelProperty("排序权重")
	private int sortWeight;

	@ApiModelProperty("多语言ID")
	private Integer labelId;

	@ApiModelProperty("事件标识")
	private String ident;

	/**
	 * Carries no description text in its annotation, so generated API docs show only the field
	 * name for this and the next field.
	 */
	@ApiModelProperty
	private String description;

	@ApiModelProperty
	private Integer descriptionLabel;

	/**
	 * Stored as free text; the values event, time and custom are not enforced by this class.
	 */
	@ApiModelProperty("事件类型  event： 事件触发  time： 时间触发 custom： 自定义触发 ")
	private String eventType;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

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

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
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
		// Omits labelId, description and descriptionLabel, so these three never show up in logged
		// output.
		return "EsbDictEventEntity{" +
				"groupId='" + groupId + '\'' +
				", name='" + name + '\'' +
				", icon='" + icon + '\'' +
				", iconBgc='" + iconBgc + '\'' +
				", helpDesc='" + helpDesc + '\'' +
				", sortWeight=" + sortWeight +
				", ident='" + ident + '\'' +
				", eventType='" + eventType + '\'' +
				'}';
	}
}
