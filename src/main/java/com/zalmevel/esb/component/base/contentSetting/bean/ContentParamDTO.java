/*
 * Describes one content variable: a row id, the formula that yields its value and the variable
 * name used in the content text.
 */
package com.zalmevel.esb.component.base.contentSetting.bean;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import java.io.Serializable;

/**
 * 内容变量：行id、取值公式和内容中的占位符（如 #{name}）
 */
public class ContentParamDTO implements Serializable {

    /**
     * Jackson writes the id as a JSON string rather than a number, so large Long ids keep their
     * full precision in JavaScript clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 变量取值公式
     */
    private FormulaBean value;

    /**
     * 内容中的变量名
     */
    private String variable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public FormulaBean getValue() {
        return value;
    }

    public void setValue(FormulaBean value) {
        this.value = value;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }
}
