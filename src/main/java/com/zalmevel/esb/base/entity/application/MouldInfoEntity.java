/*
 * Maps one row of esb_mould_base, the header of a template: name, description, a numeric type, a
 * top colour and two label ids used for the multi-language name and description. The icons list is
 * not a column; MyBatis-Plus ignores it, so after a query it stays null until the caller sets it.
 * Accessors are plain and perform no checks. The class does not implement Serializable.
 */
package com.zalmevel.esb.base.entity.application;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.bean.application.MouldListIconVO;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@TableName("esb_mould_base")
public class MouldInfoEntity extends BaseEntity {

	/**
	 * 名称
	 */
	@ApiModelProperty(value = "名称")
	private String mouldName;

	/**
	 * 描述
	 */
	@ApiModelProperty(value = "描述")
	private String mouldDescription;

	/**
	 * 类别
	 */
	@ApiModelProperty(value = "类别")
	private long mouldType;

	/**
	 * 图标
	 */
	@TableField(exist = false)
	@ApiModelProperty(value = "图标")
	private List<MouldListIconVO> icons;

	/**
	 * Without a TableField annotation, this maps to the column top_color through the default
	 * camelCase-to-underscore rule.
	 */
	@ApiModelProperty(value = "顶部图标颜色")
	private String topColor;

	/**
	 * 模版名称标签
	 */
	@ApiModelProperty(value = "模版名称标签")
	private Long mouldNameLabel;

	/**
	 * 模板描述标签
	 */
	@ApiModelProperty(value = "模板描述颜色")
	private Long mouldDesLabel;

	public String getMouldName() {
		return mouldName;
	}

	public void setMouldName(String mouldName) {
		this.mouldName = mouldName;
	}

	public String getMouldDescription() {
		return mouldDescription;
	}

	public void setMouldDescription(String mouldDescription) {
		this.mouldDescription = mouldDescription;
	}

	public long getMouldType() {
		return mouldType;
	}

	public void setMouldType(long mouldType) {
		this.mouldType = mouldType;
	}

	public List<MouldListIconVO> getIcons() {
		return icons;
	}

	public void setIcons(List<MouldListIconVO> icons) {
		this.icons = icons;
	}

	public Long getMouldNameLabel() {
		return mouldNameLabel;
	}

	public void setMouldNameLabel(Long mouldNameLabel) {
		this.mouldNameLabel = mouldNameLabel;
	}

	public Long getMouldDesLabel() {
		return mouldDesLabel;
	}

	public void setMouldDesLabel(Long mouldDesLabel) {
		this.mouldDesLabel = mouldDesLabel;
	}

	public String getTopColor() {
		return topColor;
	}

	public void setTopColor(String topColor) {
		this.topColor = topColor;
	}
}
