package com.zalmevel.common.threadPool.entity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the host platform's pooled task: runs {@link #execute()} and logs what it throws.
 */
public abstract class LocalRunnable implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(LocalRunnable.class);

    public abstract void execute() throws Exception;

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            logger.error("{} failed", getClass().getName(), e);
        }
    }
}
