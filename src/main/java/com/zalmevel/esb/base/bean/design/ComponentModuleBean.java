/*
 * Carries a single module key as a mutable bean that is read and written only through its getter
 * and setter.
 */
package com.zalmevel.esb.base.bean.design;

/**
 * 组件配置解析出的所属模块，保存时写入 esb_actionflow_module
 */
public class ComponentModuleBean {

    //模块标识
    private String moduleKey;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }
}
