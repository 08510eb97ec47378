/*
 * Four package-private fields and no accessors, so only same-package code reads them.
 */
package com.zalmevel.esb.base.bean.design;

public class GetDesignBean {
	Long appId;
	Long sceneId;
	String tenantKey;
	Long operator;
}
