package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP连接分页查询条件
 */
public class EsbSapConnectFilterDTO implements Serializable {
}
