/*
 * Groups one detail table's id and name with its list of EsbField definitions. The three fields
 * are plain properties with no checks, so any of them may be null.
 */
package com.zalmevel.esb.component.base.dto.formData;

import com.zalmevel.esb.api.entity.EsbField;

import java.util.List;

/**
 * 明细表字段：明细表id、名称及其字段
 */
public class EsbDetailFieldDTO {

    private String detailTableId;

    private String tableName;

    private List<EsbField> fields;

    public String getDetailTableId() {
        return detailTableId;
    }

    public void setDetailTableId(String detailTableId) {
        this.detailTableId = detailTableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<EsbField> getFields() {
        return fields;
    }

    public void setFields(List<EsbField> fields) {
        this.fields = fields;
    }
}
