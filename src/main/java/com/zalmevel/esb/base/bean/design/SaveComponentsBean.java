/*
 * Holds a component list that is set once by the constructor; there is no setter, but
 * getComponents returns that same list, so callers can still modify its contents.
 */
package com.zalmevel.esb.base.bean.design;

import java.util.List;

/**
 * 设计器一次保存的全部执行组件
 */
public class SaveComponentsBean {

    private List<ComponentBean> components;

    public SaveComponentsBean(List<ComponentBean> components) {
        this.components = components;
    }

    public List<ComponentBean> getComponents() {
        return components;
    }
}
