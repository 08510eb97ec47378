/*
 * Declares a serverless execute call from a parameter map to a WeaResult-wrapped map.
 */
package com.zalmevel.esb.api.rpc;

import com.zalmevel.common.base.entity.result.WeaResult;

import java.util.Map;

public interface EsbServerlessRpcRemoteInterface {

	public WeaResult<Map<String, Object>> execute(Map<String, Object> params);

}
