/*
 * Serializable class that declares no fields beyond its serial version.
 */
package com.zalmevel.common.formula.core.entity;

import java.io.Serializable;

/**
 * 函数参数的下拉选项
 */
public class ParamSelectEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
