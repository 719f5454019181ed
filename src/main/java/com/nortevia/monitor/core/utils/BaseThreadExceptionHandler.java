package com.nortevia.monitor.core.utils;

import androidx.annotation.NonNull;

/**
 * Installing this handler replaces the default one for that thread.
 */
public class BaseThreadExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "BaseThreadExceptionHandler";

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // Reads the thread name and message but keeps neither; nothing is logged or rethrown.
        thread.getName();
        throwable.getMessage();
    }
}
