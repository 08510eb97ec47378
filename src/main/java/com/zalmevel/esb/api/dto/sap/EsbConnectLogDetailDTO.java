package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP连接日志详情
 */
public class EsbConnectLogDetailDTO implements Serializable {
}
