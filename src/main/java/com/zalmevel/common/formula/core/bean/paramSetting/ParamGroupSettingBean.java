/*
 * Holds one group of parameter-setting tables, a list of ParamSettingBean, together with the
 * setting type, source group and module key, with no behavior beyond accessors and toString.
 */
package com.zalmevel.common.formula.core.bean.paramSetting;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.enums.ParamSettingType;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ParamGroupSettingBean extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 8536502981260709876L;
    /**
     * The group's tables. Apart from BaseEntity's own text, this is the only field toString
     * prints.
     */
    @ApiModelProperty(value = "参数数据列表")
    private List<ParamSettingBean> tables;
    /**
     * 参数设置类型
     */
    @ApiModelProperty(value = "参数设置类型")
    private ParamSettingType type;
    /**
     * 源参数group
     */
    @ApiModelProperty(value = "源参数group")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long sourceGroup;
    /**
     * 模块标识
     */
    @ApiModelProperty(value = "模块标识")
    private String moduleKey;

    public ParamSettingType getType() {
        return type;
    }

    public void setType(ParamSettingType type) {
        this.type = type;
    }

    public Long getSourceGroup() {
        return sourceGroup;
    }

    public void setSourceGroup(Long sourceGroup) {
        this.sourceGroup = sourceGroup;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public List<ParamSettingBean> getTables() {
        return tables;
    }

    public void setTables(List<ParamSettingBean> tables) {
        this.tables = tables;
    }

    @Override
    public String toString() {
        return "ParamGroupSettingBean{" +
                "tables=" + tables +
                "} " + super.toString();
    }
}
