/*
 * Declares a class whose only member is a private displayType string.
 */
package com.zalmevel.esb.base.param.dto;

public class DisplayStyleBean {

    private String displayType;
}
