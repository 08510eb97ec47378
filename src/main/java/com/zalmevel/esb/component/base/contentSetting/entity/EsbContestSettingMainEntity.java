/*
 * Maps one esb_content_setting_main row, whose contentBase holds Base64 text with #{...}
 * placeholders filled from its esb_content_setting rows.
 */
package com.zalmevel.esb.component.base.contentSetting.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

/**
 * content setting main detail
 */
@TableName(value = "esb_content_setting_main")
public class EsbContestSettingMainEntity extends BaseEntity {


    public EsbContestSettingMainEntity() {

    }

    /**
     * Sets only the id, so the save path can upsert a row carrying just the id and content.
     */
    public EsbContestSettingMainEntity(Long id) {
        this.setId(id);
    }

    @ApiModelProperty(value = "正文内容")
    private String contentBase;

    public String getContentBase() {
        return contentBase;
    }

    public void setContentBase(String contentBase) {
        this.contentBase = contentBase;
    }
}
