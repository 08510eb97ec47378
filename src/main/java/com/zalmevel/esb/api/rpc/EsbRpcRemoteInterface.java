/*
 * Declares a deprecated remote call that maps a string-keyed parameter map to a result map.
 */
package com.zalmevel.esb.api.rpc;

import java.util.Map;

/**
 * @description: esb rpc远程接口
 **/
@Deprecated
public interface EsbRpcRemoteInterface {

	public Map<String, Object> execute(Map<String, Object> params);

}
