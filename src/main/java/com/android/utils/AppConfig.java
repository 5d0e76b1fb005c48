package com.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppConfig {

    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String fbBannerId = "";
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";

    public static void openStorePage(Activity activity, String packageName) {
        activity.startActivity(storePage(packageName));
    }

    // Rating and sharing start for a result (108, as Feedback does), so the screen's
    // onActivityResult clears its busy indicator when the user comes back.
    public static void rateApp(Activity activity) {
        activity.startActivityForResult(storePage(activity.getPackageName()), 108);
    }

    /**
     * Uses the package name as given: rateApp passes the app's own package, and openStorePage
     * passes any other app's.
     */
    private static Intent storePage(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    public static void shareApp(Activity activity) {
        // The label read from the application info serves as the subject, the first line of the
        // text and the chooser title.
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivityForResult(Intent.createChooser(intent, appName), 108);
    }
}
