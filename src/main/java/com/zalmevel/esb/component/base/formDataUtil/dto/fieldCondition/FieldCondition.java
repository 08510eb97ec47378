/*
 * Carries one custom-field change: an identifier, the field values to apply and the ids of fields
 * to remove. Each setter stores the given reference directly, so callers share the same lists, and
 * null is kept as given.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto.fieldCondition;

import com.zalmevel.esb.component.base.formDataUtil.dto.FieldValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 自定义字段配置
 *
 */
public class FieldCondition {

    private Long id;

    @ApiModelProperty("具体字段")
    private List<FieldValue> updateField;

    @ApiModelProperty("删除的字段")
    private List<String> deleteFieldIds;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<FieldValue> getUpdateField() {
        return updateField;
    }

    public void setUpdateField(List<FieldValue> updateField) {
        this.updateField = updateField;
    }

    public List<String> getDeleteFieldIds() {
        return deleteFieldIds;
    }

    public void setDeleteFieldIds(List<String> deleteFieldIds) {
        this.deleteFieldIds = deleteFieldIds;
    }

}
