/*
 * Implements the serverless remote interface with an execute that ignores its parameters and
 * returns null rather than an empty WeaResult.
 */
package com.zalmevel.esb.api.rpc;

import com.zalmevel.common.base.entity.result.WeaResult;

import java.util.Map;

/**
 * @description: serverless接口默认实现
 **/
public class EsbServerlessDefaultRpcRemoteImpl implements EsbServerlessRpcRemoteInterface {
    @Override
    public WeaResult<Map<String, Object>> execute(Map<String, Object> params) {
        // do nothing
        return null;
    }
}
