package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP连接
 */
public class EsbSapConnectDTO implements Serializable {
}
