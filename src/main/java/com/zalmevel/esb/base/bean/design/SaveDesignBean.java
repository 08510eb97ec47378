/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.zalmevel.esb.base.bean.design;

public class SaveDesignBean {
}
