/*
 * Subinterface of EsbRpcActionComponent that adds no methods.
 */
package com.zalmevel.esb.component.base.bean;

public interface RpcActionComponent<T> extends EsbRpcActionComponent<T> {


}
