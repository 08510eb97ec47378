package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP异步保存的结果
 */
public class EsbSapAsyncResultDTO implements Serializable {
}
