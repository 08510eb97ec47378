/*
 * Validation group marker for resources; it inherits the same nested group interfaces.
 */
package com.zalmevel.esb.base.annotation.validate.group;

public class EsbResourceValidateGroup extends EsbBaseValidateGroup {

}
