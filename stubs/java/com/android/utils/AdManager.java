// Stand-in for the ad network (not rebuilt): the calls LocalBaseActivity makes, showing no ad.
package com.android.utils;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {

    public static void destroyAds(Activity activity) {
    }

    public static void stopAdRefresh(Activity activity) {
    }

    // no banner: the container stays empty
    public static void loadBanner(Activity activity, ViewGroup container) {
    }

    public static void clearBanner(ViewGroup container) {
        container.removeAllViews();
    }

    // no interstitial
    public static void showInterstitial(Activity activity) {
    }
}
