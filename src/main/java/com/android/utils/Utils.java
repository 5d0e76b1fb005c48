/*
 * Helpers shared across screens: typed reads and writes of the default SharedPreferences, network
 * and camera checks, the ad on/off flag and the ad-network draw, date formatting, folder setup,
 * bitmap and stream writing, and font path preparation. Preference writes use apply, so a new
 * value is visible at once and reaches disk later. Several helpers log a failure and return null,
 * 0 or false instead of throwing.
 */
package com.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.pelvavex.Object.FontModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * Every getter and setter goes through this, so all keys live in the one default preferences
     * file.
     */
    private static SharedPreferences prefs(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public static int getPrefInt(Context ctx, String key, int def) {
        return prefs(ctx).getInt(key, def);
    }

    public static void setPrefInt(Context ctx, String key, int value) {
        prefs(ctx).edit().putInt(key, value).apply();
    }

    public static String getPrefString(Context ctx, String key, String def) {
        return prefs(ctx).getString(key, def);
    }

    public static void setPrefString(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context ctx, String key, boolean def) {
        return prefs(ctx).getBoolean(key, def);
    }

    public static void setPrefBoolean(Context ctx, String key, boolean value) {
        prefs(ctx).edit().putBoolean(key, value).apply();
    }

    public static void setPrefLong(Context ctx, String key, long value) {
        prefs(ctx).edit().putLong(key, value).apply();
    }

    public static boolean isOnline(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context ctx, String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
    }

    public static void updateCounter(Context ctx) {
        // An absent key counts as 0, so the first call stores 1.
        setPrefInt(ctx, "Common_Counter", getPrefInt(ctx, "Common_Counter", 0) + 1);
    }

    public static boolean canShowAds(Context ctx) {
        // Ads are allowed unless IS_AD_DISABLED was stored as true; an absent key means allowed.
        return !getPrefBoolean(ctx, Constants.IS_AD_DISABLED, false);
    }

    public static boolean isAdViewDisabled(Context ctx) {
        return !canShowAds(ctx);
    }

    // 1 = Google, 2 = Facebook, drawn by the stored google_ad_ratio (percent)
    public static int getRandomAd(Context ctx) {
        // With the default ratio of 100 this always returns 1; with 70, draws of 0 to 69 give 1
        // and draws of 70 to 99 give 2.
        return new Random().nextInt(100) < getPrefInt(ctx, "google_ad_ratio", 100) ? 1 : 2;
    }

    public static boolean hasCamera(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static void initialize() {
        // a plain VM policy lets file:// URIs leave the app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static String formatDate(long time, String pattern) {
        // Locale.US keeps digits and month names the same whatever the device language.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    public static String convertDate(String date, String from, String to) {
        try {
            // Parses with the from pattern and reformats with the to pattern; a string that does
            // not parse gives null.
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(date));
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    // whole days from start to end, both yyyy-MM-dd; 0 when either cannot be read
    public static int daysBetween(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // UTC keeps every day at 24 hours, so toDays does not drop a day across a clock
            // change. Example: an end ten days after the start gives 10, and an end before the
            // start gives a negative count.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long millis = format.parse(end).getTime() - format.parse(start).getTime();
            return (int) TimeUnit.MILLISECONDS.toDays(millis);
        } catch (Exception e) {
            Logger.logException(e);
            return 0;
        }
    }

    public static Typeface getTextTypeface(Context ctx) {
        return Typeface.DEFAULT;
    }

    public static Typeface getTitleTypeface(Context ctx) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Context getDialogContext(Activity activity) {
        return activity;
    }

    // makes the app's folders
    public static void prepareStorage(Context ctx, boolean clean) {
        // mkdirs leaves existing folders in place, so calling this on every start changes nothing
        // once they exist.
        new File(Constants.ROOT_PATH).mkdirs();
        new File(Constants.MY_WORKS_PATH).mkdirs();
    }

    public static int getVersionCode(Context ctx) {
        try {
            // Gives 0, after logging, when the package cannot be found.
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
            return 0;
        }
    }

    public static File createImageFile() throws IOException {
        File dir = new File(Constants.ROOT_PATH + "Camera/");
        dir.mkdirs();
        // The timestamp names the file, and createTempFile adds a random part, so two photos taken
        // in the same second still get distinct files.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("IMG_" + timestamp, ".jpg", dir);
    }

    public static void setupClient(Context ctx, AsyncHttpClient client) {
        // A timeout of 60000 ms; the user agent is read from the User_Agent preference and is
        // empty when none was stored.
        client.setTimeout(60000);
        client.setUserAgent(getPrefString(ctx, "User_Agent", ""));
    }

    // the crop result goes to the temp folder; the prefix keeps it apart from edit-history files
    public static String saveBitmap(Activity activity, Bitmap bitmap, String name) {
        File file = new File(activity.getCacheDir(), "crop_" + name + ".png");
        return writeBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100);
    }

    static String writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        // Creates any missing folders first so that FileOutputStream can open the file.
        file.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(file);
            // A false result from compress gives null, although the file was opened and so exists.
            boolean written = bitmap.compress(format, quality, out);
            out.flush();
            out.close();
            return written ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        // Copies in 8192-byte chunks until read returns -1; neither stream is closed here, so
        // callers close both.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static void scanMediaFile(Context ctx, File file) {
        // Queues the file for the media store without a callback, so galleries can list it later.
        MediaScannerConnection.scanFile(ctx, new String[]{file.getAbsolutePath()}, null, null);
    }

    // font names from the resources become asset paths under fonts/
    public static ArrayList<FontModel> prepareFonts(ArrayList<FontModel> fonts) {
        for (FontModel model : fonts) {
            // Names that already contain a slash are left as they are, so a second run does not
            // double the prefix; the models are changed in place and the same list is returned.
            if (!model.font.contains("/")) {
                model.font = "fonts/" + model.font;
            }
        }
        return fonts;
    }
}
