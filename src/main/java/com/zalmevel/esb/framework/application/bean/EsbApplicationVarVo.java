/*
 * List view of one custom variable in an action flow. The three ids are written as strings, the
 * name, type, type label and value as plain text, and the class itself converts or checks nothing.
 */
package com.zalmevel.esb.framework.application.bean;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/**
 * 动作流自定义变量的列表展示对象
 */
public class EsbApplicationVarVo {

    /**
     * ToStringSerializer writes the id as a JSON string, so 64-bit ids reach JavaScript clients
     * without losing precision; applicationId and sceneId are written the same way.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long sceneId;

    private String name;

    //变量类型
    private String type;

    //变量类型名称（多语言）
    private String typeDesc;

    /**
     * Held as text whatever the variable type is.
     */
    private String value;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public Long getSceneId() {
        return sceneId;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
