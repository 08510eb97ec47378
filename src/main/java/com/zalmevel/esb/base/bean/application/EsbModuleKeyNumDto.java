/*
 * Pairs a module key with a boxed Integer count. num may be null, so unbox it only after a null
 * check.
 */
package com.zalmevel.esb.base.bean.application;

/**
 * 按模块统计的动作流数量
 */
public class EsbModuleKeyNumDto {

    //模块标识
    private String moduleKey;

    //动作流数量
    private Integer num;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
