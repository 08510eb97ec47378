/*
 * Exercises the stopwatch cache of RequestContextImpl directly, without Spring. Watches are keyed
 * by the context's tenant and batch plus a component id. The first call for a key creates an idle
 * watch; a later call returns the same watch and stops it if it is running. Changing the batch key
 * on the context yields a new watch for the same component.
 */
package com.zalmevel.esb.component.common;

import com.zalmevel.esb.component.base.bean.impl.RequestContextImpl;
import com.zalmevel.teams.api.tenant.Tenant;
import org.junit.jupiter.api.Test;
import org.springframework.util.StopWatch;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The run context keeps one stopwatch per tenant, batch and component.
 */
class RequestContextStopWatchTest {

    /**
     * Only the tenant and the batch key are set, the two parts of the cache key that come from the
     * context.
     */
    private static RequestContextImpl context(String tenantKey, Long batchKey) {
        RequestContextImpl context = new RequestContextImpl();
        context.setTenant(new Tenant(tenantKey, false));
        context.setBatchKey(batchKey);
        return context;
    }

    @Test
    void firstCallCreatesTheWatchAndTheNextStopsIt() {
        RequestContextImpl context = context("t1", 5L);
        StopWatch watch = context.getStopWatch(9L);
        assertFalse(watch.isRunning());
        watch.start("component 9");

        StopWatch again = context.getStopWatch(9L);
        assertSame(watch, again);
        // The second call stopped the running watch: the same object, no longer running, with one
        // task recorded.
        assertFalse(again.isRunning());
        assertEquals(1, again.getTaskCount());
        // The map key joins tenant, batch and component with colons, so "t1", 5 and 9 give
        // "t1:5:9".
        assertTrue(context.getStopWatchMap().containsKey("t1:5:9"));
        // a further call on the stopped watch still hands it back
        assertSame(watch, context.getStopWatch(9L));
    }

    @Test
    void watchesAreKeptApartByComponentAndBatch() {
        RequestContextImpl context = context("t1", 5L);
        StopWatch component9 = context.getStopWatch(9L);
        StopWatch component10 = context.getStopWatch(10L);
        assertNotSame(component9, component10);

        context.setBatchKey(6L);
        assertNotSame(component9, context.getStopWatch(9L));
        // The three keys are t1:5:9, t1:5:10 and t1:6:9, and entries for the old batch stay in the
        // map.
        assertEquals(3, context.getStopWatchMap().size());
    }
}
