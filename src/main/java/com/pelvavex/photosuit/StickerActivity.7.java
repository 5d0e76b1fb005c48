package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.AppUtils;
import com.android.utils.Constants;
import com.android.utils.LogUtil;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.dialog.AlertHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Sticker picker screen. It shows up to 50 category tabs, pages stickers, opens one for editing,
 * deletes one, or downloads the sticker pack.
 */
public class StickerActivity extends LocalBaseActivity {
    private AlertHelper alert = new AlertHelper();
    private ArrayList<File> fileListsticker = new ArrayList<>();
    DownloadStickerFromServerAsync downloadStickerFronServerAsync;
    private String image_path;
    /**
     * There are fifty tab frames, one per category. resetAllIndicator touches every one, so all
     * fifty must be bound before it runs or it throws NullPointerException.
     */
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10,
             frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20,
             frm_category_21, frm_category_22, frm_category_23, frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30,
             frm_category_31, frm_category_32, frm_category_33, frm_category_34, frm_category_35, frm_category_36, frm_category_37, frm_category_38, frm_category_39, frm_category_40,
            frm_category_41, frm_category_42, frm_category_43, frm_category_44, frm_category_45, frm_category_46, frm_category_47, frm_category_48, frm_category_49, frm_category_50;
    /**
     * Appended straight onto Constants.BASE_PATH with no separator added. The trailing slash is
     * what separates the folder from "water_stickers.zip" when the download completes.
     */
    private String Rootfolder = "stickers/";
    /**
     * Passed to the download task. getCategoryNImages take a parameter of the same name that hides
     * this field.
     */
    private int pos = 0;
    String rootPath;
    int DirectorySize;
    /**
     * Stickers per page. Used as the divisor in total / count to find the last page index.
     */
    private int count = 12;
    /**
     * Zero-based: page 0 is the first page.
     */
    private int page = 0;
    private int total = 0;
    private ImageView img_previous, img_next;
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * At most one of these flags is true after any getCategoryNImages call, because each call sets
     * its own flag and clears the other 49.
     */
    private boolean category_1_loaded = false ;
    private boolean category_2_loaded = false ;
    private boolean category_3_loaded = false ;
    private boolean category_4_loaded = false ;
    private boolean category_5_loaded = false ;
    private boolean category_6_loaded = false ;
    private boolean category_7_loaded = false ;
    private boolean category_8_loaded = false ;
    private boolean category_9_loaded = false ;
    private boolean category_10_loaded = false ;
    private boolean category_11_loaded = false ;
    private boolean category_12_loaded = false ;
    private boolean category_13_loaded = false ;
    private boolean category_14_loaded = false ;
    private boolean category_15_loaded = false ;
    private boolean category_16_loaded = false ;
    private boolean category_17_loaded = false ;
    private boolean category_18_loaded = false ;
    private boolean category_19_loaded = false ;
    private boolean category_20_loaded = false ;
    private boolean category_21_loaded = false ;
    private boolean category_22_loaded = false ;
    private boolean category_23_loaded = false ;
    private boolean category_24_loaded = false ;
    private boolean category_25_loaded = false ;
    private boolean category_26_loaded = false ;
    private boolean category_27_loaded = false ;
    private boolean category_28_loaded = false ;
    private boolean category_29_loaded = false ;
    private boolean category_30_loaded = false ;
    private boolean category_31_loaded = false ;
    private boolean category_32_loaded = false ;
    private boolean category_33_loaded = false ;
    private boolean category_34_loaded = false ;
    private boolean category_35_loaded = false ;
    private boolean category_36_loaded = false ;
    private boolean category_37_loaded = false ;
    private boolean category_38_loaded = false ;
    private boolean category_39_loaded = false ;
    private boolean category_40_loaded = false ;
    private boolean category_41_loaded = false ;
    private boolean category_42_loaded = false ;
    private boolean category_43_loaded = false ;
    private boolean category_44_loaded = false ;
    private boolean category_45_loaded = false ;
    private boolean category_46_loaded = false ;
    private boolean category_47_loaded = false ;
    private boolean category_48_loaded = false ;
    private boolean category_49_loaded = false ;
    private boolean category_50_loaded = false ;
    /**
     * Paints every tab with the unselected colour. It never highlights a tab, so any selected
     * state has to be applied after this call.
     */
    private void resetAllIndicator() {
        frm_category_1.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_2.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_3.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_4.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_5.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_6.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_7.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_8.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_9.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_10.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_11.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_12.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_13.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_14.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_15.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_16.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_17.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_18.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_19.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_20.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_21.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_22.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_23.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_24.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_25.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_26.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_27.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_28.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_29.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_30.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_31.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_32.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_33.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_34.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_35.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_36.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_37.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_38.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_39.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_40.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_41.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_42.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_43.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_44.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_45.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_46.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_47.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_48.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_49.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        frm_category_50.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }


    /**
     * Deletes the sticker at IntPos in stickerData and reloads the screen. The stickerData.get
     * calls sit outside the try, so an index outside the list throws instead of being logged.
     */
    private void DeleteImage(int IntPos) {
        String Path;
        // strip the file:// scheme to get a plain file system path
        if (stickerData.get(IntPos).startsWith("file://")) {
            Path = stickerData.get(IntPos).substring(7);
        } else {
            Path = stickerData.get(IntPos);
        }
        LogUtil.debug(TAG, "stickerData.get(position)" + Path);
        try {
            File file = new File(Path);
            // Only an existing file is deleted and followed by recreate(). A missing file only
            // shows a toast and leaves the list as it is.
            if (file.exists()) {
                AppUtils.deleteFile(getActivity(), file);
                // Recreating the activity rebuilds the sticker list from storage, so the deleted
                // sticker is no longer shown.
                getActivity().recreate();
            } else {
                AppUtils.showToast(getActivity(), "Tattoo not Found");
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }

    }

    /**
     * Opens StickerEditActivity for the sticker at IntPos and closes this screen. Here the index
     * lookup is inside the try, so a bad index is logged and nothing starts.
     */
    private void showImageDetails(int IntPos) {
        // processAd and rotateAd run on every call, before the network check and whether or not an
        // ad is shown afterwards.
        processAd();
        rotateAd();
        try {
            final Intent intent = new Intent(this, StickerEditActivity.class);
            intent.putExtra("sticker_path", stickerData.get(IntPos));
            intent.putExtra("image_path", image_path);
            intent.putExtra("isFromTattoo", true);

            // With a network, the editor starts only after the ad is dismissed. Offline, it starts
            // at once. Both paths pass the same intent and request code 555.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 555);
                        finish();
                    }
                });
            } else {
                startActivityForResult(intent, 555);
                finish();
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
    }


    /**
     * Integer division: with total 30 and count 12, total / count is 2, so this branch matches
     * only on page 2.
     */
    private void initNextPrevious() {
        if (page == total / count)
            enableNext();
        if (page == 0)
            enablePrevious();
    }

    private void disableNext() {
        // "#4D4D4D" marks the arrow as disabled and "#212121" as enabled. MULTIPLY darkens the
        // icon's own pixels instead of replacing them.
        String colorString = "#4D4D4D";
        int color = Color.parseColor(colorString);
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        String colorString = "#212121";
        int color = Color.parseColor(colorString);
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        String colorString = "#4D4D4D";
        int color = Color.parseColor(colorString);
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        String colorString = "#212121";
        int color = Color.parseColor(colorString);
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Asks whether to download the sticker pack now. size is shown as megabytes, so "12" gives "12
     * MB " followed by the download_sub_mb_msg string. An empty size hides that line, and a null
     * size throws on isEmpty().
     */
    private void DownloadStickDialog(String size) {
        final Dialog dialogspinner = new Dialog(getActivity());
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the dialog has no window, nothing is inflated or shown and the method returns
        // silently.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
            View dialogview = inflater.inflate(R.layout.dialog_download_sticker, null);
            TextView tvTitleText = (TextView) dialogview.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getTypeface(getActivity()));

            ImageView iv_close_dialog = (ImageView) dialogview.findViewById(R.id.iv_close_dialog);
            TextView textView_now = (TextView) dialogview.findViewById(R.id.txt_now);
            TextView textView_later = (TextView) dialogview.findViewById(R.id.txt_later);
            TextView textViewMb = (TextView) dialogview.findViewById(R.id.txt_msg_mb);
            if (size.isEmpty()) {
                textViewMb.setVisibility(View.GONE);
            } else {
                textViewMb.setText(size + " MB " + getString(R.string.download_sub_mb_msg));
            }

            // The content view is set before show() so the dialog opens with this layout. The
            // listeners attached after show() work because they are in place before any tap can
            // arrive.
            dialogspinner.setContentView(dialogview);
            dialogspinner.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });
            textView_now.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Dismissed before the download starts, so the dialog does not stay over the
                    // screen that the finished download recreates.
                    dialogspinner.dismiss();
                    DownloadSticker();
                }
            });
            textView_later.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // "Later" and the close icon do the same thing: they dismiss without
                    // downloading.
                    dialogspinner.dismiss();
                }
            });
        }
    }

    /**
     * Starts the sticker-pack download for pos. Offline, it only shows the connection alert and no
     * task is created.
     */
    private void DownloadSticker() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            downloadStickerFronServerAsync = new DownloadStickerFromServerAsync(getActivity(), true, pos, new DownloadStickerFromServerAsync.OnTaskStateListner() {
                // The started, running and failed callbacks are empty. A failed download changes
                // nothing on screen and leaves the stored sticker count as it was.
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
                    {
                        // Runs after a successful download: it removes the downloaded archive,
                        // records the sticker count and reloads the screen.
                        rootPath = Constants.BASE_PATH + Rootfolder;
                        File directory = new File(rootPath);
                        // Cleared here so no file from before the download remains once the
                        // activity recreates.
                        fileListsticker.clear();
                        try {
                            File del_file = new File(Constants.BASE_PATH + Rootfolder + "water_stickers.zip");
                            // The result of delete() is ignored. A missing archive does not stop
                            // the count from being saved or the screen from reloading.
                            del_file.delete();
                            int stickerSizeAfterDownload = getStickerSize(directory);
                            LogUtil.debug(TAG, "--==stickerSizeAfterDownload==--" + DirectorySize);
                            // The count is stored under "STICKER_COUNT_1", whatever pos was
                            // downloaded.
                            AppUtils.saveIntPreference(getActivity(), "STICKER_COUNT_1", stickerSizeAfterDownload);
                            imageLoader.c();
                            imageLoader.f();
                            // recreate() comes after the count is saved and the image loader
                            // calls, so the rebuilt screen reads the new count and the new files.
                            getActivity().recreate();
                        } catch (Exception e) {
                            // An exception at any step skips the rest, so the count may go unsaved
                            // and the screen is not recreated.
                            LogUtil.error(e);
                        }
                    }
                }
            });
            downloadStickerFronServerAsync.execute();
        } else {
            alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }




    /**
     * Marks category 1 as the only loaded category, then loads its stickers. The parameter pos
     * hides the field pos, so getEmojiImages receives the argument, not the field.
     */
    private void getCategory1Images(int pos) {
        category_1_loaded = true ;
        category_2_loaded = false ;
        category_3_loaded = false ;
        category_4_loaded = false ;
        category_5_loaded = false ;
        category_6_loaded = false ;
        category_7_loaded = false ;
        category_8_loaded = false ;
        category_9_loaded = false ;
        category_10_loaded = false ;
        category_11_loaded = false ;
        category_12_loaded = false ;
        category_13_loaded = false ;
        category_14_loaded = false ;
        category_15_loaded = false ;
        category_16_loaded = false ;
        category_17_loaded = false ;
        category_18_loaded = false ;
        category_19_loaded = false ;
        category_20_loaded = false ;
        category_21_loaded = false ;
        category_22_loaded = false ;
        category_23_loaded = false ;
        category_24_loaded = false ;
        category_25_loaded = false ;
        category_26_loaded = false ;
        category_27_loaded = false ;
        category_28_loaded = false ;
        category_29_loaded = false ;
        category_30_loaded = false ;
        category_31_loaded = false ;
        category_32_loaded = false ;
        category_33_loaded = false ;
        category_34_loaded = false ;
        category_35_loaded = false ;
        category_36_loaded = false ;
        category_37_loaded = false ;
        category_38_loaded = false ;
        category_39_loaded = false ;
        category_40_loaded = false ;
        category_41_loaded = false ;
        category_42_loaded = false ;
        category_43_loaded = false ;
        category_44_loaded = false ;
        category_45_loaded = false ;
        category_46_loaded = false ;
        category_47_loaded = false ;
        category_48_loaded = false ;
        category_49_loaded = false ;
        category_50_loaded = false ;
        getEmojiImages(pos);
    }
    /**
     * Same as getCategory1Images, with category 2 as the only flag set.
     */
    private void getCategory2Images(int pos) {
        category_1_loaded = false ;
        category_2_loaded = true ;
        category_3_loaded = false ;
        category_4_loaded = false ;
        category_5_loaded = false ;
        category_6_loaded = false ;
        category_7_loaded = false ;
        category_8_loaded = false ;
        category_9_loaded = false ;
        category_10_loaded = false ;
        category_11_loaded = false ;
        category_12_loaded = false ;
        category_13_loaded = false ;
        category_14_loaded = false ;
        category_15_loaded = false ;
        category_16_loaded = false ;
        category_17_loaded = false ;
        category_18_loaded = false ;
        category_19_loaded = false ;
        category_20_loaded = false ;
        category_21_loaded = false ;
        category_22_loaded = false ;
        category_23_loaded = false ;
        category_24_loaded = false ;
        category_25_loaded = false ;
        category_26_loaded = false ;
        category_27_loaded = false ;
        category_28_loaded = false ;
        category_29_loaded = false ;
        category_30_loaded = false ;
        category_31_loaded = false ;
        category_32_loaded = false ;
        category_33_loaded = false ;
        category_34_loaded = false ;
        category_35_loaded = false ;
        category_36_loaded = false ;
        category_37_loaded = false ;
        category_38_loaded = false ;
        category_39_loaded = false ;
        category_40_loaded = false ;
        category_41_loaded = false ;
        category_42_loaded = false ;
        category_43_loaded = false ;
        category_44_loaded = false ;
        category_45_loaded = false ;
        category_46_loaded = false ;
        category_47_loaded = false ;
        category_48_loaded = false ;
        category_49_loaded = false ;
        category_50_loaded = false ;
        getEmojiImages(pos);
    }
    /**
     * Same as getCategory1Images, with category 3 as the only flag set.
     */
    private void getCategory3Images(int pos) {
        category_1_loaded = false ;
        category_2_loaded = false ;
        category_3_loaded = true ;
        category_4_loaded = false ;
        category_5_loaded = false ;
        category_6_loaded = false ;
        category_7_loaded = false ;
        category_8_loaded = false ;
        category_9_loaded = false ;
        category_10_loaded = false ;
        category_11_loaded = false ;
        category_12_loaded = false ;
        category_13_loaded = false ;
        category_14_loaded = false ;
        category_15_loaded = false ;
        category_16_loaded = false ;
        category_17_loaded = false ;
        category_18_loaded = false ;
        category_19_loaded = false ;
        category_20_loaded = false ;
        category_21_loaded = false ;
        category_22_loaded = false ;
        category_23_loaded = false ;
        category_24_loaded = false ;
        category_25_loaded = false ;
        category_26_loaded = false ;
        category_27_loaded = false ;
        category_28_loaded = false ;
        category_29_loaded = false ;
        category_30_loaded = false ;
        category_31_loaded = false ;
        category_32_loaded = false ;
        category_33_loaded = false ;
        category_34_loaded = false ;
        category_35_loaded = false ;
        category_36_loaded = false ;
        category_37_loaded = false ;
        category_38_loaded = false ;
        category_39_loaded = false ;
        category_40_loaded = false ;
        category_41_loaded = false ;
        category_42_loaded = false ;
        category_43_loaded = false ;
        category_44_loaded = false ;
        category_45_loaded = false ;
        category_46_loaded = false ;
        category_47_loaded = false ;
        category_48_loaded = false ;
        category_49_loaded = false ;
        category_50_loaded = false ;
        getEmojiImages(pos);
    }


}
