package com.zalmevel.common.threadPool;

import com.zalmevel.common.threadPool.constant.ModulePoolEnum;
import com.zalmevel.common.threadPool.entity.LocalRunnable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the host platform's thread pools: a fixed pool of daemon threads per module.
 */
public final class ThreadPoolUtil {

    private static final int POOL_SIZE = 8;

    private static final Map<ModulePoolEnum, ExecutorService> POOLS = new ConcurrentHashMap<>();

    private ThreadPoolUtil() {
    }

    /** runs the task on the module's fixed pool; the name labels the pool's threads */
    public static void fixedPoolExecute(ModulePoolEnum module, String name, LocalRunnable runnable) {
        POOLS.computeIfAbsent(module, m -> {
            AtomicInteger count = new AtomicInteger();
            return Executors.newFixedThreadPool(POOL_SIZE, r -> {
                Thread thread = new Thread(r, m.name().toLowerCase() + "-pool-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
        }).execute(runnable);
    }
}
