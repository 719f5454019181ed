/*
 * Builds unstarted threads named poolName, a dash and the caller's name (pool "io" and name
 * "upload" give "io-upload"). Each thread reports uncaught exceptions to the one handler given at
 * construction.
 */
package com.nortevia.monitor.core.utils;

/**
 * Makes named threads that report uncaught exceptions to the given handler.
 */
public class DefaultThreadFactory {
    private final String poolName;
    private final Thread.UncaughtExceptionHandler handler;

    public DefaultThreadFactory(String poolName, Thread.UncaughtExceptionHandler handler) {
        this.poolName = poolName;
        this.handler = handler;
    }

    public Thread newThread(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, poolName + "-" + name);
        thread.setUncaughtExceptionHandler(handler);
        return thread;
    }
}
