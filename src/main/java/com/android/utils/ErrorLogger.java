package com.android.utils;

public class ErrorLogger {

    public static void log(Exception e) {
        Logger.logException(e);
    }
}
