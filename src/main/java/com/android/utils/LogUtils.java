package com.android.utils;

public class LogUtils {

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void logException(Exception e) {
        Logger.logException(e);
    }
}
