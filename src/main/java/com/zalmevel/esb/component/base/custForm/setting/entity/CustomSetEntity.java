/*
 * MyBatis-Plus entity for the custom_setform table, one row per form setting holding form type,
 * business module and application id, with any further columns coming from BaseEntity; rows are
 * read and written through CustomSetDao.
 */
package com.zalmevel.esb.component.base.custForm.setting.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName("custom_setform")
@ApiModel(value = "自定义表单设置-信息表")
public class CustomSetEntity extends BaseEntity {

    @ApiModelProperty(value = "ID")
    private Long id;
    @ApiModelProperty(value = "表单类型")
    private String formType;
    @ApiModelProperty(value = "所属模块")
    private String businessModule;
    @ApiModelProperty(value = "所属模块")
    private String applicationId;

    /**
     * Overrides BaseEntity's id accessors so they read and write this class's own id field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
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

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
