package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * ESB资源
 */
public class EsbResourceDTO implements Serializable {
}
