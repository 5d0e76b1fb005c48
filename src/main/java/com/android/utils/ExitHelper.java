package com.android.utils;

public class ExitHelper {

    // the exit dialog is always shown
    public static boolean canExitDirectly() {
        return false;
    }
}
