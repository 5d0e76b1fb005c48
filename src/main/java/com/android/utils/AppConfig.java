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
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    public static void rateApp(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    public static void shareApp(Activity activity) {
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, appName));
    }
}
