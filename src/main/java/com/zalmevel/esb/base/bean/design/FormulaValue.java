/*
 * Serializable type with no fields; its only member fixes serialVersionUID at 1.
 */
package com.zalmevel.esb.base.bean.design;

import java.io.Serializable;

/**
 * 动态赋值解析后的值
 */
public class FormulaValue implements Serializable {

    private static final long serialVersionUID = 1L;
}
