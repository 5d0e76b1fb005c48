package com.android.utils;

import android.content.Context;

public class PrefUtil {

    public static String getString(Context ctx, String key, String def) {
        return Utils.getPrefString(ctx, key, def);
    }
}
