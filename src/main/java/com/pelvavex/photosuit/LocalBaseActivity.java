/*
 * Gives every screen one shared base. It offers an image loader built once per process with its
 * own disk-cache folder, a centred spinner added on first use, storage permission checks and
 * requests, and ad calls that reach AdManager only when Utils.canShowAds allows. The static
 * imageArray and imageArrayRedo lists outlive any one screen, so whatever one screen adds is seen
 * by the next. startLoadAdd must run after setContentView because it looks up the ad container;
 * until then rotateAd, clearAdView and removeAd leave the banner alone.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.android.utils.AdManager;
import com.android.utils.Constants;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelvavex.photosuit.dialog.AlertHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * The base of every screen: the shared edit history, the image loader, the busy indicator, the
 * storage permission and the ad calls (the ads go through AdManager).
 */
public class LocalBaseActivity extends Activity {

    /**
     * getClass() gives the runtime subclass, so each screen gets its own tag, e.g.
     * "MyWorksActivity".
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted work runs on the main thread.
     */
    protected Handler handler = new Handler();
    protected AlertHelper alert = new AlertHelper();
    protected ImageLoader imageLoader;
    // The edit history shared by the editor screens, and the steps undone from it.
    public static ArrayList<String> imageArray = new ArrayList<>();
    public static ArrayList<String> imageArrayRedo = new ArrayList<>();
    private ProgressBar progressBar;
    private ViewGroup adContainer;

    public interface OnAdsListner {
        void onAdsDismissed();
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * imageLoader stays null until this runs, so a screen must call it before displaying images;
     * later calls skip init and only fetch the singleton.
     */
    public void initImageLoader() {
        if (!ImageLoader.getInstance().isInited()) {
            // a folder of its own: clearDiskCache() empties the cache folder, which must not be the
            // app's cache folder where the crop result and the edit history are kept
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext())
                    .diskCache(new UnlimitedDiskCache(new File(getCacheDir(), "uil-images"))).build());
        }
        imageLoader = ImageLoader.getInstance();
    }

    public void addImageArray(String path) {
        imageArray.add(path);
    }

    /**
     * The spinner is created once per activity and added last to the content FrameLayout, so it
     * sits centred above the layout; the parent check keeps it from being added a second time.
     */
    public void setProgress(boolean show) {
        if (progressBar == null) {
            progressBar = new ProgressBar(this);
        }
        if (progressBar.getParent() == null) {
            ((FrameLayout) findViewById(android.R.id.content)).addView(progressBar,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Below API 23 permissions are granted at install, so this is true; only the write permission
     * is checked.
     */
    public boolean canReadWritePermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Below API 23 nothing is requested, so no permission result callback arrives for requestCode.
     */
    public void openReadWritePermissionDialog(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /**
     * Asks for one permission under the fixed Constants.READ_WRITE_PERMISSION_CODE, so the result
     * cannot be told apart from other requests using that code.
     */
    public void openReadWritePermissionDialog(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{permission}, Constants.READ_WRITE_PERMISSION_CODE);
        }
    }

    public void startLoadAdd(int adLayoutId) {
        // Null if the id is not in the current layout, which makes every later banner call a
        // no-op.
        adContainer = findViewById(adLayoutId);
        rotateAd();
    }

    public void rotateAd() {
        if (adContainer != null && Utils.canShowAds(this)) {
            AdManager.loadBanner(this, adContainer);
        }
    }

    public void processAd() {
        if (Utils.canShowAds(this)) {
            AdManager.showInterstitial(this);
        }
    }

    /**
     * Calls the listener at once; the activity argument is not used and no ad is shown.
     */
    public void processDirectAd(Activity activity, OnAdsListner listener) {
        listener.onAdsDismissed();
    }

    /**
     * With destroy false only the banner is cleared; true also has AdManager destroy the ads held
     * for this activity.
     */
    public void clearAdView(boolean destroy) {
        if (adContainer != null) {
            AdManager.clearBanner(adContainer);
        }
        if (destroy) {
            AdManager.destroyAds(this);
        }
    }

    /**
     * Clears the banner but keeps the ads alive, then hides the container so it takes no space.
     */
    public void removeAd() {
        clearAdView(false);
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }
}
