package com.zalmevel.esb.api.dto.sap;

import java.io.Serializable;

/**
 * SAP连接检查结果
 */
public class EsbRFCCheckResultDTO implements Serializable {
}
