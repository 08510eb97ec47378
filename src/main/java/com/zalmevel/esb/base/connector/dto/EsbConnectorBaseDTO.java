/*
 * Empty Serializable class whose only member pins serialVersionUID to 1.
 */
package com.zalmevel.esb.base.connector.dto;

import java.io.Serializable;

/**
 * 连接器基础信息
 */
public class EsbConnectorBaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
