package com.zalmevel.esb.api.service;

import com.zalmevel.common.base.entity.result.WeaResult;

/**
 * 财务云接口
 *
 */
public interface RemoteYxkService {
    /**
     * 三单+一致性比对
     * @param params 参数由各平台各自处理
     */
    WeaResult sendReceivable(String params);

    /**
     * 对账码匹配规则查询
     * @param tenantKey
     * @param module
     * @param etId
     * @param checkCode
     */
    public String yxkmappingSearch(String tenantKey, String module, Long etId, String checkCode);


}
