/*
 * Maps one row of the esb_event_context_field table onto a plain bean that MyBatis-Plus fills and
 * reads through its getters and setters. The isArray column is kept as a nullable Integer, and the
 * static isArray(int) helper turns it into a flag. parentId is written to JSON as a string.
 */
package com.zalmevel.esb.framework.component.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

@Deprecated
@TableName("esb_event_context_field")
public class EventContextEntity extends BaseEntity {
    private String moduleName;
    private String triggerCode;
    private String showName;
    private String fieldDescription;
    private String fieldKey;
    private String fieldType;
    private String fieldCategory;
    /**
     * Nullable Integer, so an unset column stays null rather than 0; use the static isArray(int)
     * to read it as a flag.
     */
    private Integer isArray;
    /**
     * Jackson writes the id as a JSON string, for example "1234567890123456789", so clients that
     * parse numbers as doubles do not round ids above 2^53.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long parentId;
    /**
     * Primitive int, unlike the other fields, so a missing value reads as 0 rather than null.
     */
    private int showOrder;
    private Long descLabelId;
    private Long labelId;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getTriggerCode() {
        return triggerCode;
    }

    public void setTriggerCode(String triggerCode) {
        this.triggerCode = triggerCode;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldCategory() {
        return fieldCategory;
    }

    public void setFieldCategory(String fieldCategory) {
        this.fieldCategory = fieldCategory;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public Integer getIsArray() {
        return isArray;
    }

    public void setIsArray(Integer isArray) {
        this.isArray = isArray;
    }

    /**
     * Only exactly 1 counts as an array, so 0, 2 and -1 all give false; passing getIsArray()
     * unboxes it and throws NullPointerException when the field is null.
     */
    public static boolean isArray(int num) {
        if (num == 1) {
            return true;
        }
        return false;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public Long getDescLabelId() {
        return descLabelId;
    }

    public void setDescLabelId(Long descLabelId) {
        this.descLabelId = descLabelId;
    }

    public Long getLabelId() {
        return labelId;
    }

    public void setLabelId(Long labelId) {
        this.labelId = labelId;
    }
}
