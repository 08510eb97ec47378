/*
 * Serializable bean describing one form field. It holds the field's ids, display name and
 * component type, its required and multi-select flags, and its options as SelectData. It also
 * records where the field sits through formId, subFormId, subName and parentId. No field is
 * defaulted or validated, so every property may be null.
 */
package com.zalmevel.esb.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 表单字段信息
 */
public class EsbField implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String showName;

    private String componentKey;

    private String type;

    private String dataKey;

    /**
     * Boxed Boolean, so null is possible and differs from false; test with Boolean.TRUE.equals
     * rather than unboxing.
     */
    private Boolean required;

    /**
     * Same as required: null and false are distinct, and unboxing null throws.
     */
    private Boolean multiSelect;

    /**
     * Holds the caller's list as is, with no copy on set or get; null for fields that were given
     * no options.
     */
    private List<SelectData> selectData;

    private String formId;

    /**
     * Matched against EsbFieldValue.subFormId when values are paired with their fields.
     */
    private String subFormId;

    private String subName;

    private Boolean custom;

    private String groupCode;

    /**
     * parentId is a Long, while id and the form ids are Strings.
     */
    private Long parentId;

    /**
     * fieldConfig and componentConfig are typed Object, so they keep whatever structure the
     * producer put there, and readers must cast or convert them.
     */
    private Object fieldConfig;

    private Object componentConfig;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getComponentKey() {
        return componentKey;
    }

    public void setComponentKey(String componentKey) {
        this.componentKey = componentKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public List<SelectData> getSelectData() {
        return selectData;
    }

    public void setSelectData(List<SelectData> selectData) {
        this.selectData = selectData;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getSubFormId() {
        return subFormId;
    }

    public void setSubFormId(String subFormId) {
        this.subFormId = subFormId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public Boolean getCustom() {
        return custom;
    }

    public void setCustom(Boolean custom) {
        this.custom = custom;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Object getFieldConfig() {
        return fieldConfig;
    }

    public void setFieldConfig(Object fieldConfig) {
        this.fieldConfig = fieldConfig;
    }

    public Object getComponentConfig() {
        return componentConfig;
    }

    public void setComponentConfig(Object componentConfig) {
        this.componentConfig = componentConfig;
    }
}
