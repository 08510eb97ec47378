/*
 * Subclass of the design-module ComponentFieldBean that adds no members.
 */
package com.zalmevel.esb.component.base.bean;

public class ComponentFieldBean extends com.zalmevel.esb.base.bean.design.ComponentFieldBean {
}
