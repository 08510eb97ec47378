package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP接口
 */
public class EsbSapInterfaceDTO implements Serializable {
}
