/*
 * Builds the server URLs and update-check parameters from a base URL. The base is read from the
 * "server_url" preference on every call and falls back to the R.string.server_url resource, so
 * changing the preference redirects later requests without a restart. Paths are appended directly,
 * so the base must end in a slash: a base ending "/api/" gives ".../api/update".
 */
package com.pelvavex.photosuit.api;

import android.content.Context;

import com.android.utils.Utils;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.R;

/**
 * The app's server: every URL is built from the one base-URL setting "server_url".
 */
public class ApiEndpoints {

    public static String getBaseUrl(Context context) {
        return Utils.getPrefString(context, "server_url", context.getString(R.string.server_url));
    }

    public static String getUpdateUrl(Context context) {
        return getBaseUrl(context) + "update";
    }

    /**
     * The version code is sent as a string beside the package name, so the server can answer for
     * this exact build.
     */
    public static RequestParams getUpdateParams(Context context) {
        RequestParams params = new RequestParams();
        params.put("package_name", context.getPackageName());
        params.put("version_code", String.valueOf(Utils.getVersionCode(context)));
        return params;
    }

    public static String getCategoryUrl(Context context) {
        return getBaseUrl(context) + "categories";
    }

    public static String getStickerZipUrl(Context context) {
        return getBaseUrl(context) + "stickers/water_stickers.zip";
    }

    public static String getSnowZipUrl(Context context) {
        // Same file name as the sticker archive; only the folder differs.
        return getBaseUrl(context) + "snow/water_stickers.zip";
    }
}
