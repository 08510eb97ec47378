/*
 * Groups several mapping tables, each a ParamMappingBean with its own rows, under one mappingId.
 * The group also carries the parameter-setting type, source group and module key it shares, and it
 * has no behavior beyond accessors and toString.
 */
package com.zalmevel.common.formula.core.bean.paramSetting;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.enums.ParamSettingType;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ParamGroupMappingBean extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 8536502981260714999L;

    /**
     * 映射表
     */
    private List<ParamMappingBean> tables;

    /**
     *     映射表id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long mappingId;

    /**
     * type, sourceGroup and moduleKey mirror the same fields on ParamGroupSettingBean. Like the
     * other Long ids, sourceGroup is written to JSON as a string.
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

    public List<ParamMappingBean> getTables() {
        return tables;
    }

    public void setTables(List<ParamMappingBean> tables) {
        this.tables = tables;
    }

    public Long getMappingId() {
        return mappingId;
    }

    public void setMappingId(Long mappingId) {
        this.mappingId = mappingId;
    }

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

    @Override
    public String toString() {
        return "ParamGroupMappingBean{" +
                "tables=" + tables +
                ", mappingId=" + mappingId +
                "} ";
    }
}
