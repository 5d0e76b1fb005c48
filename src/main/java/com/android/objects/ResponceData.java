/*
 * Mirrors the JSON of the server's update-check reply so that Gson can fill the fields by their
 * names: a status code, an ad-disable flag, and a MetaValues block with ad unit ids for two
 * networks and their split ratio, timing and display settings, update details and the more-apps
 * list.
 */
package com.android.objects;

import java.util.List;

/**
 * The update-check answer of the app's server (read with Gson).
 */
public class ResponceData {

    public int statuscode;
    public int disabled_ad;
    public MetaValues meta_values;

    public static class MetaValues {
        public AdIds admob_ad_id;
        public FbAdIds fb_ad_id;
        public AdRatio ad_ratio;
        public int rate_us_count, flickr_img, blog_data, progress_delay, flip_ads_delay;
        public int rotate_data, show_progress, reload_ad_view;
        public String interstitial_position, direct_position, rotate_position, show_ad_after_days;
        public int update_app;
        public String update_url;
        public int current_version_code;
        public List<AddData> addDatas;
    }

    public static class AdIds {
        public String banner, interstitial;
    }

    public static class FbAdIds {
        public String banner, interstitial, nativefb;
    }

    public static class AdRatio {
        public int google_ad_ratio, facebook_ad_ratio;
    }
}
