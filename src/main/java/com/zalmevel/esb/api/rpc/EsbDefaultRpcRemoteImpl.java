/*
 * Gives the deprecated EsbRpcRemoteInterface a default whose execute returns null for any
 * parameter map.
 */
package com.zalmevel.esb.api.rpc;

import java.util.Map;

/**
 * @description: 默认实现esb rpc远程接口
 **/
@Deprecated
public class EsbDefaultRpcRemoteImpl implements EsbRpcRemoteInterface {

    @Override
    public Map<String, Object> execute(Map<String, Object> params) {
        // do nothing
        return null;
    }

}
