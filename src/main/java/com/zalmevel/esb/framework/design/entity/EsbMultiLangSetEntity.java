/*
 * Maps one row of the esb_multilangset table through the MyBatis-Plus TableName annotation: a
 * value for a table field in one language, tied to a target id and a modifier. The class adds only
 * plain getters and setters on top of BaseEntity, and Serializable lets instances be serialized as
 * a whole.
 */
package com.zalmevel.esb.framework.design.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * esb 多语言设置表 实体
 */
@TableName("esb_multilangset")
@Deprecated
public class EsbMultiLangSetEntity extends BaseEntity implements Serializable {
    /**
     * A primitive int, so a row whose language id was never set reads as 0, not null.
     */
    @ApiModelProperty(value = "语言id")
    private int langid;

    @ApiModelProperty(value = "语言标识")
    private String langtype;

    @ApiModelProperty(value = "修改人id")
    private long modifier;

    @ApiModelProperty(value = "表字段标识")
    private String tablefield;

    @ApiModelProperty(value = "字段值")
    private String fieldvalue;

    /**
     * A primitive long, like modifier, so an unset link reports 0 and cannot be told apart from a
     * real zero id.
     */
    @ApiModelProperty(value = "关联id")
    private long targetId;

    public int getLangid() {
        return langid;
    }

    public void setLangid(int langid) {
        this.langid = langid;
    }

    public String getLangtype() {
        return langtype;
    }

    public void setLangtype(String langtype) {
        this.langtype = langtype;
    }

    public long getModifier() {
        return modifier;
    }

    public void setModifier(long modifier) {
        this.modifier = modifier;
    }

    public String getTablefield() {
        return tablefield;
    }

    public void setTablefield(String tablefield) {
        this.tablefield = tablefield;
    }

    public String getFieldvalue() {
        return fieldvalue;
    }

    public void setFieldvalue(String fieldvalue) {
        this.fieldvalue = fieldvalue;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
