package com.android.utils;

import android.content.Context;

public class LogUtil {

    public static void debug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void trace(String tag, String message) {
        Logger.verbose(tag, message);
    }

    public static void error(Exception e) {
        Logger.logException(e);
    }

    public static void logException(Exception e) {
        Logger.logException(e);
    }

    public static void logError(Context ctx, String tag, Exception e) {
        Logger.report(ctx, tag, e);
    }
}
