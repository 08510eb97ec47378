/*
 * Maps one esb_content_setting row, which binds a single placeholder variable of a main content
 * row to the formula supplying its value. EsbContestSettingMainServiceImpl writes these rows on
 * save and reads them back sorted by display_order.
 */
package com.zalmevel.esb.component.base.contentSetting.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

/**
 * esb_content_setting详情
 */
@TableName(value = "esb_content_setting")
public class EsbContestSettingEntity extends BaseEntity {

    /**
     * main id
     */
    @ApiModelProperty(value = "主ID")
    private Long mainId;

    /**
     * dynamic assignment id
     */
    @ApiModelProperty(value = "动态赋值ID")
    private Long formulaId;

    /**
     * display order
     */
    @ApiModelProperty(value = "显示顺序")
    private int displayOrder;

    /**
     * variable value
     */
    @ApiModelProperty(value = "变量")
    private String contentVariable;

    public Long getMainId() {
        return mainId;
    }

    public void setMainId(Long mainId) {
        this.mainId = mainId;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    /**
     * This is the zero-based list position assigned on save; for example, the third submitted
     * param gets 2.
     */
    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Holds a placeholder name, either bare like "name" or wrapped like "#{name}"; the service
     * strips the wrapper and ignores "#{}".
     */
    public String getContentVariable() {
        return contentVariable;
    }

    public void setContentVariable(String contentVariable) {
        this.contentVariable = contentVariable;
    }
}
