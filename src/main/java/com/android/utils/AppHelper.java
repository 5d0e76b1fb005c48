package com.android.utils;

import android.content.Context;

public class AppHelper {

    public static boolean canShowAds(Context ctx) {
        return Utils.canShowAds(ctx);
    }
}
