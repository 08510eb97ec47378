/*
 * Maps a row of the esb_application table through MyBatis-Plus, inheriting the id, audit, tenant
 * and soft-delete columns from BaseEntity and adding name, description, a type id, a kit
 * identifier, status and the active version id. It is a plain bean whose accessors only read and
 * write fields.
 */
package com.zalmevel.esb.base.entity.designer;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * BaseEntity does not implement Serializable, so its fields are left out of this class's Java
 * serialized form and come back at their defaults after deserialization.
 */
@TableName("esb_application")
public class ApplicationEntity extends BaseEntity implements Serializable {

    @ApiModelProperty(value = "动作流名称")
    private String name;

    @ApiModelProperty(value = "描述")
    private String description;

    @ApiModelProperty(value = "分类id")
    private Long type;

    @ApiModelProperty(value = "套件标示")
    private String kitIdent;

    /**
     * Hidden in Swagger, so generated API docs do not list it; only setStatus writes it.
     */
    @ApiModelProperty(value = "状态",hidden = true)
    private String status;

    /**
     * The only field here without a Swagger description.
     */
    private Long activeVersion;

    /**
     * Not a table column; MyBatis-Plus never reads or writes it, and nothing in this class fills
     * it.
     */
    @TableField(exist = false)
    private String nameVersion;

    public Long getActiveVersion() {
        return activeVersion;
    }

    public void setActiveVersion(Long activeVersion) {
        this.activeVersion = activeVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getKitIdent() {
        return kitIdent;
    }

    public void setKitIdent(String kitIdent) {
        this.kitIdent = kitIdent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNameVersion() {
        return nameVersion;
    }

    public void setNameVersion(String nameVersion) {
        this.nameVersion = nameVersion;
    }
}
