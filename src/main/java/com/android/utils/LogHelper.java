package com.android.utils;

public class LogHelper {

    public static void debug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }
}
