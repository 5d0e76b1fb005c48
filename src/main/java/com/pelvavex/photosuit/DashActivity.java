/*
 * Runs a photo editing screen that takes an image path from the "image_uri" extra, fits the canvas
 * to that image and saves a canvas-sized copy as the first entry of the undo stack. Bottom menu
 * buttons toggle one panel at a time: colour adjustments driven by one shared seekbar, a list of
 * border drawables, and a list of overlay files scanned from storage. Other buttons open the
 * sticker and text screens. A change that is only previewed as view state is marked by a flag. The
 * next action captures the view to a temp file with loadPrevBitmap and pushes it onto imageArray,
 * while undo and redo move paths between imageArray and imageArrayRedo. Saving captures
 * layout_main_frame to a file and opens a share dialog; on first use, bundled assets are copied
 * and an archive is unpacked in background tasks before the overlay panel opens.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.android.objects.ResponceData;
import com.android.stickerview.DrawableSticker;
import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.utils.AppUtils;
import com.android.utils.Constants;
import com.android.utils.Logger;
import com.android.utils.PathUtils;
import com.android.utils.ShareUtils;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.pelvavex.Object.FilterModel;
import com.pelvavex.Object.PixelModel;
import com.pelvavex.adapter.EffectAdpater;
import com.pelvavex.adapter.PixelAdapter;
import com.pelvavex.async.DownloadSnowFromServerAsync;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.pelvavex.photosuit.color.ColorFilterGenerator;
import com.pelvavex.photosuit.dialog.AlertHelper;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DashActivity extends LocalBaseActivity {
    private String TAG = getClass().getSimpleName();
    private AlertHelper alert = new AlertHelper();

    private EffectAdpater effectAdpater;
    private PixelAdapter pixelAdapter;
    private StickerView stickerView;
    RelativeLayout mContentRootView;
    FrameLayout layout_main_frame;
    HorizontalScrollView bottom_view_color;
    LinearLayout ll_bottom_view_color, ll_img_undo, ll_img_redo, ll_img_reset, ll_img_save, ll_img_crop, ll_img_add_photo, ll_img_emoji,
            ll_img_textplus, ll_img_effect, ll_img_brightness, ll_img_contrast, ll_img_saturation, ll_img_exposure, ll_img_hue, ll_img_temp;
    ImageView img_undo, img_redo, img_reset, img_save, img_crop, img_add_photo, img_emoji, img_textplus, img_effect;
    ImageView img_brightness, img_contrast, img_saturation, img_exposure, img_hue, img_temp, img_main_background, img_reset_adjustment;
    LinearLayout ll_reset_adjustment;
    private HListView effects_layout;
    private LinearLayout pixel_hor;
    private LinearLayout effects_hor;
    private LinearLayout ll_adjustSeekbar;
    private HListView pixel_layout;
    /**
     * pixel shows the overlay file picked in the overlay list, and frame shows the border drawable
     * picked in the effects list; both sit above the photo until a capture bakes them in.
     */
    private ImageView pixel, frame;
    private String file_path, file_name;
    boolean lock_Status = true;
    /**
     * Kept in a field so destoryBroadcastReceiver can unregister the same instance that
     * initBroadcastReceiver registered.
     */
    UpdateAppStatusReciever updateAppStatusReciever;

    // Adjustment Variables
    private boolean FromBrightness = false, FromContrast = false, FromExposure = false, FromHue = false, FromSaturation = false,
            FromTemp = false;
    /**
     * One seekbar serves all six adjustments. The From* flag that is set decides which adjustment
     * onProgressChanged applies, and adjustSeekbarMaxAndProgress sets the range and midpoint for
     * that flag.
     */
    private SeekBar seekbar_adjust_color;

    /**
     * This bar is only ever hidden here, swapped for seekbar_adjust_color whenever an adjustment
     * tab is chosen.
     */
    private com.android.colorSeekBar.ColorSeekBar seekbar_adjustHue;
    private boolean pixelLoaded = false;

    // Pixel
    private ArrayList<PixelModel> pixel_res = new ArrayList<>();

    /**
     * Set after the first showFilters call, so the border list is built once per activity and
     * later opens reuse the adapter contents.
     */
    private boolean filters_loaded = false;
    boolean isFirstTime = true;

    /**
     * original_img is the loaded photo, replaced in fitCanvasToImage by its canvas-sized copy.
     * filtered_img starts as the same bitmap and is replaced by the newest stack image each time
     * the effects panel opens.
     */
    private Bitmap original_img, filtered_img;
    /**
     * One GPUImage and one lookup filter are created in onCreate and reused by every
     * ApplayFilterFilesTask run, which swaps the lookup bitmap before each run.
     */
    private GPUImage gpuImage;
    private GPUImageLookupFilter filter;
    /**
     * alertDialog holds the share dialog so dismissAlertDialog can close it from any of its
     * buttons.
     */
    private AlertDialog alertDialog, alertDialog2;

    /**
     * Holds the most recent overlay download started from the overlay list.
     */
    DownloadSnowFromServerAsync downloadSnowFromServerAsync;
    /**
     * Turns seekbar progress into an offset for the active adjustment and applies it only as a
     * colour filter on img_main_background. Nothing reaches the pixels until a later step captures
     * the view. Only one branch runs, because resetMainIndicatorView clears every From flag before
     * a single one is set.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // This also fires, with fromUser false, when adjustSeekbarMaxAndProgress moves the thumb
        // to a new value, so switching tabs or resetting applies the neutral value.
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Logger.verbose(TAG, "Adjust Seekbar:- " + progress);
            // Marks the on-screen colour filter as a pending change. Several menu actions and Save
            // check this flag and call loadPrevBitmap to capture the filtered view as a new undo
            // entry.
            isFromAdjustMent = true;
            if (FromBrightness) {
                Logger.debug(TAG, "Brightness Adjust Seekbar");
                int value;
                BrightnessValue = progress;
                // Progress runs from 0 to 200, with 100 as neutral, and becomes an offset from
                // -100 to 100. For example 130 gives 30 and 40 gives -60. The else branch yields
                // the same 0 that the subtraction would.
                if (BrightnessValue != 100) {
                    value = BrightnessValue - 100;
                } else {
                    value = 0;
                }
                // The reset button's state is based on the seekbar's current progress, which
                // already equals progress inside this callback.
                checkForAdjustmentResetImage();
                // setColorFilter replaces any earlier filter, so only the current adjustment
                // shows. Earlier adjustments survive only if a tab switch baked them with
                // loadNewBitmaptoImageView.
                img_main_background.setColorFilter(ColorFilterGenerator.brightness(value));

            } else if (FromContrast) {
                Logger.debug(TAG, "Contrast Adjust Seekbar");
                int value;
                ContrastValue = progress;
                if (ContrastValue != 100) {
                    value = ContrastValue - 100;
                } else {
                    value = 0;
                }
                checkForAdjustmentResetImage();
                img_main_background.setColorFilter(ColorFilterGenerator.contrast(value));
            } else if (FromSaturation) {
                Logger.debug(TAG, "Saturation Adjust Seekbar");
                int value;
                SaturationValue = progress;
                if (SaturationValue != 100) {
                    value = SaturationValue - 100;
                } else {
                    value = 0;
                }
                checkForAdjustmentResetImage();
                img_main_background.setColorFilter(ColorFilterGenerator.saturation(value));
            } else if (FromExposure) {
                Logger.debug(TAG, "Exposure Adjust Seekbar");
                ExposureValue = progress;
                int value;
                if (ExposureValue != 100) {
                    value = ExposureValue - 100;
                } else {
                    value = 0;
                }
                checkForAdjustmentResetImage();
                img_main_background.setColorFilter(ColorFilterGenerator.exposure(value));
            } else if (FromHue) {
                Logger.debug(TAG, "Hue Adjust Seekbar");

                int value;
                HueValue = progress;
                if (HueValue != 100) {
                    value = HueValue - 100;
                } else {
                    value = 0;
                }
                checkForAdjustmentResetImage();
                img_main_background.setColorFilter(ColorFilterGenerator.hue(value));
            } else if (FromTemp) {
                Logger.debug(TAG, "Temp Adjust Seekbar");

                TempValue = progress;
                // Temperature gets the raw progress, 0 to 510 with 255 as neutral, rather than an
                // offset like the other five adjustments.
                img_main_background.setColorFilter(ColorFilterGenerator.temperature(progress));
                // The reset button is tested against 255 here because checkForAdjustmentResetImage
                // tests for 100, which is the midpoint only of the 0 to 200 range.
                if (seekbar_adjust_color.getProgress() == 255) {
                    img_reset_adjustment.setImageResource(R.drawable.ic_reset_disable);
                    ll_reset_adjustment.setOnClickListener(null);
                } else {
                    img_reset_adjustment.setImageResource(R.drawable.ic_reset);
                    ll_reset_adjustment.setOnClickListener(mOnClickListener);
                }
            }

        }
    };

    /**
     * Each flag is true while its adjustment tab is active, so tapping the active tab again does
     * nothing. resetRetap clears all six before one is set.
     */
    private boolean retapBrightness = false, retapContrast = false, retapSaturation = false, retapExposure = false, retapHue = false,
            retapTemp = false;

    /**
     * One handler serves the menu, undo, redo, reset and adjustment buttons, and picks the branch
     * by comparing the clicked view's identity with the bound fields.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            boolean isPermission = false;
            // Without storage read and write permission, the handler opens the permission request
            // and returns, so the tap has no effect and must be repeated once permission is
            // granted.
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(Constants.READ_WRITE_PERMISSION_CODE);
                isPermission = true;
            }
            if (isPermission) {
                return;
            }
            // ll_img_crop toggles the overlay list through ApplyWaterEffect, and ll_img_add_photo
            // toggles the adjustment panel.
            if (v == ll_img_crop) {
                ApplyWaterEffect();

            } else if (v == ll_img_add_photo) {
                ApplyAdjustMent();
                checkForAdjustmentResetImage();

            } else if (v == ll_img_emoji) {
                ApplySticker();

            } else if (v == ll_img_textplus) {
                ApplyText();

            } else if (v == ll_img_effect) {
                ApplyEffectFilter();

            } else if (v == ll_img_save) {
                // The sticker view is locked before any capture. SaveFilesTask unlocks it in
                // onPostExecute, whether or not the save succeeded.
                stickerView.setLocked(true);
                ll_img_undo.setVisibility(View.VISIBLE);
                ll_img_redo.setVisibility(View.VISIBLE);
                ll_img_reset.setVisibility(View.VISIBLE);
                // Pending previews are baked into undo entries first. Either loadPrevBitmap
                // overload clears isFromFilter and isFromAdjustMent, so after the first ImageView
                // capture the later ImageView check is false.
                if (isFromFilter) {
                    loadPrevBitmap(img_main_background);
                }
                if (isFromFrames) {
                    loadPrevBitmap(layout_main_frame);
                }
                if (isFromAdjustMent) {
                    loadPrevBitmap(img_main_background);
                }
                setProgress(true);
                try {
                    processAd();
                    rotateAd();
                    // When a panel is open, Save only closes it, as back does, and leaves the
                    // edits on the canvas. The file is written only when no panel is open.
                    if (effects_hor.getVisibility() == View.VISIBLE) {
                        hideView(effects_hor);
                        setProgress(false);
                        checkForUndoRedoImage();

                    } else if (pixel_hor.getVisibility() == View.VISIBLE) {
                        hideView(pixel_hor);
                        setProgress(false);
                        checkForUndoRedoImage();

                    } else if (ll_bottom_view_color.getVisibility() == View.VISIBLE) {
                        hideView(ll_bottom_view_color);
                        hideView(ll_adjustSeekbar);
                        setProgress(false);
                        checkForUndoRedoImage();

                    } else {
                        // After 500 ms, SaveFilesTask(true, false) captures layout_main_frame. On
                        // success it opens the share dialog instead of finishing. Online, the task
                        // starts only from onAdsDismissed.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (Utils.isOnline(getActivity())) {
                                    processDirectAd(getActivity(), new OnAdsListner() {

                                        @Override
                                        public void onAdsDismissed() {
                                            new SaveFilesTask(true, false).execute(layout_main_frame);
                                        }
                                    });
                                } else {
                                    new SaveFilesTask(true, false).execute(layout_main_frame);
                                }
                            }
                        }, 500);
                    }

                } catch (Exception e) {
                    Logger.printException(e);
                }

            } else if (v == ll_img_reset) {
                processAd();
                rotateAd();
                openResetDialog();

            } else if (v == ll_img_brightness) {

                // Brightness is set up only when it is not already the active tab. The other five
                // tab branches follow the same pattern.
                if (!retapBrightness) {
                    resetRetap();
                    retapBrightness = true;
                    // If any other adjustment is off its midpoint, the current filtered look is
                    // burned into the ImageView before the switch, because the seekbar handler
                    // replaces the filter. For example, with contrast at 130, tapping brightness
                    // keeps the contrast look in the pixels and starts brightness from 100. No
                    // undo entry is pushed by this step.
                    if (ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();
                        // Asks the horizontal tab strip to bring the tapped item into view.
                        bottom_view_color.requestChildFocus(ll_img_brightness, ll_img_brightness);
                        // The order matters: resetMainIndicatorView clears every From flag, one
                        // flag is then set, and only then can adjustSeekbarMaxAndProgress pick the
                        // range for it.
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_brightness);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromBrightness = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }

            } else if (v == ll_img_contrast) {
                if (!retapContrast) {
                    resetRetap();
                    retapContrast = true;
                    if (BrightnessValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_contrast, ll_img_contrast);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_contrast);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromContrast = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }

            } else if (v == ll_img_saturation) {
                if (!retapSaturation) {
                    if (BrightnessValue != 100 || ContrastValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    resetRetap();
                    retapSaturation = true;

                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_saturation, ll_img_saturation);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_saturation);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromSaturation = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }

            } else if (v == ll_img_exposure) {
                if (!retapExposure) {
                    resetRetap();
                    retapExposure = true;
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_exposure, ll_img_exposure);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_exposure);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }

                        FromExposure = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            } else if (v == ll_img_hue) {
                if (!retapHue) {
                    resetRetap();
                    retapHue = true;
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();

                        bottom_view_color.requestChildFocus(ll_img_hue, ll_img_hue);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_hue);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromHue = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            } else if (v == ll_img_temp) {
                if (!retapTemp) {
                    // The temperature tab bakes the other five adjustments when any of them is off
                    // 100, just as the other tabs test TempValue against 255.
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    resetRetap();
                    retapTemp = true;
                    try {
                        processAd();
                        rotateAd();
                        bottom_view_color.requestChildFocus(ll_img_temp, ll_img_temp);
                        resetMainIndicatorView();
                        AdjustmentSelected(ll_img_temp);
                        FromTemp = true;
                        adjustSeekbarMaxAndProgress();
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            } else if (v == ll_img_undo) {
                // Both image caches are emptied so the entry loaded next is decoded from its file
                // rather than served from a cached bitmap.
                try {
                    processAd();
                    rotateAd();
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    // Undo needs at least two entries, because the base entry imageArray[0] is
                    // never moved. For example, undo [a,b,c] with redo [] gives undo [a,b] and
                    // redo [c], and b is shown.
                    if (imageArray.size() > 1) {
                        imageArrayRedo.add(imageArray.remove(imageArray.size() - 1));
                        Logger.info(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                        imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgress(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                setProgress(false);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgress(false);
                                img_main_background.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgress(false);
                            }
                        });
                    } else {
                        // With one entry only the icon is greyed here. The checkForUndoRedoImage
                        // call below also removes the click listener.
                        img_undo.setImageResource(R.drawable.ic_undo_disable);
                    }
                    checkForUndoRedoImage();
                } catch (Exception e) {
                    Logger.printException(e);
                }
            } else if (v == ll_img_redo) {
                try {
                    processAd();
                    rotateAd();
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    // Redo pops the newest redo path and pushes it back onto the undo stack, then
                    // shows it. For example, undo [a,b] and redo [c] become undo [a,b,c] and redo
                    // [].
                    if (imageArrayRedo.size() > 0) {
                        addImageArray(imageArrayRedo.remove(imageArrayRedo.size() - 1));
                        Logger.info(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                        imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgress(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgress(false);
                                img_main_background.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });
                    } else {
                        img_redo.setImageResource(R.drawable.ic_redo_disable);
                    }
                    checkForUndoRedoImage();
                } catch (Exception e) {
                    Logger.printException(e);
                }
            } else if (v == ll_reset_adjustment) {
                // Acts only when the thumb is off the midpoint, which is 100 of 200 or 255 of 510.
                // Re-centering through adjustSeekbarMaxAndProgress fires onProgressChanged with
                // the neutral value and stores it, and the filter is then cleared outright.
                if (seekbar_adjust_color.getMax() / 2 != seekbar_adjust_color.getProgress()) {
                    adjustSeekbarMaxAndProgress();
                    img_main_background.setColorFilter(null);
                }
            }
        }
    };

    Runnable hideProgressRunnable = new Runnable() {
        public void run() {
            setProgress(false);
        }
    };
    /**
     * The sticker most recently added by initBitmapofStiker.
     */
    DrawableSticker drawableSticker;

    /**
     * Every callback is empty, so moving, deleting or editing a sticker neither sets isEditChange
     * nor pushes an undo entry.
     */
    StickerView.OnStickerOperationListener mStickerListener = new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerTouchedDown(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerEditClick(@NonNull Sticker sticker) {
        }
    };

    /**
     * Last progress for each adjustment. 100, or 255 for temperature, is the seekbar midpoint and
     * means no change. Tab taps compare these values with their midpoints to decide whether to
     * bake the current look.
     */
    private int BrightnessValue = 100, ContrastValue = 100, ExposureValue = 100, HueValue = 100, SaturationValue = 100, TempValue = 255;

    /**
     * Number of entries found by the most recent overlay scan.
     */
    private int snowEffect = 0;

    /**
     * After the first scan this field refers to the same list object as fileSnowList, because
     * getfile returns that field. Clearing it before each scan therefore also empties getfile's
     * accumulator.
     */
    private ArrayList<String> snowEffectArray = new ArrayList<String>();

    /**
     * getfile appends scanned paths to this list and returns the list itself.
     */
    ArrayList<String> fileSnowList = new ArrayList<String>();

    /**
     * True once the overlay list has been handed to the adapter. Later panel opens skip showSnows,
     * and a finished download sets it false to force a rebuild.
     */
    boolean pixel_loaded = false;

    /**
     * Each flag marks a change that exists only as view state. A later action sees the flag and
     * calls loadPrevBitmap to capture that state as a new undo entry. Both loadPrevBitmap
     * overloads clear the first two flags.
     */
    private boolean isFromFilter = false, isFromAdjustMent = false, isFromFrames = false;

    private ArrayList<View> mViews = new ArrayList<View>();

    /**
     * Highlights a view while pressed and restores it on release. It consumes every event, so a
     * view using it receives no click callbacks.
     */
    View.OnTouchListener onTouchHover = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    v.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                    break;
                case MotionEvent.ACTION_UP:
                    v.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    // Forwards touches to the sticker view and consumes every event
    View.OnTouchListener stickerTouchForwarder = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Calling the sticker view's own onTouchEvent and then returning true means the event
            // is handled exactly once. The normal dispatch, which would call onTouchEvent again,
            // is skipped.
            if (v == stickerView) {
                v.onTouchEvent(event);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    default:
                        break;
                }
            }
            return true;
        }
    };

    /**
     * Setup order matters: receivers and the image loader come before initView, and initView
     * starts loading the photo that becomes the first undo entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        initBC();
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri")) {
            file_path = getIntent().getExtras().getString("image_uri");
            Logger.verbose(TAG, "file_path==> " + file_path);
            if (!file_path.startsWith("file://")) {
                file_path = "file://" + file_path;
            }
        } else {
            finish();
            return;
        }
        // Both stacks are emptied on every creation, so undo history never carries over into a new
        // editing session.
        imageArray.clear();
        imageArrayRedo.clear();
        initImageLoader();
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        // Listens for the app's local update broadcast, which UpdateAppStatusReciever handles.
        initBroadcastReceiver();

        // The filter and GPUImage pair is created once here and reused by each
        // ApplayFilterFilesTask.
        filter = new GPUImageLookupFilter();
        gpuImage = new GPUImage(getActivity());

        // This may start background asset copying and extraction. Their onPostExecute steps,
        // including the ApplyWaterEffect call at the end, run on the main thread only after
        // onCreate returns, so initView has bound the views by then.
        initPathForFrames();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(TAG, "onResume");
    }

    private void initView() {
        stickerView = findViewById(R.id.stickerView);
        // Stickers start unlocked and editable, constrained by the sticker view, with any earlier
        // stickers removed.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.removeAllStickers();
        stickerView.setOnStickerOperationListener(mStickerListener);

        // Touches on the sticker view go through stickerTouchForwarder, which consumes each one.
        stickerView.setOnTouchListener(stickerTouchForwarder);

        layout_main_frame = findViewById(R.id.layout_main_frame);
        img_main_background = findViewById(R.id.img_main_background);
        mContentRootView = findViewById(R.id.canvasView);
        frame = findViewById(R.id.frame);
        pixel = findViewById(R.id.pixel);

        bottom_view_color = findViewById(R.id.bottom_view_color);
        ll_bottom_view_color = findViewById(R.id.ll_bottom_view_color);
        ll_reset_adjustment = findViewById(R.id.ll_reset_adjustment);
        ll_reset_adjustment.setOnClickListener(mOnClickListener);
        img_reset_adjustment = findViewById(R.id.img_reset_adjustment);
        img_crop = findViewById(R.id.img_crop);
        img_add_photo = findViewById(R.id.img_add_photo);
        img_emoji = findViewById(R.id.img_emoji);
        img_textplus = findViewById(R.id.img_textplus);
        img_effect = findViewById(R.id.img_effect);
        img_save = findViewById(R.id.img_save);
        img_redo = findViewById(R.id.img_redo);

        img_undo = findViewById(R.id.img_undo);

        img_reset = findViewById(R.id.img_reset);
        ll_img_undo = findViewById(R.id.ll_img_undo);
        ll_img_reset = findViewById(R.id.ll_img_reset);
        ll_img_redo = findViewById(R.id.ll_img_redo);
        ll_img_save = findViewById(R.id.ll_img_save);
        ll_img_redo.setOnClickListener(mOnClickListener);
        ll_img_undo.setOnClickListener(mOnClickListener);
        ll_img_reset.setOnClickListener(mOnClickListener);
        ll_img_save.setOnClickListener(mOnClickListener);

        ll_img_crop = findViewById(R.id.ll_img_crop);
        ll_img_crop.setOnClickListener(mOnClickListener);

        ll_img_add_photo = findViewById(R.id.ll_img_add_photo);
        ll_img_add_photo.setOnClickListener(mOnClickListener);

        ll_img_emoji = findViewById(R.id.ll_img_emoji);
        ll_img_emoji.setOnClickListener(mOnClickListener);
        ll_img_textplus = findViewById(R.id.ll_img_textplus);
        ll_img_textplus.setOnClickListener(mOnClickListener);
        ll_img_effect = findViewById(R.id.ll_img_effect);
        ll_img_effect.setOnClickListener(mOnClickListener);

        ll_img_brightness = findViewById(R.id.ll_img_brightness);
        ll_img_contrast = findViewById(R.id.ll_img_contrast);
        ll_img_saturation = findViewById(R.id.ll_img_saturation);
        ll_img_exposure = findViewById(R.id.ll_img_exposure);
        ll_img_hue = findViewById(R.id.ll_img_hue);
        ll_img_temp = findViewById(R.id.ll_img_temp);
        img_brightness = findViewById(R.id.img_brightness);
        img_contrast = findViewById(R.id.img_contrast);
        img_saturation = findViewById(R.id.img_saturation);
        img_exposure = findViewById(R.id.img_exposure);
        img_hue = findViewById(R.id.img_hue);
        img_temp = findViewById(R.id.img_temp);

        pixel_hor = findViewById(R.id.pixel_hor);
        pixel_layout = findViewById(R.id.pixel_layout);
        pixelAdapter = new PixelAdapter(getActivity());
        pixel_layout.setAdapter(pixelAdapter);
        pixel_layout.setOnItemClickListener(monItemClickListener);

        ll_img_brightness.setOnClickListener(mOnClickListener);
        ll_img_contrast.setOnClickListener(mOnClickListener);
        ll_img_saturation.setOnClickListener(mOnClickListener);
        ll_img_exposure.setOnClickListener(mOnClickListener);
        ll_img_hue.setOnClickListener(mOnClickListener);
        ll_img_temp.setOnClickListener(mOnClickListener);

        ll_adjustSeekbar = findViewById(R.id.ll_adjustSeekbar);
        seekbar_adjust_color = findViewById(R.id.seekbar_adjust);
        seekbar_adjust_color.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seekbar_adjustHue = findViewById(R.id.seekbar_adjustHue);

        try {
            // Icons are tinted with the theme colour stored under "APP_COLOR_THEME", or "#212121"
            // by default. A stored value that Color.parseColor rejects throws, and the catch
            // leaves the remaining icons untinted and also skips the setOnTouchListener(null)
            // call.
            int color = Color.parseColor(Utils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
            img_reset.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_crop.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_add_photo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_emoji.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_brightness.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_contrast.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_saturation.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_exposure.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_hue.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_temp.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_reset_adjustment.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_textplus.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_effect.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_save.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_undo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_redo.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_main_background.setOnTouchListener(null);
        } catch (Exception e) {
            Logger.printException(e);
        }

        // All From flags are cleared here, so the seekbar changes nothing until an adjustment tab
        // is chosen.
        resetMainIndicatorView();
        effects_hor = findViewById(R.id.effects_hor);
        effects_layout = findViewById(R.id.effects_layout);
        effectAdpater = new EffectAdpater(getActivity());
        effects_layout.setAdapter(effectAdpater);
        effects_layout.setOnItemClickListener(monItemClickListener);
        // The photo loads asynchronously. When it finishes, updateUiheight fits the canvas and
        // SaveImageBitmapFromBitmapTask pushes the first undo entry.
        displayImage(file_path, false);
        if (Utils.isOnline(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        // At this point the stack is usually still empty, so undo, redo and reset all start
        // disabled.
        checkForUndoRedoImage();

    }

    /**
     * Clears every retap flag, so the next tab tap is not ignored. Callers then set the flag of
     * the tab being opened.
     */
    private void resetRetap() {
        retapBrightness = false;
        retapContrast = false;
        retapSaturation = false;
        retapExposure = false;
        retapHue = false;
        retapTemp = false;
    }

    /**
     * Captures the image view as drawn, including its colour filter, then clears the filter and
     * shows the capture, so the look is unchanged but now lives in the pixels. Capturing must come
     * first, or the filter would be lost. Only img_main_background is handled, and no undo entry
     * is pushed.
     */
    public void loadNewBitmaptoImageView(ImageView img) {
        if (img == img_main_background) {
            Bitmap bitmap = AppUtils.getBitmapFromView(img_main_background);
            img.setColorFilter(null);
            img.setImageBitmap(bitmap);
        }
    }

    /**
     * The thumb always returns to the midpoint, which means no change. The five 0 to 200
     * adjustments centre on 100. Temperature uses 0 to 510 and centres on 255. With no flag set,
     * the seekbar is left as it is.
     */
    private void adjustSeekbarMaxAndProgress() {
        if (FromBrightness) {// 100
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);

        } else if (FromContrast) {// 100
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);

        } else if (FromExposure) {// 100
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);

        } else if (FromHue) {// 100
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);

        } else if (FromSaturation) {// 100
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);

        } else if (FromTemp) {// 255
            seekbar_adjust_color.setMax(510);
            seekbar_adjust_color.setProgress(255);

        }
    }

    public void menuSelected(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
    }

    /**
     * Besides resetting the six tab backgrounds, this clears every From flag. Callers must set the
     * new flag after calling it.
     */
    public void resetMainIndicatorView() {
        ll_img_brightness.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_contrast.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_exposure.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_hue.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_saturation.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_temp.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        FromBrightness = false;
        FromContrast = false;
        FromExposure = false;
        FromHue = false;
        FromSaturation = false;
        FromTemp = false;
    }

    public void AdjustmentSelected(LinearLayout ll) {
        ll.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
    }

    /**
     * Only the five main menu backgrounds are reset; no panel is hidden.
     */
    public void resetMenu() {
        ll_img_add_photo.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_textplus.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_effect.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_emoji.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        ll_img_crop.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }

    /**
     * Toggles the adjustment panel, and opening it always starts on brightness. It bakes pending
     * border and filter previews first. It does not check isFromAdjustMent, so a pending colour
     * filter stays as view state when the panel closes.
     */
    private void ApplyAdjustMent() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }
        processAd();
        rotateAd();
        // These calls close the other panels. hideView sets GONE only when its 100 ms fade ends,
        // so the visibility check just below still sees the panel as it was before
        // resetAdjustmentIcon ran.
        resetFilterIcon();
        resetAdjustmentIcon();
        resetFramesIcon();
        if (ll_bottom_view_color.getVisibility() == View.VISIBLE) {
            hideView(ll_bottom_view_color);
            hideView(ll_adjustSeekbar);
            ll_img_undo.setVisibility(View.VISIBLE);
            ll_img_redo.setVisibility(View.VISIBLE);
            ll_img_reset.setVisibility(View.VISIBLE);
            try {
                ll_img_add_photo.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception e) {
                Logger.printException(e);
            }
        } else {
            showView(ll_bottom_view_color);
            showView(ll_adjustSeekbar);
            // INVISIBLE hides undo, redo and reset while a panel is open but keeps their layout
            // space, so the bar does not shift.
            ll_img_undo.setVisibility(View.INVISIBLE);
            ll_img_redo.setVisibility(View.INVISIBLE);
            ll_img_reset.setVisibility(View.INVISIBLE);
            try {
                ll_img_add_photo.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
                }
                // Repeats the steps of a brightness tab tap: retap flag, cleared From flags,
                // highlight, scroll, and seekbar range.
                resetRetap();
                retapBrightness = true;

                resetMainIndicatorView();
                AdjustmentSelected(ll_img_brightness);
                bottom_view_color.requestChildFocus(ll_img_brightness, ll_img_brightness);

                FromBrightness = true;
                adjustSeekbarMaxAndProgress();
                if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                    seekbar_adjustHue.setVisibility(View.GONE);
                    seekbar_adjust_color.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger.printException(e);
            }
        }
        checkForUndoRedoImage();
    }

    /**
     * Toggles the overlay panel using files under ROOT_PATH plus the "frames" folder, and marks
     * isFromFrames so later actions capture the whole layout.
     */
    private void ApplySnowEffect() {
        processAd();
        rotateAd();
        resetFilterIcon();
        resetAdjustmentIcon();
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }

        isFromFrames = true;
        try {
            if (pixel_hor.getVisibility() == View.VISIBLE) {
                hideView(pixel_hor);
                ll_img_undo.setVisibility(View.VISIBLE);
                ll_img_redo.setVisibility(View.VISIBLE);
                ll_img_reset.setVisibility(View.VISIBLE);
                try {
                    ll_img_crop.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                } catch (Exception e) {
                    Logger.printException(e);
                }
            } else {
                showView(pixel_hor);
                frame.setVisibility(View.VISIBLE);
                ll_img_undo.setVisibility(View.INVISIBLE);
                ll_img_redo.setVisibility(View.INVISIBLE);
                ll_img_reset.setVisibility(View.INVISIBLE);
                try {
                    ll_img_crop.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                    snowEffectArray.clear();
                    // The returned list is the shared fileSnowList object; see the snowEffectArray
                    // field.
                    snowEffectArray = getfile(new File(Constants.ROOT_PATH + filename + "/"));
                    snowEffect = snowEffectArray.size();
                    for (int i = 0; i < snowEffectArray.size(); i++) {
                        Logger.info(TAG, "snowEffectArray " + i + " ==> " + snowEffectArray.get(i));
                    }
                    try {
                        showSnows();
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                } catch (Exception e) {
                    Logger.printException(e);
                }
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * This rebuilds pixel_res on the UI thread, which also reads it on overlay taps, then hands it
     * to the adapter and preloads entry 1 into the overlay. Entry 1 is the one addSnow marks as
     * selected.
     */
    private void showSnows() {
        // doInBackground does nothing, so this task only defers the list building to a later
        // main-thread message after the background step returns.
        new AsyncTask<Void, Void, Void>() {
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... voids) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.e("b", "clickedpost");

                super.onPostExecute(aVoid);
                // Hides the progress indicator, which this task never shows itself but which may
                // have been shown by the asset copy that leads here.
                setProgress(false);
                try {
                    addSnow();
                } catch (Exception e) {
                    Logger.printException(e);
                }
                pixelAdapter.addAll(pixel_res);
                // Preloading needs at least two entries, because entry 1 is the one that is both
                // marked selected and shown.
                if (!pixel_res.isEmpty() && pixel_res.size() > 1) {
                    imageLoader.loadImage(pixel_res.get(1).Pixel, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            pixel.setImageBitmap(loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    });
                }
            }
        }.execute();
    }

    /**
     * Builds one model per scanned path, in scan order, with entry 1 marked selected. For example,
     * paths [p0, p1, p2] give p1 selected and the others not.
     */
    private void addSnow() {
        pixel_res.clear();
        for (int i = 0; i < snowEffectArray.size(); i++) {
            if (i == 1) {

                pixel_res.add(new PixelModel(snowEffectArray.get(i), true));

                Log.e("b", "clicked" + pixel_res);
            } else {
                pixel_res.add(new PixelModel(snowEffectArray.get(i), false));
                Log.e("b", "clicked" + pixel_res);
            }
        }
        // With 22 or fewer scanned entries and a download marker found, a tile for
        // downloadSnowPath is appended, and tapping it starts the download in
        // monItemClickListener. With more than 22 entries or no marker no such tile is added.
        if (snowEffectArray.size() <= 22 && downloadSnowPath != null) {

            pixel_res.add(new PixelModel(downloadSnowPath, false));
            Logger.info(TAG, "download Path==>" + downloadSnowPath);

        }

    }

    private String downloadSnowPath;

    public ArrayList<String> getfile(File dir) {

        File listFile[] = dir.listFiles();

        if (listFile != null && listFile.length > 0) {

            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {

                    fileSnowList.add(listFile[i].getAbsolutePath());
                    getfileSize(listFile[i]);

                } else {

                    if
                            (listFile[i].getName().endsWith(".data")) {

                        // A name ending in "down.data" also ends in ".data", so this test has to
                        // sit inside the broader one to separate the marker from ordinary overlay
                        // files.
                        if (listFile[i].getName().endsWith("down.data")) {
                            downloadSnowPath = "file://" + listFile[i].getAbsolutePath();
                        } else {
                            fileSnowList.add("file://" + listFile[i].getAbsolutePath());
                        }

                    }
                }

            }
        }
        // Returns the fileSnowList field itself, not a copy, so callers that assign the result
        // share that list.
        return fileSnowList;
    }

    /**
     * Bakes every pending preview, closes the panels, and opens StickerActivity with the newest
     * stack path under request code 333, which has no branch in onActivityResult. Unlike
     * ApplyText, it always goes through processDirectAd, even offline.
     */
    private void ApplySticker() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }
        processAd();
        rotateAd();
        resetFramesIcon();
        resetFilterIcon();
        resetWaterIcon();
        resetAdjustmentIcon();
        ll_img_undo.setVisibility(View.VISIBLE);
        ll_img_redo.setVisibility(View.VISIBLE);
        ll_img_reset.setVisibility(View.VISIBLE);
        try {
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }
            clearAdView(false);
            final Intent intent = new Intent(getActivity(), StickerActivity.class);
            // The newest stack path is read before the screen opens. If it is tapped before the
            // first undo entry is saved, get(-1) throws, and the catch only logs, so nothing
            // opens.
            intent.putExtra("image_path", imageArray.get(imageArray.size() - 1));
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 333);
                }
            });
            checkForUndoRedoImage();
        } catch (Exception e) {
            Logger.printException(e);
        }

    }

    /**
     * Toggles the overlay panel backed by ROOT_PATH plus "snow/". The folder is rescanned on every
     * call, including calls that close the panel.
     */
    private void ApplyWaterEffect() {
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        resetFilterIcon();
        resetAdjustmentIcon();
        resetMenu();
        resetWaterIcon();

        try {
            processAd();
            rotateAd();
            // Clearing and rescanning rely on snowEffectArray and fileSnowList being the same
            // list, so each scan starts empty.
            snowEffectArray.clear();
            snowEffectArray = getfile(new File(Constants.ROOT_PATH + "snow/"));
            snowEffect = snowEffectArray.size();

            // hideView changes visibility only when its fade ends, so repeated quick taps can see
            // the panel as still visible.
            if (pixel_hor.getVisibility() == View.VISIBLE) {
                hideView(pixel_hor);
                ll_img_undo.setVisibility(View.VISIBLE);
                ll_img_redo.setVisibility(View.VISIBLE);
                ll_img_reset.setVisibility(View.VISIBLE);
                try {
                    ll_img_crop.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                } catch (Exception e) {
                    Logger.printException(e);
                }
            } else {

                showView(pixel_hor);
                try {
                    ll_img_crop.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                    ll_img_undo.setVisibility(View.INVISIBLE);
                    ll_img_redo.setVisibility(View.INVISIBLE);
                    ll_img_reset.setVisibility(View.INVISIBLE);
                    // The overlay view is shown again here, because confirming the reset dialog
                    // sets it to GONE.
                    if (pixel.getVisibility() != View.VISIBLE) {
                        pixel.setVisibility(View.VISIBLE);
                    }
                    // The adapter is filled only on the first open. Later opens keep the existing
                    // list even though the folder was rescanned above.
                    if (!pixel_loaded) {
                        showSnows();
                        pixel_loaded = true;
                    }
                } catch (Exception e) {
                    Logger.printException(e);
                }

            }
        } catch (Exception e) {
            Logger.printException(e);
        }

    }

    /**
     * Bakes pending previews and opens TextActivity with the newest stack path under request code
     * 444. onActivityResult adds the returned image as a sticker. As in ApplySticker, an empty
     * stack makes get(-1) throw, and the catch only logs.
     */
    private void ApplyText() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }
        ll_img_undo.setVisibility(View.VISIBLE);
        ll_img_redo.setVisibility(View.VISIBLE);
        ll_img_reset.setVisibility(View.VISIBLE);
        processAd();
        rotateAd();
        resetFilterIcon();
        resetAdjustmentIcon();
        resetFramesIcon();
        try {
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }
            clearAdView(false);
            final Intent intent = new Intent(getActivity(), TextActivity.class);
            intent.putExtra("image_path", imageArray.get(imageArray.size() - 1));
            if (Utils.isOnline(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 444);
                    }
                });

            } else {
                startActivityForResult(intent, 444);
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Logger.printException(e);
        }

    }

    /**
     * Toggles the border list. It builds the list once through showFilters. On opening, it loads
     * the newest stack image into filtered_img as the source for lookup filtering.
     */
    private void ApplyEffectFilter() {
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromFrames) {
            loadPrevBitmap(layout_main_frame);
        }
        try {
            processAd();
            rotateAd();
            resetAdjustmentIcon();
            resetFramesIcon();
            resetWaterIcon();
            try {
                if (filters_loaded == false) {
                    showFilters();
                    filters_loaded = true;
                }
            } catch (Exception e) {
                Logger.printException(e);
            }
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
                ll_img_undo.setVisibility(View.VISIBLE);
                ll_img_redo.setVisibility(View.VISIBLE);
                ll_img_reset.setVisibility(View.VISIBLE);
                try {
                    ll_img_effect.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                } catch (Exception e) {
                    Logger.printException(e);
                }
            } else {

                // The load is asynchronous, so the panel opens before filtered_img is updated.
                imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgress(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgress(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        filtered_img = loadedImage;
                        setProgress(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgress(false);
                    }
                });
                showView(effects_hor);
                try {
                    ll_img_effect.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                    ll_img_undo.setVisibility(View.INVISIBLE);
                    ll_img_redo.setVisibility(View.INVISIBLE);
                    ll_img_reset.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    Logger.printException(e);
                }
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Logger.printException(e);
        }

    }

    /**
     * Clears the effects menu highlight and fades out the border list.
     */
    private void resetFilterIcon() {
        try {
            ll_img_effect.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            hideView(effects_hor);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Clears the overlay menu highlight and fades out the overlay list.
     */
    private void resetFramesIcon() {
        try {
            ll_img_crop.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            hideView(pixel_hor);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Fades out the overlay list but leaves the menu highlight alone.
     */
    private void resetWaterIcon() {
        try {
            hideView(pixel_hor);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Clears the adjustment menu highlight and fades out both the tab strip and the seekbar row.
     */
    private void resetAdjustmentIcon() {
        try {
            ll_img_add_photo.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            hideView(ll_bottom_view_color);
            hideView(ll_adjustSeekbar);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Captures the image view as drawn, including any colour filter, writes it to a temp file and
     * pushes that path as the newest undo entry. The capture is then shown and the filter cleared,
     * because its effect is now in the pixels. Callers run on the main thread, so runOnUiThread
     * runs the block at once.
     */
    public void loadPrevBitmap(ImageView image_layout) {
        isFromFilter = false;
        isFromAdjustMent = false;
        Bitmap bitmap = AppUtils.getBitmapFromView(image_layout);
        // The temp file's name starts with the stack size before the push, then a time. For
        // example, a stack of 3 entries writes "3_<time>.png".
        String tempName = String.valueOf(imageArray.size());
        addImageArray(AppUtils.saveTempBitmap(getActivity(), bitmap, tempName));

        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
                // When isFromFrames is set, the border view is hidden after the capture is shown.
                if (isFromFrames) {
                    frame.setVisibility(View.GONE);
                }
            }
        });
        Logger.verbose(TAG, "ImageArrayUndo Size ==> " + String.valueOf(imageArray.size()));
    }

    /**
     * Same as the ImageView overload, but it captures the whole layout_main_frame, so everything
     * drawn inside that layout goes into the new entry.
     */
    public void loadPrevBitmap(FrameLayout image_layout) {
        isFromFilter = false;
        isFromAdjustMent = false;
        Bitmap bitmap = AppUtils.getBitmapFromView(image_layout);
        String tempName = String.valueOf(imageArray.size());
        addImageArray(AppUtils.saveTempBitmap(getActivity(), bitmap, tempName));
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
                if (isFromFrames) {
                    frame.setVisibility(View.GONE);
                }
            }
        });
        Logger.verbose(TAG, "ImageArrayUndo Size ==> " + String.valueOf(imageArray.size()));
    }

    private void initBroadcastReceiver() {
        try {
            updateAppStatusReciever = new UpdateAppStatusReciever();
            IntentFilter intentFilter = new IntentFilter();
            // The action is the package name plus ".UPDATE_ACTION". For example, package "a.b"
            // listens for "a.b.UPDATE_ACTION".
            intentFilter.addAction(getActivity().getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateAppStatusReciever, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check covers a failed initBroadcastReceiver, whose catch may leave the field unset.
     */
    private void destoryBroadcastReceiver() {
        try {
            if (updateAppStatusReciever != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateAppStatusReciever);
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Both local receivers are unregistered before super.onDestroy. Failures are logged and do not
     * stop the rest of the cleanup.
     */
    @Override
    public void onDestroy() {
        try {
            destroyBC();
            AppUtils.releaseResources();
            clearAdView(true);
            destoryBroadcastReceiver();
        } catch (Exception e) {
            Logger.printException(e);
        }
        super.onDestroy();
    }

    /**
     * Set to true when an image loads, a border or overlay is picked, or a sticker arrives. A
     * successful SaveFilesTask sets it back to false. onBackPressed uses it to choose between
     * leaving and asking to save.
     */
    boolean isEditChange = false;

    /**
     * Shows a full-screen save-or-leave dialog. Save counts the save and runs SaveFilesTask with
     * isFinish, and leaving restarts SplashActivity. Both buttons dismiss the dialog first, and
     * nothing is shown if the dialog has no window.
     */
    public void ShowSaveChangesDialog() {
        final Dialog saveChangesDialog = new Dialog(AppUtils.getThemedContext(getActivity()));
        saveChangesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (saveChangesDialog.getWindow() != null) {
            saveChangesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            saveChangesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_save_change, null);
            ((TextView) view.findViewById(R.id.tvTitleText)).setTypeface(Utils.getTextTypeface(getActivity()));
            ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = view.findViewById(R.id.txt_save);
            TextView txt_exit = view.findViewById(R.id.txt_exit);
            saveChangesDialog.setContentView(view);
            saveChangesDialog.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    saveChangesDialog.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stickerView.setLocked(true);
                    processAd();
                    rotateAd();
                    // Increments the "save_image_count" preference, which defaults to 0. For
                    // example, 4 becomes 5. This runs before the save result is known.
                    Utils.setPrefInt(getActivity(), "save_image_count", Utils.getPrefInt(getActivity(), "save_image_count",0)+1);
                    saveChangesDialog.dismiss();
                    // With isFinish true, SaveFilesTask closes the screen after a successful save
                    // and does not show the share dialog.
                    new SaveFilesTask(true, true).execute(layout_main_frame);

                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    saveChangesDialog.dismiss();
                    // Leaving without saving clears the task and starts SplashActivity, then
                    // finishes this screen. Online, this happens in onAdsDismissed.
                    final Intent intent = new Intent(DashActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (Utils.isOnline(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                getActivity().finish();
                            }
                        });
                    } else {
                        startActivity(intent);
                        getActivity().finish();
                    }

                }
            });
        }
    }

    /**
     * Back first closes whichever panel is open, checked in order: border list, overlay list, then
     * adjustments. Only with no panel open does it leave directly or show the save dialog when
     * isEditChange is set.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        ll_img_undo.setVisibility(View.VISIBLE);
        ll_img_redo.setVisibility(View.VISIBLE);
        ll_img_reset.setVisibility(View.VISIBLE);

        // Undo, redo and reset have already been made visible above, since closing a panel always
        // brings them back.
        if (effects_hor.getVisibility() == View.VISIBLE) {
            hideView(effects_hor);
            setProgress(false);
            checkForUndoRedoImage();

        } else if (pixel_hor.getVisibility() == View.VISIBLE) {
            hideView(pixel_hor);
            setProgress(false);
            checkForUndoRedoImage();

        } else if (ll_bottom_view_color.getVisibility() == View.VISIBLE) {
            hideView(ll_bottom_view_color);
            hideView(ll_adjustSeekbar);
            setProgress(false);
            checkForUndoRedoImage();

        } else {
            if (isEditChange) {
                ShowSaveChangesDialog();
            } else {
                getActivity().finish();
            }
        }

    }

    /**
     * The progress indicator is hidden for every result. Only codes 444 (text screen) and 292
     * (gallery pick) have branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
        Logger.info(TAG, "requestCode: " + requestCode);
        Logger.info(TAG, "resultCode : " + resultCode);
        if (requestCode == 444) {
            if (Utils.isOnline(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            // The text screen returns an image file path under "text_path". It is decoded and
            // added as a sticker. A path that decodes to null is skipped without any message.
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                String tempImagePath = data.getStringExtra("text_path");
                if (tempImagePath != null && tempImagePath.length() != 0) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(tempImagePath);
                        if (bitmap != null) {
                            Logger.info(TAG, "decodeFile getHeight is " + bitmap.getHeight());
                            Logger.info(TAG, "decodeFile getHeight is " + bitmap.getWidth());
                            initBitmapofStiker(bitmap);
                        }
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            }
        }else if (requestCode == 292) {
            if (Utils.isOnline(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == Activity.RESULT_OK) {
                processAd();
                rotateAd();
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    Logger.info(TAG, "tmp_fileUri : " + uri.getPath());
                    // PathUtils turns the returned content URI into a file path. A null or empty
                    // result leaves photoFile as it was.
                    String selectedImagePath = PathUtils.getPath(getActivity(), uri);
                    if (selectedImagePath != null && selectedImagePath.length() != 0) {
                        Logger.info(TAG, "selectedImagePath : " + selectedImagePath);
                        photoFile = new File(selectedImagePath);
                        Logger.info(TAG, "fileUri : " + photoFile.getAbsolutePath());
                    }
                }
                // photoFile is a field, so when this result carries no usable path, the file
                // from an earlier pick is shown if it still exists.
                if (photoFile != null && photoFile.exists()) {
                    file_path = photoFile.getAbsolutePath();
                    Logger.info(TAG, "file_path::" + file_path);
                    // The picked photo goes through the same load, fit and push path as the first
                    // photo, adding a new entry on top of the current stack.
                    displayImage(file_path, false);
                } else {
                    // Fail to load image from gallery
                    alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
                checkForUndoRedoImage();
            }

        }
    }

    File photoFile;

    /**
     * Scales both sides by one factor and truncates. For example, 1000×500 at 0.72 becomes
     * 720×360.
     */
    public Bitmap scaleBitmapByFactor(Bitmap srcBmp, float bmpfactor) {
        int bmpWidth = (int) (srcBmp.getWidth() * bmpfactor);
        int bmpHeight = (int) (srcBmp.getHeight() * bmpfactor);
        return Bitmap.createScaledBitmap(srcBmp, bmpWidth, bmpHeight, true);
    }

    /**
     * Returns the image view's available width divided by the bitmap width. For example, a
     * 1080-pixel screen with 20-pixel margins on both sides and a 2080-pixel bitmap gives 1040 /
     * 2080 = 0.5. The cast assumes the view's parent is a FrameLayout.
     */
    private float getBitmapScalingFactor(Bitmap bm) {
        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img_main_background.getLayoutParams();
        int imageViewWidth = displayWidth - (layoutParams.leftMargin + layoutParams.rightMargin);

        return imageViewWidth / (float) bm.getWidth();
    }

    /**
     * Both cache entries for the path are removed first, so a file rewritten under the same path
     * is decoded fresh. With isCrop set, the bitmap is first scaled to the view width.
     */
    private void displayImage(String path, final boolean isCrop) {
        Logger.info(TAG, "file_path:" + path);
        DiskCacheUtils.removeFromCache(path, imageLoader.getDiskCache());
        com.nostra13.universalimageloader.utils.MemoryCacheUtils.removeFromCache(path, imageLoader.getMemoryCache());
        imageLoader.loadImage(path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Logger.info(TAG, "onLoadingStarted");
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Logger.info(TAG, "onLoadingFailed");
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Logger.info(TAG, "Image Loaded");
                // Every branch ends in updateUiheight, which fits the canvas and pushes the new
                // undo entry.
                if (isCrop) {
                    float scaleFactor = getBitmapScalingFactor(loadedImage);
                    Bitmap scaledBitmap = scaleBitmapByFactor(loadedImage, scaleFactor);
                    updateUiheight(scaledBitmap);
                } else {
                    updateUiheight(loadedImage);
                }
                setProgress(false);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Logger.info(TAG, "onLoadingCancelled");
                setProgress(false);
            }
        });
    }

    /**
     * Loads an image path with fresh caching and adds the result as a sticker once decoded.
     */
    public void loadBitmapofStickerPhoto(String path) {
        Logger.info(TAG, "sticker_path OLD:" + path);
        DiskCacheUtils.removeFromCache(path, imageLoader.getDiskCache());
        com.nostra13.universalimageloader.utils.MemoryCacheUtils.removeFromCache(path, imageLoader.getMemoryCache());
        imageLoader.loadImage(path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setProgress(false);
                // A load that finishes without a bitmap adds no sticker.
                if (loadedImage != null) {
                    Logger.info(TAG, " photoImg.getHeight():" + loadedImage.getHeight());
                    Logger.info(TAG, "photoImg.getWidth():" + loadedImage.getWidth());
                    initBitmapofStiker(loadedImage);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                setProgress(false);
            }
        });
    }

    /**
     * Stores the image as both original and filter source and shows it. A null image changes
     * nothing.
     */
    private void updateUiheight(Bitmap newimage) {

        if (newimage != null) {
            // Even the first photo load sets this flag, so back with no panel open asks to save
            // from the start.
            isEditChange = true;
            original_img = newimage;
            filtered_img = original_img;
            img_main_background.setImageBitmap(original_img);
            // The canvas is fitted to the view's measured size, so this waits for the first layout.
            img_main_background.post(new Runnable() {
                @Override
                public void run() {
                    fitCanvasToImage(img_main_background);
                }
            });
        }
    }

    /**
     * Fits the image inside the view's measured box while keeping its aspect ratio. For example, a
     * 1080×1500 view and a 2000×1000 image give heightScale 1.5 and widthScale 0.54, so the else
     * branch yields 1080×540. The view must already be measured, which is why updateUiheight posts
     * this call.
     */
    public void fitCanvasToImage(ImageView img) {
        Drawable drawable = img.getDrawable();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int imgHeight = img.getMeasuredHeight();
        int imgWidth = img.getMeasuredWidth();
        int newHeight;
        int newWidth;
        float heightScale;
        float widthScale;

        heightScale = (float) imgHeight / intrinsicHeight;
        widthScale = (float) imgWidth / intrinsicWidth;

        // The smaller scale wins, so the fitted image touches the view on one axis and fits inside
        // it on the other.
        if (heightScale <= widthScale) {
            newHeight = imgHeight;
            newWidth = (imgHeight * intrinsicWidth) / intrinsicHeight;
        } else {
            newWidth = imgWidth;
            newHeight = (imgWidth * intrinsicHeight) / intrinsicWidth;
        }
        Logger.info(TAG, "New Width => " + newWidth + " Height => " + newHeight);
        // The editing layout is set to exactly the fitted size, so captures of layout_main_frame
        // have the image's proportions.
        resizeAllImageView(newWidth, newHeight);
        // The bitmap is scaled to the same fitted size, and the background task saves it as the
        // newest undo entry.
        original_img = scaleBitmap(original_img, newWidth, newHeight);
        new SaveImageBitmapFromBitmapTask().execute(original_img);
    }

    /**
     * Replaces the layout's parameters with the given size, centred. Any earlier margins are
     * dropped, and the params type assumes a FrameLayout parent.
     */
    public void resizeAllImageView(int newWidth, int newheight) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(newWidth, newheight);
        layoutParams.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(layoutParams);
    }

    /**
     * Produces a bitmap of exactly finalWidth×finalHeight. The source is scaled to fit inside it
     * and centred on black. For example, 1000×1000 into 1080×540 scales to 540×540 and is drawn at
     * left 270, top 0.
     */
    public Bitmap scaleBitmap(Bitmap originalImage, int finalWidth, int finalHeight) {
        Logger.debug(TAG, "MaxWidth and MaxHeight are " + finalWidth + "--" + finalHeight);
        // A non-positive target size or a null image returns the input unchanged.
        if (finalWidth <= 0 || finalHeight <= 0 || originalImage == null) {
            return originalImage;
        }

        int originalWidth = originalImage.getWidth();
        int originalHeight = originalImage.getHeight();

        // Width scaling is tried first. If it overflows either side, the height ratio is used
        // instead, as in the 1000×1000 example, where 1080×1080 is too tall.
        float widthRatio = finalWidth / (float) originalWidth;
        float heightRatio = finalHeight / (float) originalHeight;
        int newWidth = (int) Math.floor(originalWidth * widthRatio);
        int newHeight = (int) Math.floor(originalHeight * widthRatio);

        if (newWidth > finalWidth || newHeight > finalHeight) {
            newWidth = (int) Math.floor(originalWidth * heightRatio);
            newHeight = (int) Math.floor(originalHeight * heightRatio);
        }

        Bitmap desiredBitmap = Bitmap.createScaledBitmap(originalImage, newWidth, newHeight, true);

        // ARGB_8888 gives four bytes per pixel, so a 1080×540 result takes about 2.3 MB.
        Bitmap resultingImage = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultingImage);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        float oRatio = newWidth / (float) newHeight;
        float iRatio = finalWidth / (float) finalHeight;
        float left, top;
        // A wider scaled image is centred vertically, and a narrower one horizontally. The other
        // offset is 0.
        if (oRatio >= iRatio) {
            left = 0;
            top = (finalHeight - newHeight) / 2.0f;
        } else {
            left = (finalWidth - newWidth) / 2.0f;
            top = 0;
        }
        canvas.drawBitmap(desiredBitmap, left, top, null);
        return resultingImage;
    }

    /**
     * Dismisses the share dialog if it is showing, cancels it and drops the reference. With no
     * dialog held it does nothing.
     */
    private void dismissAlertDialog() {
        try {
            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                alertDialog.cancel();
                alertDialog = null;
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Same steps as dismissAlertDialog, applied to alertDialog2.
     */
    private void dismissAlertDialog2() {
        try {
            if (alertDialog2 != null) {
                if (alertDialog2.isShowing()) {
                    alertDialog2.dismiss();
                }
                alertDialog2.cancel();
                alertDialog2 = null;
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Shows the saved image with share, wallpaper, back and close actions. Any earlier share
     * dialog is dismissed first. Close counts a save and returns to SplashActivity, while back
     * only dismisses. Any exception while building the dialog is only logged.
     */
    public void showSaveSharePhotoDialog(final Activity activity, final String img_url) {
        try {
            dismissAlertDialog();
            AlertDialog.Builder adb = new AlertDialog.Builder(AppUtils.getThemedContext(activity));
            View shareDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_share_photo_layout, null);
            adb.setView(shareDialogView);
            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();
            ImageView crop_photo = shareDialogView.findViewById(R.id.crop_photo);
            if (img_url.startsWith("file://")) {
                DiskCacheUtils.removeFromCache(img_url, imageLoader.getDiskCache());
                com.nostra13.universalimageloader.utils.MemoryCacheUtils.removeFromCache(img_url, imageLoader.getMemoryCache());
                imageLoader.displayImage(img_url, crop_photo);
            } else {
                DiskCacheUtils.removeFromCache("file://" + img_url, imageLoader.getDiskCache());
                com.nostra13.universalimageloader.utils.MemoryCacheUtils.removeFromCache("file://" + img_url, imageLoader.getMemoryCache());
                imageLoader.displayImage("file://" + img_url, crop_photo);
            }

            // Each of the five app-specific share buttons targets one package name and is hidden
            // below unless AppUtils.isPackageInstalled reports that package. The generic share
            // button is always shown.
            ImageView fb_share = shareDialogView.findViewById(R.id.share_facebook);
            fb_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareUtils.shareWithApp(activity, img_url, getString(R.string.app_name), "com.facebook.katana");
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            });

            ImageView whatsup_share = shareDialogView.findViewById(R.id.share_whatup);
            whatsup_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareUtils.shareWithApp(activity, img_url, getString(R.string.app_name), "com.whatsapp");
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            });

            ImageView instagram_share = shareDialogView.findViewById(R.id.share_instagram);
            instagram_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareUtils.shareWithApp(activity, img_url, getString(R.string.app_name), "com.instagram.android");
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            });

            ImageView gplus_share = shareDialogView.findViewById(R.id.share_gplus);
            gplus_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareUtils.shareWithApp(activity, img_url, getString(R.string.app_name), "com.google.android.apps.plus");
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            });

            ImageView twitter_share = shareDialogView.findViewById(R.id.share_twitter);
            twitter_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ShareUtils.shareWithApp(activity, img_url, getString(R.string.app_name), "com.twitter.android");
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                }
            });

            ImageView other_share = shareDialogView.findViewById(R.id.share_other);
            other_share.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                    } catch (Exception e) {
                        Logger.printException(e);
                    }
                    // The generic share runs even if dismissing the dialog threw.
                    setProgress(true);
                    ShareUtils.share(activity, img_url, getString(R.string.app_name));
                }
            });

            ImageView iv_close_dialog = shareDialogView.findViewById(R.id.iv_close_dialog_ss);
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismissAlertDialog();
                    // Closing the share dialog increments "save_image_count" in the same way as
                    // the save dialog's Save button.
                    Utils.setPrefInt(getActivity(), "save_image_count", Utils.getPrefInt(getActivity(), "save_image_count",0)+1);
                    Logger.info(TAG, "!!! SAVE_IMAGE_COUNT: " + Utils.getPrefInt(getActivity(), "save_image_count",0));
                    // Starts SplashActivity with the task cleared and finishes this screen.
                    // Online, this happens in onAdsDismissed.
                    final Intent intent = new Intent(DashActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (Utils.isOnline(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                activity.finish();
                            }
                        });
                    } else {
                        startActivity(intent);
                        activity.finish();
                    }
                }
            });

            ImageView iv_back_dialog = shareDialogView.findViewById(R.id.iv_back_dialog_ss);
            iv_back_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismissAlertDialog();
                }
            });

            // Both the button and its label start setAsWallPaper with the plain path.
            Button btn_set = shareDialogView.findViewById(R.id.btn_setAs);
            btn_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "file://" + img_url);
                    setAsWallPaper(img_url);
                }
            });

            TextView txt_set = shareDialogView.findViewById(R.id.txt_setAs);
            txt_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "file://" + img_url);
                    setAsWallPaper(img_url);
                }
            });

            // Visibility is decided after the listeners are attached, so hidden buttons keep their
            // listeners but cannot be tapped.
            if (AppUtils.isPackageInstalled(activity, "com.facebook.katana")) {
                fb_share.setVisibility(View.VISIBLE);
            } else {
                fb_share.setVisibility(View.GONE);
            }

            if (AppUtils.isPackageInstalled(activity, "com.whatsapp")) {
                whatsup_share.setVisibility(View.VISIBLE);
            } else {
                whatsup_share.setVisibility(View.GONE);
            }

            if (AppUtils.isPackageInstalled(activity, "com.instagram.android")) {
                instagram_share.setVisibility(View.VISIBLE);
            } else {
                instagram_share.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(activity, "com.google.android.apps.plus")) {
                gplus_share.setVisibility(View.VISIBLE);
            } else {
                gplus_share.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(activity, "com.twitter.android")) {
                twitter_share.setVisibility(View.VISIBLE);
            } else {
                twitter_share.setVisibility(View.GONE);
            }

            alertDialog = adb.create();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            int color = Color.parseColor(Utils.getPrefString(activity, "APP_COLOR_THEME", "#212121"));

            // AlertDialog buttons exist only after show(), so the tint is applied after the dialog
            // is displayed.
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Fades alpha to 0 over 100 ms and sets GONE only when the fade ends. Until then getVisibility
     * still reports VISIBLE. Each call replaces the listener of the view's shared animator.
     */
    public void hideView(final View v) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.GONE);
                }
            });
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Animates alpha back to 1 over 100 ms and sets VISIBLE only when the animation ends, so a
     * GONE view appears after a short delay at full opacity.
     */
    public void showView(final View v) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.VISIBLE);
                }
            });
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a system picker for any image type under request code 292, which onActivityResult
     * handles. Online, it opens only from onAdsDismissed.
     */
    public void Image_From_Gallery() {
        try {
            clearAdView(false);
            setProgress(true);
            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            if (Utils.isOnline(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {

                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 292);
                    }
                });
            } else {
                startActivityForResult(intent, 292);
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Opens the crop screen on the newest undo entry, or shows a missing-picture alert when the
     * stack is empty.
     */
    public void Crop_Image() {
        if (imageArray.size() > 0 && imageArray != null) {
            String path = imageArray.get(imageArray.size() - 1);
            Logger.info(TAG, "file_path:: " + path);
            Normal_Crop_Image(path);
        } else {
            // Fail to load image from gallery
            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Starts CropActivity under request code 393, which has no branch in onActivityResult.
     */
    private void Normal_Crop_Image(String path) {
        clearAdView(false);
        final Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("image_path", path);
        if (Utils.isOnline(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 393);
                }
            });
        } else {
            startActivityForResult(intent, 393);
        }
    }

    /**
     * Builds 18 unselected entries named "border_0" to "border_17". Each name later selects the
     * drawable resource of the same name.
     */
    private void addFilters() {
        filters_res.clear();
        for (int i = 0; i < 18; i++) {
            filters_res.add(new FilterModel("border_" + i, false));
        }
    }

    /**
     * Border list entries. They are built on a background thread and read on the main thread by
     * the adapter and the item click handler.
     */
    private ArrayList<FilterModel> filters_res = new ArrayList<FilterModel>();

    /**
     * Builds the border list in the background and shows progress meanwhile. On the main thread it
     * marks the first entry selected and hands the list to the adapter.
     */
    private void showFilters() {
        new AsyncTask<Void, Void, Void>() {
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    addFilters();
                } catch (Exception e) {
                    Logger.printException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Entry 0 starts selected because it stands for no border.
                if (filters_res.size() > 0) {
                    filters_res.get(0).isSelected = true;
                }

                effectAdpater.addAll(filters_res);
                setProgress(false);
            }
        }.execute();
    }

    /**
     * One listener serves both the border list and the overlay list, telling them apart by which
     * list sent the click.
     */
    AdapterView.OnItemClickListener monItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (parent == effects_layout) {
                for (int i = 0; i < filters_res.size(); i++) {
                    filters_res.get(i).isSelected = false;
                }
                // Selection is single: every entry is cleared, one is set, and the whole list is
                // handed back to the adapter to redraw.
                filters_res.get(position).isSelected = true;

                effectAdpater.addAll(filters_res);

                isEditChange = true;
                // The drawable name is built from the position and must match the entry's name.
                // For example, position 5 gives "border_5". getIdentifier returns 0 when no
                // drawable has that name.
                String frame_drawable_name = "border_" + position;
                String frameName = filters_res.get(position).Filter;
                Log.e("string11", "check" + frameName);
                // matches tests the whole string, so only entry "border_0" shows the transparent
                // drawable that removes the border.
                if (!frameName.matches("border_0")) {
                    int frameResId = getResources().getIdentifier(frame_drawable_name, "drawable", getPackageName());
                    frame.setImageResource(frameResId);

                } else {
                    frame.setImageResource(R.drawable.transperent_full);
                    Log.e("data", "checkpixl clicxked");
                }

            } else if (parent == pixel_layout) {
                // Single selection again; setSelection below scrolls the list to the tapped tile.
                for (int i = 0; i < pixel_res.size(); i++) {
                    pixel_res.get(i).isSelected = false;
                }
                pixel_res.get(position).isSelected = true;
                pixelAdapter.addAll(pixel_res);
                isEditChange = true;
                pixel_layout.setSelection(position);
                Logger.debug(TAG, "pixel_res.get(position).Pixel==> " + pixel_res.get(position).Pixel);
                Logger.debug(TAG, "downloadSnowPath==> " + downloadSnowPath);
                // The download tile is recognised by string equality with downloadSnowPath.
                // Tapping it starts the overlay download instead of showing an overlay, and
                // offline it only shows a connection alert.
                if (pixel_res.get(position).Pixel.equals(downloadSnowPath)) {
                    if (Utils.isOnline(getActivity())) {
                        downloadSnowFromServerAsync = new DownloadSnowFromServerAsync(getActivity(), true, new DownloadSnowFromServerAsync.OnTaskStateListner() {
                            @Override
                            public void onTaskStarted() {

                            }

                            @Override
                            public void onTaskRunning() {

                            }

                            @Override
                            public void onTaskFail() {

                            }

                            @Override
                            public void onTaskCompleted() {
                                // After the download, the archive under "snow/" is deleted and the
                                // folder is rescanned. The panel is reopened with the new entries.
                                File downloadedZip = new File(Constants.ROOT_PATH + "snow/water_stickers.zip");
                                downloadedZip.delete();
                                // Setting pixel_loaded to false right before the check below
                                // forces showSnows to rebuild the adapter list.
                                pixel_loaded = false;
                                snowEffectArray.clear();
                                snowEffectArray = getfile(new File(Constants.ROOT_PATH + "snow/"));
                                snowEffect = snowEffectArray.size();
                                ll_img_undo.setVisibility(View.INVISIBLE);
                                ll_img_redo.setVisibility(View.INVISIBLE);
                                ll_img_reset.setVisibility(View.INVISIBLE);
                                try {
                                    if (!pixel_loaded) {
                                        showSnows();
                                        pixel_loaded = true;
                                    }
                                } catch (Exception e) {
                                    Logger.printException(e);
                                }

                                showView(pixel_hor);

                            }
                        });
                        downloadSnowFromServerAsync.execute();
                    } else {
                        alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                    }
                } else {

                    // An entry whose path contains "water00.data" clears the overlay instead of
                    // loading an image.
                    if (pixel_res.get(position).Pixel.contains("water00.data")) {
                        Logger.info(TAG, "waterwater00" + pixel_res.get(position));
                        pixel.setImageBitmap(null);
                    } else {
                        // The chosen overlay file is decoded and shown above the photo. A failed
                        // load leaves the previous overlay in place.
                        imageLoader.loadImage(pixel_res.get(position).Pixel, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                pixel.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });
                    }

                }
            }
        }
    };

    /**
     * This receives "ACTION_DASH" with a "sticker_path" extra. The path is placed as a sticker; the
     * photo's undo stack is left as it is.
     */
    BroadcastReceiver stickerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            // Broadcasts without extras, or without a "sticker_path" key, are ignored.
            if (intent.getAction().equals("ACTION_DASH")) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }
                if (!extras.containsKey("sticker_path") || extras == null) {
                    return;
                }

                // The image loader is initialised again before use, since this can run whenever a
                // broadcast arrives.
                initImageLoader();
                String sticker_path = extras.getString("sticker_path");
                Logger.info(TAG, "sticker_path:--NEW " + sticker_path);
                isEditChange = true;

                Logger.verbose(TAG, "imageArray ==> " + imageArray.size());

                // The sticker is added when its bitmap finishes loading, not before this method
                // returns.
                loadBitmapofStickerPhoto(sticker_path);

                // The stacks are unchanged by a sticker, so this only refreshes the buttons.
                checkForUndoRedoImage();

            }
        }
    };

    /**
     * This is registered in onCreate before anything else and removed in destroyBC. It is
     * registered with LocalBroadcastManager, so only this app's broadcasts reach it. The try/catch
     * only logs failures.
     */
    private void initBC() {
        try {

            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(stickerReceiver, new IntentFilter("ACTION_DASH"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * LocalBroadcastManager ignores a receiver that was never registered.
     */
    private void destroyBC() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(stickerReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The extracted frames folder under ROOT_PATH, counted by getfileSize.
     */
    private File framesRootDir;

    /**
     * -1 until initPathForFrames counts the frames folder.
     */
    int TotalFileCount = -1;
    int TotalFileCountFromPref = 0;
    /**
     * Used both as the asset folder name and as the storage folder and archive name under
     * ROOT_PATH.
     */
    private String filename = "frames";

    /**
     * Computes the frames folder and archive paths and counts what is already extracted. It starts
     * copying and extracting assets when the count looks stale and the stickers folder is missing.
     */
    private void initPathForFrames() {

        frameRootFolder = Constants.ROOT_PATH + filename;
        UnZiproot = Constants.ROOT_PATH;
        Ziproot = Constants.ROOT_PATH + filename + ".zip";

        framesRootDir = new File(frameRootFolder);

        if (!framesRootDir.exists()) {
            framesRootDir.mkdirs();
        }
        TotalFileCount = getfileSize(framesRootDir);
        // The default is the fresh count, so with nothing stored the two values match and only the
        // both-zero case below can trigger.
        TotalFileCountFromPref = Utils.getPrefInt(this, "FRAME_FILE_TOTAL_COUNT", TotalFileCount);
        Logger.debug(TAG, "TotalFileCount==>" + TotalFileCount);
        // && binds before ||, so the test reads: counts differ, or both are zero. For example, an
        // empty folder on first launch gives 0 and 0. A stored 40 with 39 found also passes.
        if (TotalFileCountFromPref != TotalFileCount || TotalFileCount == 0 && TotalFileCountFromPref == 0) {

            // Copying starts only when the "stickers" subfolder is missing, whatever the counts
            // say.
            File stickersDir = new File(framesRootDir + "/stickers");
            if (!stickersDir.exists()) {
                setProgress(true);
                COPYAZIP();
            }

        }
    }

    /**
     * getfileSize appends to this list and returns its size.
     */
    ArrayList<File> fileList = new ArrayList<File>();

    /**
     * Walks dir recursively, adding each subdirectory and each ".data" file, then returns the list
     * size. For example, a folder with subfolder "a" holding x.data and y.png adds "a" and x.data.
     */
    public int getfileSize(File dir) {

        File listFile[] = dir.listFiles();

        if (listFile != null && listFile.length > 0) {

            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {

                    fileList.add(listFile[i]);
                    getfileSize(listFile[i]);

                } else {

                    if (listFile[i].getName().endsWith(".data")) {

                        fileList.add(listFile[i]);

                    }
                }

            }
        }
        return fileList.size();
    }

    String frameRootFolder;
    String UnZiproot;
    String Ziproot;

    /**
     * Copies the bundled assets in the background, then hands off to extractZIP from
     * onPostExecute, so extraction always starts after copying ends.
     */
    private void COPYAZIP() {
        new AsyncTask<Void, String, Void>() {
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
                // File.delete removes a directory only when it is empty, so existing content in
                // the frames folder stays.
                framesRootDir.delete();
            }

            @Override
            protected Void doInBackground(Void... voide) {
                try {
                    CopyAssets();
                } catch (Exception e) {
                    Logger.printException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setProgress(false);
                // Progress is hidden here and shown again by extractZIP's onPreExecute.
                extractZIP();
            }

            @Override
            protected void onProgressUpdate(String... value) {
                super.onProgressUpdate(value);
            }
        }.execute();
    }

    /**
     * Copies each entry of the "frames" asset folder flat into ROOT_PATH under its own name.
     * extractFolder later reads Ziproot, which is ROOT_PATH plus "frames.zip", so the asset folder
     * is expected to hold an entry with that name.
     */
    private void CopyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list(filename);
        } catch (IOException e) {
            Logger.info("tag", e.getMessage());
        }
        // The loop variable shadows the field of the same name, so the asset folder is written as
        // this.filename and the entry as filename.
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(this.filename + "/" + filename);
                Logger.info(TAG, "assets Path : " + this.filename + "/" + filename);
                out = new FileOutputStream(Constants.ROOT_PATH + filename);
                Logger.info(TAG, "Storage Path: " + Constants.ROOT_PATH + filename);
                copyFile(in, out);
                copyFile(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                Logger.info(TAG, e.getMessage());

            } finally {
                // After a failed open or copy the streams are still set, and are closed here.
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    Logger.printException(e);
                }
            }

        }
    }

    /**
     * Copies until the input reports end of stream, in 1 KB chunks. Neither stream is closed here.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Unpacks the archive in the background. On the main thread it then stores the new file count,
     * deletes the archive and opens the overlay panel.
     */
    public void extractZIP() {
        new AsyncTask<Void, String, Void>() {
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... aVoid) {
                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Logger.printException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The stored count is what initPathForFrames compares against on the next launch.
                Utils.setPrefInt(getActivity(), "FRAME_FILE_TOTAL_COUNT", getfileSize(framesRootDir));
                File f = new File(Ziproot);
                f.delete();
                // If the plain delete leaves the archive, a delete through its canonical path is
                // tried. If the file still exists, Context.deleteFile by name is tried, which only
                // reaches the app's private files folder.
                if (f.exists()) {
                    try {
                        f.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (f.exists()) {
                        getApplicationContext().deleteFile(f.getName());
                    }
                }
                // Extraction ends by toggling the overlay panel through ApplyWaterEffect.
                ApplyWaterEffect();
            }

            @Override
            protected void onProgressUpdate(String... value) {
            }
        }.execute();
    }

    /**
     * Writes each archive entry under extractFolder, creating parent folders as needed. For
     * example, an entry "frames/a.data" becomes ROOT_PATH/frames/a.data. Errors are logged, and
     * anything written before an error stays.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        ZipFile zip = null;
        try {
            zip = new ZipFile(new File(zipFile));
            File newPath = new File(extractFolder);

            // mkdir creates only the last path level, and its result is ignored, so an existing
            // folder is left as it is.
            newPath.mkdir();

            Enumeration<? extends ZipEntry> zipEntries = zip.entries();

            while (zipEntries.hasMoreElements()) {
                ZipEntry entry = zipEntries.nextElement();
                String destFilePath = entry.getName();

                // getCanonicalPath collapses ".." segments. The File.separator suffix in the check
                // below stops a sibling folder whose name merely starts with the extraction
                // folder's name from passing.
                File destFile = new File(extractFolder, destFilePath);
                // Skip entries that would be written outside the extraction folder
                if (!destFile.getCanonicalPath().startsWith(newPath.getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Parent folders are created for every entry, so nested files can be written even
                // when no directory entry for their folder comes first.
                destFile.getParentFile().mkdirs();

                if (entry.isDirectory()) {
                    continue;
                } else {
                    BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));
                    int bytesRead;
                    byte data[] = new byte[2048];
                    FileOutputStream fileOutputStream = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fileOutputStream, 2048);

                    while ((bytesRead = is.read(data, 0, 2048)) != -1) {
                        dest.write(data, 0, bytesRead);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }

        } catch (Exception e) {
            Logger.info(TAG, "ERROR: " + e.getMessage());
        } finally {
            // Closing the archive also closes the entry streams taken from it.
            try {
                if (zip != null) {
                    zip.close();
                }
            } catch (IOException e) {
                Logger.printException(e);
            }
        }
    }

    /**
     * Handles the app's update broadcast. It parses the JSON under the package name plus
     * ".SPLASH_DATA" into ResponceData and updates the ad and service preferences. An empty or
     * missing payload is ignored.
     */
    private class UpdateAppStatusReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.info(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
                Logger.info(TAG, "UpdateAppData UPDATE_ACTION Call:");
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
                        String response = bundle.getString(getActivity().getPackageName() + ".SPLASH_DATA");
                        if (response != null && response.length() > 0) {
                            Logger.info(TAG, "UpdateAppData response:" + response);
                            Type type = new com.google.gson.reflect.TypeToken<ResponceData>() {
                            }.getType();
                            ResponceData responceData = new Gson().fromJson(response, type);
                            // Status 1 or 2 means the service is available and clears
                            // NO_SERVICE_AVAILABLE. Status 3 sets that flag and shows a no-service
                            // alert. Any other status changes nothing.
                            if (responceData != null && (responceData.statuscode == 1 || responceData.statuscode == 2)) {

                                Utils.setPrefBoolean(getActivity(), Constants.NO_SERVICE_AVAILABLE, false);

                                // disabled_ad equal to 1 stores IS_AD_DISABLED as true and removes
                                // the ad. Any other value stores false.
                                if (responceData.disabled_ad == 1) {
                                    Utils.setPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, true);
                                    removeAd();
                                } else {
                                    Utils.setPrefBoolean(getActivity(), Constants.IS_AD_DISABLED, false);
                                }

                                // The update dialog appears only when update_app is 1 or 2 and the
                                // server's version code is above the installed one. For example,
                                // 12 against an installed 11 shows it, and 11 against 11 does not.
                                if (responceData.meta_values != null && (responceData.meta_values.update_app == 1 || responceData.meta_values.update_app == 2) && responceData.meta_values.current_version_code > Utils.getVersionCode(getActivity())) {
                                    alert.showUpdateDialog(getActivity(), responceData.meta_values.update_app, responceData.meta_values.update_url);
                                }

                            } else if (responceData != null && responceData.statuscode == 3) {
                                Utils.setPrefBoolean(getActivity(), Constants.NO_SERVICE_AVAILABLE, true);
                                alert.showAlertWithOptions(getActivity(), getString(R.string.no_service_available), false, true);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Offers the image to the system "Set as" chooser. The file is scanned into the media store
     * first, to obtain a content URI that other apps can open.
     */
    public void setAsWallPaper(final String imagePath) {
        try {

            File imageFile = new File(imagePath);

            if (imageFile.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[] { imageFile.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, final Uri picUri) {

                        try {
                            // Starting activities is moved onto the UI thread because the scan
                            // callback is delivered outside the screen's own event handling.
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {

                                    Logger.info(TAG, "picUri : " + picUri);

                                    try {
                                        final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(picUri, "image/*");
                                        intent.putExtra("mimeType", "image/*");

                                        if (Utils.isOnline(getActivity())) {
                                            processDirectAd(getActivity(), new OnAdsListner() {
                                                @Override
                                                public void onAdsDismissed() {
                                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                                }
                                            });

                                        } else {
                                            startActivity(Intent.createChooser(intent, "Set as:"));
                                        }
                                    } catch (Exception e) {
                                        // If the ATTACH_DATA chooser cannot be started, the image
                                        // is opened with ACTION_VIEW instead.
                                        Logger.printException(e);
                                        try {
                                            final Intent intent = new Intent();
                                            intent.setAction(android.content.Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");

                                            if (Utils.isOnline(getActivity())) {
                                                processDirectAd(getActivity(), new OnAdsListner() {
                                                    @Override
                                                    public void onAdsDismissed() {
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                startActivity(intent);
                                            }
                                        } catch (Exception e1) {
                                            Logger.printException(e1);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.printException(e);
                            alert.showAlert(getActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.printException(e);
            alert.showAlert(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Undo needs more than one entry, because the base entry stays. Redo needs any entry, and
     * reset needs either. Removing a listener makes a greyed button ignore taps. For example, undo
     * [a] and redo [] disable all three, while [a,b] and [] enable undo and reset.
     */
    public void checkForUndoRedoImage() {
        if (imageArray.size() > 1) {

            img_undo.setImageResource(R.drawable.ic_undo);
            ll_img_undo.setOnClickListener(mOnClickListener);
        } else {
            img_undo.setImageResource(R.drawable.ic_undo_disable);
            ll_img_undo.setOnClickListener(null);
        }

        if (imageArrayRedo.size() > 0) {
            img_redo.setImageResource(R.drawable.ic_redo);
            ll_img_redo.setOnClickListener(mOnClickListener);
        } else {
            img_redo.setImageResource(R.drawable.ic_redo_disable);
            ll_img_redo.setOnClickListener(null);
        }

        if (imageArray.size() > 1 || imageArrayRedo.size() > 0) {
            img_reset.setImageResource(R.drawable.ic_reset);
            ll_img_reset.setOnClickListener(mOnClickListener);
        } else {
            img_reset.setImageResource(R.drawable.ic_reset_disable);
            ll_img_reset.setOnClickListener(null);
        }
        Logger.verbose(TAG, "imageArray.size()==> " + imageArray.size());
        Logger.verbose(TAG, "imageArrayRedo.size()==> " + imageArrayRedo.size());
    }

    /**
     * Tests against 100, the midpoint of the 0 to 200 adjustments. The temperature branch of the
     * seekbar handler makes its own test against 255.
     */
    public void checkForAdjustmentResetImage() {

        if (seekbar_adjust_color.getProgress() == 100) {
            img_reset_adjustment.setImageResource(R.drawable.ic_reset_disable);
            ll_reset_adjustment.setOnClickListener(null);
        } else {
            img_reset_adjustment.setImageResource(R.drawable.ic_reset);
            ll_reset_adjustment.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Shows a full-screen confirm dialog. Confirming returns to the base image and drops all other
     * history. Both other buttons only dismiss.
     */
    private void openResetDialog() {
        final Dialog resetDialog = new Dialog(AppUtils.getThemedContext(getActivity()));
        resetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (resetDialog.getWindow() != null) {
            resetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            resetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_reset_change, null);
            ((TextView) view.findViewById(R.id.tvTitleText)).setTypeface(Utils.getTextTypeface(getActivity()));
            ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = view.findViewById(R.id.txt_save);
            TextView txt_exit = view.findViewById(R.id.txt_exit);
            resetDialog.setContentView(view);
            resetDialog.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    resetDialog.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    // imageArray[0] is the fitted base image saved after the first load.
                    // subList(1, size).clear() keeps only that entry. For example, [a,b,c] becomes
                    // [a].
                    imageLoader.displayImage(imageArray.get(0), img_main_background);
                    imageArray.subList(1, imageArray.size()).clear();
                    imageArrayRedo.clear();

                    img_undo.setImageResource(R.drawable.ic_undo_disable);
                    ll_img_undo.setOnClickListener(null);

                    img_redo.setImageResource(R.drawable.ic_redo_disable);
                    ll_img_redo.setOnClickListener(null);

                    img_reset.setImageResource(R.drawable.ic_reset_disable);
                    ll_img_reset.setOnClickListener(null);
                    // Border and overlay images are cleared only when their views are visible. The
                    // overlay view is then hidden in every case, and ApplyWaterEffect shows it
                    // again.
                    if (frame != null) {
                        if (frame.getVisibility() == View.VISIBLE) {
                            frame.setImageBitmap(null);
                        }
                    }
                    if (pixel != null) {
                        if (pixel.getVisibility() == View.VISIBLE) {
                            pixel.setImageBitmap(null);
                        }
                    }
                    pixel.setVisibility(View.GONE);

                    resetDialog.dismiss();
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    resetDialog.dismiss();

                }
            });
        }
    }

    /**
     * Wraps the bitmap in a drawable and adds it as a new sticker, making the sticker view
     * visible. A null bitmap is ignored, and other failures are only logged.
     */
    public void initBitmapofStiker(Bitmap bmp) {
        if (bmp != null) {
            try {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
                stickerView.setVisibility(View.VISIBLE);
                drawableSticker = new DrawableSticker(drawable);
                stickerView.addSticker(drawableSticker);
                stickerView.invalidate();

            } catch (Exception e) {
                Logger.printException(e);
            }
        }
    }

    /**
     * Filters filtered_img in the background with a lookup table. Index 0 returns the image
     * unchanged, and index n of 1 or more uses drawable "lookup" plus (n - 1). For example, index
     * 3 uses "lookup2". The result is shown without being pushed to the undo stack.
     */
    private class ApplayFilterFilesTask extends AsyncTask<Void, Void, Bitmap> {
        Bitmap bm;
        int filterIndex = 1;

        public ApplayFilterFilesTask(int filterIndex) {
            this.filterIndex = filterIndex;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                // bm holds filtered_img before any step that can throw, so a failed filter returns
                // the unfiltered image.
                bm = filtered_img;
                if (filterIndex == 0) {
                    bm = filtered_img;
                } else {
                    filter.setBitmap(BitmapFactory.decodeResource(getResources(),
                            getResources().getIdentifier("lookup" + (filterIndex - 1), "drawable", getPackageName())));
                    gpuImage.setImage(bm);
                    gpuImage.setFilter(filter);
                    bm = gpuImage.getBitmapWithFilterApplied();
                }
            } catch (Exception e) {
                Logger.printException(e);
            }
            return bm;
        }

        /**
         * A null result leaves the displayed image unchanged.
         */
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            setProgress(false);
            if (result != null) {
                img_main_background.setImageBitmap(result);
            }
        }
    }

    /**
     * Saves a bitmap to a temp file in the background. On the main thread it pushes the path as
     * the newest undo entry and shows that file.
     */
    private class SaveImageBitmapFromBitmapTask extends AsyncTask<Bitmap, Void, String> {
        ImageView view;

        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            String image_path = null;
            try {
                // The temp name starts with the stack size, read on the background thread before
                // the push.
                String tempName = String.valueOf(imageArray.size());
                if (bitmaps[0] != null) {
                    Logger.info(TAG, "file_name --> " + tempName);
                    image_path = AppUtils.saveTempBitmap(getActivity(), bitmaps[0], tempName);
                }
            } catch (Exception e) {
                Logger.report(getActivity(), "SaveFilesTask", e);
            }

            return image_path;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            setProgress(false);
            // The push happens on the main thread, where the other stack changes also run.
            addImageArray(result);
            Logger.verbose(TAG, "imageArrayU ==> " + imageArray.size());
            imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
            setProgress(false);
        }
    }

    /**
     * Captures layout_main_frame in the background and saves it as a full image using
     * image_quality and photo_type. On success it pushes the file as an undo entry, then either
     * finishes the screen or shows the share dialog.
     */
    private class SaveFilesTask extends AsyncTask<FrameLayout, Void, String> {
        final boolean isShare, isFinish;

        public SaveFilesTask(boolean is_share, boolean isfinish) {
            this.isShare = is_share;
            this.isFinish = isfinish;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected String doInBackground(FrameLayout... layout) {
            String image_path = null;
            try {
                // The name is a fixed prefix plus whole seconds since the epoch. For example,
                // 1234567 ms gives the suffix 1234. Two saves within one second get the same name.
                file_name = "Aquarium Photo Editor_" + (System.currentTimeMillis() / 1000);
                Bitmap bitmap = AppUtils.getBitmapFromView(layout[0]);
                if (bitmap != null) {
                    image_path = AppUtils.saveBitmap(getActivity(), bitmap, file_name, image_quality, photo_type);
                }
            } catch (Exception e) {
                Logger.report(getActivity(), "SaveFilesTask", e);
            }
            return image_path;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                setProgress(false);
                // Stickers are unlocked whatever the result, undoing the lock set before the save.
                stickerView.setLocked(false);
                if (result != null && result.length() != 0) {
                    isEditChange = false;
                    addImageArray("file://" + result);
                    // isFinish takes precedence. When both flags are true, the screen closes and
                    // no share dialog is shown.
                    if (isFinish) {
                        if (Utils.isOnline(getActivity())) {
                            processDirectAd(getActivity(), new OnAdsListner() {
                                @Override
                                public void onAdsDismissed() {
                                    getActivity().finish();
                                }
                            });
                        } else {
                            getActivity().finish();
                        }
                    } else if (isShare) {
                        // The share dialog receives the plain path without a prefix and adds the
                        // prefix itself for display.
                        showSaveSharePhotoDialog(getActivity(), result);
                    }

                }
            } catch (Exception ex) {
                // Any exception while handling the result shows a save-failed toast, even if the
                // file was written.
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Logger.printException(ex);
            }
        }
    }

    /**
     * Full quality and "jpg" are the values SaveFilesTask passes to AppUtils.saveBitmap for every
     * save.
     */
    private int image_quality = 100;
    private String photo_type = "jpg";
}
