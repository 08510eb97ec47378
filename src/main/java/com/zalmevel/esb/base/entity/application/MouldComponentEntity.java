/*
 * Maps one row of esb_mould_component: a component inside a template, holding its type, icon,
 * colour, name, an action flag, initial data as a string, and a multi-language label id. The
 * template id is a primitive long, so it reads 0 until set. The packageName field is kept only in
 * memory and is never read from or written to the table. Unlike the esb entities in this package,
 * the class does not implement Serializable.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

@TableName("esb_mould_component")
public class MouldComponentEntity extends BaseEntity {

	/**
	 * 所属模板ID
	 **/
	@ApiModelProperty(value = "模板ID")
	private long mouldId;

	/**
	 * 组件类型
	 **/
	@ApiModelProperty(value = "组件类型")
	private String componentType;

	/**
	 * 图标
	 **/
	@ApiModelProperty(value = "图标")
	private String icon;

	/**
	 * 图标颜色
	 **/
	@ApiModelProperty(value = "图标颜色")
	private String iconColor;

	/**
	 * 名称
	 **/
	@ApiModelProperty(value = "名称")
	private String componentName;

	/**
	 * 是否是执行组件
	 **/
	@ApiModelProperty(value = "是否是执行组件")
	private Boolean isAction;

	/**
	 * 组件数据
	 **/
	@ApiModelProperty(value = "组件初始化数据")
	private String componentData;

	/**
	 * 多语言ID
	 **/
	@ApiModelProperty(value = "多语言ID")
	private Long labelId;

	/**
	 * With exist set to false, MyBatis-Plus skips this field in generated SQL, so it stays null on
	 * loaded rows unless the caller sets it.
	 */
	@TableField(exist = false)
	private String packageName;

	public void setMouldId(long mouldId) {
		this.mouldId = mouldId;
	}

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public long getMouldId() {
		return mouldId;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIconColor() {
		return iconColor;
	}

	public void setIconColor(String iconColor) {
		this.iconColor = iconColor;
	}

	/**
	 * The accessor pair is named getAction/setAction, so JavaBeans-based tools see a property
	 * called action rather than isAction. A null value is possible because the field is a boxed
	 * Boolean.
	 */
	public Boolean getAction() {
		return isAction;
	}

	public void setAction(Boolean action) {
		isAction = action;
	}

	public String getComponentData() {
		return componentData;
	}

	public void setComponentData(String componentData) {
		this.componentData = componentData;
	}

	public Long getLabelId() {
		return labelId;
	}

	public void setLabelId(Long labelId) {
		this.labelId = labelId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
