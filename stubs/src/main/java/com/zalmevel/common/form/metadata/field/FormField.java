package com.zalmevel.common.form.metadata.field;

import com.zalmevel.common.form.metadata.subform.SubForm;
import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the host platform's form metadata: a field, its component, sub form, composite parent and container children.
 */
public class FormField implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long formId;

    private String title;

    private String componentKey;

    private String dataKey;

    private String dataType;

    private boolean required;

    private Long parentId;

    private String otherProperties;

    private SubForm subForm;

    private FormField complexField;

    private List<FormField> fields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFormId() {
        return formId;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComponentKey() {
        return componentKey;
    }

    public void setComponentKey(String componentKey) {
        this.componentKey = componentKey;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getOtherProperties() {
        return otherProperties;
    }

    public void setOtherProperties(String otherProperties) {
        this.otherProperties = otherProperties;
    }

    public SubForm getSubForm() {
        return subForm;
    }

    public void setSubForm(SubForm subForm) {
        this.subForm = subForm;
    }

    public FormField getComplexField() {
        return complexField;
    }

    public void setComplexField(FormField complexField) {
        this.complexField = complexField;
    }

    public List<FormField> getFields() {
        return fields;
    }

    public void setFields(List<FormField> fields) {
        this.fields = fields;
    }
}
