package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * RFC接口自动保存的请求
 */
public class EsbRfcInterfaceAutoSaveDTO implements Serializable {
}
