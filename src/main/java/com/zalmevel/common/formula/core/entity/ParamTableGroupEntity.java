/*
 * A parameter group record with a setting type, a source group reference and a module key, on top
 * of BaseEntity. It is a plain bean with accessors and a toString.
 */
package com.zalmevel.common.formula.core.entity;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.enums.ParamSettingType;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

public class ParamTableGroupEntity extends BaseEntity {
    @ApiModelProperty("参数设置类型")
    private ParamSettingType     type;
    /**
     * Boxed Long, so unlike ParamTableEntity's primitive sourceTable it can be null. When present
     * it is written to JSON as a string.
     */
    @ApiModelProperty("源参数group")
    @JsonSerialize(using = ToStringSerializer.class)

    private Long sourceGroup;

    @ApiModelProperty("模块标识")
    private String               moduleKey;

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

    /**
     * Prints type and sourceGroup, then BaseEntity's text. moduleKey is not included.
     */
    @Override
    public String toString() {
        return "ParamTableGroupEntity{" +
                "type=" + type +
                ", sourceGroup=" + sourceGroup +
                "} " + super.toString();
    }
}
