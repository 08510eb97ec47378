/*
 * Two display strings, an icon and its colour, stored and returned as given. ComponentBean holds
 * it as attr.
 */
package com.zalmevel.esb.base.bean.design;

/**
 * 设计器中组件的展示属性：图标与图标颜色
 */
public class AttributeBean {

    //图标
    private String icon;

    //图标颜色
    private String iconColor;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }
}
