package com.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;

public class AppUtils {

    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // edit-history entries live in the temp folder, each in a file of its own (an undone entry
    // must survive the next edit); the editor loads them by "file://" URI
    public static String saveTempBitmap(Activity activity, Bitmap bitmap, String name) {
        File file = new File(activity.getCacheDir(), name + "_" + System.nanoTime() + ".png");
        String path = Utils.writeBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100);
        return path == null ? null : "file://" + path;
    }

    // finished photos go to My Works
    public static String saveBitmap(Activity activity, Bitmap bitmap, String name, int quality, String type) {
        boolean jpeg = "jpg".equalsIgnoreCase(type);
        File file = new File(Constants.MY_WORKS_PATH, name + (jpeg ? ".jpg" : ".png"));
        return Utils.writeBitmap(bitmap, file, jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality);
    }

    // an edited sticker: the editor pushes it onto the edit history and loads it by URI
    public static String saveBitmap(Activity activity, Bitmap bitmap, String name) {
        return saveTempBitmap(activity, bitmap, name);
    }

    public static Context getThemedContext(Activity activity) {
        return activity;
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void releaseResources() {
        System.gc();
    }

    public static void deleteFile(Context ctx, File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(ctx, child);
            }
        }
        file.delete();
    }
}
