/*
 * Empty Serializable class; its single member fixes serialVersionUID at 1.
 */
package com.zalmevel.esb.base.connector.vo;

import java.io.Serializable;

/**
 * 连接器基础信息
 */
public class EsbConnectorBaseVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
