/*
 * Subclass of the design-module ComponentModuleBean that adds no members.
 */
package com.zalmevel.esb.component.base.bean;

public class ComponentModuleBean extends com.zalmevel.esb.base.bean.design.ComponentModuleBean {
}
