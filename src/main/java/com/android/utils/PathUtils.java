/*
 * Turns a picked image's Uri into a file path. A file Uri or a Uri without a scheme gives its path
 * directly, and a content Uri is first asked for its _data column. When that gives nothing, the
 * stream is copied into the cache folder and the copy's path is returned. Any other scheme gives
 * null.
 */
package com.android.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PathUtils {

    public static String getPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        // Example: a content Uri whose provider has no _data column gives null here, so the image
        // is copied to a cache file named picked_ plus the current milliseconds.
        String path = queryDataColumn(activity, uri);
        return path != null ? path : copyToCache(activity, uri);
    }

    private static String queryDataColumn(Activity activity, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // providers without a _data column may refuse the projection
            Logger.logException(e);
        } finally {
            // The cursor is closed on every path, including the early return of a found value.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Activity activity, Uri uri) {
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            // A provider can return a null stream; this counts as failure before any file is
            // created.
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            Utils.copy(in, out);
            in.close();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger.logException(e);
            file.delete();
            return null;
        }
    }
}
