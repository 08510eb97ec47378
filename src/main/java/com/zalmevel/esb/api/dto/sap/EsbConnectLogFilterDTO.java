package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP连接日志分页查询条件
 */
public class EsbConnectLogFilterDTO implements Serializable {
}
