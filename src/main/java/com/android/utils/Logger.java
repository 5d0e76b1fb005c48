/*
 * Thin wrappers over android.util.Log: debug, info and verbose log under the caller's tag, while
 * logException and report write the full stack trace at error level.
 */
package com.android.utils;

import android.content.Context;
import android.util.Log;

public class Logger {

    private static final String TAG = "PhotoSuit";

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logException(Exception e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    /**
     * Prints through printStackTrace instead of writing an error-level log entry under a tag.
     */
    public static void printException(Exception e) {
        e.printStackTrace();
    }

    public static void report(Context ctx, String tag, Exception e) {
        Log.e(tag, Log.getStackTraceString(e));
    }
}
