/*
 * Builds an ACTION_SEND intent that shares one image as a content URI from the app's FileProvider,
 * then sends it either straight to one package or through a chooser; both paths start for a result
 * with the same request code.
 */
package com.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ShareUtils {

    // for a result, so that the editor's onActivityResult clears the busy indicator shown before
    private static final int REQUEST_SHARE = 1007;

    public static void shareWithApp(Activity activity, String imagePath, String title, String packageName) {
        Intent intent = buildIntent(activity, imagePath, title);
        // With the package set, only that app can receive the intent; if it is not installed,
        // starting it throws ActivityNotFoundException.
        intent.setPackage(packageName);
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    public static void share(Activity activity, String imagePath, String title) {
        activity.startActivityForResult(Intent.createChooser(buildIntent(activity, imagePath, title), title), REQUEST_SHARE);
    }

    private static Intent buildIntent(Activity activity, String imagePath, String title) {
        // callers pass either a plain path or a file:// URL
        File file = new File(imagePath.startsWith("file://") ? Uri.parse(imagePath).getPath() : imagePath);
        // getUriForFile throws IllegalArgumentException when the file lies outside the roots
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
