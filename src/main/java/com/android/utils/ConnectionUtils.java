package com.android.utils;

import android.content.Context;

public class ConnectionUtils {

    public static boolean isConnected(Context ctx) {
        return Utils.isOnline(ctx);
    }
}
