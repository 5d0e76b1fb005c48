package com.android.utils;

import android.content.Context;

public class PreferenceUtil {

    public static int getInt(Context ctx, String key, int def) {
        return Utils.getPrefInt(ctx, key, def);
    }

    public static String getString(Context ctx, String key, String def) {
        return Utils.getPrefString(ctx, key, def);
    }
}
