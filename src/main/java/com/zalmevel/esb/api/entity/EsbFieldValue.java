/*
 * Serializable bean for one value of a form field, keyed by field id, sub-form id and row index.
 * The value itself is untyped, either a single Object in fieldValue or a list in fieldValueList.
 */
package com.zalmevel.esb.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 表单字段的一个值：主表（subFormId 为 -1）或明细表某行（dataIndex）的值
 */
public class EsbFieldValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String subFormId;

    /**
     * Boxed Long row index; it may be null when no row was set.
     */
    private Long dataIndex;

    /**
     * Boxed Boolean, so null must be handled apart from false.
     */
    private Boolean array;

    private Object fieldValue;

    /**
     * Elements are untyped. The setter keeps the caller's list, not a copy, so both sides share
     * it.
     */
    private List<Object> fieldValueList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubFormId() {
        return subFormId;
    }

    public void setSubFormId(String subFormId) {
        this.subFormId = subFormId;
    }

    public Long getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(Long dataIndex) {
        this.dataIndex = dataIndex;
    }

    public Boolean getArray() {
        return array;
    }

    public void setArray(Boolean array) {
        this.array = array;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }

    public List<Object> getFieldValueList() {
        return fieldValueList;
    }

    public void setFieldValueList(List<Object> fieldValueList) {
        this.fieldValueList = fieldValueList;
    }
}
