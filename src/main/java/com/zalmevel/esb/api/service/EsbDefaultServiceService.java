/*
 * Implements RemoteEsbServerService with an accessToken that returns null for any code and app id.
 */
package com.zalmevel.esb.api.service;

import com.zalmevel.common.base.entity.result.WeaResult;

public class EsbDefaultServiceService implements RemoteEsbServerService {
    @Override
    public WeaResult accessToken(String code, Long appId) {
        return null;
    }
}
