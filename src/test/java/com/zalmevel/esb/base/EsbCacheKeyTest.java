/*
 * Stores "running" under key cache_batch in region "ESB" of the context's BaseCache, with 60 as
 * the lifetime argument. It then expects the same value back at once, so any failure to use that
 * region shows up here.
 */
package com.zalmevel.esb.base;

import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.esb.EsbApplication;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The started context registers the cache region "ESB" through EsbCacheKey.
 */
@SpringBootTest(classes = EsbApplication.class)
class EsbCacheKeyTest {

    @Autowired
    private BaseCache baseCache;

    @Test
    void regionEsbIsRegisteredAtStart() {
        baseCache.set("ESB", "cache_batch", "running", 60);
        assertEquals("running", baseCache.get("ESB", "cache_batch"));
    }
}
