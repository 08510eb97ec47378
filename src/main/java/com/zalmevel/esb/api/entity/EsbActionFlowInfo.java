/*
 * Serializable type with no fields, so it carries no data.
 */
package com.zalmevel.esb.api.entity;

import java.io.Serializable;

public class EsbActionFlowInfo implements Serializable {


	private static final long serialVersionUID = 8852502981260719999L;

}
