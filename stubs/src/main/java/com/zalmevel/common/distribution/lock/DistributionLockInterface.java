package com.zalmevel.common.distribution.lock;

import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host platform's distributed lock: in-memory locks that expire after their time.
 */
@Component
public class DistributionLockInterface {

    /** lock key to the time (ms) its hold ends */
    private final Map<String, Long> locks = new ConcurrentHashMap<>();

    /**
     * Takes the lock when nobody holds it.
     *
     * @param expireSeconds how long the lock is held
     * @return true when this call took the lock
     */
    public boolean isSuccessTryLock(String key, int expireSeconds) {
        long now = System.currentTimeMillis();
        long until = now + expireSeconds * 1000L;
        boolean[] taken = {false};
        locks.compute(key, (k, held) -> {
            if (held == null || held <= now) {
                taken[0] = true;
                return until;
            }
            return held;
        });
        return taken[0];
    }
}
