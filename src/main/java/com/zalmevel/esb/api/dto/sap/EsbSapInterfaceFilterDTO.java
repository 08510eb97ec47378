package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP接口分页查询条件
 */
public class EsbSapInterfaceFilterDTO implements Serializable {
}
