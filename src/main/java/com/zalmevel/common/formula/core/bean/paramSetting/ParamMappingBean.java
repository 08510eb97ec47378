/*
 * Describes one mapping table inside a ParamGroupMappingBean: its ids, the group and source table
 * it belongs to, its display order and custom data, and its rows as ParamBean entries in
 * tableData. deleteIds sits alongside those rows as a list of row ids.
 */
package com.zalmevel.common.formula.core.bean.paramSetting;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.enums.ParamSettingType;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class ParamMappingBean extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8536502981260714000L;

    /**
     * tableId and mappingTableId are boxed and may be null, unlike sourceTable and groupId below.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tableId;
    /**
     * 映射表ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long mappingTableId;

    /**
     * contentUsing applies ToStringSerializer to each element, so [1, 2] is written as ["1","2"].
     */
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> deleteIds;


    /**
     * A primitive long, so it reads 0 when never set; Jackson still writes it as a string, such as
     * "0".
     */
    @ApiModelProperty(value = "源参数table")
    @JsonSerialize(using = ToStringSerializer.class)
    private long sourceTable;
    /**
     * 参数设置类型
     */
    @ApiModelProperty(value = "参数设置类型")
    private ParamSettingType type;
    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * 分组id
     */
    @ApiModelProperty(value = "分组id")
    @JsonSerialize(using = ToStringSerializer.class)
    private long groupId;
    /**
     * 当前分组下的唯一zhi
     */
    @ApiModelProperty(value = "当前分组下的唯一zhi")
    private String primaryKey;
    /**
     * 自定义内容
     */
    @ApiModelProperty(value = "自定义内容")
    private String customData;
    /**
     * 顺序
     */
    @ApiModelProperty(value = "顺序")
    private int displayOrder;
    /**
     * 模块标识
     */
    @ApiModelProperty(value = "模块标识")
    private String moduleKey;

    /**
     * 表格数据
     */
    private List<ParamBean> tableData;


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

    /**
     * Autoboxes the primitive field, so the result is never null and an unset group reads 0.
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; the long overload below
     * assigns directly.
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

    public List<Long> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<Long> deleteIds) {
        this.deleteIds = deleteIds;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public Long getMappingTableId() {
        return mappingTableId;
    }

    public void setMappingTableId(Long mappingTableId) {
        this.mappingTableId = mappingTableId;
    }



    public List<ParamBean> getTableData() {
        return tableData;
    }

    public void setTableData(List<ParamBean> tableData) {
        this.tableData = tableData;
    }

    @Override
    public String toString() {
        return "ParamMappingBean{" +
                "tableId=" + tableId +
                ", mappingTableId=" + mappingTableId +
                ", tableData=" + tableData +
                "} " + super.toString();
    }
}
