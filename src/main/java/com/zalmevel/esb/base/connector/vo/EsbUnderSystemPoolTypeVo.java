/*
 * Serializable class with no fields, only a serialVersionUID of 1.
 */
package com.zalmevel.esb.base.connector.vo;

import java.io.Serializable;

/**
 * 系统池下的连接器类型
 */
public class EsbUnderSystemPoolTypeVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
