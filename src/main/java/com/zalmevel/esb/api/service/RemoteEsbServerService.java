package com.zalmevel.esb.api.service;

import com.zalmevel.common.base.entity.result.WeaResult;

/**
 * WeaResult is raw-typed here, so the payload type is not checked by the compiler.
 */
public interface RemoteEsbServerService {
    /**
     * 处理esb云平台轻应用授权
     * @param code  授权码
     * @param appId 应用id
     */
    public WeaResult accessToken(String code, Long appId);
}
