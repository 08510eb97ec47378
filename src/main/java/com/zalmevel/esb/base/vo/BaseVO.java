/*
 * Empty Serializable base class that only sets serialVersionUID to 1.
 */
package com.zalmevel.esb.base.vo;

import java.io.Serializable;

/**
 * VO基类
 */
public class BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
