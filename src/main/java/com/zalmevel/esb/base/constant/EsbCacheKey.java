/*
 * Registers this class with the shared BaseCache under the module name ESB once Spring has created
 * the bean, and exposes two cache key names as constants.
 */
package com.zalmevel.esb.base.constant;

import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.common.cache.base.ModuleCacheInterface;
import com.zalmevel.common.cache.base.exception.IllegalCacheAccessException;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *
 * 缓存key值
 */
@Component
public class EsbCacheKey implements ModuleCacheInterface {

    @Autowired
    private BaseCache baseCache;

    public static final String INTERFACE = "INTERFACE";

    public static final String YXK_RECEIVABLE_ORDER = "yxk_receivable_order_key";

    @PostConstruct
    public void register() throws IllegalCacheAccessException, IllegalAccessException {
        baseCache.register("ESB", this.getClass());
    }


}
