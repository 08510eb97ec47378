/*
 * Carries one module form's data together with its table name, table code and a primary key; the
 * class only stores these values and checks none of them, so any field stays null until a caller
 * sets it.
 */
package com.zalmevel.esb.component.commonUtil.weaForm.entity;

import com.zalmevel.common.component.form.WeaForm;

/**
 * 模块表单上下文：表单数据、表名、表编码及覆盖表主键的primaryKey
 */
public class WeaFormContext {

    private WeaForm weaFormData;

    private String tableName;

    private String tableCode;

    /**
     * Nothing here falls back to a table's own key when this is null; a caller that reads it has
     * to handle that case itself.
     */
    private String primaryKey;

    public WeaForm getWeaFormData() {
        return weaFormData;
    }

    public void setWeaFormData(WeaForm weaFormData) {
        this.weaFormData = weaFormData;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
