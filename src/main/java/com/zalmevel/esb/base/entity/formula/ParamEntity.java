/*
 * Describes one parameter of a formula or interface: its table, its parent in a parameter tree,
 * its key, names, label ids, type, data type, array and required flags, input expression, module
 * and display order. The parameter type and data type are each kept twice, as an enum field and as
 * a name string. The setters sync the string from the enum, and the getters fall back to parsing
 * the string. Several getters change or rewrite what they return: paramName is trimmed and
 * showName has its dots encoded. Jackson writes the Long ids as JSON strings through
 * ToStringSerializer.
 */
package com.zalmevel.esb.base.entity.formula;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.base.utils.EsbUtil;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ParamEntity extends BaseEntity implements Serializable {

    /**
     * Serialized as a string so that large ids keep full precision in JSON readers that hold
     * numbers as doubles.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tableId;

    /**
     * 父节点id
     */
    @JsonSerialize(using=ToStringSerializer.class)
    private Long parentId;

    private String paramKey;
    private String paramName;
    /**
     * 支持a.b.c.d的多级，读取时其中的.会被替换为0xPIT
     */
    private String showName;

    private Long showNameLable;

    private Long descriptionLable;

    private ParamType paramType;
    private DataType dataType;

    /**
     * 是否是数组或List
     */
    private boolean arrs;

    /**
     * 是否必填
     */
    private boolean required;

    /**
     * 入参需要填写的表达式
     */
    private String prefix;

    @ApiModelProperty("模块标识")
    private String moduleKey;

    private String description;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public Long getShowNameLable() {
        return showNameLable;
    }

    public void setShowNameLable(Long showNameLable) {
        this.showNameLable = showNameLable;
    }

    public Long getDescriptionLable() {
        return descriptionLable;
    }

    public void setDescriptionLable(Long descriptionLable) {
        this.descriptionLable = descriptionLable;
    }

    /**
     * Trims and writes the result back into the field, so after this call toString also shows the
     * trimmed name; "  age " becomes "age".
     */
    public String getParamName() {
        if(paramName != null){
            paramName = paramName.trim();
        }
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    /**
     * Only the returned value is encoded; the field keeps its dots. "a.b.c" is returned as
     * "a0xPITb0xPITc" and toString still prints "a.b.c". Passing the result back to setShowName
     * stores the encoded form.
     */
    public String getShowName() {
        if (showName != null && showName.contains(".")) {
            return showName.replace(".", "0xPIT");
        }
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * The enum field wins when set. Otherwise the string is parsed with valueOf, which needs the
     * exact constant name. Any failure, such as an unknown or wrongly cased name, gives null
     * instead of an exception.
     */
    public ParamType getParamType() {
        if (EsbUtil.isNotEmpty(paramType)) {
            return paramType;
        } else if (EsbUtil.isNotEmpty(paramTypeString)) {
            try {
                return ParamType.valueOf(paramTypeString);
            } catch (Exception ex) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Passing null clears the enum but keeps the previous string, so getParamType then falls back
     * to parsing that older string.
     */
    public void setParamType(ParamType paramType) {
        this.paramType = paramType;
        if (EsbUtil.isNotEmpty(paramType)) {
            this.paramTypeString = paramType.name();
        }
    }

    /**
     * Can be set on its own by setParamTypeString; when both it and the enum are set and they
     * disagree, getParamType returns the enum.
     */
    private String paramTypeString;

    public String getParamTypeString() {
        return paramTypeString;
    }

    public void setParamTypeString(String paramTypeString) {
        this.paramTypeString = paramTypeString;
    }

    /**
     * String form of dataType. It follows the same rules as paramTypeString: it is used only when
     * the enum is unset, and it is overwritten by setDataType with a non-null value.
     */
    private String dataTypeSting;

    public String getDataTypeSting() {
        return dataTypeSting;
    }

    public void setDataTypeSting(String dataTypeSting) {
        this.dataTypeSting = dataTypeSting;
    }

    /**
     * Same order as getParamType: stored enum first, then DataType.valueOf on the string. A parse
     * failure or an absent value returns null.
     */
    public DataType getDataType() {
        if (EsbUtil.isNotEmpty(dataType)) {
            return dataType;
        } else if (EsbUtil.isNotEmpty(dataTypeSting)) {
            try {
                return DataType.valueOf(dataTypeSting);
            } catch (Exception ex) {
                return null;
            }
        } else {
            return null;
        }
    }
    /**
     * 显示顺序
     */
    @ApiModelProperty("显示顺序")
    private Integer displayOrder;

    /**
     * As with setParamType, a null argument leaves dataTypeSting unchanged, so getDataType may
     * still return the earlier type.
     */
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
        if (EsbUtil.isNotEmpty(dataType)) {
            this.dataTypeSting = dataType.name();
        }
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public boolean isArrs() {
        return arrs;
    }

    public void setArrs(boolean arrs) {
        this.arrs = arrs;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Reads the fields directly rather than through the getters. It therefore shows the raw
     * showName, and shows paramName untrimmed unless getParamName ran first. It omits the type
     * strings, moduleKey, label ids and displayOrder.
     */
    @Override
    public String toString() {
        return "ParamEntity{" +
                "tableId=" + tableId +
                ", parentId=" + parentId +
                ", paramKey='" + paramKey + '\'' +
                ", paramName='" + paramName + '\'' +
                ", showName='" + showName + '\'' +
                ", paramType=" + paramType +
                ", dataType=" + dataType +
                ", arrs=" + arrs +
                ", required=" + required +
                ", prefix='" + prefix + '\'' +
                ", description='" + description + '\'' +
                "} " + super.toString();
    }
}
