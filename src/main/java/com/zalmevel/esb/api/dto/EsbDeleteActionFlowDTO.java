/*
 * Adds nothing to the inherited operator, tenant and flow-id fields.
 */
package com.zalmevel.esb.api.dto;

import java.io.Serializable;

public class EsbDeleteActionFlowDTO extends EsbActionFlowBaseDTO implements Serializable{
}
