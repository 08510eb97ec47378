/*
 * Mutable bean pairing a type value with a display name; both are plain strings that are never
 * validated, so either may be null or empty.
 */
package com.zalmevel.esb.base.bean.design;

/**
 * 组件类型列表的一行：类型值与名称
 */
public class ComponentTypeList {

    //组件类型值
    private String type;

    //组件类型名称
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
