/*
 * Implements RemoteYxkService with methods that return null whatever their arguments:
 * sendReceivable yields no WeaResult, and yxkmappingSearch yields no match string.
 */
package com.zalmevel.esb.api.service;

import com.zalmevel.common.base.entity.result.WeaResult;

/**
 * 默认的实现类
 *
 */
public class EsbDefaultYxkService implements RemoteYxkService {

    @Override
    public WeaResult sendReceivable(String params) {
        return null;
    }

    @Override
    public String yxkmappingSearch(String tenantKey, String module, Long etId, String checkCode) {
        return null;
    }
}
