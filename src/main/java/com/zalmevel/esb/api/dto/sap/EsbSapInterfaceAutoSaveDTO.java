package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP接口自动保存的请求
 */
public class EsbSapInterfaceAutoSaveDTO implements Serializable {
}
