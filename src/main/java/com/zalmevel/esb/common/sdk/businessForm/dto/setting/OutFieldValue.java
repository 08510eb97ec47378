/*
 * Holds the business-module side of one field mapping: a switch type string, a mapped value and an
 * original value, the same selection, empty-skip and default settings found in AssginValueDto, a
 * display name and a free-form extra object. It is a plain Serializable bean with no validation,
 * so any mix of null fields is accepted.
 */
package com.zalmevel.esb.common.sdk.businessForm.dto.setting;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class OutFieldValue implements Serializable {

    @ApiModelProperty(value = "切换类型")
    private String switchType;

    /**
     * Declared as Object, so JSON input arrives as whatever Jackson builds for untyped values,
     * such as a String, number, Map or List, and readers must check the type before casting.
     */
    @ApiModelProperty(value = "业务模块映射值")
    private Object value;

    @ApiModelProperty(value = "业务模块映射值")
    private Object originValue;

    @ApiModelProperty(value = "字段单多选")
    private Boolean multiSelect;
    @ApiModelProperty(value = "空值跳过")
    private Boolean emptyValueSkip;
    @ApiModelProperty(value = "默认值")
    private String dftValue;
    @ApiModelProperty(value = "显示名称")
    private String name;

    /**
     * Also untyped, and nothing in this class reads or checks it.
     */
    @ApiModelProperty(value = "其他配置")
    private Object otherParam;

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getOriginValue() {
        return originValue;
    }

    public void setOriginValue(Object originValue) {
        this.originValue = originValue;
    }

    public Boolean getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public Boolean getEmptyValueSkip() {
        return emptyValueSkip;
    }

    public void setEmptyValueSkip(Boolean emptyValueSkip) {
        this.emptyValueSkip = emptyValueSkip;
    }

    public String getDftValue() {
        return dftValue;
    }

    public void setDftValue(String dftValue) {
        this.dftValue = dftValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getOtherParam() {
        return otherParam;
    }

    public void setOtherParam(Object otherParam) {
        this.otherParam = otherParam;
    }
}
