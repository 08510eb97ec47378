/*
 * List view object for a template, extending BaseEntity so that it carries the inherited entity
 * fields beside name, description, type, icons, top colour and two label ids. It is a plain bean
 * whose setters store values as given.
 */
package com.zalmevel.esb.base.bean.application;

import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class MouldListVO extends BaseEntity {


    @ApiModelProperty("名称")
    private String mouldName;
    @ApiModelProperty("描述")
    private String mouldDescription;
    /**
     * A primitive long, so an unset type reads as 0 rather than null.
     */
    @ApiModelProperty("类别")
    private long mouldType;
    /**
     * The setter keeps the caller's list object, so changes to it stay visible to readers.
     */
    @ApiModelProperty("图标")
    private List<MouldListIconVO> icons;
    @ApiModelProperty("顶部图标颜色")
    private String topColor;
    /**
     * A nullable Long, unlike mouldType, so a missing label stays null.
     */
    @ApiModelProperty("模版名称标签")
    private Long mouldNameLabel;
    /**
     * Also a nullable Long, although the label describes a colour.
     */
    @ApiModelProperty("模板描述颜色")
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
