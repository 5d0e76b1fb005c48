/*
 * Loads the image named by the "image_path" extra into a CropImageView and lets the user pick a
 * crop frame (original, free, square, 4:3 or 3:4, 16:9 or 9:16) and rotate the image. Done saves
 * the cropped bitmap on a background thread and returns its path under "cropp_path". onCreate must
 * run getIntentData before initView, because a missing path finishes the activity before any view
 * is built. Every tap is ignored until storage permission is granted, and each handled tap calls
 * processAd and rotateAd before acting. Pressing back returns RESULT_OK with "finish" in place of
 * a path.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.utils.Constants;
import com.android.utils.Logger;
import com.android.utils.Utils;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class CropActivity extends LocalBaseActivity {

    private CropImageView cropImageView;
    private String file_path;
    int imageno;
    File cropFile;
    String CropIMG;
    private View indicator_img_CropFree, indicator_img_Crop1_1, indicator_img_Crop4_3, indicator_img_Crop16_9, indicator_img_Original;
    /**
     * When true, the next tap on the 4:3 button selects 4:3; after that it flips, so taps
     * alternate between 4:3, 3:4, 4:3 and so on. ratio16By9Next works the same way for 16:9 and
     * 9:16.
     */
    private boolean ratio4By3Next = true;
    private boolean ratio16By9Next = true;
    /**
     * Evaluated on this instance, so log lines are tagged "CropActivity".
     */
    String TAG = getClass().getSimpleName();
    int crop = 1;
    int angle = 0;
    TextView cropping_type;
    ImageView btn_done, img_Original, img_CropFree, img_Crop1_1, img_Crop4_3, img_Crop16_9, img_rotate_antiClock, img_rotate_Clock;
    LinearLayout bottom_nav, ll_cropping_type, ll_Original, ll_CropFree, ll_Crop1_1, ll_Crop4_3, ll_Crop16_9;
    ImageView img_cropping_type;
    TextView txt_Crop4_3, txt_Crop16_9;

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        try {
            // Ad cleanup errors are logged and swallowed so super.onDestroy always runs.
            clearAdView(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop);
        // Runs before initView, whose displayImage call uses imageLoader.
        initImageLoader();

        getIntentData();
        // If getIntentData called finish, initView is skipped, so no view work is done with a null
        // file_path.
        if (isFinishing()) {
            return;
        }
        initView();
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("image_path")) {
            file_path = extras.getString("image_path");
            Logger.debug(TAG, "image_path:" + file_path);
        }

        // A missing or empty path closes the activity. finish() only schedules the close, so
        // onCreate returns before building the views.
        if (file_path == null || file_path.length() == 0) {
            Logger.debug(TAG, "finish!!!");
            finish();
        }
    }

    private void initView() {

        // This colour is applied with a MULTIPLY filter to the two rotate icons and the Done icon.
        final int IconColor = Color.parseColor("#212121");

        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(mOnClickListener);

        cropping_type = findViewById(R.id.cropping_type);
        cropping_type.setOnClickListener(mOnClickListener);

        bottom_nav = findViewById(R.id.bottom_nav);
        img_cropping_type = findViewById(R.id.img_cropping_type);
        ll_cropping_type = findViewById(R.id.ll_cropping_type);

        img_rotate_antiClock = findViewById(R.id.img_rotate_antiClock);
        img_rotate_Clock = findViewById(R.id.img_rotate_Clock);

        img_rotate_antiClock.setColorFilter(IconColor, PorterDuff.Mode.MULTIPLY);
        img_rotate_Clock.setColorFilter(IconColor, PorterDuff.Mode.MULTIPLY);

        btn_done.setColorFilter(IconColor, PorterDuff.Mode.MULTIPLY);

        ll_CropFree = findViewById(R.id.ll_CropFree);
        ll_Crop1_1 = findViewById(R.id.ll_Crop1_1);
        ll_Crop4_3 = findViewById(R.id.ll_Crop4_3);
        ll_Original = findViewById(R.id.ll_Original);
        ll_Crop16_9 = findViewById(R.id.ll_Crop16_9);

        img_CropFree = findViewById(R.id.img_CropFree);
        img_Crop1_1 = findViewById(R.id.img_Crop1_1);
        img_Crop4_3 = findViewById(R.id.img_Crop4_3);
        img_Original = findViewById(R.id.img_Original);
        img_Crop16_9 = findViewById(R.id.img_Crop16_9);

        indicator_img_Original = findViewById(R.id.indicator_img_Original);
        indicator_img_CropFree = findViewById(R.id.indicator_img_CropFree);
        indicator_img_Crop1_1 = findViewById(R.id.indicator_img_Crop1_1);
        indicator_img_Crop4_3 = findViewById(R.id.indicator_img_Crop4_3);
        indicator_img_Crop16_9 = findViewById(R.id.indicator_img_Crop16_9);


        txt_Crop4_3 = findViewById(R.id.txt_Crop4_3);
        txt_Crop16_9 = findViewById(R.id.txt_Crop16_9);

        cropImageView = findViewById(R.id.cropimageview);
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        // The starting mode is SQUARE, which is why initView finishes by showing only the 1:1
        // indicator.
        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));

        ll_CropFree.setOnClickListener(mOnClickListener);
        ll_Crop1_1.setOnClickListener(mOnClickListener);
        ll_Crop4_3.setOnClickListener(mOnClickListener);
        ll_Original.setOnClickListener(mOnClickListener);
        ll_Crop16_9.setOnClickListener(mOnClickListener);

        img_rotate_antiClock.setOnClickListener(mOnClickListener);
        img_rotate_Clock.setOnClickListener(mOnClickListener);


        // The image loads asynchronously; the cropper only receives its bitmap in
        // onLoadingComplete.
        displayImage();
        indicator_img_Crop1_1.setVisibility(View.VISIBLE);
    }


    /**
     * One listener serves every button and tells them apart by reference equality against the
     * fields set in initView.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            // Nothing is handled until storage access is granted
            // Any tap, including Done, only opens the permission dialog when storage access is
            // missing. The user has to tap again after granting it.
            boolean askForPermission = false;
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(Constants.PERMISSION_STORAGE);
                askForPermission = true;
            }

            if (askForPermission)
                return;

            // Done starts SaveCrop; the activity result is set later, in SaveCrop's onPostExecute.
            if (view == btn_done) {
                try {
                    processAd();
                    rotateAd();
                    SaveCrop();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == ll_Original) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Original.setVisibility(View.VISIBLE);
                try {
                    // FIT_IMAGE makes the frame cover the whole image, which the "Original" choice
                    // stands for.
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == ll_CropFree) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_CropFree.setVisibility(View.VISIBLE);
                try {
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == ll_Crop1_1) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop1_1.setVisibility(View.VISIBLE);
                try {
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == ll_Crop4_3) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop4_3.setVisibility(View.VISIBLE);
                try {
                    if (ratio4By3Next) {
                        ratio4By3Next = false;
                        img_Crop4_3.setImageResource(R.drawable.img_crop_4x3);
                        txt_Crop4_3.setText("4 : 3");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    } else {
                        ratio4By3Next = true;
                        img_Crop4_3.setImageResource(R.drawable.img_crop_3x4);
                        txt_Crop4_3.setText("3 : 4");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == ll_Crop16_9) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop16_9.setVisibility(View.VISIBLE);
                try {
                    if (ratio16By9Next) {
                        ratio16By9Next = false;
                        img_Crop16_9.setImageResource(R.drawable.img_crop_16x9);
                        txt_Crop16_9.setText("16 : 9");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    } else {
                        ratio16By9Next = true;
                        img_Crop16_9.setImageResource(R.drawable.img_crop_9x16);
                        txt_Crop16_9.setText("9 : 16");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == img_rotate_antiClock) {
                processAd();
                rotateAd();
                try {
                    // ROTATE_M90D turns the image 90 degrees counterclockwise; the clockwise
                    // button uses ROTATE_90D.
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == img_rotate_Clock) {
                processAd();
                rotateAd();
                try {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    };

    /**
     * Creates the destination's parent folders and the file itself if needed, then copies all of
     * the source's bytes through FileChannel.transferFrom, starting at position 0. Both channels
     * are closed in the finally block even if the transfer throws, and any IOException propagates
     * to the caller.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();


        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null, outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Writes the cropped bitmap as PNG to cropFile, asks the media scanner to index it, copies it
     * to a fixed file in the public Pictures directory, and returns cropFile's absolute path. A
     * FileNotFoundException is printed and the steps after it still run.
     */
    private String saveCropBitmap() {

        Bitmap croppedBitmap = cropImageView.getCroppedBitmap();

        try {
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(cropFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Utils.scanMediaFile(getActivity(), cropFile);

        Logger.debug(TAG, "crop_path:" + cropFile.getAbsolutePath());

        // The file name is constant, so each save overwrites the same copy in that folder.
        CropIMG = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Aquarium Photo Editor/cropped_.png";

        try {
            copyFile(cropFile, new File(CropIMG));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return cropFile.getAbsolutePath();
    }

    /**
     * Hides all five mode indicators so the caller can then show only the one it selected.
     */
    public void resetIndicator() {
        indicator_img_Original.setVisibility(View.INVISIBLE);
        indicator_img_CropFree.setVisibility(View.INVISIBLE);
        indicator_img_Crop1_1.setVisibility(View.INVISIBLE);
        indicator_img_Crop4_3.setVisibility(View.INVISIBLE);
        indicator_img_Crop16_9.setVisibility(View.INVISIBLE);

    }


    /**
     * onPreExecute shows progress on the UI thread. doInBackground crops and saves the bitmap off
     * the UI thread. onPostExecute hides progress and returns the saved path. If saving throws,
     * the error is reported, imagePath stays null, and the result carries a null "cropp_path".
     */
    private void SaveCrop() {
        try {
            new AsyncTask<Void, Void, String>() {
                String imagePath;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    setProgress(true);
                    imagePath = null;
                }

                @Override
                protected String doInBackground(Void... params) {
                    try {
                        Bitmap bitmap = cropImageView.getCroppedBitmap();
                        // Utils.saveBitmap receives the size of imageArray as a decimal string,
                        // for example "3" when the list holds three entries.
                        imagePath = Utils.saveBitmap(getActivity(), bitmap, imageArray.size() + "");
                    } catch (Exception e) {
                        Logger.report(getActivity(), "cropped_", e);
                    }

                    return imagePath;
                }

                @Override
                protected void onPostExecute(String path) {
                    super.onPostExecute(path);
                    setProgress(false);
                    Intent intent = new Intent();
                    intent.putExtra("cropp_path", path);

                    // When online, the result is set and the activity closes only after the ad is
                    // dismissed. Offline, this happens at once.
                    if (Utils.isOnline(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                CropActivity.this.setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        CropActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }


                }
            }.execute();
        } catch (Exception e) {
            Logger.report(getActivity(), "cropped_", e);
        }
    }


    private void displayImage() {
        Logger.debug(TAG, "file_path:" + file_path);
        if (!file_path.startsWith("file://")) {
            file_path = "file://" + file_path;
        }
        try {
            // All four callbacks end the progress indicator, but only onLoadingComplete hands a
            // bitmap to the cropper. A failed or cancelled load leaves the crop view empty with no
            // alert.
            imageLoader.loadImage(file_path, new ImageLoadingListener() {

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
                    cropImageView.setImageBitmap(loadedImage);
                    setProgress(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setProgress(false);
                }
            });
        } catch (Exception e) {
            // This branch only covers exceptions thrown by the loadImage call itself, not load
            // failures reported through the listener.
            Logger.report(getActivity(), TAG, e);
            setProgress(false);
            alert.showAlert(getActivity(), getString(R.string.Fail_to_load_image));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
    }

    /**
     * Back still reports RESULT_OK, but with "finish" instead of a file path, so the caller tells
     * a cancel from a saved crop by the value of "cropp_path".
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("cropp_path", "finish");
        setResult(RESULT_OK, intent);
        finish();
    }
}
