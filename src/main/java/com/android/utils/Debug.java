package com.android.utils;

public class Debug {

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void printException(Exception e) {
        Logger.printException(e);
    }
}
