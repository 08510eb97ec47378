/*
 * Plain pair of a module key and its display name. Both are Strings with a getter and setter,
 * neither checked nor defaulted.
 */
package com.zalmevel.esb.base.bean.application;

/**
 * 模块标识与模块名称
 */
public class EsbModuleKeyNameDto {

    //模块标识
    private String moduleKey;

    //模块名称
    private String moduleName;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
