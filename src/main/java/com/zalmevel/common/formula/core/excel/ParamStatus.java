/*
 * Holds the validation rules for one formula function parameter: its data type, whether it is
 * required, its constant types and whether it accepts a variable number of arguments. The four
 * constructors set different subsets of these. Fields not given keep their defaults, which are
 * false for both flags and null for constType and dataType.
 */
package com.zalmevel.common.formula.core.excel;

import java.io.Serializable;

public class ParamStatus implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the value is not changed.
     */
    private static final long serialVersionUID = -4269972840942176114L;

    // 数据类型
    private String dataType;
    // 是否必填
    private boolean must;
    // 常量类型
    private String [] constType;
    // 是否是不定参函数
    private boolean isInfinite = false;

    public ParamStatus(){

    }

    public ParamStatus(String dataType,boolean must){
        this.dataType = dataType;
        this.must = must;
    }
    public ParamStatus(String dataType,boolean must , String[] constType,boolean isInfinite){
        this.dataType = dataType;
        this.must = must;
        this.constType = constType;
        this.isInfinite = isInfinite;
    }
    public ParamStatus(String dataType,boolean must , boolean isInfinite){
        this.dataType = dataType;
        this.must = must;
        this.isInfinite = isInfinite;
    }
    public ParamStatus(String dataType,boolean must , String[] constType){
        this.dataType = dataType;
        this.must = must;
        this.constType = constType;
    }
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public String[] getConstType() {
        return constType;
    }

    public void setConstType(String[] constType) {
        this.constType = constType;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    /**
     * The setter is named after the property "infinite" that the isInfinite() accessor exposes,
     * not after the field.
     */
    public void setInfinite(boolean infinite) {
        isInfinite = infinite;
    }
}
