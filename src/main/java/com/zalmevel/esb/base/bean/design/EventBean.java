/*
 * Serializable designer-side description of a trigger component, carrying its identity, display
 * text, concurrency limit, attribute bean, a free-form data map and a parent link. Every member is
 * a plain getter or setter with no checks, so any field may be null. The Long id is sent to JSON
 * clients as text.
 */
package com.zalmevel.esb.base.bean.design;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.enums.ComponentType;

import java.io.Serializable;
import java.util.Map;

/**
 * 设计器中的触发组件（事件）
 */
public class EventBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ToStringSerializer writes the id as a JSON string, so JavaScript clients keep every digit of
     * 64-bit values above 2^53; the annotation has no effect on reading JSON in.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 前端组件标识
     */
    private String wId;

    private String name;

    private ComponentType type;

    private String description;

    /**
     * 最大并发数
     */
    private Integer maxConcurrent;

    /**
     * 图标等属性
     */
    private AttributeBean attr;

    /**
     * 组件数据
     */
    private Map<String, Object> data;

    private String parentId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The accessors keep a lowercase w after get and set; bean tooling such as Jackson derives the
     * property name from them, so renaming them changes the JSON key.
     */
    public String getwId() {
        return wId;
    }

    public void setwId(String wId) {
        this.wId = wId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ComponentType getType() {
        return type;
    }

    public void setType(ComponentType type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getMaxConcurrent() {
        return maxConcurrent;
    }

    public void setMaxConcurrent(Integer maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }

    public AttributeBean getAttr() {
        return attr;
    }

    public void setAttr(AttributeBean attr) {
        this.attr = attr;
    }

    /**
     * Returns the stored map itself, so a caller that changes it changes this bean's data.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
