/*
 * Extends ParamEntity with a method value, namespace groups, a formula id and child ParamBean
 * nodes. It implements TreeData, so a flat list of parameters can be linked into a tree by
 * matching each node's parentId to another node's id. Both ids come from ParamEntity and its base
 * class; only setChildren is defined here. Like the ids in ParamEntity, formulaId is written to
 * JSON as a string.
 */
package com.zalmevel.esb.base.entity.formula;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;
import java.util.List;

public class ParamBean extends ParamEntity implements TreeData<ParamBean>, Serializable{

    /**
     * 方法值
     */
    private String value;

    /**
     * 方法分组
     */
    private List<NameSpaceEntity> namespace;

    /**
     * 公式id
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long formulaId;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<NameSpaceEntity> getNamespace() {
        return namespace;
    }

    public void setNamespace(List<NameSpaceEntity> namespace) {
        this.namespace = namespace;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    /**
     * Null until setChildren is called, so a leaf may report null rather than an empty list.
     */
    private List<ParamBean> children;

    public List<ParamBean> getChildren() {
        return children;
    }

    @Override
    public void setChildren(List<ParamBean> children) {
        this.children = children;
    }
}
