/*
 * Empty serializable type that declares no fields or methods.
 */
package com.zalmevel.esb.api.dto;

import java.io.Serializable;

public class EsbActionFlowDTO implements Serializable {
}
