package com.zalmevel.ebuilder.form.client.entity.field;

/**
 * Stand-in for the host e-builder's stored value of one field in one row.
 */
public class FieldValue implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long fieldId;

    private Long subFormId;

    private Long dataIndex;

    private String fieldType;

    private Object fieldValue;

    private String fieldTextValue;

    private String fieldOptionId;

    private String fieldOptionName;

    private String attribute;

    private String fieldLongitude;

    private String fieldLatitude;

    private String currency;

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public Long getSubFormId() {
        return subFormId;
    }

    public void setSubFormId(Long subFormId) {
        this.subFormId = subFormId;
    }

    public Long getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(Long dataIndex) {
        this.dataIndex = dataIndex;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFieldTextValue() {
        return fieldTextValue;
    }

    public void setFieldTextValue(String fieldTextValue) {
        this.fieldTextValue = fieldTextValue;
    }

    public String getFieldOptionId() {
        return fieldOptionId;
    }

    public void setFieldOptionId(String fieldOptionId) {
        this.fieldOptionId = fieldOptionId;
    }

    public String getFieldOptionName() {
        return fieldOptionName;
    }

    public void setFieldOptionName(String fieldOptionName) {
        this.fieldOptionName = fieldOptionName;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getFieldLongitude() {
        return fieldLongitude;
    }

    public void setFieldLongitude(String fieldLongitude) {
        this.fieldLongitude = fieldLongitude;
    }

    public String getFieldLatitude() {
        return fieldLatitude;
    }

    public void setFieldLatitude(String fieldLatitude) {
        this.fieldLatitude = fieldLatitude;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
