package com.zalmevel.common.cache.base;

/**
 * Stand-in for the host platform's marker of a module's cache-key class; only such classes may register a region.
 */
public interface ModuleCacheInterface {
}
