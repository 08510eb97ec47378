package com.zalmevel.common.cache.base;

import com.zalmevel.common.cache.base.exception.IllegalCacheAccessException;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host platform's cache: an in-memory cache bean split into regions (modules).
 * A module registers its region with its cache-key class; values expire after the given seconds.
 */
@Component
public class BaseCache {

    private final Map<String, Class<?>> regions = new ConcurrentHashMap<>();

    private final Map<String, Map<String, Entry>> values = new ConcurrentHashMap<>();

    public void register(String module, Class<?> keyClass) throws IllegalCacheAccessException, IllegalAccessException {
        if (module == null || module.isEmpty() || keyClass == null || !ModuleCacheInterface.class.isAssignableFrom(keyClass)) {
            throw new IllegalCacheAccessException("cannot register cache region " + module + " with " + keyClass);
        }
        Class<?> owner = regions.putIfAbsent(module, keyClass);
        if (owner != null && owner != keyClass) {
            throw new IllegalCacheAccessException("cache region " + module + " is registered by " + owner.getName());
        }
        values.putIfAbsent(module, new ConcurrentHashMap<>());
    }

    public void set(String module, String key, Object value, int expireSeconds) {
        region(module).put(key, new Entry(value, System.currentTimeMillis() + expireSeconds * 1000L));
    }

    public Object get(String module, String key) {
        Map<String, Entry> region = region(module);
        Entry entry = region.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.expireAt <= System.currentTimeMillis()) {
            region.remove(key, entry);
            return null;
        }
        return entry.value;
    }

    private Map<String, Entry> region(String module) {
        Map<String, Entry> region = values.get(module);
        if (region == null) {
            throw new IllegalCacheAccessException("cache region " + module + " is not registered");
        }
        return region;
    }

    private static final class Entry {
        private final Object value;
        private final long expireAt;

        private Entry(Object value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }
    }
}
