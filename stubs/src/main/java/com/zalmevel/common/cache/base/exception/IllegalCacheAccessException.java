package com.zalmevel.common.cache.base.exception;

/**
 * Stand-in for the host platform's cache exception: a region that is not registered, or registered twice.
 */
public class IllegalCacheAccessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public IllegalCacheAccessException(String message) {
        super(message);
    }
}
