package com.nortevia.monitor.core.utils;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Installing this handler replaces the default one for that thread.
 */
public class BaseThreadExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "BaseThreadExceptionHandler";

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        // The thread ends; its name, the message and the stack trace are logged, nothing is rethrown.
        Log.e(TAG, thread.getName() + ": " + throwable.getMessage(), throwable);
    }
}
