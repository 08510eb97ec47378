/*
 * Top-level record of an out form, stored in custom_outform; its id is the outFormId carried by
 * every table and field row of the form. OutFormServiceImpl inserts one only when a save arrives
 * without an id, and getOutForm copies formType, businessModule and customId into the returned
 * DTO.
 */
package com.zalmevel.esb.common.sdk.businessForm.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName("custom_outform")
@ApiModel("自定义表单设置-表单")
public class OutFormEntity extends BaseEntity {

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "表单类型")
    private String formType;

    @ApiModelProperty(value = "所属模块")
    private String businessModule;

    @ApiModelProperty(value = "自定义表单id")
    private Long customId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getBusinessModule() {
        return businessModule;
    }

    public void setBusinessModule(String businessModule) {
        this.businessModule = businessModule;
    }

    public Long getCustomId() {
        return customId;
    }

    public void setCustomId(Long customId) {
        this.customId = customId;
    }
}
