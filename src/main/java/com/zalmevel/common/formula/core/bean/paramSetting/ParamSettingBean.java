/*
 * A parameter-setting record that bundles the settings fields with one batch edit, the rows to
 * save in tableData and the ids to remove in deleteIds, on top of what BaseEntity supplies. It is
 * a plain bean with accessors only, so any checks happen wherever it is used. Each id-like number
 * carries Jackson's ToStringSerializer, so JSON clients receive the 64-bit value as text rather
 * than as a number.
 */
package com.zalmevel.common.formula.core.bean.paramSetting;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.enums.ParamSettingType;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ParamSettingBean extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8536502981260714123L;

    /**
     * Boxed, so it stays null until it is set, unlike sourceTable and groupId, which start at 0.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long                 tableId;
    /**
     * Neither list gets a default, so callers must treat a missing list as null rather than as
     * empty.
     */
    private List<ParamBean>       tableData;
    private List<Long>           deleteIds;

    @ApiModelProperty("动态赋值上下文拼接字符用")
    private String               dynamicKey;

    /**
     * A primitive long, so an unset source table reads as 0, never null.
     */
    @ApiModelProperty("源参数table")
    @JsonSerialize(using = ToStringSerializer.class)
    private long                 sourceTable;

    @ApiModelProperty("参数设置类型")
    private ParamSettingType     type;

    @ApiModelProperty("名称")
    private String               name;

    /**
     * The field is a primitive long, but its getter returns Long and it has two setters, one
     * taking Long and one taking long.
     */
    @ApiModelProperty("分组id")

    @JsonSerialize(using = ToStringSerializer.class)
    private long                 groupId;

    @ApiModelProperty("当前分组下的唯一zhi")
    private String               primaryKey;

    @ApiModelProperty("自定义内容")
    private String customData;

    /**
     * A primitive int, so it defaults to 0 when no order is sent.
     */
    @ApiModelProperty("顺序")
    private int                  displayOrder;

    @ApiModelProperty("模块标识")
    private String               moduleKey;

    public long getSourceTable() {
        return sourceTable;
    }

    /**
     * Starts as false, but the setter accepts null, so getInCommonUse can still return null.
     */
    @ApiModelProperty("常用")
    private Boolean              inCommonUse = false;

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
     * Unboxes into the primitive field, so a null argument throws NullPointerException. A Long
     * argument picks this overload, and a long argument picks the one below.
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

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public List<ParamBean> getTableData() {
        return tableData;
    }

    public void setTableData(List<ParamBean> tableData) {
        this.tableData = tableData;
    }

    public List<Long> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<Long> deleteIds) {
        this.deleteIds = deleteIds;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Boolean getInCommonUse() {
        return inCommonUse;
    }

    public void setInCommonUse(Boolean inCommonUse) {
        this.inCommonUse = inCommonUse;
    }

    /**
     * Prints only tableId, tableData and deleteIds followed by BaseEntity's text, so name, type,
     * groupId and the other settings fields never appear in log output.
     */
    @Override
    public String toString() {
        return "ParamSettingBean{" + "tableId=" + tableId + ", tableData=" + tableData + ", deleteIds=" + deleteIds + "} " + super.toString();
    }
}
