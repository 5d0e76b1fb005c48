/*
 * Fixed values shared across screens: the storage folders under external storage, the permission
 * the app asks for, request codes for activity results and permission prompts, and preference keys
 * for the ad settings.
 */
package com.android.utils;

import android.Manifest;
import android.os.Environment;

public class Constants {

    /**
     * Read once when the class loads, and both paths end in a slash.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoSuit/";
    public static final String MY_WORKS_PATH = ROOT_PATH + "MyWorks/";

    public static final String PERMISSION_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Codes 1001 to 1006 are distinct, so each onActivityResult or permission callback can tell
     * its request apart; ShareUtils uses 1007.
     */
    public static final int REQUEST_GALLERY = 1001;
    public static final int REQUEST_CAMERA = 1002;
    public static final int REQUEST_MY_WORKS = 1003;
    public static final int REQUEST_PRACTICE = 1004;
    public static final int READ_WRITE_PERMISSION_CODE = 1005;
    public static final int REQUEST_PERMISSION_TEXT = 1006;

    public static final String IS_AD_DISABLED = "IS_AD_DISABLED";
    public static final String NO_SERVICE_AVAILABLE = "NO_SERVICE_AVAILABLE";
    public static final String ADMOB_BANNER_ID = "ADMOB_BANNER_ID";
    public static final String ADMOB_INTERSTITIAL_ID = "ADMOB_INTERSTITIAL_ID";
    public static final String FB_BANNER_ID = "FB_BANNER_ID";
    public static final String FB_INTERSTITIAL_ID = "FB_INTERSTITIAL_ID";
    public static final String FB_NATIVE_ID = "FB_NATIVE_ID";
}
