/*
 * Runs the launch screen of a photo app. It starts a camera or gallery pick, passes the picture to
 * CropActivity and then DashActivity, and wraps that flow in ads, rate prompts and three flipping
 * "more apps" panels. onCreate seeds preferences and schedules a config fetch unless one already
 * succeeded today; the reply, cached under "updateappdata", sets ad ids, ratios, positions, update
 * prompts and panel contents. Each photo action is gated by permissions and, when online, by
 * processDirectAd, then moves through request codes 191 or 292, 393 and 9824, with photoFile
 * carried from launch to result. One handler runs the rate prompt, the fetch and the auto-flip
 * runnables.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.flipViewAds.FlipAdapter;
import com.android.flipViewAds.FlipView;
import com.android.flipViewAds.OverFlipMode;
import com.android.objects.AddData;
import com.android.objects.ResponceData;
import com.android.utils.AdManager;
import com.android.utils.AppConfig;
import com.android.utils.Constants;
import com.android.utils.ExceptionHandler;
import com.android.utils.ExitHelper;
import com.android.utils.Logger;
import com.android.utils.PathUtils;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.pelvavex.photosuit.api.ActivityResponseHandler;
import com.pelvavex.photosuit.api.ApiEndpoints;
import com.nostra13.universalimageloader.core.ImageLoader;
import cz.msebera.android.httpclient.Header;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SplashActivity extends LocalBaseActivity {

    /**
     * Set together in COPYAZIP's onPreExecute and read by extractZIP's background step: Ziproot is
     * the copied archive, and UnZiproot is the folder it is extracted into.
     */
    String Ziproot, UnZiproot;
    /**
     * Exit confirmation dialog. It is created once in onCreate, wired up again by showExitDialog
     * on every onResume, and shown from onBackPressed.
     */
    Dialog dialog;
    /**
     * lnbacklayout is shown while the exit dialog is up and hidden on dismiss. addLayoutdialog is
     * the ad area inside that dialog; showExitDialog looks it up, and onResume runs that before
     * any back press can read it.
     */
    private LinearLayout lnbacklayout, addLayoutdialog;

    /**
     * The three main entry buttons; mOnClickListener sends them to gallery, camera and my works
     * respectively.
     */
    private LinearLayout lyStart, lyIdeas, lymywork;
    /**
     * Each flip view shows one third of the fetched ads, and its click listener uses the clicked
     * position to index the matching addData list.
     */
    private FlipView flip_view1, flip_view2, flip_view3;
    private FlipAdapter mAdapter1, mAdapter2, mAdapter3;
    /**
     * ll_ads holds the flip views and ll_default_ads holds the three static more-apps entries;
     * every branch of DisplayMoreAppsData makes one of them visible and hides the other.
     */
    private LinearLayout ll_ads, ll_default_ads;
    /**
     * Null until the first rate prompt, and set back to null by dismissAlertDialog.
     */
    private Dialog rateDialog;
    /**
     * Each image and text pair carries the same store package in its view tag, which
     * mOnClickMoreAppsListener reads on a tap.
     */
    private ImageView img_moreapps_1, img_moreapps_2, img_moreapps_3, img_splash_logo;
    private TextView txt_moreapps_1, txt_moreapps_2, txt_moreapps_3, tvpolicy;
    private String TAG = "SplashActivity";
    private static final int LIMIT = 1;
    /**
     * Kept so getCategoryData can cancel a request still in flight before issuing a new one.
     */
    private AsyncHttpClient asyncHttpClient;
    /**
     * Capture target for the camera or the resolved gallery file; set when a photo request is
     * launched or returns, and read in onActivityResult to start the crop.
     */
    File photoFile;

    /**
     * Handles taps on the static more-apps entries, and cancels the pending rate prompt as well.
     * The store package comes from the view tag, which only the non-placeholder branches of
     * DisplayMoreAppsData set. On a placeholder entry the tap sees whatever tag the view already
     * had, and a null or empty tag does nothing beyond the ad steps.
     */
    View.OnClickListener mOnClickMoreAppsListener = new View.OnClickListener() {
        public void onClick(View v) {
            processAd();
            rotateAd();
            try {
                handler.removeCallbacks(showRateUsDialog);
            } catch (Exception e) {
                Logger.logException(e);
            }
            final String packageName = (String) v.getTag();
            // Offline, a toast is shown and nothing opens, but the ad steps above have already
            // run.
            if (packageName != null && packageName.length() != 0) {
                if (!Utils.isOnline(getActivity())) {
                    Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                    return;
                }
                // All three pairs open the store page the same way. The branches only limit the
                // action to the six more-apps views.
                if (v == img_moreapps_1 || v == txt_moreapps_1) {
                    try {
                        AppConfig.openStorePage(getActivity(), packageName);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == img_moreapps_2 || v == txt_moreapps_2) {
                    try {
                        AppConfig.openStorePage(getActivity(), packageName);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == img_moreapps_3 || v == txt_moreapps_3) {
                    try {
                        AppConfig.openStorePage(getActivity(), packageName);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            }
        }
    };

    /**
     * Every tap on a main button first runs the ad steps, cancels the pending rate prompt, and
     * resets "Common_Counter" to 0 before Utils.updateCounter runs.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            processAd();
            rotateAd();
            try {
                handler.removeCallbacks(showRateUsDialog);
                Utils.setPrefInt(getActivity(), "Common_Counter", 0);
                Utils.updateCounter(getActivity());
            } catch (Exception e) {
                Logger.logException(e);
            }
            // Gallery and camera both pass through a permission check in their own OnClick method
            // before anything launches.
            if (v == lyStart) {
                OnClickGallery();
            } else if (v == lyIdeas) {
                // A device without a camera gets an alert, and no permission request is made.
                if (!Utils.hasCamera(getActivity())) {
                    alert.showAlert(getActivity(), getString(R.string.camera_not_found));
                    return;
                } else {
                    OnClickCamera();
                }

            } else if (v == lymywork) {
                OnClickMyWorks();
            }
        }
    };

    /**
     * Shows the rate prompt once the launch counter reaches the threshold. An app_open_count of -1
     * marks a user who chose to rate, and nothing in this class moves it off -1, so prompts stop.
     * Example: the first run stores rate_us_count 5 and onCreate adds one per launch. On the fifth
     * online launch the count is 5, 5 ≥ 5 holds, and the prompt opens 3 s after onCreate;
     * rateusDialog then resets the count to 0.
     */
    Runnable showRateUsDialog = new Runnable() {
        @Override
        public void run() {
            if (Utils.getPrefInt(getActivity(), "app_open_count", 0) == -1) {
                return;
            }
            if (Utils.isOnline(getActivity())) {
                // rate_us_count can come from the server; a value of 0 there makes every online
                // launch qualify.
                if (Utils.getPrefInt(getActivity(), "app_open_count", 0) >= Utils.getPrefInt(getActivity(), "rate_us_count", 0)) {
                    rateusDialog();
                }
            }
        }
    };
    List<Integer> AdsRandomPosition = new ArrayList<Integer>();
    /**
     * Becomes true once Start_Dashboard launches the editor. From then on, the update and
     * no-service branches of the config reply send a delayed local broadcast instead of showing
     * dialogs here.
     */
    boolean isStartApp = false;
    /**
     * Starts the config fetch only when online. Offline, nothing retries until the next onCreate
     * or a result for request code 111.
     */
    Runnable checkConnection = new Runnable() {
        @Override
        public void run() {
            if (Utils.isOnline(getActivity())) {
                UpdateAppData();
            }
        }
    };

    /**
     * Records in "notification_open" whether the launch intent carried the "notify_open" extra.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            // An intent with no extras at all leaves the value stored by an earlier launch
            // unchanged.
            if (getIntent().getExtras() != null) {
                if (getIntent().hasExtra("notify_open")) {
                    Utils.setPrefInt(getActivity(), "notification_open", 1);
                } else {
                    Utils.setPrefInt(getActivity(), "notification_open", 0);
                }
            }
        }
    }

    String frameRootFolder;

    /**
     * The order matters here. The views and listeners must exist before DisplayMoreAppsData fills
     * them, the first-run defaults must be stored before anything reads them, and the rate and
     * fetch callbacks are queued near the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        dialog = new Dialog(SplashActivity.this);
        dialog.setContentView(R.layout.back_dialog);

        lnbacklayout = findViewById(R.id.lnbacklayout);
        tvpolicy = findViewById(R.id.tvpolicy);
        tvpolicy.setPaintFlags(tvpolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(SplashActivity.this, PrivacyPolicy.class));
            }
        });


        Utils.initialize();
        try {
            // Logs a Base64 SHA digest of each signing certificate under "KeyHash:". Any failure
            // is only printed.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // LAST_META_DATE stays empty until an update reply first succeeds. Until then, every
        // launch re-applies these defaults and schedules the fetch.
        if (Utils.getPrefString(getActivity(), "LAST_META_DATE", "").equals("")) {

            Utils.setPrefString(getActivity(), "APP_COLOR_THEME", "#212121");
            Utils.setPrefBoolean(getActivity(), Constants.NO_SERVICE_AVAILABLE, false);
            Utils.setPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, false);
            Utils.setPrefInt(getActivity(), "notification_open", 0);
            Utils.setPrefInt(getActivity(), "show_ad_after_days", 0);
            Utils.setPrefBoolean(getActivity(), "rotate_data", true);
            Utils.setPrefBoolean(getActivity(), "reload_ad_view", false);
            Utils.setPrefInt(getActivity(), "google_ad_ratio", 100);
            Utils.setPrefInt(getActivity(), "facebook_ad_ratio", 0);
            Utils.setPrefBoolean(getActivity(), "show_progress", true);
            Utils.setPrefInt(getActivity(), "BlOG_DATA", 0);
            Utils.setPrefBoolean(getActivity(), "isTattooAPP", true);
            Utils.setPrefInt(getActivity(), "PROGRESS_DELAY", 1000);
            Utils.setPrefInt(getActivity(), "FLIP_ADS_DELAY", 8000);


            // These thresholds are written only when the stored value reads 0, so a non-zero value
            // already present survives.
            if (Utils.getPrefInt(getActivity(), "rate_us_count", 0) == 0) {
                Utils.setPrefInt(getActivity(), "rate_us_count", 5);
            }
            if (Utils.getPrefInt(getActivity(), "interstitial_position", 0) == 0) {
                Utils.setPrefInt(getActivity(), "interstitial_position", 7);
            }
            if (Utils.getPrefInt(getActivity(), "direct_position", 0) == 0) {
                Utils.setPrefInt(getActivity(), "direct_position", 5);
            }
            if (Utils.getPrefInt(getActivity(), "rotate_position", 0) == 0) {
                Utils.setPrefInt(getActivity(), "rotate_position", 7);
            }


            // Removing before posting keeps at most one checkConnection queued on the handler.
            handler.removeCallbacks(checkConnection);
            handler.postDelayed(checkConnection, 2000);
        } else {
            // Dates are compared as dd-MM-yyyy strings. The fetch is therefore queued on each
            // launch whose day differs from the day of the last successful reply.
            if (!Utils.getPrefString(getActivity(), "LAST_META_DATE", "").equals(Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"))) {
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 2000);
            }
        }

        getIntentData();


        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Example: a 1080 by 1920 screen at 420 dpi stores " (1080 X 1920 Dpi-420)", with the
            // leading space included.
            String mScreen_Res = " (" + metrics.widthPixels + " X " + metrics.heightPixels + " Dpi-" + metrics.densityDpi + ")";
            Utils.setPrefString(getActivity(), "screen_information", mScreen_Res);
            // Written once, on the first launch that finds it empty, and left alone afterwards.
            if (Utils.getPrefString(getActivity(), "last_user_ad_update_date", "").length() == 0) {
                Utils.setPrefString(getApplicationContext(), "last_user_ad_update_date", Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Replaces the process-wide default handler, so from here on any thread without its own
        // handler reports uncaught exceptions through ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(getActivity()));

        initImageLoader();


        lyStart = findViewById(R.id.lyStart);
        lyIdeas = findViewById(R.id.lyIdeas);
        lymywork = findViewById(R.id.lymywork);

        lyStart.setOnClickListener(mOnClickListener);
        lyIdeas.setOnClickListener(mOnClickListener);
        lymywork.setOnClickListener(mOnClickListener);

        flip_view1 = findViewById(R.id.flip_view1);
        flip_view1.setFlipEnabled(true);
        flip_view1.setOverFlipMode(OverFlipMode.RUBBER_BAND);

        flip_view2 = findViewById(R.id.flip_view2);
        flip_view2.setFlipEnabled(true);
        flip_view2.setOverFlipMode(OverFlipMode.RUBBER_BAND);

        flip_view3 = findViewById(R.id.flip_view3);
        flip_view3.setFlipEnabled(true);
        flip_view3.setOverFlipMode(OverFlipMode.RUBBER_BAND);

        ll_default_ads = findViewById(R.id.ll_default_ads);
        ll_ads = findViewById(R.id.ll_ads);

        img_moreapps_1 = findViewById(R.id.img_moreapps_1);
        img_moreapps_2 = findViewById(R.id.img_moreapps_2);
        img_moreapps_3 = findViewById(R.id.img_moreapps_3);

        txt_moreapps_1 = findViewById(R.id.txt_moreapps_1);
        txt_moreapps_1.setTypeface(Utils.getTextTypeface(getActivity()));
        txt_moreapps_2 = findViewById(R.id.txt_moreapps_2);
        txt_moreapps_2.setTypeface(Utils.getTextTypeface(getActivity()));
        txt_moreapps_3 = findViewById(R.id.txt_moreapps_3);
        txt_moreapps_3.setTypeface(Utils.getTextTypeface(getActivity()));

        img_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);

        txt_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);

        // Passing true selects the placeholder entries for the online-without-cache case. The
        // fetch callbacks later call this again with false.
        DisplayMoreAppsData(true);

        // The parsed color is discarded. The call only makes a malformed stored theme string
        // throw, so it gets logged.
        try {
            Color.parseColor(Utils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Storage is prepared here only when both permissions are already held; otherwise this
        // step is skipped on this launch.
        if (canReadWritePermission()) {
            Utils.prepareStorage(getActivity(), false);
        }
        checkForClearCache();
        // The counter grows by one per onCreate, except while it holds -1.
        if (Utils.getPrefInt(getActivity(), "app_open_count", 0) != -1) {
            Utils.setPrefInt(getActivity(), "app_open_count", Utils.getPrefInt(getActivity(), "app_open_count", 0) + 1);
        }
        // The rate check runs 3 s after creation. Taps on the main or more-apps buttons cancel it
        // first.
        handler.removeCallbacks(showRateUsDialog);
        handler.postDelayed(showRateUsDialog, 3000);


        // The no-service flag persists from a status 3 reply. The alert therefore returns on each
        // launch until a later reply with status 1 or 2 clears it.
        if (Utils.getPrefBoolean(getActivity(), Constants.NO_SERVICE_AVAILABLE, false)) {
            alert.showAlertWithOptions(getActivity(), getString(R.string.no_service_available), false, true);
        }
        // Positions index the repeated list from infiniteSize, which is the same list given to the
        // adapter. An out-of-range position or an empty list throws, and the exception is only
        // logged.
        flip_view1.setOnClickListener(new FlipView.OnFlipClickListener() {
            @Override
            public void onClick(View v, int position1) {
                try {
                    AppConfig.openStorePage(getActivity(), addData1.get(position1).package_name);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        flip_view2.setOnClickListener(new FlipView.OnFlipClickListener() {
            @Override
            public void onClick(View v, int position2) {
                try {
                    AppConfig.openStorePage(getActivity(), addData2.get(position2).package_name);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        flip_view3.setOnClickListener(new FlipView.OnFlipClickListener() {
            @Override
            public void onClick(View v, int position3) {
                try {
                    AppConfig.openStorePage(getActivity(), addData3.get(position3).package_name);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });
        // Category JSON is requested on every online launch, independent of the daily config
        // fetch.
        getCategoryData();

    }

    /**
     * Each list holds one share of addDatas as dealt by SplitArray. DisplayMoreAppsData then
     * replaces it with its repeated copy from infiniteSize.
     */
    private ArrayList<AddData> addData1 = new ArrayList<AddData>();
    private ArrayList<AddData> addData2 = new ArrayList<AddData>();
    private ArrayList<AddData> addData3 = new ArrayList<AddData>();
    /**
     * Number of flip views. SplitArray deals ads by i % adsCount, and only remainders 0, 1 and 2
     * have a target list.
     */
    int adsCount = 3;


    /**
     * A pending update notice is shown again on each resume, because isshowupdateDialog stays set
     * in preferences. The exit dialog is rebuilt before super.onResume.
     */
    @Override
    public void onResume() {

        try {
            if (Utils.getPrefBoolean(getActivity(), "isshowupdateDialog", false)) {
                alert.showUpdateDialog(getActivity(), Utils.getPrefInt(getActivity(), "update_app", 0), Utils.getPrefString(getActivity(), "update_url", ""));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        showExitDialog();

        super.onResume();

        // Reset to 0 on every return to this screen.
        Utils.setPrefInt(getActivity(), "category_page", 0);
        Logger.debug(TAG, "onResume");
        // Reaching two saved images resets that count and opens the rate prompt directly,
        // bypassing rate_us_count. This is skipped when the user already rated (-1) or the device
        // is offline.
        if (Utils.getPrefInt(getActivity(), "save_image_count", 0) == 2) {
            Logger.debug(TAG, "!!! SAVE_IMAGE_COUNT == 2");
            Utils.setPrefInt(getActivity(), "save_image_count", 0);
            if (Utils.getPrefInt(getActivity(), "app_open_count", 0) == -1) {
                return;
            }
            if (Utils.isOnline(getActivity())) {
                rateusDialog();
            }
        }
    }

    /**
     * Configures the exit dialog without showing it. The dialog spans full width, the exit ad is
     * loaded into its ad area, yes finishes the activity, and no and close only dismiss. Because
     * onResume calls this each time, listeners are set again and a fresh ad load is requested on
     * every resume.
     */
    private void showExitDialog() {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        addLayoutdialog = dialog.findViewById(R.id.adLayout);
        ImageView ivcloseView = dialog.findViewById(R.id.iv_close_dialog);
        Log.e(TAG, "showExitDialog: " + Utils.getPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, false));
        // The ad area is visible only when ads are not disabled by the config and the device is
        // online.
        if (!Utils.getPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, false) && Utils.isOnline(getApplicationContext())) {
            addLayoutdialog.setVisibility(View.VISIBLE);
        } else {
            addLayoutdialog.setVisibility(View.GONE);
        }
        Button btnyes = dialog.findViewById(R.id.btnyes);
        Button btnno = dialog.findViewById(R.id.btnno);
        Logger.debug(TAG, "*** getRandomAd **" + Utils.getRandomAd(getApplicationContext()));
        new LocalBaseExitDialog().loadAdonExit(addLayoutdialog, SplashActivity.this);
        btnyes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                }
            }
        });
        btnno.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivcloseView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only on API 23 and above does dismissing hide lnbacklayout again. Below that,
                // the overlay stays as onBackPressed left it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    lnbacklayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens a full-screen, transparent chooser for camera or gallery. Every option runs the ad
     * steps and dismisses the chooser before routing, and the camera option checks for a camera
     * first.
     */
    public void onClickPickPhoto() {
        final Dialog pickPhotoDialog = new Dialog(Utils.getDialogContext(getActivity()));
        pickPhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without a window, nothing can be styled or shown, so the method returns before inflating
        // anything.
        if (pickPhotoDialog.getWindow() == null) {
            return;
        }
        pickPhotoDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        pickPhotoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        pickPhotoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View v = getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);

        TextView dialog_title = v.findViewById(R.id.tvTitleText);
        dialog_title.setTypeface(Utils.getTitleTypeface(getActivity()));
        ImageView ivcloseView = v.findViewById(R.id.iv_close_dialog);
        LinearLayout llcamera = v.findViewById(R.id.ll_select_from_camera);
        LinearLayout llgallery = v.findViewById(R.id.ll_select_from_gallery);

        TextView dialog_camera = v.findViewById(R.id.tvcamera);
        dialog_camera.setTypeface(Utils.getTextTypeface(getActivity()));
        TextView dialog_gallery = v.findViewById(R.id.tvgallery);
        dialog_gallery.setTypeface(Utils.getTextTypeface(getActivity()));

        pickPhotoDialog.setContentView(v);
        pickPhotoDialog.show();
        ivcloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                processAd();
                rotateAd();
                pickPhotoDialog.dismiss();

            }
        });
        // Gallery goes through OnClickGallery, so it still passes the permission check.
        llgallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processAd();
                rotateAd();
                pickPhotoDialog.dismiss();
                OnClickGallery();
            }
        });

        llcamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processAd();
                rotateAd();
                pickPhotoDialog.dismiss();
                if (!Utils.hasCamera(getActivity())) {
                    alert.showAlert(getActivity(), getString(R.string.camera_not_found));
                    return;
                } else {

                    OnClickCamera();
                }
            }
        });
    }


    /**
     * Copies and unpacks the bundled practice content once both permissions are held; without them
     * it asks with REQUEST_PRACTICE.
     */
    private void OnClickPractice() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(Constants.REQUEST_PRACTICE);
        } else {
            try {
                // The first call copies unconditionally. Later calls copy only when ROOT_PATH +
                // "practice" is missing. COPYAZIP creates that folder in onPreExecute, so the
                // folder exists as soon as a copy has begun.
                if (Utils.getPrefBoolean(getActivity(), "firstTimeHelp1", true)) {
                    COPYAZIP();
                    Utils.setPrefBoolean(getActivity(), "firstTimeHelp1", false);
                } else {
                    File file = new File(Constants.ROOT_PATH + filename);
                    if (!file.exists()) {
                        COPYAZIP();
                    }
                }

            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Base name shared by the practice folder and its archive under ROOT_PATH. The loop variable
     * of the same name in CopyAssets shadows it.
     */
    private String filename = "practice";

    /**
     * Without both storage permissions it asks with REQUEST_CAMERA, and onRequestPermissionsResult
     * calls back here once they are granted. With them, it launches the capture.
     */
    public void OnClickCamera() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(Constants.REQUEST_CAMERA);
        } else {
            try {

                Image_From_Camera();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Same gate as the camera path, using REQUEST_GALLERY, then launches the picker.
     */
    public void OnClickGallery() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(Constants.REQUEST_GALLERY);
        } else {
            try {

                Image_From_Gallery();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Same permission gate, using REQUEST_MY_WORKS. The result comes back under that code, which
     * onActivityResult does not match, so returning only clears progress.
     */
    public void OnClickMyWorks() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(Constants.REQUEST_MY_WORKS);
        } else {
            try {
                final Intent intent = new Intent(getActivity(), MyWorksActivity.class);
                // Online, the start is deferred until processDirectAd reports its ad dismissed.
                // Offline, the screen opens at once.
                if (Utils.isOnline(getActivity())) {
                    processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            startActivityForResult(intent, Constants.REQUEST_MY_WORKS);
                        }
                    });
                } else {
                    startActivityForResult(intent, Constants.REQUEST_MY_WORKS);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Re-runs the action whose request code comes back, but only when canReadWritePermission now
     * passes. grantResults is not read, and a refusal ends the flow without a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == Constants.REQUEST_MY_WORKS) {
            if (canReadWritePermission()) {
                OnClickMyWorks();
            }
        } else if (requestCode == Constants.REQUEST_GALLERY) {
            if (canReadWritePermission()) {
                OnClickGallery();
            }
        } else if (requestCode == Constants.REQUEST_CAMERA) {
            if (canReadWritePermission()) {
                OnClickCamera();
            }
        }
    }

    /**
     * When ExitHelper allows it, the activity finishes without asking. Otherwise the exit dialog
     * is used, and lnbacklayout follows whether that dialog actually opened.
     */
    @Override
    public void onBackPressed() {
        setProgress(false);
        if (ExitHelper.canExitDirectly()) {
            finish();
        } else {
            // Below API 17 the dialog is never shown, so the check that follows hides
            // lnbacklayout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!Utils.getPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, false) && Utils.isOnline(getApplicationContext())) {
                    addLayoutdialog.setVisibility(View.VISIBLE);
                } else {
                    addLayoutdialog.setVisibility(View.GONE);
                }
                dialog.show();
            }
            // Reached right after show(), so on API 17 and above the overlay becomes visible.
            if (dialog.isShowing()) {
                Log.e(TAG, "onBackPressed: ");
                lnbacklayout.setVisibility(View.VISIBLE);
            } else {
                lnbacklayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Clears the image loader's memory and disk caches when more than 7 days separate
     * last_user_update from today. Both dates are converted from dd-MM-yyyy to yyyy-MM-dd before
     * Utils.daysBetween. With nothing stored, the default date from 2016 makes the first launch
     * clear.
     */
    public void checkForClearCache() {
        String last_update = Utils.getPrefString(getApplicationContext(), "last_user_update", "01-01-2016");
        String current_update = Utils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_different = Utils.daysBetween(Utils.convertDate(last_update, "dd-MM-yyyy", "yyyy-MM-dd"), Utils.convertDate(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
        Logger.debug(TAG, "last_update:" + last_update);
        Logger.debug(TAG, "current_update:" + current_update);
        Logger.debug(TAG, "day_different:" + day_different);
        // Example: dates 8 days apart give 8 > 7 and a clear; 7 days apart do not.
        if (day_different > 7) {
            try {
                ImageLoader loader = ImageLoader.getInstance();
                if (loader != null) {
                    loader.clearMemoryCache();
                    loader.clearDiskCache();
                    loader.stop();
                    // The new date is stored only after a clear with a non-null loader, so a
                    // failed clear is retried on the next launch.
                    Utils.setPrefString(getApplicationContext(), "last_user_update", Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Removes the queued rate prompt and config fetch so neither runs after the activity is gone.
     * AdManager.destroyAds is called before the base class tears down.
     */
    @Override
    public void onDestroy() {
        try {
            AdManager.destroyAds(getActivity());

            handler.removeCallbacks(showRateUsDialog);
            handler.removeCallbacks(checkConnection);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    /**
     * Offline, only a toast is shown. Otherwise app_open_count becomes -1, which stops all later
     * rate prompts, and progress is shown before the rating page opens.
     */
    public void onClickRateUs(View v) {
        try {
            if (!Utils.isOnline(getActivity())) {
                Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            // The -1 sentinel is read by showRateUsDialog, onCreate and onResume.
            Utils.setPrefInt(getActivity(), "app_open_count", -1);
            setProgress(true);
            AppConfig.rateApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void onClickShareApp(View v) {
        try {
            if (!Utils.isOnline(getActivity())) {
                Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setProgress(true);
            AppConfig.shareApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds a plain-text mail to the support address. Online, the send waits for
     * processDirectAd's dismissal; offline it starts at once. The result returns under 108, which
     * onActivityResult handles only by clearing progress.
     */
    public void onClickFeedback(View view) {
        try {
            if (!Utils.isOnline(getActivity())) {
                Utils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setProgress(true);
            // Example subject: "Feedback for " + app name + " downloaded from " followed by the
            // store name.
            final String FEEDBACK_INTRO_TITLE = "Feedback for " + getString(R.string.app_name) + " downloaded from ";
            String subject = FEEDBACK_INTRO_TITLE + "Google Play Store";

            final Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            i.putExtra(Intent.EXTRA_SUBJECT, subject);

            final List<ResolveInfo> gmailList = getPackageManager().queryIntentActivities(i, 0);
            ResolveInfo gmail = null;
            // The loop does not break, so the last resolver whose package ends in ".gm" or whose
            // activity name contains "gmail" wins.
            for (ResolveInfo info : gmailList) {
                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail")) {
                    gmail = info;
                }
            }
            // With no match, the intent stays implicit and the system picks the handler.
            if (gmail != null) {
                i.setClassName(gmail.activityInfo.packageName, gmail.activityInfo.name);
            }

            if (Utils.isOnline(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(i, 108);
                    }
                });
            } else {
                startActivityForResult(i, 108);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Closes any earlier prompt and shows the full-screen rate dialog. Each button dismisses the
     * dialog before acting.
     */
    public void rateusDialog() {
        try {
            dismissAlertDialog();
            // Resetting to 0 restarts the count. A user who picks feedback or closes the dialog is
            // asked again after rate_us_count more launches.
            Utils.setPrefInt(getActivity(), "app_open_count", 0);
            final Dialog rateDialog = new Dialog(Utils.getDialogContext(getActivity()));
            // Kept in the field, so the next prompt's dismissAlertDialog closes this one.
            this.rateDialog = rateDialog;
            rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (rateDialog.getWindow() != null) {
                rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                rateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                View v = getLayoutInflater().inflate(R.layout.dialog_rate_us, null);
                ImageView imgClose = v.findViewById(R.id.img_close);
                LinearLayout ll_last2star = v.findViewById(R.id.ll_last2star);
                Button ll_rate = v.findViewById(R.id.ll_rate);
                Button ll_suggestion = v.findViewById(R.id.ll_suggestion);
                LinearLayout ll_first3star = v.findViewById(R.id.ll_first3star);

                rateDialog.setContentView(v);
                rateDialog.show();

                // Both low-rating choices lead to the feedback mail and leave the counter at 0.
                ll_first3star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rateDialog != null) {
                            rateDialog.dismiss();
                        }
                        onClickFeedback(v);
                    }
                });
                ll_suggestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rateDialog != null) {
                            rateDialog.dismiss();
                        }
                        onClickFeedback(v);
                    }
                });
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rateDialog != null) {
                            rateDialog.dismiss();
                        }
                    }
                });
                // Both rating choices set the -1 sentinel and open the store rating, ending future
                // prompts.
                ll_last2star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (rateDialog != null) {
                                rateDialog.dismiss();
                            }
                            Utils.setPrefInt(getActivity(), "app_open_count", -1);
                            AppConfig.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
                ll_rate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (rateDialog != null) {
                                rateDialog.dismiss();
                            }
                            Utils.setPrefInt(getActivity(), "app_open_count", -1);
                            AppConfig.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
            }
            // Also reached when the window was null, in which case the dialog has no content view
            // set.
            rateDialog.show();
            Color.parseColor(Utils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * POSTs getUpdateParams to getUpdateUrl with a 60 s timeout, following redirects. The user
     * agent comes from the "User_Agent" preference, which is empty unless stored.
     * MyUpdateAppDataResponseHandler handles the reply.
     */
    public void UpdateAppData() {
        if (Utils.isOnline(getActivity())) {
            try {
                RequestParams params = ApiEndpoints.getUpdateParams(getActivity());
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(60000);
                client.setEnableRedirects(true);
                client.setUserAgent(Utils.getPrefString(getActivity(), "User_Agent", ""));
                client.post(getActivity(), ApiEndpoints.getUpdateUrl(getActivity()), params, new MyUpdateAppDataResponseHandler());
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Offline, it shows the three static entries with their store package tags. Online with a
     * cached reply of status 1 or 2, the ads are dealt into three lists; if every list has an
     * entry, the flip views show and auto-flipping starts, otherwise the static entries show.
     * Online with no cache, it shows placeholders when isDefault is true and static entries
     * otherwise. A cached reply with another status also falls back to static entries.
     */
    public void DisplayMoreAppsData(boolean isDefault) {
        if (Utils.isOnline(getActivity())) {
            if (Utils.getPrefString(getActivity(), "updateappdata", "").length() != 0) {
                String data = Utils.getPrefString(getActivity(), "updateappdata", "");
                Type responseType = new TypeToken<ResponceData>() {
                }.getType();
                ResponceData meta_value = new Gson().fromJson(data, responseType);
                if (meta_value != null && (meta_value.statuscode == 1 || meta_value.statuscode == 2)) {
                    try {
                        // A null meta_values or ad list throws here. Logger.report records it, and
                        // the three lists keep what they held before, which then decides the
                        // branch below.
                        addDatas.clear();
                        addDatas.addAll(meta_value.meta_values.addDatas);
                        SplitArray(addDatas);
                    } catch (Exception e) {
                        Logger.report(getActivity(), TAG, e);
                    }


                    // Fewer than three ads leave a list empty; for example, two ads fill only
                    // addData1 and addData2, so the static entries are used.
                    if (addData1 != null && !addData1.isEmpty() && addData2 != null && !addData2.isEmpty() && addData3 != null && !addData3.isEmpty()) {
                        ll_default_ads.setVisibility(View.GONE);
                        ll_ads.setVisibility(View.VISIBLE);

                        // The repetition does not compound on a later call, because SplitArray
                        // first clears these lists and refills them from addDatas.
                        addData1 = infiniteSize(addData1);
                        Logger.debug(TAG, "addData1=> " + addData1.size());
                        mAdapter1 = new FlipAdapter(this, imageLoader);
                        mAdapter1.setItems(addData1);
                        flip_view1.setAdapter(mAdapter1);
                        Logger.debug(TAG, "addData1:- " + addData1.size());

                        addData2 = infiniteSize(addData2);
                        Logger.debug(TAG, "addData2=> " + addData2.size());
                        mAdapter2 = new FlipAdapter(this, imageLoader);
                        mAdapter2.setItems(addData2);
                        flip_view2.setAdapter(mAdapter2);
                        Logger.debug(TAG, "addData2:- " + addData2.size());

                        addData3 = infiniteSize(addData3);
                        Logger.debug(TAG, "addData3=> " + addData3.size());
                        mAdapter3 = new FlipAdapter(this, imageLoader);
                        mAdapter3.setItems(addData3);
                        flip_view3.setAdapter(mAdapter3);
                        Logger.debug(TAG, "addData3:- " + addData3.size());

                        // The 3, 5 and 7 s starts stagger the three views so they do not flip
                        // together. After that, each one repeats every FLIP_ADS_DELAY. A chain
                        // started by an earlier call is removed first, so each view keeps one.
                        handler.removeCallbacks(autoScroll1);
                        handler.removeCallbacks(autoScroll2);
                        handler.removeCallbacks(autoScroll3);
                        handler.postDelayed(autoScroll1, 3000);
                        handler.postDelayed(autoScroll2, 5000);
                        handler.postDelayed(autoScroll3, 7000);

                    } else {
                        ll_default_ads.setVisibility(View.VISIBLE);
                        ll_ads.setVisibility(View.GONE);
                        img_moreapps_1.setImageResource(R.drawable.app_image_1);
                        img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                        txt_moreapps_1.setText(R.string.moreapps_1);
                        txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                        img_moreapps_2.setImageResource(R.drawable.app_image_2);
                        img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                        txt_moreapps_2.setText(R.string.moreapps_2);
                        txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                        img_moreapps_3.setImageResource(R.drawable.app_image_3);
                        img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                        txt_moreapps_3.setText(R.string.moreapps_3);
                        txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));

                    }
                } else {
                    ll_default_ads.setVisibility(View.VISIBLE);
                    ll_ads.setVisibility(View.GONE);
                    img_moreapps_1.setImageResource(R.drawable.app_image_1);
                    img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    txt_moreapps_1.setText(R.string.moreapps_1);
                    txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                    img_moreapps_2.setImageResource(R.drawable.app_image_2);
                    img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    txt_moreapps_2.setText(R.string.moreapps_2);
                    txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                    img_moreapps_3.setImageResource(R.drawable.app_image_3);
                    img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    txt_moreapps_3.setText(R.string.moreapps_3);
                    txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));

                }
            } else {
                ll_default_ads.setVisibility(View.VISIBLE);
                ll_ads.setVisibility(View.GONE);
                // Placeholders get no tag, so a tap on them sees whatever tag the view already
                // had.
                if (isDefault) {
                    img_moreapps_1.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_1.setText(R.string.moreapps_default);

                    img_moreapps_2.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_2.setText(R.string.moreapps_default);

                    img_moreapps_3.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_3.setText(R.string.moreapps_default);
                } else {
                    img_moreapps_1.setImageResource(R.drawable.app_image_1);
                    img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    txt_moreapps_1.setText(R.string.moreapps_1);
                    txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                    img_moreapps_2.setImageResource(R.drawable.app_image_2);
                    img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    txt_moreapps_2.setText(R.string.moreapps_2);
                    txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                    img_moreapps_3.setImageResource(R.drawable.app_image_3);
                    img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    txt_moreapps_3.setText(R.string.moreapps_3);
                    txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                }
            }
        } else {
            ll_default_ads.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);
            img_moreapps_1.setImageResource(R.drawable.app_image_1);
            img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
            txt_moreapps_1.setText(R.string.moreapps_1);
            txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

            img_moreapps_2.setImageResource(R.drawable.app_image_2);
            img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
            txt_moreapps_2.setText(R.string.moreapps_2);
            txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

            img_moreapps_3.setImageResource(R.drawable.app_image_3);
            img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
            txt_moreapps_3.setText(R.string.moreapps_3);
            txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));

        }
    }

    /**
     * Applies the config reply. Status 1 or 2 caches the raw JSON and stores the settings; status
     * 3 marks the service unavailable. A failure only sets flickr_img and redraws the static
     * entries.
     */
    private class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();

        }

        @Override
        public void onSuccess(int statusCode, Header[] h, final byte[] responseBody) {
            try {
                // Written before parsing, so any successful HTTP reply stops further fetches that
                // day, whatever its status code or content.
                Utils.setPrefString(getApplicationContext(), "LAST_META_DATE", Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                final String response = new String(responseBody, "UTF-8");

                // An empty body leaves every setting unchanged apart from that date.
                if (response.length() > 0) {
                    Logger.debug(TAG, "UpdateAppData response:" + response);
                    // Reset on any non-empty reply, before the status code is checked.
                    Utils.setPrefInt(getActivity(), "notification_generate_count", 0);
                    Type responseType = new TypeToken<ResponceData>() {
                    }.getType();
                    ResponceData meta_value = new Gson().fromJson(response, responseType);
                    if (meta_value != null && (meta_value.statuscode == 1 || meta_value.statuscode == 2)) {
                        // This raw string is what DisplayMoreAppsData parses later.
                        Utils.setPrefString(getActivity(), "updateappdata", response);
                        Utils.setPrefBoolean(getActivity(), Constants.NO_SERVICE_AVAILABLE, false);
                        // A disabled_ad of 1 turns ads off, and any other value turns them back
                        // on.
                        if (meta_value.disabled_ad == 1) {
                            Utils.setPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, true);
                        } else {
                            Utils.setPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, false);
                        }
                        Logger.debug(TAG, "IsAdViewDisabled Call:" + Utils.isAdViewDisabled(getActivity()));

                        // Each ad id replaces the stored one only when the reply holds a non-empty
                        // value. The static AppConfig field is updated too, so this process uses
                        // the new id at once. A null id object throws into the outer catch, and
                        // the rest of the settings are skipped.
                        if (meta_value.meta_values != null) {
                            if (!meta_value.meta_values.admob_ad_id.banner.equals("")) {
                                Utils.setPrefString(getActivity(), Constants.ADMOB_BANNER_ID, meta_value.meta_values.admob_ad_id.banner);
                                AppConfig.admobBannerId = meta_value.meta_values.admob_ad_id.banner;
                            }
                            if (!meta_value.meta_values.fb_ad_id.banner.equals("")) {
                                Utils.setPrefString(getActivity(), Constants.FB_BANNER_ID, meta_value.meta_values.fb_ad_id.banner);
                                AppConfig.fbBannerId = meta_value.meta_values.fb_ad_id.banner;
                            }
                            if (!meta_value.meta_values.admob_ad_id.interstitial.equals("")) {
                                Utils.setPrefString(getActivity(), Constants.ADMOB_INTERSTITIAL_ID, meta_value.meta_values.admob_ad_id.interstitial);
                                AppConfig.admobInterstitialId = meta_value.meta_values.admob_ad_id.interstitial;
                            }
                            if (!meta_value.meta_values.fb_ad_id.interstitial.equals("")) {
                                Utils.setPrefString(getActivity(), Constants.FB_INTERSTITIAL_ID, meta_value.meta_values.fb_ad_id.interstitial);
                                AppConfig.fbInterstitialId = meta_value.meta_values.fb_ad_id.interstitial;
                            }
                            Log.e(TAG, "onSuccess: " + AppConfig.fbNativeId);
                            if (!meta_value.meta_values.fb_ad_id.nativefb.equals("")) {
                                Utils.setPrefString(getActivity(), Constants.FB_NATIVE_ID, meta_value.meta_values.fb_ad_id.nativefb);
                                AppConfig.fbNativeId = meta_value.meta_values.fb_ad_id.nativefb;
                            }
                            Utils.setPrefInt(getActivity(), "google_ad_ratio", meta_value.meta_values.ad_ratio.google_ad_ratio);
                            Utils.setPrefInt(getActivity(), "facebook_ad_ratio", meta_value.meta_values.ad_ratio.facebook_ad_ratio);

                            // The check reads AppConfig's fields, which may still hold ids from
                            // earlier. If the fb banner or interstitial id is empty while the
                            // reply asks for an fb ratio of 100, the ratios are forced back to
                            // google 100 and fb 0.
                            if ((AppConfig.fbBannerId.equals("") || AppConfig.fbInterstitialId.equals("")) && (meta_value.meta_values.ad_ratio.facebook_ad_ratio == 100)) {
                                Utils.setPrefInt(getActivity(), "google_ad_ratio", 100);
                                Utils.setPrefInt(getActivity(), "facebook_ad_ratio", 0);
                            }

                            Utils.setPrefInt(getActivity(), "rate_us_count", meta_value.meta_values.rate_us_count);
                            Utils.setPrefInt(getActivity(), "flickr_img", meta_value.meta_values.flickr_img);
                            Utils.setPrefInt(getActivity(), "BlOG_DATA", meta_value.meta_values.blog_data);
                            Utils.setPrefInt(getActivity(), "PROGRESS_DELAY", meta_value.meta_values.progress_delay);
                            Utils.setPrefInt(getActivity(), "FLIP_ADS_DELAY", meta_value.meta_values.flip_ads_delay);

                            // The mapping is inverted: a rotate_data of 1 stores false, and
                            // anything else stores true.
                            if (meta_value.meta_values.rotate_data == 1) {
                                Utils.setPrefBoolean(getActivity(), "rotate_data", false);
                            } else {
                                Utils.setPrefBoolean(getActivity(), "rotate_data", true);
                            }
                            // The flags below are plain: 1 stores true, anything else false. A
                            // reload_ad_view other than 1 also stops ad refresh right away.
                            if (meta_value.meta_values.show_progress == 1) {
                                Utils.setPrefBoolean(getActivity(), "show_progress", true);
                            } else {
                                Utils.setPrefBoolean(getActivity(), "show_progress", false);
                            }
                            if (meta_value.meta_values.reload_ad_view == 1) {
                                Utils.setPrefBoolean(getActivity(), "reload_ad_view", true);
                            } else {
                                Utils.setPrefBoolean(getActivity(), "reload_ad_view", false);
                                AdManager.stopAdRefresh(getActivity());
                            }
                            // Positions arrive as strings. Null or empty values fall back to 7, 5,
                            // 7 and 0, the same as the first-run defaults. A non-numeric value
                            // throws in parseInt; the outer catch logs it, and the later settings
                            // and DisplayMoreAppsData(false) are skipped.
                            if (meta_value.meta_values.interstitial_position != null && meta_value.meta_values.interstitial_position.length() > 0) {
                                Utils.setPrefInt(getActivity(), "interstitial_position", Integer.parseInt(meta_value.meta_values.interstitial_position));
                            } else {
                                Utils.setPrefInt(getActivity(), "interstitial_position", 7);
                            }
                            if (meta_value.meta_values.direct_position != null && meta_value.meta_values.direct_position.length() > 0) {
                                Utils.setPrefInt(getActivity(), "direct_position", Integer.parseInt(meta_value.meta_values.direct_position));
                            } else {
                                Utils.setPrefInt(getActivity(), "direct_position", 5);
                            }
                            if (meta_value.meta_values.rotate_position != null && meta_value.meta_values.rotate_position.length() > 0) {
                                Utils.setPrefInt(getActivity(), "rotate_position", Integer.parseInt(meta_value.meta_values.rotate_position));
                            } else {
                                Utils.setPrefInt(getActivity(), "rotate_position", 7);
                            }

                            if (meta_value.meta_values.show_ad_after_days != null && meta_value.meta_values.show_ad_after_days.length() > 0) {
                                Utils.setPrefInt(getActivity(), "show_ad_after_days", Integer.parseInt(meta_value.meta_values.show_ad_after_days));
                            } else {
                                Utils.setPrefInt(getActivity(), "show_ad_after_days", 0);
                            }

                            Utils.setPrefInt(getActivity(), "update_app", meta_value.meta_values.update_app);
                            Utils.setPrefString(getActivity(), "update_url", meta_value.meta_values.update_url);
                            // update_app 1 or 2 together with a newer current_version_code
                            // triggers an update notice.
                            if (meta_value.meta_values.update_app == 1 || meta_value.meta_values.update_app == 2) {
                                if (meta_value.meta_values.current_version_code > Utils.getVersionCode(getActivity())) {
                                    // Once the editor has been opened, the raw reply is broadcast
                                    // locally 4 s later. The action is the package name plus
                                    // ".UPDATE_ACTION", and the reply goes in the
                                    // package-name-plus-".SPLASH_DATA" extra. Otherwise the dialog
                                    // shows here, and isshowupdateDialog makes onResume show it
                                    // again.
                                    if (isStartApp) {
                                        try {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Logger.debug(TAG, "UpdateAppData Call:" + response);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
                                                        Intent intent = new Intent();
                                                        intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                                        intent.putExtras(bundle);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 4000);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    } else {
                                        Utils.setPrefBoolean(getActivity(), "isshowupdateDialog", true);
                                        alert.showUpdateDialog(getActivity(), meta_value.meta_values.update_app, meta_value.meta_values.update_url);
                                    }

                                }
                            }

                            // Redraws the panels from the JSON cached just above.
                            DisplayMoreAppsData(false);
                        }
                    } else if (meta_value != null && meta_value.statuscode == 3) {
                        Utils.setPrefBoolean(getActivity(), Constants.NO_SERVICE_AVAILABLE, true);

                        handler.removeCallbacks(showRateUsDialog);
                        handler.removeCallbacks(checkConnection);
                        if (isStartApp) {
                            try {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Logger.debug(TAG, "UpdateAppData Call:" + response);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
                                            Intent intent = new Intent();
                                            intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                            intent.putExtras(bundle);
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            alert.showAlertWithOptions(getActivity(), getString(R.string.no_service_available), false, true);
                        }


                    }


                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // LAST_META_DATE is not written on failure, so the next launch fetches again. The
            // panels fall back to the static entries.
            Utils.setPrefInt(getActivity(), "flickr_img", 1);
            Log.e(TAG, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + Utils.getPrefInt(getActivity(), "flickr_img", 1));
            Logger.debug(TAG, "error:" + error.getMessage());
            DisplayMoreAppsData(false);
        }
    }

    /**
     * Advances flip_view1 one page and re-posts itself, so it keeps running until removed. The
     * delay is read again on each step, so a fetched FLIP_ADS_DELAY applies from the next step;
     * 5000 ms is used only when the preference is missing. Example: at 8000 ms, a 180-entry list
     * needs 179 steps, about 24 minutes, to reach its last page.
     */
    Runnable autoScroll1 = new Runnable() {
        @SuppressWarnings("deprecation")
        @Override
        public void run() {
            flip_view1.flipTo(flip_view1.getCurrentPage() + 1);
            handler.postDelayed(autoScroll1, Utils.getPrefInt(getActivity(), "FLIP_ADS_DELAY", 5000));
        }
    };

    /**
     * Same loop for flip_view2, started 5 s after the panels are filled.
     */
    Runnable autoScroll2 = new Runnable() {
        @SuppressWarnings("deprecation")
        @Override
        public void run() {
            flip_view2.flipTo(flip_view2.getCurrentPage() + 1);
            handler.postDelayed(autoScroll2, Utils.getPrefInt(getActivity(), "FLIP_ADS_DELAY", 5000));
        }
    };

    /**
     * Same loop for flip_view3, started 7 s after the panels are filled.
     */
    Runnable autoScroll3 = new Runnable() {
        @SuppressWarnings("deprecation")
        @Override
        public void run() {
            flip_view3.flipTo(flip_view3.getCurrentPage() + 1);
            handler.postDelayed(autoScroll3, Utils.getPrefInt(getActivity(), "FLIP_ADS_DELAY", 5000));
        }
    };

    /**
     * Dismisses the last rate dialog if it is showing, cancels it, and clears the field. With no
     * earlier dialog, it does nothing.
     */
    private void dismissAlertDialog() {
        try {
            if (rateDialog != null) {
                if (rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                rateDialog.cancel();
                rateDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows progress, which onActivityResult clears when the camera returns. The photo comes back
     * under request code 191.
     */
    public void Image_From_Camera() {

        try {
            setProgress(true);


            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXCLUDE_FROM_RECENTS keeps the launched task out of the recents list.
            // EXTRA_FINISH_ON_COMPLETION asks the camera to close after one capture.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
            // The target file is created before the intent is sent, and onActivityResult reads it
            // back from photoFile.
            photoFile = Utils.createImageFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Logger.debug(TAG, "SDK >= N 24");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        getApplicationContext(), getApplicationContext()
                                .getPackageName() + ".provider", photoFile));
            } else {
                Logger.debug(TAG, "SDK: " + Build.VERSION.SDK_INT);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }


            // Online, the camera opens only after processDirectAd reports its ad dismissed.
            if (Utils.isOnline(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 191);
                    }
                });
            } else {
                startActivityForResult(intent, 191);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    public void Image_From_Gallery() {
        try {
            setProgress(true);
            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            if (Utils.isOnline(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 292);
                    }
                });
            } else {
                startActivityForResult(intent, 292);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The crop screen answers under 393 with a "cropp_path" extra.
     */
    public void Crop_Image(String path) {
        final Intent intent = new Intent(SplashActivity.this, CropActivity.class);
        intent.putExtra("image_path", path);
        startActivityForResult(intent, 393);
    }

    /**
     * A null or empty path shows the missing-picture alert and opens nothing. The editor's result
     * comes back under 9824.
     */
    private void Start_Dashboard(String cropp_path) {
        if (cropp_path == null || cropp_path.length() == 0) {
            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        } else {
            Logger.debug(TAG, "cropp_path::" + cropp_path);
            // Set before launching, so config replies that arrive later send their broadcast to
            // the editor instead of showing dialogs here.
            isStartApp = true;
            final Intent intent = new Intent(getActivity(), DashActivity.class);
            intent.putExtra("image_uri", cropp_path);
            intent.putExtra("isFirstTime", true);
            if (Utils.isOnline(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 9824);
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
            }
        }
    }


    /**
     * Clears the progress shown by the camera, gallery, feedback and rating flows before
     * dispatching. Unmatched request codes stop after that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
        try {
            // An editor returning RESULT_OK closes this screen too. Any other result runs the ad
            // steps, and this screen stays.
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    getActivity().finish();
                } else {
                    processAd();
                    rotateAd();
                }
            } else if (requestCode == 111) {
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 2000);
            } else if (requestCode == 393) {
                setProgress(false);
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("cropp_path")) {
                    String cropp_path = data.getStringExtra("cropp_path");
                    Logger.debug(TAG, "cropp_path-->" + cropp_path);
                    // The crop screen can return the literal "finish", which opens no editor.
                    if (!"finish".equals(cropp_path)) {
                        Start_Dashboard(cropp_path);
                    }
                }
            } else if (requestCode == 191) {
                if (resultCode == RESULT_OK) {
                    // The camera normally writes to the file prepared in Image_From_Camera. If
                    // that file is absent, the returned data URI is resolved to a path instead.
                    // When photoFile is still null, getAbsolutePath throws, the exception is
                    // logged, and no crop starts.
                    if (photoFile == null || !photoFile.exists()) {
                        if (data != null && data.getData() != null) {
                            final Uri tmp_fileUri = data.getData();
                            Logger.debug(TAG, "fileUri Temp : " + tmp_fileUri.getPath());
                            final String selectedImagePath = PathUtils.getPath(getActivity(), tmp_fileUri);
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                photoFile = new File(selectedImagePath);
                                Logger.debug(TAG, "fileUri : " + photoFile.getAbsolutePath());
                            }
                        }
                    }
                    Crop_Image(photoFile.getAbsolutePath());
                }
            } else if (requestCode == 292) {
                if (resultCode == RESULT_OK) {
                    // When the URI cannot be resolved to a path, photoFile keeps whatever value it
                    // already had before the crop call.
                    if (data != null && data.getData() != null) {
                        final Uri tmp_fileUri = data.getData();
                        Logger.debug(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
                        final String selectedImagePath = PathUtils.getPath(getActivity(), tmp_fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.debug(TAG, "selectedImagePath : " + selectedImagePath);
                            photoFile = new File(selectedImagePath);
                            Logger.debug(TAG, "fileUri : " + photoFile.getAbsolutePath());
                        }
                    }
                    Crop_Image(photoFile.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Cancels any earlier category request, interrupting it if it is running, then issues a GET
     * through a client set up by Utils.setupClient. Offline, nothing is requested.
     */
    public void getCategoryData() {

        if (Utils.isOnline(getActivity())) {
            try {
                // Null only before the first call.
                if (asyncHttpClient != null) {
                    asyncHttpClient.cancelRequests(getActivity(), true);
                }
                asyncHttpClient = new AsyncHttpClient();
                Utils.setupClient(getActivity(), asyncHttpClient);
                asyncHttpClient.get(getActivity(), ApiEndpoints.getCategoryUrl(getActivity()), new MygetCategoryDataResponseHandler(getActivity()));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * On success, the raw body and the fetch time go to preferences. An empty body or a failure
     * leaves earlier cached data as it was.
     */
    private class MygetCategoryDataResponseHandler extends ActivityResponseHandler {
        public MygetCategoryDataResponseHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] h, byte[] responseBody, Throwable error) {
            Logger.debug(TAG, "error:" + error.getMessage());
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] h, final byte[] responseBody) {
            try {
                String response = new String(responseBody, "UTF-8");
                if (response.length() > 0) {
                    Logger.debug(TAG, "getCategoryData response:" + response);
                    Utils.setPrefString(getActivity(), "category_json_data", response);
                    // Milliseconds divided by 1000, so the stored time is in whole seconds.
                    Utils.setPrefLong(getActivity(), "category_time", System.currentTimeMillis() / 1000);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }


    /**
     * Two chained tasks. The copy runs in the background, and its onPostExecute, on the main
     * thread, starts extractZIP, so extraction begins only after the copy ends. Progress is shown
     * here and cleared when extractZIP's task finishes. A copy failure is logged, and extraction
     * is still attempted.
     */
    private void COPYAZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
                // The extracted folder and the archive share the base name: ROOT_PATH +
                // "practice" and the same path + ".zip".
                frameRootFolder = Constants.ROOT_PATH + filename;
                UnZiproot = Constants.ROOT_PATH + filename;
                Ziproot = Constants.ROOT_PATH + filename + ".zip";


                // The target folder is created on the main thread before the copy starts.
                practiceFolder = new File(frameRootFolder);
                if (!practiceFolder.exists()) {
                    practiceFolder.mkdirs();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    CopyAssets();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                extractZIP();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    File practiceFolder;

    /**
     * Every file under the "practice" asset folder is copied flat into ROOT_PATH, which puts
     * practice.zip at the Ziproot path used by extractZIP. If listing fails, files is null and the
     * loop throws, and doInBackground catches that. A failure on one file is logged and the loop
     * moves on to the next.
     */
    private void CopyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("practice");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }

        // The loop variable shadows the field filename. Each pass names one asset file, and that
        // name is also the output name under ROOT_PATH.
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("practice/" + filename);
                Log.e(TAG, "assets Path : practice/" + filename);
                out = new FileOutputStream(Constants.ROOT_PATH + filename);
                Log.e(TAG, "Storage Path: " + Constants.ROOT_PATH + filename);

                copyFile(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Example: a 2500-byte asset takes reads of
     * 1024, 1024 and 452 bytes. Closing the streams is left to the caller.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * UnZip The File...
     **/
    public void extractZIP() {
        // Runs extractFolder off the main thread. Back on the main thread, it clears progress and
        // deletes the archive.
        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Logger.logException(e);
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                setProgress(false);
                // If File.delete leaves the archive, the canonical path is tried next, then
                // Context.deleteFile, which looks the name up in the app's private files
                // directory.
                File zipFile = new File(Ziproot);
                zipFile.delete();
                if (zipFile.exists()) {
                    try {
                        zipFile.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (zipFile.exists()) {
                        getApplicationContext().deleteFile(zipFile.getName());
                    }
                }
                Logger.debug(TAG, "Copy Done");
            }

            @Override
            protected void onProgressUpdate(String... values) {
            }
        }.execute();

    }

    /**
     * Opens the archive and writes each accepted file entry under extractFolder at its stored
     * relative path, in 2048-byte chunks. Any exception stops the remaining entries and is logged
     * at debug level.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        try {
            File f = new File(zipFile);
            ZipFile zip = new ZipFile(f);
            // mkdir creates only the last path level. Deeper folders come from the per-entry
            // mkdirs below.
            File dirs = new File(extractFolder);
            dirs.mkdir();
            Enumeration<?> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // skip entries whose path leaves the archive's location
                if (new File(f, entry.getName()).getCanonicalPath().startsWith(String.valueOf(f))) {
                    FileOutputStream fos = null;
                    File file = new File(extractFolder, entryName);
                    // For a directory entry, this creates only its parent. The directory itself
                    // appears when a file inside it is written.
                    file.getParentFile().mkdirs();
                    if (!entry.isDirectory()) {
                        InputStream in = new BufferedInputStream(zip.getInputStream(entry));
                        int count;
                        byte buffer[] = new byte[2048];
                        fos = new FileOutputStream(file);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fos, 2048);
                        while ((count = in.read(buffer, 0, 2048)) != -1) {
                            bufferedOutputStream.write(buffer, 0, count);
                        }
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                        in.close();
                    }
                }
            }
        } catch (Exception e) {
            Logger.debug(TAG, "ERROR: " + e.getMessage());
        }
    }


    /*This code is used to split the ArrayList of Ads*/
    private void SplitArray(ArrayList<AddData> ads) {
        // Deals the ads round-robin after clearing the lists, so repeated calls do not accumulate.
        // Example: seven ads at indices 0 to 6 give addData1 0, 3, 6; addData2 1, 4; and addData3
        // 2, 5.
        addData1.clear();
        addData2.clear();
        addData3.clear();
        for (int i = 0; i < ads.size(); i++) {
            if (i % adsCount == 0) {
                addData1.add(ads.get(i));
            }
            if (i % adsCount == 1) {
                addData2.add(ads.get(i));
            }
            if (i % adsCount == 2) {
                addData3.add(ads.get(i));
            }
        }
    }

    // Repeats the list many times so the flip views can keep scrolling forward
    public ArrayList<AddData> infiniteSize(ArrayList<AddData> ads) {
        // The list is appended 20 times its own length, so n ads become 20 × n × n entries.
        // Example: 3 ads give 60 copies and 180 entries; 10 ads give 2000 entries. An empty list
        // gives an empty result.
        ArrayList<AddData> data = new ArrayList<AddData>();
        int copies = ads.size() * 20;
        for (int i = 0; i < copies; i++) {
            data.addAll(ads);
        }
        return data;
    }

    /**
     * Full ad list from the cached reply. DisplayMoreAppsData clears and refills it, and
     * SplitArray deals from it.
     */
    public ArrayList<AddData> addDatas = new ArrayList<AddData>();
}
