/*
 * Logs an uncaught exception with the installing activity's class name as its tag. It then hands
 * the exception to the handler that was the default before any of ours.
 */
package com.android.utils;

import android.app.Activity;
import android.util.Log;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final String tag;
    private final Thread.UncaughtExceptionHandler previous;

    public ExceptionHandler(Activity activity) {
        tag = activity.getClass().getSimpleName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // a handler installed again by a new screen skips the older one of ours
        previous = current instanceof ExceptionHandler ? ((ExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e(tag, "Uncaught exception in " + thread.getName() + "\n" + Log.getStackTraceString(e));
        // When there was no default handler at construction, the exception is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
