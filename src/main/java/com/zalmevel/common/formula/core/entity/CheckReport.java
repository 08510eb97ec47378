/*
 * Keeps the error messages found by configuration checks in one mutable list. addCheckReport
 * appends another report's messages to it, so the checks of several components end up in a single
 * report.
 */
package com.zalmevel.common.formula.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 配置检查报告：组件配置检查发现的问题，多个组件的报告可合并为一份
 */
public class CheckReport implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 检查发现的问题
     */
    private List<String> errors = new ArrayList<>();

    /**
     * 合并另一份报告的问题
     */
    public void addCheckReport(CheckReport checkReport) {
        // A null report, or one whose list was set to null, adds nothing instead of throwing.
        if (checkReport != null && checkReport.getErrors() != null) {
            errors.addAll(checkReport.getErrors());
        }
    }

    /**
     * Returns the live list, so callers that add to it change this report.
     */
    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
