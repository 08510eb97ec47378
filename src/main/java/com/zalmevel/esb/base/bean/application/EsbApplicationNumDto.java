/*
 * Three boxed Integer counts of a tenant's action flows. Any may be null when unset, so check for
 * null before comparing startNum with maxNum.
 */
package com.zalmevel.esb.base.bean.application;

/**
 * 租户动作流数量：最大启用数、已有数、已启用数
 */
public class EsbApplicationNumDto {

    //最大启用数量
    private Integer maxNum;

    //动作流数量
    private Integer useNum;

    //已启用数量
    private Integer startNum;

    public Integer getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public Integer getUseNum() {
        return useNum;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    public Integer getStartNum() {
        return startNum;
    }

    public void setStartNum(Integer startNum) {
        this.startNum = startNum;
    }
}
