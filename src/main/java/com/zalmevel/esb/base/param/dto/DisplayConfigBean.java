/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalmevel.esb.base.param.dto;

public class DisplayConfigBean {

}
