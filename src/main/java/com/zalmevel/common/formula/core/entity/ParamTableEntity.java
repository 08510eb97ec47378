/*
 * The stored form of a parameter-setting table. It has the same settings fields as
 * ParamSettingBean but none of the batch fields, tableId, tableData, deleteIds, dynamicKey and
 * inCommonUse. The constructors set the BaseEntity id through setId, optionally along with
 * moduleKey and sourceTable.
 */
package com.zalmevel.common.formula.core.entity;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.enums.ParamSettingType;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

/**
 * Unlike ParamSettingBean, this class does not itself declare Serializable.
 */
public class ParamTableEntity extends BaseEntity  {  

    @ApiModelProperty("源参数table")
    @JsonSerialize(using = ToStringSerializer.class)
    private long                 sourceTable;

    @ApiModelProperty("参数设置类型")
    private ParamSettingType     type;

    @ApiModelProperty("名称")
    private String               name;

    @ApiModelProperty("分组id")
    @JsonSerialize(using = ToStringSerializer.class)
    private long                 groupId;

    @ApiModelProperty("当前分组下的唯一zhi")
    private String               primaryKey;

    @ApiModelProperty("自定义内容")
    private String customData;

    @ApiModelProperty("顺序")
    private int                  displayOrder;

    @ApiModelProperty("模块标识")
    private String               moduleKey;

    /**
     * Leaves sourceTable, groupId and displayOrder at 0 and every reference field at null.
     */
    public ParamTableEntity() {}

    public ParamTableEntity(Long id) {
        setId(id);
    }

    public ParamTableEntity(Long id, String moduleKey) {
        this.moduleKey = moduleKey;
        setId(id);
    }

    /**
     * Unboxes sourceTable, so passing (Long) null throws NullPointerException. A bare null second
     * argument matches both this constructor and the (Long, String) one and does not compile, so
     * it has to be cast.
     */
    public ParamTableEntity(Long id, Long sourceTable) {
        this.setId(id);
        this.sourceTable = sourceTable;
    }
    /**
     * Unboxes sourceTable here too, so a null value throws NullPointerException before moduleKey
     * is assigned.
     */
    public ParamTableEntity(Long id, Long sourceTable, String moduleKey) {
        this.setId(id);
        this.sourceTable = sourceTable;
        this.moduleKey = moduleKey;
    }

    public long getSourceTable() {
        return sourceTable;
    }


    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setSourceTable(long sourceTable) {
        this.sourceTable = sourceTable;
    }

    public ParamSettingType getType() {
        return type;
    }

    public void setType(ParamSettingType type) {
        this.type = type;
    }

    public Long getGroupId() {
        return groupId;
    }

    /**
     * Unboxes into the primitive field, so null throws. A long argument selects the overload
     * below.
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    /**
     * Leaves displayOrder and moduleKey out of the output, and prints customData without quotes,
     * unlike name and primaryKey.
     */
    @Override
    public String toString() {
        return "ParamTableEntity{" +
                "sourceTable=" + sourceTable +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", groupId=" + groupId +
                ", primaryKey='" + primaryKey + '\'' +
                ", customData=" + customData +
                "} " + super.toString();
    }

}
