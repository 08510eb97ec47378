/*
 * Validation group marker for applications; through inheritance it exposes the save, save_update
 * and updateById group interfaces.
 */
package com.zalmevel.esb.base.annotation.validate.group;

public class EsbApplicationValidateGroup extends EsbBaseValidateGroup {

}
