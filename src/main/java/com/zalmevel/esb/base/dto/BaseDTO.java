/*
 * Empty Serializable base class whose only member sets serialVersionUID to 1.
 */
package com.zalmevel.esb.base.dto;

import java.io.Serializable;

/**
 * DTO基类
 */
public class BaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
