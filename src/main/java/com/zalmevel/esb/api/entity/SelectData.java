/*
 * Serializable bean for one option of a select-type field, as held in EsbField.selectData. All six
 * properties are Strings with plain accessors.
 */
package com.zalmevel.esb.api.entity;

import java.io.Serializable;

/**
 * 选择类字段的一个选项
 */
public class SelectData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id and optionId are separate properties; nothing here ties one to the other.
     */
    private String id;

    private String name;

    private String optionId;

    private String objId;

    /**
     * parent is held as a String, not as a nested SelectData.
     */
    private String parent;

    private String valueKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getValueKey() {
        return valueKey;
    }

    public void setValueKey(String valueKey) {
        this.valueKey = valueKey;
    }
}
