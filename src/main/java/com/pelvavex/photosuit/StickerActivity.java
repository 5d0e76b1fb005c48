package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppUtils;
import com.android.utils.Constants;
import com.android.utils.Logger;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.api.ApiEndpoints;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

// Per-category loaded flags and methods that mark one emoji category as loaded
// before handing off to the shared emoji loader.
// Sticker category flags and the methods that mark one category as selected
// and load the emoji images for it.
/**
 * Stickers are shown twelve to a page through fixed thumbnail slots, each with its own frame,
 * image and loading indicator. There are also 50 fixed category slots with previous and next
 * controls.
 *
 * Sticker screen with fifty categories, each with its own loaded flag and page counter, paged
 * count items at a time.
 *
 * Screen that shows a row of fifty fixed category tabs, each made of an image, a label and a
 * clickable frame, plus twelve numbered image slots, twelve progress indicators and ten dot
 * indicators. The count of fifty appears in the fields, the layout ids, both loops in initTab and
 * the loaded flags, so changing it means changing all of them together.
 *
 * Sticker screen that keeps its categories as numbered fields rather than collections. For each N,
 * category_N_loaded, frm_category_N and img_category_N describe the same category. Adding or
 * renumbering a category therefore means changing the field lists, the tint list and the selection
 * chain together, keeping the numbers aligned.
 *
 * Sticker picker screen. It shows up to 50 category tabs, pages stickers, opens one for editing,
 * deletes one, or downloads the sticker pack.
 *
 * Each getCategoryNImages method marks category N as the only loaded
 * category and then fetches the emoji images for the given page step.
 *
 * Sticker screen activity. It keeps one "loaded" flag for each of categories 1 to 50. Each
 * getCategoryNImages method below sets flag N to true, sets every other flag to false, and then
 * calls getEmojiImages with the page step it was given.
 *
 * Activity that steps through sticker categories kept in numbered fields: one page counter and one
 * loaded flag per category, plus a list of directory names whose size limits how far "next" can
 * go. Each category is wired by hand in every place it is used, so adding or removing a category
 * means touching its page field, its flag, its loader and its branch in CheckForNextLoad together.
 *
 * Activity that records which category is on display with one boolean flag per category and keeps
 * a page number for each category. Previous-category navigation reads both sets of fields, plus
 * the size of directoryName.
 *
 * Sticker picker screen that shows the images of one category a page at a time, filling
 * stickerData from allImageList by folder and drawing one dot per page.
 *
 * Holds up to 50 per-category image arrays. Each array is filled by matching the collected image
 * paths against one entry of directoryName.
 *
 * Shows stickers twelve per page in a fixed grid of slots. Each slot is a frame holding an image
 * view and a loading spinner.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * This is the zero-based page of the thumbnail grid. The click listener turns it into the
     * first list index on that page.
     *
     * Zero-based current page; 0 is where previous stops.
     *
     * Zero-based: page 0 is the first page.
     *
     * Zero-based index of the page on screen. It is moved only by getImages and is not bounded
     * there.
     */
    private int page = 0;
    FrameLayout frm_download_more;
    /**
     * Scroll container for the category strip. The selection chain asks it to bring the chosen
     * icon into view, so it must hold the category icons as descendants.
     */
    HorizontalScrollView horizontal;
    /**
     * Twelve fixed slots. Frames, images and progress indicators share the numbers 01 to 12, so
     * slot n uses frmImage n, image n and progressBar n.
     */
    FrameLayout frmImage01, frmImage02, frmImage03;
    FrameLayout frmImage04, frmImage05, frmImage06;
    FrameLayout frmImage07, frmImage08, frmImage09;
    FrameLayout frmImage10, frmImage11, frmImage12;
    private ImageView image01, image02, image03, image04, image05, image06;
    private ImageView image07, image08, image09, image10, image11, image12;

    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();


    private TextView txt_category_1 , txt_category_2, txt_category_3, txt_category_4, txt_category_5, txt_category_6, txt_category_7, txt_category_8, txt_category_9;
    private TextView txt_category_10, txt_category_11, txt_category_12, txt_category_13, txt_category_14, txt_category_15, txt_category_16, txt_category_17, txt_category_18;
    private TextView txt_category_19, txt_category_20, txt_category_21, txt_category_22, txt_category_23, txt_category_24, txt_category_25, txt_category_26, txt_category_27;
    private TextView txt_category_28, txt_category_29, txt_category_30, txt_category_31, txt_category_32, txt_category_33, txt_category_34, txt_category_35;
    private TextView txt_category_36, txt_category_37, txt_category_38, txt_category_39, txt_category_40, txt_category_41, txt_category_42, txt_category_43, txt_category_44;
    private TextView txt_category_45, txt_category_46, txt_category_47, txt_category_48, txt_category_49, txt_category_50;
    private String image_path;
    /**
     * This holds the last index computed from a thumbnail click. The listener writes it before
     * each showImageDetails call, and it starts at 0.
     */
    private int position=0;
    private AlertHelper alert=new AlertHelper();

    /**
     * Full set of image paths from which each category is filtered by folder name. It is converted
     * to a fresh array on every category load.
     *
     * This is the source for every category split. Each category is built from its own array copy
     * of this list at load time.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    int DirectorySize;
    /**
     * Starts at 0 and becomes 1 when download more is tapped.
     */
    int flagMB = 0;
    /**
     * Built in initTab by plain string concatenation of Constants.ROOT_PATH and Rootfolder. No separator is
     * inserted between the two parts.
     */
    String rootPath;
    private File rootPathDirectory;
    /**
     * Appended straight onto Constants.ROOT_PATH with no separator added. The trailing slash is
     * what separates the folder from "water_stickers.zip" when the download completes.
     */
    private String Rootfolder="stickers/";
    /**
     * Passed to the download task.
     */
    private int pos=0;
    /**
     * Holds the task from the latest download-more tap while connected.
     */
    StickerZipSizeTask stickerZipSizeTask;
    private ArrayList<String> TempDirList = new ArrayList<>();
    /**
     * Tinted along with the category icons so the whole strip shares one colour. It takes no part
     * in the selection chain and is never highlighted there.
     */
    ImageView img_download_more;
    DownloadStickerFromServerAsync downloadStickerFronServerAsync;


    // Maps a tapped thumbnail on the current page of 12 to its index in the full list
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        // This is recomputed at the top of every click, so no value carries over between taps even
        // though it is a field.
        private int firstIndexOnPage;

        @Override
        public void onClick(View v) {

            if (page==0)
            {
                firstIndexOnPage = 0;
            }
            else
            {
                // Twelve thumbnails make one page, so the first slot on page p maps to index 12 *
                // p. On page 2, image05 gives 24 + 4 = 28. Page 0 yields 0 either way, so both
                // branches agree there.
                firstIndexOnPage = 12 * page;
            }
            // Views are matched by reference, so a click counts only when it comes from the exact
            // ImageView instances held in image01 to image12.
            if (v == image01) {
                // Each slot adds its own fixed offset, from 0 for image01 up to 11 for image12.
                // Swapping which view sits in which field changes the index that slot opens.
                position= firstIndexOnPage + 0;
            } else if (v == image02) {
                position= firstIndexOnPage + 1;

            } else if (v == image03) {
                position= firstIndexOnPage + 2;

            } else if (v == image04) {
                position= firstIndexOnPage + 3;

            } else if (v == image05) {
                position= firstIndexOnPage + 4;

            } else if (v == image06) {
                position= firstIndexOnPage + 5;

            } else if (v == image07) {
                position= firstIndexOnPage + 6;

            } else if (v == image08) {
                position= firstIndexOnPage + 7;
            } else if (v == image09) {
                position= firstIndexOnPage + 8;

            } else if (v == image10) {
                position= firstIndexOnPage + 9;

            } else if (v == image11) {
                position= firstIndexOnPage + 10;

            } else if (v == image12) {
                position= firstIndexOnPage + 11;

            }
            Log.v(TAG,"Position==>"+position);
            // If the clicked view is none of the twelve slots, position is not reassigned. The
            // previous value, or 0 before any click, is passed on.
            showImageDetails(position);

        }
    };


    // Handles the "download more" button and the category buttons.
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Every click, including download more and any view that matches no branch, runs
            // processAd and rotateAd before the view is checked.
            processAd();
            rotateAd();
            // Views are matched by reference, so this listener acts only on the exact instances
            // held in these fields; any other view gets only the ad calls.
            if (view == frm_download_more) {
                // flagMB is set before the connectivity check, so it becomes 1 whether or not the
                // task starts.
                flagMB = 1;
                if (Utils.isOnline(getActivity())) {
                    // A new StickerZipSizeTask is made on each tap and stored in the field,
                    // replacing any earlier one.
                    stickerZipSizeTask = new StickerZipSizeTask();
                    stickerZipSizeTask.execute();
                } else {
                    // With no connection, no task starts and the dialog opens with an empty
                    // string.
                    DownloadStickDialog("");
                }
                // Stops here so none of the category branches run for this view.
                return;
            }

            // Each category branch keeps the same order: load with -2, then initDots, then
            // updateDots. pageCategoryN is read after the load call, so any change that call makes
            // to it is what gets shown. updateDots gets the page plus one, so page 0 is passed as
            // 1.
            if (view == frm_category_1) {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1+1);
            } else if (view == frm_category_2) {
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2+1);
            } else if (view == frm_category_3) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3+1);
            } else if (view == frm_category_4) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4+1);
            } else if (view == frm_category_5) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5+1);
            } else if (view == frm_category_6) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6+1);
            } else if (view == frm_category_7) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7+1);
            } else if (view == frm_category_8) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8+1);
            } else if (view == frm_category_9) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9+1);
            } else if (view == frm_category_10) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10+1);
            } else if (view == frm_category_11) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11+1);
            } else if (view == frm_category_12) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12+1);
            } else if (view == frm_category_13) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13+1);
            } else if (view == frm_category_14) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14+1);
            } else if (view == frm_category_15) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15+1);
            } else if (view == frm_category_16) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16+1);
            } else if (view == frm_category_17) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17+1);
            } else if (view == frm_category_18) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18+1);
            } else if (view == frm_category_19) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19+1);
            } else if (view == frm_category_20) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20+1);
            } else if (view == frm_category_21) {
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21+1);
            } else if (view == frm_category_22) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22+1);
            } else if (view == frm_category_23) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23+1);
            } else if (view == frm_category_24) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24+1);
            } else if (view == frm_category_25) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25+1);
            } else if (view == frm_category_26) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26+1);
            } else if (view == frm_category_27) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27+1);
            } else if (view == frm_category_28) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28+1);
            } else if (view == frm_category_29) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29+1);
            } else if (view == frm_category_30) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30+1);
            } else if (view == frm_category_31) {
                getCategory31Images(-2);
                initDots();
                updateDots(pageCategory31+1);
            }else if (view == frm_category_32) {
                getCategory32Images(-2);
                initDots();
                updateDots(pageCategory32+1);
            } else if (view == frm_category_33) {
                getCategory33Images(-2);
                initDots();
                updateDots(pageCategory33+1);
            } else if (view == frm_category_34) {
                getCategory34Images(-2);
                initDots();
                updateDots(pageCategory34+1);
            } else if (view == frm_category_35) {
                getCategory35Images(-2);
                initDots();
                updateDots(pageCategory35+1);
            } else if (view == frm_category_36) {
                getCategory36Images(-2);
                initDots();
                updateDots(pageCategory36+1);
            } else if (view == frm_category_37) {
                getCategory37Images(-2);
                initDots();
                updateDots(pageCategory37+1);
            } else if (view == frm_category_38) {
                getCategory38Images(-2);
                initDots();
                updateDots(pageCategory38+1);
            } else if (view == frm_category_39) {
                getCategory39Images(-2);
                initDots();
                updateDots(pageCategory39+1);
            } else if (view == frm_category_40) {
                getCategory40Images(-2);
                initDots();
                updateDots(pageCategory40+1);
            } else if (view == frm_category_41) {
                getCategory41Images(-2);
                initDots();
                updateDots(pageCategory41+1);
            } else if (view == frm_category_42) {
                getCategory42Images(-2);
                initDots();
                updateDots(pageCategory42+1);
            } else if (view == frm_category_43) {
                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43+1);
            } else if (view == frm_category_44) {
                getCategory44Images(-2);
                initDots();
                updateDots(pageCategory44+1);
            } else if (view == frm_category_45) {
                getCategory45Images(-2);
                initDots();
                updateDots(pageCategory45+1);
            } else if (view == frm_category_46) {
                getCategory46Images(-2);
                initDots();
                updateDots(pageCategory46+1);
            } else if (view == frm_category_47) {
                getCategory47Images(-2);
                initDots();
                updateDots(pageCategory47+1);
            } else if (view == frm_category_48) {
                getCategory48Images(-2);
                initDots();
                updateDots(pageCategory48+1);
            } else if (view == frm_category_49) {
                getCategory49Images(-2);
                initDots();
                updateDots(pageCategory49+1);
            } else if (view == frm_category_50) {
                getCategory50Images(-2);
                initDots();
                updateDots(pageCategory50+1);
            }
        }
    };

    // Handles paging through the stickers with the next and previous buttons.
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

        // Here processAd and rotateAd run after the paging work in every branch, unlike the
        // category listener, which calls them first.
        @Override
        public void onClick(View v) {
            // When total is 0 none of the page arithmetic runs and getImages(0) is called instead,
            // for either button.
            if (total != 0) {

                // Logs total / count, for example 30 / 12 logs 2.
                Logger.debug(TAG, "page number:" + total / count);

                if (v == frm_next) {

                    // The last page index is (total - 1) / count with integer division, so with
                    // count 12 it is 2 for total 30 and 1 for total 24. On that page next still
                    // calls btnAction(page + 1) but runs CheckForNextLoad instead of getImages.
                    if (page == (total - 1) / count) {
                        btnAction(page + 1);
                        enableNext();
                        CheckForNextLoad();
                        processAd();
                        rotateAd();

                    } else {

                        // Away from the last page both calls get the step: btnAction the target
                        // page, page + 1, and getImages the relative +1. Both enable calls leave
                        // the two buttons active.
                        btnAction(page + 1);
                        enablePrevious();
                        enableNext();
                        getImages(+1);
                        processAd();
                        rotateAd();
                    }

                } else if (v == frm_previous) {

                    // Page 0 is the first page, so previous never steps below it;
                    // CheckForPreviousLoad runs, page is left unchanged, and btnAction is not
                    // called.
                    if (page == 0) {
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();

                    } else {
                        // Mirror of the next branch: target page page - 1 for btnAction and a
                        // relative -1 for getImages.
                        btnAction(page - 1);
                        enableNext();
                        enablePrevious();
                        getImages(-1);
                        processAd();
                        rotateAd();
                    }

                }

            } else {
                Logger.debug(TAG, "total page is " + total);
                getImages(0);
            }
        }
    };

    /**
     * Page size and the divisor for the last page index; the paging code divides by it, so it must
     * stay above 0.
     *
     * Stickers per page. Used as the divisor in (total - 1) / count to find the last page index.
     *
     * Page size, the number of stickers shown per page. Every branch except category 1 sets it
     * back to 12 before using it. Category 1 relies on this initial value.
     *
     * count must match the twelve slots. page is zero-based, so page 1 shows items 12 to 23.
     */
    private int count = 12;
    /**
     * When this is 0, paging clicks go to getImages(0) instead of moving pages.
     *
     * Set back to 0, together with page, whenever a category is selected.
     *
     * Size of stickerData after the last load. Zero means nothing has been loaded yet, or the last
     * load added nothing. Either way the next getImages call that lacks enough data falls through
     * to loading again.
     */
    private int total = 0;

    /**
     * Emptied every time a category is selected through getEmojiImages.
     *
     * Stickers collected for display. Loads append to this list and never clear it, and the whole
     * list is re-sorted after each append.
     */
    private ArrayList<String> stickerData = new ArrayList<String>();
    /**
     * Folder name of the category being filtered. The initial value is used only until a category
     * branch overwrites it with an entry of directoryName.
     */
    private String folder = "love";
    /**
     * One loaded flag per category, 1 to 50, all starting false.
     *
     * Each flag starts false. updateEmojiColorTheme only reads these flags, so they must be set
     * before it is called for the highlight to reflect which categories are loaded.
     *
     * At most one of these flags is true after any getCategoryNImages call, because each call sets
     * its own flag and clears the other 49.
     *
     * All fifty flags start false, so until one of the getCategoryNImages methods runs, no
     * category counts as loaded. Those methods keep one rule: once any of them has run, exactly
     * one flag from category_1_loaded to category_50_loaded is true.
     *
     * All fifty flags start false, so none is set before the first getCategoryNImages call. Each
     * selector shown writes all fifty, so when it returns exactly one flag is true: the one for
     * the category it names. If a selector skipped a field, an earlier choice would stay true and
     * two categories would be marked at once.
     *
     * Fifty flags, one per emoji category, all false until one of the getCategoryNImages methods
     * runs. After any of those methods returns, exactly one flag is true: the one whose number
     * matches the method name. Adding a category means adding a field here and an explicit false
     * assignment for it in every method below. Otherwise a stale true can survive a switch and
     * leave two categories marked at once.
     *
     * One flag per category, numbered 1 to 50, all false at start. Each selector below writes all
     * fifty, leaving only its own flag true, so after any of them runs exactly one flag is true.
     * The flags never clear each other, so a new category needs its own field here and an
     * assignment in every selector. Otherwise an older true flag would survive a switch.
     *
     * Flags saying which category is currently shown. CheckForNextLoad tests them in ascending
     * order and acts only on the first true one. If two flags were ever true at once, the
     * lower-numbered category would decide what loads next, so the loaders are expected to leave
     * exactly one set.
     *
     * CheckForPreviousLoad acts only on the first true flag in ascending order. If two flags are
     * set at once, the lower-numbered one decides which category is shown next. Keeping exactly
     * one flag true is what makes the step back land one category below the one on display.
     *
     * One flag per category. getImages tests them from 1 upward and acts on the first one that is
     * true, so if several are set, the lowest-numbered one wins.
     */
    private boolean category_1_loaded = false;
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;
    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;
    private boolean category_35_loaded = false;
    private boolean category_36_loaded = false;
    private boolean category_37_loaded = false;
    private boolean category_38_loaded = false;
    private boolean category_39_loaded = false;
    private boolean category_40_loaded = false;
    private boolean category_41_loaded = false;
    private boolean category_42_loaded = false;
    private boolean category_43_loaded = false;
    private boolean category_44_loaded = false;
    private boolean category_45_loaded = false;
    private boolean category_46_loaded = false;
    private boolean category_47_loaded = false;
    private boolean category_48_loaded = false;
    private boolean category_49_loaded = false;
    /**
     * A flag added after this one must also be cleared in every getCategoryNImages method.
     * Otherwise it could stay true alongside another category, and the one-true rule would break.
     */
    private boolean category_50_loaded = false;

    /**
     * Only categories 1 to 12 have a list field; each starts as an empty array, not null.
     *
     * Filter results, one per category. They start as empty arrays and are replaced on each load
     * by what getImageOfCategory returns for that category's folder.
     */
    private String[] category_1_list = new String[]{};
    private String[] category_2_list = new String[]{};
    private String[] category_3_list = new String[]{};
    private String[] category_4_list = new String[]{};
    private String[] category_5_list = new String[]{};
    private String[] category_6_list = new String[]{};
    private String[] category_7_list = new String[]{};
    private String[] category_8_list = new String[]{};
    private String[] category_9_list = new String[]{};
    /**
     * Every category array starts empty rather than null, so a category with no directory, or one
     * not yet loaded, reads as length zero. The number in each name is one more than its index in
     * directoryName.
     */
    private String[] category_10_list = new String[]{};
    private String[] category_11_list = new String[]{};
    private String[] category_12_list = new String[]{};

    /**
     * Per-category page, starting at 0 as an int field; the category listener shows it plus one.
     *
     * Page position per category, passed to updateDots with one added. These are plain int fields,
     * so any category not yet paged starts at 0 and its dots are updated with 1.
     *
     * With the default of 0, updateDots receives 1 and btnAction receives 0.
     *
     * Page counters, one per category. Each holds (total - 1) / count, the last page index, as
     * computed after that category was last loaded (for example 30 images at 12 per page gives 2,
     * 24 images give 1). It is read back with one added, as the dot count.
     */
    private int pageCategory1;
    private int pageCategory2;
    private int pageCategory3;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;
    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory30;
    private int pageCategory31;
    private int pageCategory32;
    private int pageCategory33;
    private int pageCategory34;
    private int pageCategory35;
    private int pageCategory36;
    private int pageCategory37;
    private int pageCategory38;
    private int pageCategory39;
    private int pageCategory40;
    private int pageCategory41;
    private int pageCategory42;
    private int pageCategory43;
    private int pageCategory44;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;
    private int pageCategory50;

    private String[] category_13_list = new String[]{};
    private String[] category_14_list = new String[]{};
    private String[] category_15_list = new String[]{};
    private String[] category_16_list = new String[]{};
    private String[] category_17_list = new String[]{};
    private String[] category_18_list = new String[]{};
    private String[] category_19_list = new String[]{};
    private String[] category_20_list = new String[]{};
    private String[] category_21_list = new String[]{};
    private String[] category_22_list = new String[]{};
    private String[] category_23_list = new String[]{};
    private String[] category_24_list = new String[]{};
    private String[] category_25_list = new String[]{};
    private String[] category_26_list = new String[]{};
    private String[] category_27_list = new String[]{};
    private String[] category_28_list = new String[]{};
    private String[] category_29_list = new String[]{};
    private String[] category_30_list = new String[]{};
    private String[] category_31_list = new String[]{};
    private String[] category_32_list = new String[]{};
    private String[] category_33_list = new String[]{};
    private String[] category_34_list = new String[]{};
    private String[] category_35_list = new String[]{};
    private String[] category_36_list = new String[]{};
    private String[] category_37_list = new String[]{};
    private String[] category_38_list = new String[]{};
    private String[] category_39_list = new String[]{};
    private String[] category_40_list = new String[]{};
    private String[] category_41_list = new String[]{};
    private String[] category_42_list = new String[]{};
    private String[] category_43_list = new String[]{};
    private String[] category_44_list = new String[]{};
    private String[] category_45_list = new String[]{};
    private String[] category_46_list = new String[]{};
    private String[] category_47_list = new String[]{};
    private String[] category_48_list = new String[]{};
    private String[] category_49_list = new String[]{};
    private String[] category_50_list = new String[]{};

    /**
     * Drawable IDs for the selected and unselected dot, passed to setImageDots.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;

    /**
     * These lists start empty on every new instance.
     *
     * Its size is read as the number of available categories. Category N+1 is reached from
     * category N only when size is greater than N. With no entries, every loaded category wraps
     * back to category 1.
     *
     * Only its size is read here, and that size decides the wraparound target from category 1. An
     * empty list behaves the same as a list of one and leads back to category 1.
     *
     * Order matters here. The entry at index k feeds category_(k+1)_list, so reordering this list
     * changes which category each directory fills. Only the first 50 entries are ever read.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        Logger.debug(TAG, "onCreate ::");
        initBC();
        Intent intent = getIntent();
        // Without an "image_path" extra, image_path keeps its null default, so later code must
        // allow a missing path.
        if (intent.hasExtra("image_path")) {
            image_path = intent.getStringExtra("image_path");
        }

        // initImageLoader() runs before initTab() and before the imageLoader calls below, so both
        // see it already set up.
        initImageLoader();
        initTab();
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        CheckDownloandBUtton();
        // Ads load only when Utils.canShowAds allows it, and only after setContentView, so
        // R.id.adLayout refers to a view in activity_sticker.
        if (Utils.canShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    // Closes this screen when the sticker flow signals it is finished
    /**
     * Finishes this screen on an "ACTION_STICKER_FINISH" broadcast. It receives only after initBC
     * has registered it.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than "ACTION_STICKER_FINISH" is ignored, so one receiver can be
            // sent several actions.
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                Logger.debug(TAG, "ACTION_STICKER_FINISH");
                // Finishing here closes this screen even when the broadcast arrives from another
                // part of the sticker flow.
                getActivity().finish();

            }
        }
    };

    /**
     * Views for tab 1. Each numbered pair below follows the same pattern up to 50, and the number
     * in a field name always matches the number in its layout id.
     */
    // Category icons
    private ImageView img_category_1;
    /**
     * Frame behind each icon; its background colour is what shows the selected state. Its number
     * must match the icon and flag with the same number, or the wrong frame is highlighted for the
     * icon that gets scrolled into view.
     *
     * There are fifty tab frames, one per category. resetAllIndicator touches every one, so all
     * fifty must be bound before it runs or it throws NullPointerException.
     */
    private FrameLayout frm_category_1;
    private ImageView img_category_2;
    private FrameLayout frm_category_2;
    private ImageView img_category_3;
    private FrameLayout frm_category_3;
    private ImageView img_category_4;
    private FrameLayout frm_category_4;
    private ImageView img_category_5;
    private FrameLayout frm_category_5;
    private ImageView img_category_6;
    private FrameLayout frm_category_6;
    private ImageView img_category_7;
    private FrameLayout frm_category_7;

    private ImageView img_category_8;
    private FrameLayout frm_category_8;

    private ImageView img_category_9;
    private FrameLayout frm_category_9;

    private ImageView img_category_10;
    private FrameLayout frm_category_10;

    private ImageView img_category_11;
    private FrameLayout frm_category_11;
    private ImageView img_category_12;
    private FrameLayout frm_category_12;
    private ImageView img_category_13;
    private FrameLayout frm_category_13;
    private ImageView img_category_14;
    private FrameLayout frm_category_14;
    private ImageView img_category_15;
    private FrameLayout frm_category_15;
    private ImageView img_category_16;
    private FrameLayout frm_category_16;
    private ImageView img_category_17;
    private FrameLayout frm_category_17;
    private ImageView img_category_18;
    private FrameLayout frm_category_18;
    private ImageView img_category_19;
    private FrameLayout frm_category_19;
    private ImageView img_category_20;
    private FrameLayout frm_category_20;
    private ImageView img_category_21;
    private FrameLayout frm_category_21;
    private ImageView img_category_22;
    private FrameLayout frm_category_22;
    private ImageView img_category_23;
    private FrameLayout frm_category_23;
    private ImageView img_category_24;
    private FrameLayout frm_category_24;
    private ImageView img_category_25;
    private FrameLayout frm_category_25;
    private ImageView img_category_26;
    private FrameLayout frm_category_26;
    private ImageView img_category_27;
    private FrameLayout frm_category_27;
    private ImageView img_category_28;
    private FrameLayout frm_category_28;
    private ImageView img_category_29;
    private FrameLayout frm_category_29;
    private ImageView img_category_30;
    private FrameLayout frm_category_30;
    private ImageView img_category_31;
    private FrameLayout frm_category_31;
    private ImageView img_category_32;
    private FrameLayout frm_category_32;
    private ImageView img_category_33;
    private FrameLayout frm_category_33;
    private ImageView img_category_34;
    private FrameLayout frm_category_34;
    private ImageView img_category_35;
    private FrameLayout frm_category_35;
    private ImageView img_category_36;
    private FrameLayout frm_category_36;
    private ImageView img_category_37;
    private FrameLayout frm_category_37;
    private ImageView img_category_38;
    private FrameLayout frm_category_38;
    private ImageView img_category_39;
    private FrameLayout frm_category_39;
    private ImageView img_category_40;
    private FrameLayout frm_category_40;
    private ImageView img_category_41;
    private FrameLayout frm_category_41;
    private ImageView img_category_42;
    private FrameLayout frm_category_42;
    private ImageView img_category_43;
    private FrameLayout frm_category_43;
    private ImageView img_category_44;
    private FrameLayout frm_category_44;
    private ImageView img_category_45;
    private FrameLayout frm_category_45;
    private ImageView img_category_46;
    private FrameLayout frm_category_46;
    private ImageView img_category_47;
    private FrameLayout frm_category_47;
    private ImageView img_category_48;
    private FrameLayout frm_category_48;
    private ImageView img_category_49;
    private FrameLayout frm_category_49;
    private ImageView img_category_50;
    private FrameLayout frm_category_50;

    /**
     * Step arrows for the tab row. Only the two frames get a click listener; these inner images
     * are looked up but not wired.
     */
    private ImageView img_previous;
    private ImageView img_next;

    private FrameLayout frm_next;
    /**
     * Navigation buttons and fifty category buttons; both click listeners compare views against
     * these references.
     */
    private FrameLayout frm_previous;

    /**
     * Looks up every view on the screen, wires the click listeners, reads the folder list from
     * storage, sorts it, fills the tabs and resets the per-tab loaded state. Every findViewById
     * here assumes the content view containing all these ids is already set. A missing id returns
     * null, and the setOnClickListener or setVisibility call that follows then throws a
     * NullPointerException. A view of another type under one of these ids throws a
     * ClassCastException at the cast.
     */
    private void initTab() {

        horizontal = findViewById(R.id.sticker_horizontal);

        frm_download_more = findViewById(R.id.sticker_frm_download_more);
        // The download-more frame shares mEmojiClickListener with all fifty category frames. Any
        // difference in handling therefore has to come from which view was clicked.
        frm_download_more.setOnClickListener(mEmojiClickListener);

        img_download_more = findViewById(R.id.sticker_img_download_more);

        // Each tab adds its image, label and frame to three lists, always in the same order from
        // tab 1 to tab 50. That keeps one position pointing at the same tab in all three lists.
        // Adding, removing or reordering a tab here has to touch all three lists the same way, or
        // the positions drift apart.
        img_category_1 = findViewById(R.id.sticker_img_category_1);
        img_Category_List.add(img_category_1);

        txt_category_1 = findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);

        frm_category_1 = findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);
        // Every category frame gets the same listener, so the tapped tab can only be told from the
        // clicked view.
        frm_category_1.setOnClickListener(mEmojiClickListener);


        img_category_2 = findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);

        txt_category_2 = findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);

        frm_category_2 = findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mEmojiClickListener);


        img_category_3 = findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);

        txt_category_3 = findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);

        frm_category_3 = findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mEmojiClickListener);

        img_category_4 = findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);

        txt_category_4 = findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);

        frm_category_4 = findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mEmojiClickListener);

        img_category_5 = findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);

        txt_category_5 = findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);

        frm_category_5 = findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mEmojiClickListener);

        img_category_6 = findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);

        txt_category_6 = findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);

        frm_category_6 = findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mEmojiClickListener);

        img_category_7 = findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);

        txt_category_7 = findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);

        frm_category_7 = findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mEmojiClickListener);

        img_category_8 = findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);

        txt_category_8 = findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);

        frm_category_8 = findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mEmojiClickListener);

        img_category_9 = findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);

        txt_category_9 = findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);

        frm_category_9 = findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mEmojiClickListener);

        img_category_10 = findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);

        txt_category_10 = findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);

        frm_category_10 = findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mEmojiClickListener);


        img_category_11 = findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);

        txt_category_11 = findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);

        frm_category_11 = findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mEmojiClickListener);


        img_category_12 = findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);

        txt_category_12 = findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);

        frm_category_12 = findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mEmojiClickListener);

        img_category_13 = findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);

        txt_category_13 = findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);

        frm_category_13 = findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mEmojiClickListener);

        img_category_14 = findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);

        txt_category_14 = findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);

        frm_category_14 = findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mEmojiClickListener);

        img_category_15 = findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);

        txt_category_15 = findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);

        frm_category_15 = findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mEmojiClickListener);

        img_category_16 = findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);

        txt_category_16 = findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);

        frm_category_16 = findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mEmojiClickListener);

        img_category_17 = findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);

        txt_category_17 = findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);

        frm_category_17 = findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mEmojiClickListener);

        img_category_18 = findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);

        txt_category_18 = findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);

        frm_category_18 = findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mEmojiClickListener);

        img_category_19 = findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);

        txt_category_19 = findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);

        frm_category_19 = findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mEmojiClickListener);

        img_category_20 = findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);

        txt_category_20 = findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);

        frm_category_20 = findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mEmojiClickListener);

        img_category_21 = findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);

        txt_category_21 = findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);

        frm_category_21 = findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mEmojiClickListener);

        img_category_22 = findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);

        txt_category_22 = findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);

        frm_category_22 = findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mEmojiClickListener);

        img_category_23 = findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);

        txt_category_23 = findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);

        frm_category_23 = findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mEmojiClickListener);

        img_category_24 = findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);

        txt_category_24 = findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);

        frm_category_24 = findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mEmojiClickListener);

        img_category_25 = findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);

        txt_category_25 = findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);

        frm_category_25 = findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mEmojiClickListener);

        img_category_26 = findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);

        txt_category_26 = findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);

        frm_category_26 = findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_27 = findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);

        txt_category_27 = findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);

        frm_category_27 = findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mEmojiClickListener);

        img_category_28 = findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);

        txt_category_28 = findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);

        frm_category_28 = findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mEmojiClickListener);

        img_category_29 = findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);

        txt_category_29 = findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);

        frm_category_29 = findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mEmojiClickListener);

        img_category_30 = findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);

        txt_category_30 = findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);

        frm_category_30 = findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mEmojiClickListener);

        img_category_31 = findViewById(R.id.sticker_img_category_31);
        img_Category_List.add(img_category_31);

        txt_category_31 = findViewById(R.id.sticker_txt_category_31);
        txt_Category_List.add(txt_category_31);

        frm_category_31 = findViewById(R.id.sticker_frm_category_31);
        frm_Category_List.add(frm_category_31);
        frm_category_31.setOnClickListener(mEmojiClickListener);

        img_category_32 = findViewById(R.id.sticker_img_category_32);
        img_Category_List.add(img_category_32);

        txt_category_32 = findViewById(R.id.sticker_txt_category_32);
        txt_Category_List.add(txt_category_32);

        frm_category_32 = findViewById(R.id.sticker_frm_category_32);
        frm_Category_List.add(frm_category_32);
        frm_category_32.setOnClickListener(mEmojiClickListener);

        img_category_33 = findViewById(R.id.sticker_img_category_33);
        img_Category_List.add(img_category_33);

        txt_category_33 = findViewById(R.id.sticker_txt_category_33);
        txt_Category_List.add(txt_category_33);

        frm_category_33 = findViewById(R.id.sticker_frm_category_33);
        frm_Category_List.add(frm_category_33);
        frm_category_33.setOnClickListener(mEmojiClickListener);

        img_category_34 = findViewById(R.id.sticker_img_category_34);
        img_Category_List.add(img_category_34);

        txt_category_34 = findViewById(R.id.sticker_txt_category_34);
        txt_Category_List.add(txt_category_34);

        frm_category_34 = findViewById(R.id.sticker_frm_category_34);
        frm_Category_List.add(frm_category_34);
        frm_category_34.setOnClickListener(mEmojiClickListener);

        img_category_35 = findViewById(R.id.sticker_img_category_35);
        img_Category_List.add(img_category_35);

        txt_category_35 = findViewById(R.id.sticker_txt_category_35);
        txt_Category_List.add(txt_category_35);

        frm_category_35 = findViewById(R.id.sticker_frm_category_35);
        frm_Category_List.add(frm_category_35);
        frm_category_35.setOnClickListener(mEmojiClickListener);

        img_category_36 = findViewById(R.id.sticker_img_category_36);
        img_Category_List.add(img_category_36);

        txt_category_36 = findViewById(R.id.sticker_txt_category_36);
        txt_Category_List.add(txt_category_36);

        frm_category_36 = findViewById(R.id.sticker_frm_category_36);
        frm_Category_List.add(frm_category_36);
        frm_category_36.setOnClickListener(mEmojiClickListener);

        img_category_37 = findViewById(R.id.sticker_img_category_37);
        img_Category_List.add(img_category_37);

        txt_category_37 = findViewById(R.id.sticker_txt_category_37);
        txt_Category_List.add(txt_category_37);

        frm_category_37 = findViewById(R.id.sticker_frm_category_37);
        frm_Category_List.add(frm_category_37);
        frm_category_37.setOnClickListener(mEmojiClickListener);

        img_category_38 = findViewById(R.id.sticker_img_category_38);
        img_Category_List.add(img_category_38);

        txt_category_38 = findViewById(R.id.sticker_txt_category_38);
        txt_Category_List.add(txt_category_38);

        frm_category_38 = findViewById(R.id.sticker_frm_category_38);
        frm_Category_List.add(frm_category_38);
        frm_category_38.setOnClickListener(mEmojiClickListener);

        img_category_39 = findViewById(R.id.sticker_img_category_39);
        img_Category_List.add(img_category_39);

        txt_category_39 = findViewById(R.id.sticker_txt_category_39);
        txt_Category_List.add(txt_category_39);

        frm_category_39 = findViewById(R.id.sticker_frm_category_39);
        frm_Category_List.add(frm_category_39);
        frm_category_39.setOnClickListener(mEmojiClickListener);

        img_category_40 = findViewById(R.id.sticker_img_category_40);
        img_Category_List.add(img_category_40);

        txt_category_40 = findViewById(R.id.sticker_txt_category_40);
        txt_Category_List.add(txt_category_40);

        frm_category_40 = findViewById(R.id.sticker_frm_category_40);
        frm_Category_List.add(frm_category_40);
        frm_category_40.setOnClickListener(mEmojiClickListener);

        img_category_41 = findViewById(R.id.sticker_img_category_41);
        img_Category_List.add(img_category_41);

        txt_category_41 = findViewById(R.id.sticker_txt_category_41);
        txt_Category_List.add(txt_category_41);

        frm_category_41 = findViewById(R.id.sticker_frm_category_41);
        frm_Category_List.add(frm_category_41);
        frm_category_41.setOnClickListener(mEmojiClickListener);

        img_category_42 = findViewById(R.id.sticker_img_category_42);
        img_Category_List.add(img_category_42);

        txt_category_42 = findViewById(R.id.sticker_txt_category_42);
        txt_Category_List.add(txt_category_42);

        frm_category_42 = findViewById(R.id.sticker_frm_category_42);
        frm_Category_List.add(frm_category_42);
        frm_category_42.setOnClickListener(mEmojiClickListener);

        img_category_43 = findViewById(R.id.sticker_img_category_43);
        img_Category_List.add(img_category_43);

        txt_category_43 = findViewById(R.id.sticker_txt_category_43);
        txt_Category_List.add(txt_category_43);

        frm_category_43 = findViewById(R.id.sticker_frm_category_43);
        frm_Category_List.add(frm_category_43);
        frm_category_43.setOnClickListener(mEmojiClickListener);

        img_category_44 = findViewById(R.id.sticker_img_category_44);
        img_Category_List.add(img_category_44);

        txt_category_44 = findViewById(R.id.sticker_txt_category_44);
        txt_Category_List.add(txt_category_44);

        frm_category_44 = findViewById(R.id.sticker_frm_category_44);
        frm_Category_List.add(frm_category_44);
        frm_category_44.setOnClickListener(mEmojiClickListener);

        img_category_45 = findViewById(R.id.sticker_img_category_45);
        img_Category_List.add(img_category_45);

        txt_category_45 = findViewById(R.id.sticker_txt_category_45);
        txt_Category_List.add(txt_category_45);

        frm_category_45 = findViewById(R.id.sticker_frm_category_45);
        frm_Category_List.add(frm_category_45);
        frm_category_45.setOnClickListener(mEmojiClickListener);

        img_category_46 = findViewById(R.id.sticker_img_category_46);
        img_Category_List.add(img_category_46);

        txt_category_46 = findViewById(R.id.sticker_txt_category_46);
        txt_Category_List.add(txt_category_46);

        frm_category_46 = findViewById(R.id.sticker_frm_category_46);
        frm_Category_List.add(frm_category_46);
        frm_category_46.setOnClickListener(mEmojiClickListener);

        img_category_47 = findViewById(R.id.sticker_img_category_47);
        img_Category_List.add(img_category_47);

        txt_category_47 = findViewById(R.id.sticker_txt_category_47);
        txt_Category_List.add(txt_category_47);

        frm_category_47 = findViewById(R.id.sticker_frm_category_47);
        frm_Category_List.add(frm_category_47);
        frm_category_47.setOnClickListener(mEmojiClickListener);

        img_category_48 = findViewById(R.id.sticker_img_category_48);
        img_Category_List.add(img_category_48);

        txt_category_48 = findViewById(R.id.sticker_txt_category_48);
        txt_Category_List.add(txt_category_48);

        frm_category_48 = findViewById(R.id.sticker_frm_category_48);
        frm_Category_List.add(frm_category_48);
        frm_category_48.setOnClickListener(mEmojiClickListener);

        img_category_49 = findViewById(R.id.sticker_img_category_49);
        img_Category_List.add(img_category_49);

        txt_category_49 = findViewById(R.id.sticker_txt_category_49);
        txt_Category_List.add(txt_category_49);

        frm_category_49 = findViewById(R.id.sticker_frm_category_49);
        frm_Category_List.add(frm_category_49);
        frm_category_49.setOnClickListener(mEmojiClickListener);

        img_category_50 = findViewById(R.id.sticker_img_category_50);
        img_Category_List.add(img_category_50);

        txt_category_50 = findViewById(R.id.sticker_txt_category_50);
        txt_Category_List.add(txt_category_50);

        frm_category_50 = findViewById(R.id.sticker_frm_category_50);
        frm_Category_List.add(frm_category_50);
        frm_category_50.setOnClickListener(mEmojiClickListener);

        // Only the frames receive nxtPrevClickListener; img_next and img_previous are kept as
        // fields without a listener.
        img_next = findViewById(R.id.sticker_img_next);
        frm_next = findViewById(R.id.sticker_frm_next);
        // Next and previous share one listener, so it has to tell the two apart by the clicked
        // view.
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = findViewById(R.id.sticker_img_previous);
        frm_previous = findViewById(R.id.sticker_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // The twelve slot frames and images are only looked up here. This method sets no listener
        // or visibility on them.
        frmImage01 = findViewById(R.id.frmImage01);

        frmImage02 = findViewById(R.id.frmImage02);

        frmImage03 = findViewById(R.id.frmImage03);

        frmImage04 = findViewById(R.id.frmImage04);

        frmImage05 = findViewById(R.id.frmImage05);

        frmImage06 = findViewById(R.id.frmImage06);

        frmImage07 = findViewById(R.id.frmImage07);

        frmImage08 = findViewById(R.id.frmImage08);

        frmImage09 = findViewById(R.id.frmImage09);

        frmImage10 = findViewById(R.id.frmImage10);
        frmImage11 = findViewById(R.id.frmImage11);

        frmImage12 = findViewById(R.id.frmImage12);

        image01 = findViewById(R.id.image01);
        image02 = findViewById(R.id.image02);

        image03 = findViewById(R.id.image03);

        image04 = findViewById(R.id.image04);

        image05 = findViewById(R.id.image05);
        image06 = findViewById(R.id.image06);

        image07 = findViewById(R.id.image07);

        image08 = findViewById(R.id.image08);

        image09 = findViewById(R.id.image09);
        image10 = findViewById(R.id.image10);

        image11 = findViewById(R.id.image11);

        image12 = findViewById(R.id.image12);

        // All twelve progress indicators start hidden. Each is hidden right after its own lookup,
        // so a missing progressBar id fails on that indicator's line, before the rest are reached.
        progressBar01 = findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);
        progressBar10 = findViewById(R.id.progressBar10);
        progressBar10.setVisibility(View.GONE);
        progressBar11 = findViewById(R.id.progressBar11);
        progressBar11.setVisibility(View.GONE);
        progressBar12 = findViewById(R.id.progressBar12);
        progressBar12.setVisibility(View.GONE);

        _dot1 = findViewById(R.id.dot1);
        _dot2 = findViewById(R.id.dot2);
        _dot3 = findViewById(R.id.dot3);
        _dot4 = findViewById(R.id.dot4);
        _dot5 = findViewById(R.id.dot5);
        _dot6 = findViewById(R.id.dot6);
        _dot7 = findViewById(R.id.dot7);
        _dot8 = findViewById(R.id.dot8);
        _dot9 = findViewById(R.id.dot9);
        _dot10 = findViewById(R.id.dot10);

        // Because no separator is added, one of the two parts must carry it. Otherwise the names
        // run together into a single path segment.
        rootPath = Constants.ROOT_PATH + Rootfolder;
        // Constructing a File does not touch the file system, so a missing folder is not detected
        // here; getfile receives the File as it is.
        rootPathDirectory = new File(rootPath);
        // The assignment replaces any earlier list. Calling initTab again discards the previous
        // allImageList instead of merging into it.
        allImageList = getfile(rootPathDirectory);

        // Runs after every tab, slot and dot view is looked up and the folder list is read, and
        // before the names are sorted.
        updateColorTheme();
        if (directoryName != null) {
            // The sort is case-insensitive, so "apple", "Zoo", "Beach" become "apple", "Beach",
            // "Zoo". Plain String order would give "Beach", "Zoo", "apple", because upper-case
            // letters compare lower. Names that differ only in case compare equal.
            // Collections.sort is stable, so such names keep their previous relative order. The
            // sort finishes before the label and thumbnail loops below, so anything those loops
            // read from directoryName sees the sorted order.
            Collections.sort(directoryName, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareToIgnoreCase(rhs);
                }
            });
        }

        // The download-more frame is hidden only when there are more than two names. With zero,
        // one or two it keeps whatever visibility the layout gave it, so three is the smallest
        // count that hides it.
        if (directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }

        // i runs from 0 to 49, covering the fifty positions filled in the lists above. If those
        // lists were empty before initTab, position i holds the tab numbered i + 1. For example, i
        // = 0 is tab 1 and i = 49 is tab 50.
        for (int i = 0; i < 50; i++) {
            setTextforCategory(i);
        }
        // All fifty labels are set in one full pass before any thumbnail is set. The two passes
        // are separate loops, so a failure while setting thumbnails leaves every label already
        // set.
        for (int i = 0; i < 50; i++) {
            setThumbImageforCategory(i);
        }
        // Only tab 1 starts as loaded and all forty-nine others are cleared. Running initTab again
        // therefore resets every tab to this state, whatever was loaded before.
        category_1_loaded = true;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // These two calls come after every loaded flag is reset and before getEmojiImages(-2).
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        // Called only after the flags above are set. If it reads them, it finds tab 1 loaded and
        // every other tab not loaded.
        getEmojiImages(-2);

        // Runs last, after all ten dot views have been looked up, so anything it reads from the
        // _dot fields is already assigned.
        initDots();
    }

    private ArrayList<File> fileListsticker = new ArrayList<>();

    // Hides the "download more" button only when the local sticker count matches the stored count.
    private void CheckDownloandBUtton() {
        this.rootPath = Constants.ROOT_PATH + Rootfolder;
        File file = new File(this.rootPath);
        this.fileListsticker.clear();
        int stickerSize = getStickerSize(file);
        Logger.debug(this.TAG, "--==stickerSize==--" + stickerSize);
        Logger.debug(this.TAG, "--==stickerSSSize==--" + Utils.getPrefInt(getActivity(), "STICKER_COUNT_1", 0));
        // With no stickers on disk the button shows, so the first download can be made.
        if (stickerSize != 0 && stickerSize == Utils.getPrefInt(getActivity(), "STICKER_COUNT_1", 0)) {
            Logger.debug(this.TAG, "--==stickerSizeINN==--" + stickerSize);
            this.frm_download_more.setVisibility(View.GONE);
            return;
        }
        if (stickerSize < Utils.getPrefInt(getActivity(), "STICKER_COUNT_1", 0)) {
            Logger.debug(this.TAG, "--==stickerSizeOUT=<<<=--" + stickerSize);
            this.frm_download_more.setVisibility(View.VISIBLE);
            return;
        }
        // Reached when more stickers exist locally than were stored. This shows the button, the
        // same as the smaller case.
        Logger.debug(this.TAG, "--==stickerSizeOUT==--" + stickerSize);
        this.frm_download_more.setVisibility(View.VISIBLE);
    }

    // Recursively collects directories and ".data" files into fileListsticker.
    public int getStickerSize(File file) {
        File[] children = file.listFiles();
        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    this.fileListsticker.add(children[i]);
                    // The recursive call's return value is ignored, because it adds to the same
                    // shared list.
                    getStickerSize(children[i]);
                } else if (children[i].getName().endsWith(".data")) {
                    this.fileListsticker.add(children[i]);
                }
            }
        }
        // Returns the running total of the shared list, not only this level's entries.
        return this.fileListsticker.size();
    }

    /**
     * Counts only direct child directories, without recursion. It resets TempDirList on each call,
     * so the list holds this call's names only.
     */
    public int getDirectorySize(File file) {
        this.TempDirList.clear();
        File[] children = file.listFiles();
        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    this.TempDirList.add(children[i].getName());
                }
            }
        }
        return this.TempDirList.size();
    }

    /**
     * i must be a valid index into frm_Category_List in both branches.
     */
    private void setTextforCategory(final int i) {
        if (this.directoryName.size() > i) {
            if (this.directoryName.get(i).contains("_")) {
                // Keeps the text after the first underscore and capitalizes its first letter, so
                // "01_animals" shows as "Animals". Names without an underscore leave the label
                // unchanged.
                String categoryName = this.directoryName.get(i).substring(this.directoryName.get(i).indexOf("_") + 1);
                this.txt_Category_List.get(i).setText(categoryName.substring(0, 1).toUpperCase() + categoryName.substring(1));
            }
            this.frm_Category_List.get(i).setVisibility(View.VISIBLE);
        } else {
            this.frm_Category_List.get(i).setVisibility(View.GONE);
        }
    }

    private void setThumbImageforCategory(final int i) {
        // Both caches are cleared on every call, even when i has no thumbnail.
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        if (this.thumbList.size() > i) {
            this.imageLoader.loadImage(this.thumbList.get(i), new ImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    Logger.verbose(StickerActivity.this.TAG, "setThumbImg : onLoadingCancelled");
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    Logger.verbose(StickerActivity.this.TAG, "setThumbImg : onLoadingFailed " + failReason.toString());
                    // On failure, loads the same path again with displayImage straight into the
                    // category's ImageView.
                    StickerActivity.this.imageLoader.displayImage(StickerActivity.this.thumbList.get(i), StickerActivity.this.img_Category_List.get(i));
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    Logger.verbose(StickerActivity.this.TAG, "setThumbImg : onLoadingStarted");
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    Logger.verbose(StickerActivity.this.TAG, "setThumbImg : onLoadingComplete");
                    StickerActivity.this.img_Category_List.get(i).setImageBitmap(bitmap);
                }
            });
        }
    }

    public void updateColorTheme() {
        // If the stored theme string is malformed, parseColor throws. The exception is logged, and
        // the tints already applied stay in place.
        try {
            int arrowColor = Color.parseColor("#212121");
            // MULTIPLY scales each channel, so white icon pixels come out as #212121.
            this.img_next.setColorFilter(arrowColor, PorterDuff.Mode.MULTIPLY);
            this.img_previous.setColorFilter(arrowColor, PorterDuff.Mode.MULTIPLY);
            Color.parseColor(Utils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    // Dots indicator
    /**
     * Declared after initTab but assigned inside it. In Java, the position of a field declaration
     * does not affect its use inside methods.
     */
    /**
     * Ten page dots. btnAction and updateDots address them one by one, so adding a dot means
     * extending both methods.
     */
    private ImageView _dot1 ;
    private ImageView _dot2 ;
    private ImageView _dot3 ;
    private ImageView _dot4 ;
    private ImageView _dot5 ;
    private ImageView _dot6 ;
    private ImageView _dot7 ;
    private ImageView _dot8 ;
    private ImageView _dot9 ;
    private ImageView _dot10 ;

    /**
     * Applies one tint to the download button, all fifty category icons and all ten dots, then
     * marks the first loaded category. Every view used here must already be assigned. Any view
     * that is still null makes the call throw NullPointerException partway through, leaving
     * earlier views tinted and later ones not. Calling it again does not darken the icons further,
     * since setColorFilter replaces the previous filter instead of stacking on it.
     */
    public void updateEmojiColorTheme() {

        // This is parsed from a fixed literal, so parseColor cannot hit its
        // IllegalArgumentException for an unknown string. With six hex digits the alpha is set to
        // 0xFF, giving 0xFF212121.
        int colorFilter = Color.parseColor("#212121");


        // MULTIPLY scales each colour channel of the icon by the tint, and its alpha by the tint's
        // alpha, which is fully opaque here. A white pixel (255) becomes 255 × 33 / 255 = 33, the
        // tint itself, and a 128 grey drops to about 16. Black stays black and transparent areas
        // stay transparent, so only light parts of an icon visibly take the tint.
        img_download_more.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_1.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_11.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_31.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_32.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_36.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_40.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_41.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_42.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_43.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_46.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        // The ten dots take the same tint as the icons. Their count is fixed by these fields and
        // is independent of the fifty categories, so changing the number of categories does not
        // change this list.
        _dot1.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        // Highlight the first loaded category and scroll it into view
        if (category_1_loaded) {
            // The chain stops at the first true flag, so only the lowest-numbered loaded category
            // is highlighted and scrolled to. For example, with flags 3 and 7 both true, only
            // frame 3 is coloured. The reset runs before the new background is set, so whatever it
            // clears is cleared before the new highlight is applied, not after it.
            resetAllIndicator();
            // getColor resolves the resource to a packed ARGB int at call time and throws
            // Resources.NotFoundException if the id has no colour. After setBackgroundColor the
            // frame's background is a plain colour, so any other drawable it had as background is
            // no longer shown.
            frm_category_1.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            // HorizontalScrollView responds to a child taking focus by scrolling so the focused
            // view is visible. When a layout is still pending, it waits and scrolls once layout is
            // done. Passing the icon rather than its frame makes the icon the view that must end
            // up on screen.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        }
        else if (category_2_loaded) {
            resetAllIndicator();
            frm_category_2.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_2, img_category_2);
        }
        else if (category_3_loaded) {
            resetAllIndicator();
            frm_category_3.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_3, img_category_3);
        }
        else if (category_4_loaded) {
            resetAllIndicator();
            frm_category_4.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_4, img_category_4);
        }
        else if (category_5_loaded) {
            resetAllIndicator();
            frm_category_5.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_5, img_category_5);
        }
        else if (category_6_loaded) {
            resetAllIndicator();
            frm_category_6.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_6, img_category_6);
        }
        else if (category_7_loaded) {
            resetAllIndicator();
            frm_category_7.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_7, img_category_7);
        }
        else if (category_8_loaded) {
            resetAllIndicator();
            frm_category_8.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_8, img_category_8);
        }
        else if (category_9_loaded) {
            resetAllIndicator();
            frm_category_9.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_9, img_category_9);
        }
        else if (category_10_loaded) {
            resetAllIndicator();
            frm_category_10.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_10, img_category_10);
        }
        else if (category_11_loaded) {
            resetAllIndicator();
            frm_category_11.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_11, img_category_11);
        }
        else if (category_12_loaded) {
            resetAllIndicator();
            frm_category_12.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_12, img_category_12);
        }
        else if (category_13_loaded) {
            resetAllIndicator();
            frm_category_13.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_13, img_category_13);
        }
        else if (category_14_loaded) {
            resetAllIndicator();
            frm_category_14.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_14, img_category_14);
        }
        else if (category_15_loaded) {
            resetAllIndicator();
            frm_category_15.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_15, img_category_15);
        }
        else if (category_16_loaded) {
            resetAllIndicator();
            frm_category_16.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_16, img_category_16);
        }
        else if (category_17_loaded) {
            resetAllIndicator();
            frm_category_17.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_17, img_category_17);
        }
        else if (category_18_loaded) {
            resetAllIndicator();
            frm_category_18.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_18, img_category_18);
        }
        else if (category_19_loaded) {
            resetAllIndicator();
            frm_category_19.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_19, img_category_19);
        }
        else if (category_20_loaded) {
            resetAllIndicator();
            frm_category_20.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_20, img_category_20);
        }
        else if (category_21_loaded) {
            resetAllIndicator();
            frm_category_21.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_21, img_category_21);
        }
        else if (category_22_loaded) {
            resetAllIndicator();
            frm_category_22.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_22, img_category_22);
        }
        else if (category_23_loaded) {
            resetAllIndicator();
            frm_category_23.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_23, img_category_23);
        }
        else if (category_24_loaded) {
            resetAllIndicator();
            frm_category_24.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_24, img_category_24);
        }
        else if (category_25_loaded) {
            resetAllIndicator();
            frm_category_25.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_25, img_category_25);
        }
        else if (category_26_loaded) {
            resetAllIndicator();
            frm_category_26.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_26, img_category_26);
        }
        else if (category_27_loaded) {
            resetAllIndicator();
            frm_category_27.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_27, img_category_27);
        }
        else if (category_28_loaded) {
            resetAllIndicator();
            frm_category_28.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_28, img_category_28);
        }
        else if (category_29_loaded) {
            resetAllIndicator();
            frm_category_29.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_29, img_category_29);
        }
        else if (category_30_loaded) {
            resetAllIndicator();
            frm_category_30.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_30, img_category_30);
        }
        else if(category_31_loaded) {
            resetAllIndicator();
            frm_category_31.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_31, img_category_31);
        }
        else if(category_32_loaded) {
            resetAllIndicator();
            frm_category_32.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_32, img_category_32);
        }
        else if(category_33_loaded) {
            resetAllIndicator();
            frm_category_33.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_33, img_category_33);
        }
        else if(category_34_loaded) {
            resetAllIndicator();
            frm_category_34.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_34, img_category_34);
        }
        else if(category_35_loaded) {
            resetAllIndicator();
            frm_category_35.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_35, img_category_35);
        }
        else if(category_36_loaded) {
            resetAllIndicator();
            frm_category_36.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_36, img_category_36);
        }
        else if(category_37_loaded) {
            resetAllIndicator();
            frm_category_37.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_37, img_category_37);
        }
        else if(category_38_loaded) {
            resetAllIndicator();
            frm_category_38.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_38, img_category_38);
        }
        else if(category_39_loaded) {
            resetAllIndicator();
            frm_category_39.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_39, img_category_39);
        }
        else if(category_40_loaded) {
            resetAllIndicator();
            frm_category_40.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_40, img_category_40);
        }
        else if(category_41_loaded) {
            resetAllIndicator();
            frm_category_41.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_41, img_category_41);
        }
        else if(category_42_loaded) {
            resetAllIndicator();
            frm_category_42.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_42, img_category_42);
        }
        else if(category_43_loaded) {
            resetAllIndicator();
            frm_category_43.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_43, img_category_43);
        }
        else if(category_44_loaded) {
            resetAllIndicator();
            frm_category_44.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_44, img_category_44);
        }
        else if(category_45_loaded) {
            resetAllIndicator();
            frm_category_45.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_45, img_category_45);
        }
        else if(category_46_loaded) {
            resetAllIndicator();
            frm_category_46.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_46, img_category_46);
        }
        else if(category_47_loaded) {
            resetAllIndicator();
            frm_category_47.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_47, img_category_47);
        }
        else if(category_48_loaded) {
            resetAllIndicator();
            frm_category_48.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_48, img_category_48);
        }
        else if(category_49_loaded) {
            resetAllIndicator();
            frm_category_49.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_49, img_category_49);
        }
        else if(category_50_loaded) {
            // If no flag in the chain is true, none of these branches runs. No reset happens and
            // no frame is highlighted or scrolled to, so any earlier highlight stays as it was.
            resetAllIndicator();
            frm_category_50.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }
    }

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
        Logger.debug(TAG, "stickerData.get(position)" + Path);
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
                Utils.showToast(getActivity(), "Tattoo not Found");
            }
        } catch (Exception e) {
            Logger.logException(e);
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
            if (Utils.isOnline(getActivity())) {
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
            Logger.logException(e);
        }
    }


    /**
     * Integer division: with total 30 and count 12, (total - 1) / count is 2, so this branch
     * matches only on page 2.
     */
    private void initNextPrevious() {
        if (page == (total - 1) / count)
            enableNext();
        if (page == 0)
            enablePrevious();
    }

    private void disableNext() {
        // "#4D4D4D" marks the arrow as disabled and "#212121" as enabled. MULTIPLY darkens the
        // icon's own pixels instead of replacing them.
        int color = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int color = Color.parseColor("#212121");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color = Color.parseColor("#212121");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Asks whether to download the sticker pack now. size is shown as megabytes, so "12" gives "12
     * MB " followed by the download_sub_mb_msg string. An empty size hides that line, and a null
     * size throws on isEmpty().
     */
    private void DownloadStickDialog(String size) {
        final Dialog downloadDialog = new Dialog(getActivity());
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the dialog has no window, nothing is inflated or shown and the method returns
        // silently.
        if (downloadDialog.getWindow() != null) {
            downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            downloadDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            View dialogview = getActivity().getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView tvTitleText = dialogview.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getTextTypeface(getActivity()));

            ImageView iv_close_dialog = dialogview.findViewById(R.id.iv_close_dialog);
            TextView textView_now = dialogview.findViewById(R.id.txt_now);
            TextView textView_later = dialogview.findViewById(R.id.txt_later);
            TextView textViewMb = dialogview.findViewById(R.id.txt_msg_mb);
            if (size.isEmpty()) {
                textViewMb.setVisibility(View.GONE);
            } else {
                textViewMb.setText(size + " MB " + getString(R.string.download_sub_mb_msg));
            }

            // The content view is set before show() so the dialog opens with this layout. The
            // listeners attached after show() work because they are in place before any tap can
            // arrive.
            downloadDialog.setContentView(dialogview);
            downloadDialog.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    downloadDialog.dismiss();
                }
            });
            textView_now.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Dismissed before the download starts, so the dialog does not stay over the
                    // screen that the finished download recreates.
                    downloadDialog.dismiss();
                    DownloadSticker();
                }
            });
            textView_later.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // "Later" and the close icon do the same thing: they dismiss without
                    // downloading.
                    downloadDialog.dismiss();
                }
            });
        }
    }

    /**
     * Starts the sticker-pack download for pos. Offline, it only shows the connection alert and no
     * task is created.
     */
    private void DownloadSticker() {
        if (Utils.isOnline(getActivity())) {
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
                        rootPath = Constants.ROOT_PATH + Rootfolder;
                        File directory = new File(rootPath);
                        // Cleared here so no file from before the download remains once the
                        // activity recreates.
                        fileListsticker.clear();
                        try {
                            File del_file = new File(Constants.ROOT_PATH + Rootfolder + "water_stickers.zip");
                            // The result of delete() is ignored. A missing archive does not stop
                            // the count from being saved or the screen from reloading.
                            del_file.delete();
                            int stickerSizeAfterDownload = getStickerSize(directory);
                            Logger.debug(TAG, "--==stickerSizeAfterDownload==--" + DirectorySize);
                            // The count is stored under "STICKER_COUNT_1", whatever pos was
                            // downloaded.
                            Utils.setPrefInt(getActivity(), "STICKER_COUNT_1", stickerSizeAfterDownload);
                            imageLoader.clearMemoryCache();
                            imageLoader.clearDiskCache();
                            // recreate() comes after the count is saved and the image loader
                            // calls, so the rebuilt screen reads the new count and the new files.
                            getActivity().recreate();
                        } catch (Exception e) {
                            // An exception at any step skips the rest, so the count may go unsaved
                            // and the screen is not recreated.
                            Logger.logException(e);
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
     * Marks category 1 as the only loaded category, then loads its stickers. getEmojiImages
     * receives the pageStep argument, not the field pos.
     */
    private void getCategory1Images(int pageStep) {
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
        getEmojiImages(pageStep);
    }
    /**
     * Same as getCategory1Images, with category 2 as the only flag set.
     */
    private void getCategory2Images(int pageStep) {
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
        getEmojiImages(pageStep);
    }
    /**
     * Same as getCategory1Images, with category 3 as the only flag set.
     */
    private void getCategory3Images(int pageStep) {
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
        getEmojiImages(pageStep);
    }

    /**
     * Every call resets all fifty flags, not just the one that was set before, so the method never
     * needs to know which category was active. No flag is read first, so calling this again for
     * category 4 still runs getEmojiImages.
     */
    private void getCategory4Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        // This is the method's only true assignment, and every other line clears a flag. A flag
        // left out of this list would keep whatever value it had before.
        category_4_loaded = true;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        // All flags are assigned before this call, so anything that reads them while the images
        // are fetched already sees category 4 as loaded. If this call throws, the flags stay
        // switched to category 4.
        getEmojiImages(pageStep);
    }

    /**
     * The category comes from which method is called, not from pageStep. For example,
     * getCategory5Images(3) marks category 5 and passes 3 on. pageStep reaches getEmojiImages
     * unchanged, with no range or sign check here, so 0 or a negative value goes straight through.
     */
    private void getCategory5Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        // Only this line differs from the other getCategoryNImages methods. It moves the single
        // true flag to category 5.
        category_5_loaded = true;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        // The order matches getCategory4Images: flags first, fetch second. Swapping the two would
        // let the fetch run while the flags still name the previous category.
        getEmojiImages(pageStep);
    }

    /**
     * This sets category_6_loaded and clears the other 49 flags before fetching. Any change to the
     * list of flags has to be repeated here.
     */
    private void getCategory6Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = true;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_7_loaded and clears the other 49 flags before fetching. As with category
     * 4, a repeat call for category 7 fetches again.
     */
    private void getCategory7Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = true;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_8_loaded and clears the other 49 flags before fetching. pageStep is not
     * tied to 8 and is passed on as given.
     */
    private void getCategory8Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = true;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_9_loaded and clears the other 49 flags before fetching. For example,
     * getCategory9Images(0) leaves only category 9 marked and fetches with page step 0.
     */
    private void getCategory9Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = true;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_10_loaded and clears the other 49 flags before fetching. The flag list
     * has to stay in step with the fifty fields declared above.
     */
    private void getCategory10Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = true;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_11_loaded and clears the other 49 flags before fetching. If
     * getEmojiImages throws, category 11 stays marked.
     */
    private void getCategory11Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = true;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_12_loaded and clears the other 49 flags before fetching. The assignments
     * happen in a fixed order, but only their end state matters, since nothing reads a flag in
     * between.
     */
    private void getCategory12Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = true;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_13_loaded and clears the other 49 flags before fetching. Calling it again
     * for category 13 is not skipped, because no flag is checked first.
     */
    private void getCategory13Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = true;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }

    /**
     * This sets category_14_loaded and clears the other 49 flags before fetching. pageStep goes
     * through unchecked, the same as in the other category methods.
     */
    private void getCategory14Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = true;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(pageStep);
    }


    /**
     * This sets category_15_loaded and clears the other 49 flags before fetching. It is the last
     * of these methods in the class, so a new category method would follow this same pattern.
     */
    private void getCategory15Images(int pageStep) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = true;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        // This runs only after all fifty assignments above, so category 15 is already the single
        // loaded category when the fetch starts.
        getEmojiImages(pageStep);
    }


	/**
	 * Selects category 16. It writes all fifty flags, not just the one that changes, so the result
	 * does not depend on the previous selection. Coming from category 3 or from category 27, the
	 * state afterward is the same, with only flag 16 true.
	 */
	private void getCategory16Images(final int pageStep) {
		// When a category is added or removed, keep this block in step with the field
		// declarations, here and in every sibling method. A flag left out of one method keeps
		// whatever value it had before that method ran.
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		// This is the only true assignment, and its number must match the method name. The call
		// below gets only the page step, so this flag is the only place the selected category is
		// recorded.
		category_16_loaded = true;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// Every selector calls this same method with the same argument. The flag writes above are
		// the only thing that differs between these methods, and they all happen before the call,
		// so exactly one flag is true when it starts. pageStep is passed through unchanged,
		// and no value is rejected here.
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 17, using the same all-fields pattern as getCategory16Images. Afterward,
	 * flag 17 is the only true one.
	 */
	private void getCategory17Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		// Must stay the one true value in this method; flag 16 is cleared just above, so moving
		// from 16 to 17 leaves one flag set, not two.
		category_17_loaded = true;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 18. Afterward flag 18 is the only true flag, whichever category was set
	 * before.
	 */
	private void getCategory18Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		// Only true assignment here; it must agree with the 18 in the method name.
		category_18_loaded = true;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 19 by the same pattern. Every flag is written, so calling it twice in a row
	 * leaves the same state as calling it once.
	 */
	private void getCategory19Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		// Only true assignment here; it must agree with the 19 in the method name.
		category_19_loaded = true;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 20. The write order does not matter within the method, because
	 * getEmojiImages is not called until all fifty flags are set.
	 */
	private void getCategory20Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		// Only true assignment here; it must agree with the 20 in the method name.
		category_20_loaded = true;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 21. Afterward flag 21 is the only true flag.
	 */
	private void getCategory21Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		// Only true assignment here; it must agree with the 21 in the method name.
		category_21_loaded = true;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 22. Afterward flag 22 is the only true flag.
	 */
	private void getCategory22Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		// Only true assignment here; it must agree with the 22 in the method name.
		category_22_loaded = true;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 23. Afterward flag 23 is the only true flag.
	 */
	private void getCategory23Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		// Only true assignment here; it must agree with the 23 in the method name.
		category_23_loaded = true;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 24. Afterward flag 24 is the only true flag.
	 */
	private void getCategory24Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		// Only true assignment here; it must agree with the 24 in the method name.
		category_24_loaded = true;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 25. Afterward flag 25 is the only true flag.
	 */
	private void getCategory25Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		// Only true assignment here; it must agree with the 25 in the method name.
		category_25_loaded = true;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 26. Afterward flag 26 is the only true flag.
	 */
	private void getCategory26Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		// Only true assignment here; it must agree with the 26 in the method name.
		category_26_loaded = true;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}
	/**
	 * Selects category 27. Afterward flag 27 is the only true flag. Flags 28 to 50 are cleared by
	 * every selector here.
	 */
	private void getCategory27Images(final int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		// Only true assignment here; it must agree with the 27 in the method name.
		category_27_loaded = true;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(pageStep);
	}

    /**
     * Marks category 28 as the only loaded category, then passes pageStep unchanged to the shared
     * loader. All fifty flags are written, not just the new one, so the result is the same
     * whatever was marked before, including a repeat call for category 28.
     */
    private void getCategory28Images(int pageStep) {
        // The clearing lines are written out in full and are the same in every method. The only
        // difference between methods is which single assignment is true. When editing, check that
        // position against the method number, since a slip here marks the wrong category with no
        // other sign.
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        // The one true assignment in this method; it is the first on this line, which holds
        // categories 28 to 36.
        category_28_loaded = true;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // This call comes last, after all fifty flags are settled. Any code reached through it
        // that reads the flags therefore sees category 28 as current, not a mix of old and new
        // state. Nothing here checks the range of pageStep; whatever the caller passes goes
        // straight through.
        getEmojiImages(pageStep);
    }

    /**
     * Category 29 version of the same pattern: clear every flag, set only category_29_loaded, then
     * load with pageStep.
     */
    private void getCategory29Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        // category_29_loaded is second on this line, directly after category 28, which must be
        // false here.
        category_28_loaded = false;category_29_loaded = true;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // The flags are complete before this call, in the same order as in the other methods.
        getEmojiImages(pageStep);
    }

    /**
     * Category 30 version; its true flag is third on the line for categories 28 to 36.
     */
    private void getCategory30Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = true;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_30_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 31 version; its true flag is fourth on the line for categories 28 to 36.
     */
    private void getCategory31Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = true;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_31_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 32 version; its true flag is fifth on the line for categories 28 to 36.
     */
    private void getCategory32Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = true;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_32_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 33 version; its true flag is sixth on the line for categories 28 to 36.
     */
    private void getCategory33Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = true;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_33_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 34 version; its true flag is seventh on the line for categories 28 to 36.
     */
    private void getCategory34Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = true;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_34_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 35 version; its true flag is eighth on the line for categories 28 to 36.
     */
    private void getCategory35Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = true;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_35_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 36 version; its true flag is the last one on the line for categories 28 to 36.
     */
    private void getCategory36Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = true;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_36_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 37 version. Here the true flag moves to the next line, the one for categories 37 to
     * 45, so the 28 to 36 line is all false.
     */
    private void getCategory37Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        // category_37_loaded is first on this line; the remaining eight on it stay false.
        category_37_loaded = true;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_37_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 38 version; its true flag is second on the line for categories 37 to 45.
     */
    private void getCategory38Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = true;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_38_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

    /**
     * Category 39 version; its true flag is third on the line for categories 37 to 45. As in every
     * method here, categories 46 to 50 end up false, whatever their earlier value.
     */
    private void getCategory39Images(int pageStep) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = true;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_39_loaded is the sole true flag.
        getEmojiImages(pageStep);
    }

	/**
	 * Selects category 40. It writes all fifty flags rather than only flag 40, because an earlier
	 * selection stays true until it is explicitly reset. The flags are set before getEmojiImages
	 * so the reload already sees category 40 as the only true flag.
	 */
	private void getCategory40Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		// The only true assignment in this method; every other flag is reset.
		category_40_loaded = true;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		// Called last, after every flag has been written.
		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 41 true. For example, choosing 41 right
	 * after 40 turns flag 40 from true back to false below.
	 */
	private void getCategory41Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		// Clears a selection left by getCategory40Images.
		category_40_loaded = false;

		category_41_loaded = true;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 42 true before the reload.
	 */
	private void getCategory42Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = true;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 43 true before the reload.
	 */
	private void getCategory43Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = true;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 44 true before the reload.
	 */
	private void getCategory44Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = true;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 45 true before the reload.
	 */
	private void getCategory45Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = true;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 46 true before the reload.
	 */
	private void getCategory46Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = true;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 47 true before the reload.
	 */
	private void getCategory47Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = true;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 48 true before the reload.
	 */
	private void getCategory48Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = true;
		category_49_loaded = false;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 49 true before the reload.
	 */
	private void getCategory49Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = true;
		category_50_loaded = false;

		getEmojiImages(pageStep);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 50 true before the reload. Calling it
	 * again while 50 is already selected still clears the list and resets the counters.
	 */
	private void getCategory50Images(int pageStep) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;

		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = true;

		getEmojiImages(pageStep);
	}

	/**
	 * Shared tail of every category selector: it clears what the previous category left behind and
	 * then fetches for whichever flag the caller just set true. Nothing here picks a category, so
	 * the flags must already be set before this is called. The pageStep argument goes to getImages
	 * unchanged.
	 */
	private void getEmojiImages (int pageStep) {
		// Progress is switched on before any state is touched and switched off only after
		// getImages returns. No try/finally surrounds the steps in between, so an exception from
		// any of them leaves the progress state on.
		setProgress(true);

		// The list is emptied so that it holds only what is added from here on; without this,
		// entries from the previous category would stay mixed with the new ones.
		stickerData.clear ();

		// Both counters start over for every category. For example, leaving one category with page
		// 3 and total 40 still starts the next one with page 0 and total 0.
		total = 0;
		page = 0;

		// These run after the reset, so they see page 0 and total 0 for the new category rather
		// than the previous category's counts. Moving them above the reset would change what they
		// see.
		enablePrevious();
		enableNext();
		// Runs before getImages, while the list is still empty.
		updateEmojiColorTheme();

		// By this point the category flags, the cleared list and the zeroed counters are all in
		// place.
		getImages(pageStep);

		// Reached right after getImages returns.
		setProgress(false);
	}

    /*
     * Loads the category after the one currently loaded, falling back to the
     * first category when there is no further directory; disables "next"
     * when no category is loaded.
     */
    public void CheckForNextLoad() {
        // This is an else-if chain, so the order of the tests is the rule for picking the current
        // category. Reordering branches changes which category wins when several flags are set.
        // The final else runs only when every flag is false.
        if (this.category_1_loaded) {
            Logger.debug(TAG, "places_emojis_loaded:");
            // This checks that a next directory exists. For example, with three entries and
            // category 1 loaded, 3 > 1 holds and category 2 loads. With category 3 loaded, 3 > 3
            // fails, so the else branch goes back to category 1.
            if (this.directoryName.size() > 1) {
                // Every branch passes the same -2 to its loader. A change to how a loader treats
                // this argument has to be made in all of them to keep "next" behaving the same for
                // each category.
                getCategory2Images(-2);
                // The dots are rebuilt before one is marked. updateDots comes after initDots in
                // every branch, so the highlight is applied to the fresh set of dots rather than
                // to the set left by the previous category.
                initDots();
                // This reads the target category's page only after its loader has returned. Any
                // page value the loader stores there is what the dots show; moving this line above
                // the loader would show the value from before the load. Page 0 becomes 1 here,
                // page 4 becomes 5.
                updateDots(this.pageCategory2 + 1);
            } else {
                // Wraparound when there is no directory past the current one. "Next" from the last
                // available category always lands on category 1 with its own page counter, not on
                // a reset page.
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_2_loaded) {
            Logger.debug(TAG, "smiley_emojis_loaded:");
            // This follows the same pattern as above, shifted by one. Category 2 moves on only
            // when there are at least three directory entries, otherwise it returns to category 1.
            if (this.directoryName.size() > 2) {
                getCategory3Images(-2);
                initDots();
                updateDots(this.pageCategory3 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_3_loaded) {
            Logger.debug(TAG, "objects_emojis_loaded:");
            if (this.directoryName.size() > 3) {
                getCategory4Images(-2);
                initDots();
                updateDots(this.pageCategory4 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_4_loaded) {
            Logger.debug(TAG, "symbols_emojis_loaded:");
            if (this.directoryName.size() > 4) {
                getCategory5Images(-2);
                initDots();
                updateDots(this.pageCategory5 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_5_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 5) {
                getCategory6Images(-2);
                initDots();
                updateDots(this.pageCategory6 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_6_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 6) {
                getCategory7Images(-2);
                initDots();
                updateDots(this.pageCategory7 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_7_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 7) {
                getCategory8Images(-2);
                initDots();
                updateDots(this.pageCategory8 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_8_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 8) {
                getCategory9Images(-2);
                initDots();
                updateDots(this.pageCategory9 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_9_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 9) {
                getCategory10Images(-2);
                initDots();
                updateDots(this.pageCategory10 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_10_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 10) {
                getCategory11Images(-2);
                initDots();
                updateDots(this.pageCategory11 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_11_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 11) {
                getCategory12Images(-2);
                initDots();
                updateDots(this.pageCategory12 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_12_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 12) {
                getCategory13Images(-2);
                initDots();
                updateDots(this.pageCategory13 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_13_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 13) {
                getCategory14Images(-2);
                initDots();
                updateDots(this.pageCategory14 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_14_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 14) {
                getCategory15Images(-2);
                initDots();
                updateDots(this.pageCategory15 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_15_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 15) {
                getCategory16Images(-2);
                initDots();
                updateDots(this.pageCategory16 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_16_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 16) {
                getCategory17Images(-2);
                initDots();
                updateDots(this.pageCategory17 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_17_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 17) {
                getCategory18Images(-2);
                initDots();
                updateDots(this.pageCategory18 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_18_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 18) {
                getCategory19Images(-2);
                initDots();
                updateDots(this.pageCategory19 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_19_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 19) {
                getCategory20Images(-2);
                initDots();
                updateDots(this.pageCategory20 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_20_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 20) {
                getCategory21Images(-2);
                initDots();
                updateDots(this.pageCategory21 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_21_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 21) {
                getCategory22Images(-2);
                initDots();
                updateDots(this.pageCategory22 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_22_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 22) {
                getCategory23Images(-2);
                initDots();
                updateDots(this.pageCategory23 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_23_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 23) {
                getCategory24Images(-2);
                initDots();
                updateDots(this.pageCategory24 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_24_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 24) {
                getCategory25Images(-2);
                initDots();
                updateDots(this.pageCategory25 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_25_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 25) {
                getCategory26Images(-2);
                initDots();
                updateDots(this.pageCategory26 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_26_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 26) {
                getCategory27Images(-2);
                initDots();
                updateDots(this.pageCategory27 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_27_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 27) {
                getCategory28Images(-2);
                initDots();
                updateDots(this.pageCategory28 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_28_loaded) {
            Logger.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 28) {
                getCategory29Images(-2);
                initDots();
                updateDots(this.pageCategory29 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_29_loaded) {
            // The branches from category 29 onward write no debug log. Otherwise they follow the
            // same load, rebuild dots, mark page steps.
            if (this.directoryName.size() > 29) {
                getCategory30Images(-2);
                initDots();
                updateDots(this.pageCategory30 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_30_loaded) {
            if (this.directoryName.size() > 30) {
                getCategory31Images(-2);
                initDots();
                updateDots(this.pageCategory31 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_31_loaded) {
            if (this.directoryName.size() > 31) {
                getCategory32Images(-2);
                initDots();
                updateDots(this.pageCategory32 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_32_loaded) {
            if (this.directoryName.size() > 32) {
                getCategory33Images(-2);
                initDots();
                updateDots(this.pageCategory33 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_33_loaded) {
            if (this.directoryName.size() > 33) {
                getCategory34Images(-2);
                initDots();
                updateDots(this.pageCategory34 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_34_loaded) {
            if (this.directoryName.size() > 34) {
                getCategory35Images(-2);
                initDots();
                updateDots(this.pageCategory35 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_35_loaded) {
            if (this.directoryName.size() > 35) {
                getCategory36Images(-2);
                initDots();
                updateDots(this.pageCategory36 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_36_loaded) {
            if (this.directoryName.size() > 36) {
                getCategory37Images(-2);
                initDots();
                updateDots(this.pageCategory37 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_37_loaded) {
            if (this.directoryName.size() > 37) {
                getCategory38Images(-2);
                initDots();
                updateDots(this.pageCategory38 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_38_loaded) {
            if (this.directoryName.size() > 38) {
                getCategory39Images(-2);
                initDots();
                updateDots(this.pageCategory39 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_39_loaded) {
            if (this.directoryName.size() > 39) {
                getCategory40Images(-2);
                initDots();
                updateDots(this.pageCategory40 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_40_loaded) {
            if (this.directoryName.size() > 40) {
                getCategory41Images(-2);
                initDots();
                updateDots(this.pageCategory41 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_41_loaded) {
            if (this.directoryName.size() > 41) {
                getCategory42Images(-2);
                initDots();
                updateDots(this.pageCategory42 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_42_loaded) {
            if (this.directoryName.size() > 42) {
                getCategory43Images(-2);
                initDots();
                updateDots(this.pageCategory43 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_43_loaded) {
            if (this.directoryName.size() > 43) {
                getCategory44Images(-2);
                initDots();
                updateDots(this.pageCategory44 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_44_loaded) {
            if (this.directoryName.size() > 44) {
                getCategory45Images(-2);
                initDots();
                updateDots(this.pageCategory45 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_45_loaded) {
            if (this.directoryName.size() > 45) {
                getCategory46Images(-2);
                initDots();
                updateDots(this.pageCategory46 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_46_loaded) {
            if (this.directoryName.size() > 46) {
                getCategory47Images(-2);
                initDots();
                updateDots(this.pageCategory47 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_47_loaded) {
            if (this.directoryName.size() > 47) {
                getCategory48Images(-2);
                initDots();
                updateDots(this.pageCategory48 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_48_loaded) {
            // Category 49 is reached only when the list holds more than 48 entries.
            if (this.directoryName.size() > 48) {
                getCategory49Images(-2);
                initDots();
                updateDots(this.pageCategory49 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_49_loaded) {
            if (this.directoryName.size() > 49) {
                getCategory50Images(-2);
                initDots();
                updateDots(this.pageCategory50 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_50_loaded) {
            // Both arms here load category 1 with identical steps, so from this category "next"
            // always returns to the first one regardless of the directory count.
            if (this.directoryName.size() > 49) {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else {
            // Reached when no category flag is set, for example before any category has loaded.
            // Instead of loading anything, the "next" action is turned off, so this method never
            // picks a default category on its own.
            disableNext();
        }
    }


	// Shows the category before the one currently loaded; the first category wraps around to the last one.
	public void CheckForPreviousLoad() {
		// Category 1 is the only case that wraps around. Its target depends on how many directory
		// names are held, not on a fixed neighbour.
		if(category_1_loaded){
			Logger.debug(TAG, "smiley_emojis_loaded:");
			// The size tests run from the largest threshold down, so the first one that passes
			// picks the highest category the directory list can back. A list of 12 names fails
			// every test above 11 and loads category 12. Any size of 50 or more stops at the first
			// test and loads category 50, so entries past the fiftieth are never a wraparound
			// target.
			if (directoryName.size()>49){
				// Every load made while stepping backwards passes -3, in this branch and in all
				// the others, so a change to that argument has to cover the whole chain.
				getCategory50Images(-3);
				// In every branch the images are loaded first, the dots are rebuilt next, and only
				// then are updateDots and btnAction called with the page of the category just
				// loaded. A new branch should keep the same sequence.
				initDots();
				// updateDots is given the stored page plus one, while btnAction is given it
				// unchanged. A stored page of 2 becomes updateDots(3) and btnAction(2). Every
				// branch repeats this pairing, so a change to either offset has to be made in all
				// of them.
				updateDots(pageCategory50+1);
				btnAction(pageCategory50);
			}
			else if (directoryName.size()>48){
				getCategory49Images(-3);
				initDots();
				updateDots(pageCategory49+1);
				btnAction(pageCategory49);
			}
			else if (directoryName.size()>47){
				getCategory48Images(-3);
				initDots();
				updateDots(pageCategory48+1);
				btnAction(pageCategory48);
			}
			else if (directoryName.size()>46){
				getCategory47Images(-3);
				initDots();
				updateDots(pageCategory47+1);
				btnAction(pageCategory47);
			}
			else if (directoryName.size()>45){
				getCategory46Images(-3);
				initDots();
				updateDots(pageCategory46+1);
				btnAction(pageCategory46);
			}
			else if (directoryName.size()>44){
				getCategory45Images(-3);
				initDots();
				updateDots(pageCategory45+1);
				btnAction(pageCategory45);
			}
			else if (directoryName.size()>43){
				getCategory44Images(-3);
				initDots();
				updateDots(pageCategory44+1);
				btnAction(pageCategory44);
			}
			else if (directoryName.size()>42){
				getCategory43Images(-3);
				initDots();
				updateDots(pageCategory43+1);
				btnAction(pageCategory43);
			}
			else if (directoryName.size()>41){
				getCategory42Images(-3);
				initDots();
				updateDots(pageCategory42+1);
				btnAction(pageCategory42);
			}
			else if (directoryName.size()>40){
				getCategory41Images(-3);
				initDots();
				updateDots(pageCategory41+1);
				btnAction(pageCategory41);
			}
			else if (directoryName.size()>39){
				getCategory40Images(-3);
				initDots();
				updateDots(pageCategory40+1);
				btnAction(pageCategory40);
			}
			else if (directoryName.size()>38){
				getCategory39Images(-3);
				initDots();
				updateDots(pageCategory39+1);
				btnAction(pageCategory39);
			}
			else if (directoryName.size()>37){
				getCategory38Images(-3);
				initDots();
				updateDots(pageCategory38+1);
				btnAction(pageCategory38);
			}
			else if (directoryName.size()>36){
				getCategory37Images(-3);
				initDots();
				updateDots(pageCategory37+1);
				btnAction(pageCategory37);
			}
			else if (directoryName.size()>35){
				getCategory36Images(-3);
				initDots();
				updateDots(pageCategory36+1);
				btnAction(pageCategory36);
			}
			else if (directoryName.size()>34){
				getCategory35Images(-3);
				initDots();
				updateDots(pageCategory35+1);
				btnAction(pageCategory35);
			}
			else if (directoryName.size()>33){
				getCategory34Images(-3);
				initDots();
				updateDots(pageCategory34+1);
				btnAction(pageCategory34);
			}
			else if (directoryName.size()>32){

				getCategory33Images(-3);
				initDots();
				updateDots(pageCategory33+1);
				btnAction(pageCategory33);
			}
			else if (directoryName.size()>31){
				getCategory32Images(-3);
				initDots();
				updateDots(pageCategory32+1);
				btnAction(pageCategory32);
			}
			else if (directoryName.size()>30){
				getCategory31Images(-3);
				initDots();
				updateDots(pageCategory31+1);
				btnAction(pageCategory31);
			}
			else if (directoryName.size()>29){
				getCategory30Images(-3);
				initDots();
				updateDots(pageCategory30+1);
				btnAction(pageCategory30);
			}
			else if (directoryName.size()>28){
				getCategory29Images(-3);
				initDots();
				updateDots(pageCategory29+1);
				btnAction(pageCategory29);
			}
			else if (directoryName.size()>27){
				getCategory28Images(-3);
				initDots();
				updateDots(pageCategory28+1);
				btnAction(pageCategory28);
			}
			else if (directoryName.size()>26){
				getCategory27Images(-3);
				initDots();
				updateDots(pageCategory27+1);
				btnAction(pageCategory27);
			}
			else if (directoryName.size()>25){
				getCategory26Images(-3);
				initDots();
				updateDots(pageCategory26+1);
				btnAction(pageCategory26);
			}
			else if (directoryName.size()>24){
				getCategory25Images(-3);
				initDots();
				updateDots(pageCategory25+1);
				btnAction(pageCategory25);
			}
			else if (directoryName.size()>23){
				getCategory24Images(-3);
				initDots();
				updateDots(pageCategory24+1);
				btnAction(pageCategory24);
			}
			else if (directoryName.size()>22){
				getCategory23Images(-3);
				initDots();
				updateDots(pageCategory23+1);
				btnAction(pageCategory23);
			}
			else if (directoryName.size()>21){
				getCategory22Images(-3);
				initDots();
				updateDots(pageCategory22+1);
				btnAction(pageCategory22);
			}
			else if (directoryName.size()>20){
				getCategory21Images(-3);
				initDots();
				updateDots(pageCategory21+1);
				btnAction(pageCategory21);
			}
			else if (directoryName.size()>19){
				getCategory20Images(-3);
				initDots();
				updateDots(pageCategory20+1);
				btnAction(pageCategory20);
			}
			else if (directoryName.size()>18){
				getCategory19Images(-3);
				initDots();
				updateDots(pageCategory19+1);
				btnAction(pageCategory19);
			}
			else if (directoryName.size()>17){
				getCategory18Images(-3);
				initDots();
				updateDots(pageCategory18+1);
				btnAction(pageCategory18);
			}
			else if (directoryName.size()>16){
				getCategory17Images(-3);
				initDots();
				updateDots(pageCategory17+1);
				btnAction(pageCategory17);
			}
			else if (directoryName.size()>15){
				getCategory16Images(-3);
				initDots();
				updateDots(pageCategory16+1);
				btnAction(pageCategory16);
			}
			else if (directoryName.size()>14){
				getCategory15Images(-3);
				initDots();
				updateDots(pageCategory15+1);
				btnAction(pageCategory15);
			}
			else if (directoryName.size()>13){
				getCategory14Images(-3);
				initDots();
				updateDots(pageCategory14+1);
				btnAction(pageCategory14);
			}
			else if (directoryName.size()>12){
				getCategory13Images(-3);
				initDots();
				updateDots(pageCategory13+1);
				btnAction(pageCategory13);
			}
			else if (directoryName.size()>11){
				getCategory12Images(-3);
				initDots();
				updateDots(pageCategory12+1);
				btnAction(pageCategory12);
			}
			else if (directoryName.size()>10){
				getCategory11Images(-3);
				initDots();
				updateDots(pageCategory11+1);
				btnAction(pageCategory11);
			}
			else if (directoryName.size()>9){
				getCategory10Images(-3);
				initDots();
				updateDots(pageCategory10+1);
				btnAction(pageCategory10);
			}
			else if (directoryName.size()>8){
				getCategory9Images(-3);
				initDots();
				updateDots(pageCategory9+1);
				btnAction(pageCategory9);
			}
			else if (directoryName.size()>7){
				getCategory8Images(-3);
				initDots();
				updateDots(pageCategory8+1);
				btnAction(pageCategory8);
			}
			else if (directoryName.size()>6){
				getCategory7Images(-3);
				initDots();
				updateDots(pageCategory7+1);
				btnAction(pageCategory7);
			}
			else if (directoryName.size()>5){
				getCategory6Images(-3);
				initDots();
				updateDots(pageCategory6+1);
				btnAction(pageCategory6);
			}
			else if (directoryName.size()>4){
				getCategory5Images(-3);
				initDots();
				updateDots(pageCategory5+1);
				btnAction(pageCategory5);
			}
			else if (directoryName.size()>3){
				getCategory4Images(-3);
				initDots();
				updateDots(pageCategory4+1);
				btnAction(pageCategory4);
			}
			else if (directoryName.size()>2){
				getCategory3Images(-3);
				initDots();
				updateDots(pageCategory3+1);
				btnAction(pageCategory3);
			}
			else if (directoryName.size()>1){
				getCategory2Images(-3);
				initDots();
				updateDots(pageCategory2+1);
				btnAction(pageCategory2);
			}
			else{
				getCategory1Images(-3);
				initDots();
				updateDots(pageCategory1+1);
				btnAction(pageCategory1);
			}
		}
		else if(category_2_loaded){
			Logger.debug(TAG, "objects_emojis_loaded:");
			getCategory1Images(-3);
			initDots();
			updateDots(pageCategory1+1);
			btnAction(pageCategory1);
		}
		else if(category_3_loaded){
			Logger.debug(TAG, "places_emojis_loaded:");
			getCategory2Images(-3);
			initDots();
			updateDots(pageCategory2+1);
			btnAction(pageCategory2);
		}
		else if(category_4_loaded){
			Logger.debug(TAG, "symbols_emojis_loaded:");
			getCategory3Images(-3);
			initDots();
			updateDots(pageCategory3+1);
			btnAction(pageCategory3);
		}
		else if(category_5_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory4Images(-3);
			initDots();
			updateDots(pageCategory4+1);
			btnAction(pageCategory4);
		}
		else if(category_6_loaded){
			Logger.debug(TAG, "objects_emojis_loaded:");
			getCategory5Images(-3);
			initDots();
			updateDots(pageCategory5+1);
			btnAction(pageCategory5);
		}
		else if(category_7_loaded){
			Logger.debug(TAG, "places_emojis_loaded:");
			getCategory6Images(-3);
			initDots();
			updateDots(pageCategory6+1);
			btnAction(pageCategory6);
		}
		else if(category_8_loaded){
			Logger.debug(TAG, "symbols_emojis_loaded:");
			getCategory7Images(-3);
			initDots();
			updateDots(pageCategory7+1);
			btnAction(pageCategory7);
		}
		else if(category_9_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory8Images(-3);
			initDots();
			updateDots(pageCategory8+1);
			btnAction(pageCategory8);
		}

		else if(category_10_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory9Images(-3);
			initDots();
			updateDots(pageCategory9+1);
			btnAction(pageCategory9);
		}
		else if(category_11_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory10Images(-3);
			initDots();
			updateDots(pageCategory10+1);
			btnAction(pageCategory10);
		}
		else if(category_12_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory11Images(-3);
			initDots();
			updateDots(pageCategory11+1);
			btnAction(pageCategory11);
		}
		else if(category_13_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory12Images(-3);
			initDots();
			updateDots(pageCategory12+1);
			btnAction(pageCategory12);
		}
		else if(category_14_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory13Images(-3);
			initDots();
			updateDots(pageCategory13+1);
			btnAction(pageCategory13);
		}
		else if(category_15_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory14Images(-3);
			initDots();
			updateDots(pageCategory14+1);
			btnAction(pageCategory14);
		}
		else if(category_16_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory15Images(-3);
			initDots();
			updateDots(pageCategory15+1);
			btnAction(pageCategory15);
		}
		else if(category_17_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory16Images(-3);
			initDots();
			updateDots(pageCategory16+1);
			btnAction(pageCategory16);
		}
		else if(category_18_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory17Images(-3);
			initDots();
			updateDots(pageCategory17+1);
			btnAction(pageCategory17);
		}
		else if(category_19_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory18Images(-3);
			initDots();
			updateDots(pageCategory18+1);
			btnAction(pageCategory18);
		}
		else if(category_20_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory19Images(-3);
			initDots();
			updateDots(pageCategory19+1);
			btnAction(pageCategory19);
		}
		else if(category_21_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory20Images(-3);
			initDots();
			updateDots(pageCategory20+1);
			btnAction(pageCategory20);
		}
		else if(category_22_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory21Images(-3);
			initDots();
			updateDots(pageCategory21+1);
			btnAction(pageCategory21);
		}
		else if(category_23_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory22Images(-3);
			initDots();
			updateDots(pageCategory22+1);
			btnAction(pageCategory22);
		}
		else if(category_24_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory23Images(-3);
			initDots();
			updateDots(pageCategory23+1);
			btnAction(pageCategory23);
		}
		else if(category_25_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory24Images(-3);
			initDots();
			updateDots(pageCategory24+1);
			btnAction(pageCategory24);
		}
		else if(category_26_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory25Images(-3);
			initDots();
			updateDots(pageCategory25+1);
			btnAction(pageCategory25);
		}
		else if(category_27_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory26Images(-3);
			initDots();
			updateDots(pageCategory26+1);
			btnAction(pageCategory26);
		}
		else if(category_28_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory27Images(-3);
			initDots();
			updateDots(pageCategory27+1);
			btnAction(pageCategory27);
		}
		else if(category_29_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory28Images(-3);
			initDots();
			updateDots(pageCategory28+1);
			btnAction(pageCategory28);
		}
		else if(category_30_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory29Images(-3);
			initDots();
			updateDots(pageCategory29+1);
			btnAction(pageCategory29);
		}
		else if(category_31_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory30Images(-3);
			initDots();
			updateDots(pageCategory30+1);
			btnAction(pageCategory30);
		}
		else if(category_32_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory31Images(-3);
			initDots();
			updateDots(pageCategory31+1);
			btnAction(pageCategory31);
		}
		else if(category_33_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory32Images(-3);
			initDots();
			updateDots(pageCategory32+1);
			btnAction(pageCategory32);
		}
		else if(category_34_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory33Images(-3);
			initDots();
			updateDots(pageCategory33+1);
			btnAction(pageCategory33);
		}
		else if(category_35_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory34Images(-3);
			initDots();
			updateDots(pageCategory34+1);
			btnAction(pageCategory34);
		}
		else if(category_36_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory35Images(-3);
			initDots();
			updateDots(pageCategory35+1);
			btnAction(pageCategory35);
		}
		else if(category_37_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory36Images(-3);
			initDots();
			updateDots(pageCategory36+1);
			btnAction(pageCategory36);
		}
		else if(category_38_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory37Images(-3);
			initDots();
			updateDots(pageCategory37+1);
			btnAction(pageCategory37);
		}
		else if(category_39_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory38Images(-3);
			initDots();
			updateDots(pageCategory38+1);
			btnAction(pageCategory38);
		}
		else if(category_40_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory39Images(-3);
			initDots();
			updateDots(pageCategory39+1);
			btnAction(pageCategory39);
		}
		else if(category_41_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory40Images(-3);
			initDots();
			updateDots(pageCategory40+1);
			btnAction(pageCategory40);
		}
		else if(category_42_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory41Images(-3);
			initDots();
			updateDots(pageCategory41+1);
			btnAction(pageCategory41);
		}
		else if(category_43_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory42Images(-3);
			initDots();
			updateDots(pageCategory42+1);
			btnAction(pageCategory42);
		}
		else if(category_44_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory43Images(-3);
			initDots();
			updateDots(pageCategory43+1);
			btnAction(pageCategory43);
		}
		else if(category_45_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory44Images(-3);
			initDots();
			updateDots(pageCategory44+1);
			btnAction(pageCategory44);
		}
		else if(category_46_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory45Images(-3);
			initDots();
			updateDots(pageCategory45+1);
			btnAction(pageCategory45);
		}
		else if(category_47_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory46Images(-3);
			initDots();
			updateDots(pageCategory46+1);
			btnAction(pageCategory46);
		}
		else if(category_48_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory47Images(-3);
			initDots();
			updateDots(pageCategory47+1);
			btnAction(pageCategory47);
		}
		else if(category_49_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory48Images(-3);
			initDots();
			updateDots(pageCategory48+1);
			btnAction(pageCategory48);
		}
		else if(category_50_loaded){
			Logger.debug(TAG, "nature_emojis_loaded:");
			getCategory49Images(-3);
			initDots();
			updateDots(pageCategory49+1);
			btnAction(pageCategory49);
		}
		else {
			disablePrevious();

		}
	}


    /**
     * Moves the page by pageStep and shows it, loading the active category first when
     * stickerData cannot fill the requested page. A value of 1 means next, -1 means previous and 0
     * means back to the first page. Any other value keeps the current page and just redraws it.
     * Any exception is logged and the method returns, with the views already cleared by the first
     * step.
     */
    public void getImages(int pageStep) {
        try {
            // Views are cleared before anything else, so an exception later in the method leaves
            // the screen empty rather than showing the old page.
            clearAllviews();
            // page is changed before lastscreen is computed, so the check below tests the page
            // being moved to, not the one being left.
            if (pageStep == 1) {
                page++;
            } else if (pageStep == -1) {
                page--;
            } else if (pageStep == 0) {
                page = 0;
            }
            // One past the index of the last item on the target page. For example, page 2 with
            // count 12 gives 2*12+12 = 36, so items 24 to 35 need at least 36 entries.
            int lastscreen = page * count + count;
            // Enough stickers are already held for the whole target page, so it is shown without
            // loading anything.
            if (stickerData.size() >= lastscreen) {
                displayImages(pageStep);
            } else if (total != 0 && total == stickerData.size()) {
                displayImages(pageStep);
            } else {
                // Each branch below handles one category: category N reads folder index N-1 of
                // directoryName. Only the first true flag is handled, and if none is set nothing
                // is added.
                if (category_1_loaded) {
                    // Both directoryName and thumbList must have an entry at this category's
                    // index. If either is shorter, the branch adds nothing and stickerData keeps
                    // its previous contents.
                    if ((directoryName.size() > 0) && (thumbList.size() > 0)) {
                        // folder is overwritten here and keeps this value after the method
                        // returns.
                        folder = directoryName.get(0);
                        // The filter gets a snapshot array of allImageList, so it cannot change
                        // the list itself.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        // Only an empty, non-null result counts as "no stickers in this folder"
                        // and hands over to loadEmoji. Anything else is appended below.
                        if (category_1_list != null && category_1_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            // Appends to what is already there. Calling this load twice for the
                            // same category adds the same paths again, because nothing here
                            // removes duplicates.
                            Collections.addAll(stickerData, category_1_list);
                            // Nulls are removed before sorting because compareToIgnoreCase is
                            // called on o1 and would throw on a null element.
                            stickerData.removeAll(Collections.singleton(null));
                            // The whole list is sorted, not just the new part, so the appended
                            // entries are mixed into the earlier ones by name. Collections.sort is
                            // stable, so names that differ only in case keep the order in which
                            // they were added.
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    // Case is ignored so that, for example, "Bear.png" and
                                    // "bear2.png" sort next to each other rather than all capitals
                                    // first.
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }
                } else if (category_2_loaded) {
                    // Every branch from category 2 on resets the page size to 12 before loading.
                    // The category 1 branch does not, and uses whatever count already holds.
                    count = 12;

                    // Same rule as in the branches above, at index 1: both lists need at least two
                    // entries.
                    if ((directoryName.size() > 1) && (thumbList.size() > 1)) {
                        folder = directoryName.get(1);
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_2_list != null && category_2_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_2_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_3_loaded) {
                    count = 12;

                    if ((directoryName.size() > 2) && (thumbList.size() > 2)) {
                        folder = directoryName.get(2);
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_3_list != null && category_3_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_3_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_4_loaded) {
                    count = 12;

                    if ((directoryName.size() > 3) && (thumbList.size() > 3)) {
                        folder = directoryName.get(3);
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);

                        if (category_4_list != null && category_4_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_4_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_5_loaded) {
                    count = 12;
                    if ((directoryName.size() > 4) && (thumbList.size() > 4)) {
                        folder = directoryName.get(4);
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_5_list != null && category_5_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_5_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }

                    }

                } else if (category_6_loaded) {
                    count = 12;
                    if ((directoryName.size() > 5) && (thumbList.size() > 5)) {
                        folder = directoryName.get(5);
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_6_list != null && category_6_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_6_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_7_loaded) {
                    count = 12;
                    if ((directoryName.size() > 6) && (thumbList.size() > 6)) {
                        folder = directoryName.get(6);
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_7_list != null && category_7_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_7_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_8_loaded) {
                    count = 12;
                    if ((directoryName.size() > 7) && (thumbList.size() > 7)) {
                        folder = directoryName.get(7);
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_8_list != null && category_8_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_8_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_9_loaded) {
                    count = 12;
                    if ((directoryName.size() > 8) && (thumbList.size() > 8)) {
                        folder = directoryName.get(8);
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_9_list != null && category_9_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_9_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_10_loaded) {
                    count = 12;
                    if ((directoryName.size() > 9) && (thumbList.size() > 9)) {
                        folder = directoryName.get(9);
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_10_list != null && category_10_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_10_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_11_loaded) {
                    count = 12;
                    if ((directoryName.size() > 10) && (thumbList.size() > 10)) {
                        folder = directoryName.get(10);
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_11_list != null && category_11_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_11_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_12_loaded) {
                    count = 12;
                    if ((directoryName.size() > 11) && (thumbList.size() > 11)) {
                        folder = directoryName.get(11);
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_12_list != null && category_12_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_12_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_13_loaded) {
                    count = 12;
                    if ((directoryName.size() > 12) && (thumbList.size() > 12)) {
                        folder = directoryName.get(12);
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_13_list != null && category_13_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_13_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_14_loaded) {
                    count = 12;
                    if ((directoryName.size() > 13) && (thumbList.size() > 13)) {
                        folder = directoryName.get(13);
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_14_list != null && category_14_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_14_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_15_loaded) {
                    count = 12;
                    if ((directoryName.size() > 14) && (thumbList.size() > 14)) {
                        folder = directoryName.get(14);
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_15_list != null && category_15_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_15_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_16_loaded) {
                    count = 12;
                    if ((directoryName.size() > 15) && (thumbList.size() > 15)) {
                        folder = directoryName.get(15);
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_16_list != null && category_16_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_16_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_17_loaded) {
                    count = 12;
                    if ((directoryName.size() > 16) && (thumbList.size() > 16)) {
                        folder = directoryName.get(16);
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_17_list != null && category_17_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_17_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_18_loaded) {
                    count = 12;
                    if ((directoryName.size() > 17) && (thumbList.size() > 17)) {
                        folder = directoryName.get(17);
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_18_list != null && category_18_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_18_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_19_loaded) {
                    count = 12;
                    if ((directoryName.size() > 18) && (thumbList.size() > 18)) {
                        folder = directoryName.get(18);
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_19_list != null && category_19_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_19_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_20_loaded) {
                    count = 12;
                    if ((directoryName.size() > 19) && (thumbList.size() > 19)) {
                        folder = directoryName.get(19);
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_20_list != null && category_20_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_20_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_21_loaded) {
                    count = 12;
                    if ((directoryName.size() > 20) && (thumbList.size() > 20)) {
                        folder = directoryName.get(20);
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_21_list != null && category_21_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_21_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_22_loaded) {
                    count = 12;
                    if ((directoryName.size() > 21) && (thumbList.size() > 21)) {
                        folder = directoryName.get(21);
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_22_list != null && category_22_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_22_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_23_loaded) {
                    count = 12;
                    if ((directoryName.size() > 22) && (thumbList.size() > 22)) {
                        folder = directoryName.get(22);
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_23_list != null && category_23_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_23_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_24_loaded) {
                    count = 12;
                    if ((directoryName.size() > 23) && (thumbList.size() > 23)) {
                        folder = directoryName.get(23);
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_24_list != null && category_24_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_24_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_25_loaded) {
                    count = 12;
                    if ((directoryName.size() > 24) && (thumbList.size() > 24)) {
                        folder = directoryName.get(24);
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_25_list != null && category_25_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_25_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_26_loaded) {
                    count = 12;
                    if ((directoryName.size() > 25) && (thumbList.size() > 25)) {
                        folder = directoryName.get(25);
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_26_list != null && category_26_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_26_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_27_loaded) {
                    count = 12;
                    if ((directoryName.size() > 26) && (thumbList.size() > 26)) {
                        folder = directoryName.get(26);
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_27_list != null && category_27_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_27_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_28_loaded) {
                    count = 12;
                    if ((directoryName.size() > 27) && (thumbList.size() > 27)) {
                        folder = directoryName.get(27);
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_28_list != null && category_28_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_28_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_29_loaded) {
                    count = 12;
                    if ((directoryName.size() > 28) && (thumbList.size() > 28)) {
                        folder = directoryName.get(28);
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_29_list != null && category_29_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_29_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_30_loaded) {
                    count = 12;
                    if ((directoryName.size() > 29) && (thumbList.size() > 29)) {
                        folder = directoryName.get(29);
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_30_list != null && category_30_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_30_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_31_loaded) {
                    count = 12;
                    if ((directoryName.size() > 30) && (thumbList.size() > 30)) {
                        folder = directoryName.get(30);
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_31_list != null && category_31_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_31_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_32_loaded) {
                    count = 12;
                    if ((directoryName.size() > 31) && (thumbList.size() > 31)) {
                        folder = directoryName.get(31);
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_32_list != null && category_32_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_32_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_33_loaded) {
                    count = 12;
                    if ((directoryName.size() > 32) && (thumbList.size() > 32)) {
                        folder = directoryName.get(32);
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_33_list != null && category_33_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_33_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_34_loaded) {
                    count = 12;
                    if ((directoryName.size() > 33) && (thumbList.size() > 33)) {
                        folder = directoryName.get(33);
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_34_list != null && category_34_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_34_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_35_loaded) {
                    count = 12;
                    if ((directoryName.size() > 34) && (thumbList.size() > 34)) {
                        folder = directoryName.get(34);
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_35_list != null && category_35_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_35_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_36_loaded) {
                    count = 12;
                    if ((directoryName.size() > 35) && (thumbList.size() > 35)) {
                        folder = directoryName.get(35);
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_36_list != null && category_36_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_36_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_37_loaded) {
                    count = 12;
                    if ((directoryName.size() > 36) && (thumbList.size() > 36)) {
                        folder = directoryName.get(36);
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_37_list != null && category_37_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_37_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_38_loaded) {
                    count = 12;
                    if ((directoryName.size() > 37) && (thumbList.size() > 37)) {
                        folder = directoryName.get(37);
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_38_list != null && category_38_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_38_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_39_loaded) {
                    count = 12;
                    if ((directoryName.size() > 38) && (thumbList.size() > 38)) {
                        folder = directoryName.get(38);
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_39_list != null && category_39_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_39_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_40_loaded) {
                    count = 12;
                    if ((directoryName.size() > 39) && (thumbList.size() > 39)) {
                        folder = directoryName.get(39);
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_40_list != null && category_40_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_40_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_41_loaded) {
                    count = 12;
                    if ((directoryName.size() > 40) && (thumbList.size() > 40)) {
                        folder = directoryName.get(40);
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_41_list != null && category_41_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_41_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_42_loaded) {
                    count = 12;
                    if ((directoryName.size() > 41) && (thumbList.size() > 41)) {
                        folder = directoryName.get(41);
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_42_list != null && category_42_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_42_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_43_loaded) {
                    count = 12;
                    if ((directoryName.size() > 42) && (thumbList.size() > 42)) {
                        folder = directoryName.get(42);
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_43_list != null && category_43_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_43_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_44_loaded) {
                    count = 12;
                    if ((directoryName.size() > 43) && (thumbList.size() > 43)) {
                        folder = directoryName.get(43);
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_44_list != null && category_44_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_44_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_45_loaded) {
                    count = 12;
                    if ((directoryName.size() > 44) && (thumbList.size() > 44)) {
                        folder = directoryName.get(44);
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_45_list != null && category_45_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_45_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_46_loaded) {
                    count = 12;
                    if ((directoryName.size() > 45) && (thumbList.size() > 45)) {
                        folder = directoryName.get(45);
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_46_list != null && category_46_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_46_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_47_loaded) {
                    count = 12;
                    if ((directoryName.size() > 46) && (thumbList.size() > 46)) {
                        folder = directoryName.get(46);
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_47_list != null && category_47_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_47_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_48_loaded) {
                    count = 12;
                    if ((directoryName.size() > 47) && (thumbList.size() > 47)) {
                        folder = directoryName.get(47);
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_48_list != null && category_48_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_48_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_49_loaded) {
                    count = 12;
                    if ((directoryName.size() > 48) && (thumbList.size() > 48)) {
                        folder = directoryName.get(48);
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_49_list != null && category_49_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_49_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }
                } else if (category_50_loaded) {
                    // Category 50 reads index 49, the highest index any branch uses. Entries of
                    // directoryName beyond that have no branch and are never loaded.
                    count = 12;
                    // The last branch needs at least 50 entries in both directoryName and
                    // thumbList.
                    if ((directoryName.size() > 49) && (thumbList.size() > 49)) {
                        folder = directoryName.get(49);
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                        if (category_50_list != null && category_50_list.length == 0) {
                            loadEmoji(pageStep);
                        } else {
                            Collections.addAll(stickerData, category_50_list);
                            stickerData.removeAll(Collections.singleton(null));
                            Collections.sort(stickerData, new Comparator<String>() {
                                @Override
                                public int compare(String o1, String o2) {
                                    return o1.compareToIgnoreCase(o2);
                                }
                            });

                        }
                    }

                }
                // total is taken after the load, whether a category was appended, loadEmoji was
                // called, or nothing matched. If a load adds nothing, total stays equal to the old
                // size.
                total = stickerData.size();
                // total was just set to stickerData.size(), so this shows the page whenever the
                // list is not empty. An empty list shows nothing and leaves the views cleared.
                if (total != 0 && total == stickerData.size()) {
                    displayImages(pageStep);
                }

                // The dot count is derived from the same flag order as the load above, so the
                // category that was loaded is also the one whose page counter is updated.
                if (category_1_loaded) {
                    // Integer division rounds toward zero, and one is added for the dot count. For
                    // example, total 30 with count 12 gives 2 and 3 dots, total 24 gives 1 and 2
                    // dots, and total 0 gives 0 and 1 dot.
                    pageCategory1 = (total - 1) / count;
                    updateDots(pageCategory1 + 1);
                } else if (category_2_loaded) {
                    // count is reset to 12 before dividing, so the page counters of categories 2
                    // to 50 always use a page size of 12. Category 1 divides by whatever count
                    // holds.
                    count = 12;
                    pageCategory2 = (total - 1) / count;
                    updateDots(pageCategory2 + 1);
                } else if (category_3_loaded) {
                    count = 12;
                    pageCategory3 = (total - 1) / count;
                    updateDots(pageCategory3 + 1);
                } else if (category_4_loaded) {
                    count = 12;
                    pageCategory4 = (total - 1) / count;
                    updateDots(pageCategory4 + 1);
                } else if (category_5_loaded) {
                    count = 12;
                    pageCategory5 = (total - 1) / count;
                    updateDots(pageCategory5 + 1);
                } else if (category_6_loaded) {
                    count = 12;
                    pageCategory6 = (total - 1) / count;
                    updateDots(pageCategory6 + 1);
                } else if (category_7_loaded) {
                    count = 12;
                    pageCategory7 = (total - 1) / count;
                    updateDots(pageCategory7 + 1);
                } else if (category_8_loaded) {
                    count = 12;
                    pageCategory8 = (total - 1) / count;
                    updateDots(pageCategory8 + 1);
                } else if (category_9_loaded) {
                    count = 12;
                    pageCategory9 = (total - 1) / count;
                    updateDots(pageCategory9 + 1);
                } else if (category_10_loaded) {
                    count = 12;
                    pageCategory10 = (total - 1) / count;
                    updateDots(pageCategory10 + 1);
                } else if (category_11_loaded) {
                    count = 12;
                    pageCategory11 = (total - 1) / count;
                    updateDots(pageCategory11 + 1);
                } else if (category_12_loaded) {
                    count = 12;
                    pageCategory12 = (total - 1) / count;
                    updateDots(pageCategory12 + 1);
                } else if (category_13_loaded) {
                    count = 12;
                    pageCategory13 = (total - 1) / count;
                    updateDots(pageCategory13 + 1);
                } else if (category_14_loaded) {
                    count = 12;
                    pageCategory14 = (total - 1) / count;
                    updateDots(pageCategory14 + 1);
                } else if (category_15_loaded) {
                    count = 12;
                    pageCategory15 = (total - 1) / count;
                    updateDots(pageCategory15 + 1);
                } else if (category_16_loaded) {
                    count = 12;
                    pageCategory16 = (total - 1) / count;
                    updateDots(pageCategory16 + 1);
                } else if (category_17_loaded) {
                    count = 12;
                    pageCategory17 = (total - 1) / count;
                    updateDots(pageCategory17 + 1);
                } else if (category_18_loaded) {
                    count = 12;
                    pageCategory18 = (total - 1) / count;
                    updateDots(pageCategory18 + 1);
                } else if (category_19_loaded) {
                    count = 12;
                    pageCategory19 = (total - 1) / count;
                    updateDots(pageCategory19 + 1);
                } else if (category_20_loaded) {
                    count = 12;
                    pageCategory20 = (total - 1) / count;
                    updateDots(pageCategory20 + 1);
                } else if (category_21_loaded) {
                    count = 12;
                    pageCategory21 = (total - 1) / count;
                    updateDots(pageCategory21 + 1);
                } else if (category_22_loaded) {
                    count = 12;
                    pageCategory22 = (total - 1) / count;
                    updateDots(pageCategory22 + 1);
                } else if (category_23_loaded) {
                    count = 12;
                    pageCategory23 = (total - 1) / count;
                    updateDots(pageCategory23 + 1);
                } else if (category_24_loaded) {
                    count = 12;
                    pageCategory24 = (total - 1) / count;
                    updateDots(pageCategory24 + 1);
                } else if (category_25_loaded) {
                    count = 12;
                    pageCategory25 = (total - 1) / count;
                    updateDots(pageCategory25 + 1);
                } else if (category_26_loaded) {
                    count = 12;
                    pageCategory26 = (total - 1) / count;
                    updateDots(pageCategory26 + 1);
                } else if (category_27_loaded) {
                    count = 12;
                    pageCategory27 = (total - 1) / count;
                    updateDots(pageCategory27 + 1);
                } else if (category_28_loaded) {
                    count = 12;
                    pageCategory28 = (total - 1) / count;
                    updateDots(pageCategory28 + 1);
                } else if (category_29_loaded) {
                    count = 12;
                    pageCategory29 = (total - 1) / count;
                    updateDots(pageCategory29 + 1);
                } else if (category_30_loaded) {
                    count = 12;
                    pageCategory30 = (total - 1) / count;
                    updateDots(pageCategory30 + 1);
                } else if (category_31_loaded) {
                    count = 12;
                    pageCategory31 = (total - 1) / count;
                    updateDots(pageCategory31 + 1);
                } else if (category_32_loaded) {
                    count = 12;
                    pageCategory32 = (total - 1) / count;
                    updateDots(pageCategory32 + 1);
                } else if (category_33_loaded) {
                    count = 12;
                    pageCategory33 = (total - 1) / count;
                    updateDots(pageCategory33 + 1);
                } else if (category_34_loaded) {
                    count = 12;
                    pageCategory34 = (total - 1) / count;
                    updateDots(pageCategory34 + 1);
                } else if (category_35_loaded) {
                    count = 12;
                    pageCategory35 = (total - 1) / count;
                    updateDots(pageCategory35 + 1);
                } else if (category_36_loaded) {
                    count = 12;
                    pageCategory36 = (total - 1) / count;
                    updateDots(pageCategory36 + 1);
                } else if (category_37_loaded) {
                    count = 12;
                    pageCategory37 = (total - 1) / count;
                    updateDots(pageCategory37 + 1);
                } else if (category_38_loaded) {
                    count = 12;
                    pageCategory38 = (total - 1) / count;
                    updateDots(pageCategory38 + 1);
                } else if (category_39_loaded) {
                    count = 12;
                    pageCategory39 = (total - 1) / count;
                    updateDots(pageCategory39 + 1);
                } else if (category_40_loaded) {
                    count = 12;
                    pageCategory40 = (total - 1) / count;
                    updateDots(pageCategory40 + 1);
                } else if (category_41_loaded) {
                    count = 12;
                    pageCategory41 = (total - 1) / count;
                    updateDots(pageCategory41 + 1);
                } else if (category_42_loaded) {
                    count = 12;
                    pageCategory42 = (total - 1) / count;
                    updateDots(pageCategory42 + 1);
                } else if (category_43_loaded) {
                    count = 12;
                    pageCategory43 = (total - 1) / count;
                    updateDots(pageCategory43 + 1);
                } else if (category_44_loaded) {
                    count = 12;
                    pageCategory44 = (total - 1) / count;
                    updateDots(pageCategory44 + 1);
                } else if (category_45_loaded) {
                    count = 12;
                    pageCategory45 = (total - 1) / count;
                    updateDots(pageCategory45 + 1);
                } else if (category_46_loaded) {
                    count = 12;
                    pageCategory46 = (total - 1) / count;
                    updateDots(pageCategory46 + 1);
                } else if (category_47_loaded) {
                    count = 12;
                    pageCategory47 = (total - 1) / count;
                    updateDots(pageCategory47 + 1);
                } else if (category_48_loaded) {
                    count = 12;
                    pageCategory48 = (total - 1) / count;
                    updateDots(pageCategory48 + 1);
                } else if (category_49_loaded) {
                    count = 12;
                    pageCategory49 = (total - 1) / count;
                    updateDots(pageCategory49 + 1);
                } else if (category_50_loaded) {
                    count = 12;
                    pageCategory50 = (total - 1) / count;
                    updateDots(pageCategory50 + 1);
                }
            }
        } catch (Exception e) {
            // Every failure in the method ends here. It is logged and the method returns, so the
            // caller never sees the exception, and a failure partway through leaves the views
            // cleared and possibly nothing displayed.
            Logger.logException(e);
        }
    }


    // Fills each category list with the images of its directory in the background,
    // then shows the images for the given page step.
    private void loadEmoji(final int pageStep) {
        // onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a
        // worker thread. The task's handoff to onPostExecute makes the arrays written in the
        // background visible to the main thread there.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Progress is switched on before any splitting starts and switched off again in
                // onPostExecute.
                StickerActivity.this.setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // With no images, no category is reassigned and each keeps what it already held,
                // which is an empty array on the first load. The field starts as an empty list, so
                // the null check only matters if the field is replaced with null.
                if (StickerActivity.this.allImageList != null && StickerActivity.this.allImageList.size() > 0) {
                    // Each size check guards the get call that follows it, so a short
                    // directoryName fills only the leading categories. For example, with 3
                    // directories only categories 1 to 3 are assigned, and 4 to 50 keep their
                    // previous arrays.
                    if (StickerActivity.this.directoryName.size() > 0) {
                        // A new array sized to allImageList is built for every category, so each
                        // getImageOfCategory call gets its own copy of the paths.
                        StickerActivity.this.category_1_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(0));
                    }
                    if (StickerActivity.this.directoryName.size() > 1) {
                        StickerActivity.this.category_2_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(1));
                    }
                    if (StickerActivity.this.directoryName.size() > 2) {
                        StickerActivity.this.category_3_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(2));
                    }
                    if (StickerActivity.this.directoryName.size() > 3) {
                        StickerActivity.this.category_4_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(3));
                    }
                    if (StickerActivity.this.directoryName.size() > 4) {
                        StickerActivity.this.category_5_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(4));
                    }
                    if (StickerActivity.this.directoryName.size() > 5) {
                        StickerActivity.this.category_6_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(5));
                    }
                    if (StickerActivity.this.directoryName.size() > 6) {
                        StickerActivity.this.category_7_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(6));
                    }
                    if (StickerActivity.this.directoryName.size() > 7) {
                        StickerActivity.this.category_8_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(7));
                    }
                    if (StickerActivity.this.directoryName.size() > 8) {
                        StickerActivity.this.category_9_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(8));
                    }
                    if (StickerActivity.this.directoryName.size() > 9) {
                        StickerActivity.this.category_10_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(9));
                    }
                    if (StickerActivity.this.directoryName.size() > 10) {
                        StickerActivity.this.category_11_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(10));
                    }
                    if (StickerActivity.this.directoryName.size() > 11) {
                        StickerActivity.this.category_12_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(11));
                    }
                    if (StickerActivity.this.directoryName.size() > 12) {
                        StickerActivity.this.category_13_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(12));
                    }
                    if (StickerActivity.this.directoryName.size() > 13) {
                        StickerActivity.this.category_14_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(13));
                    }
                    if (StickerActivity.this.directoryName.size() > 14) {
                        StickerActivity.this.category_15_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(14));
                    }
                    if (StickerActivity.this.directoryName.size() > 15) {
                        StickerActivity.this.category_16_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(15));
                    }
                    if (StickerActivity.this.directoryName.size() > 16) {
                        StickerActivity.this.category_17_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(16));
                    }
                    if (StickerActivity.this.directoryName.size() > 17) {
                        StickerActivity.this.category_18_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(17));
                    }
                    if (StickerActivity.this.directoryName.size() > 18) {
                        StickerActivity.this.category_19_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(18));
                    }
                    if (StickerActivity.this.directoryName.size() > 19) {
                        StickerActivity.this.category_20_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(19));
                    }
                    if (StickerActivity.this.directoryName.size() > 20) {
                        StickerActivity.this.category_21_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(20));
                    }
                    if (StickerActivity.this.directoryName.size() > 21) {
                        StickerActivity.this.category_22_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(21));
                    }
                    if (StickerActivity.this.directoryName.size() > 22) {
                        StickerActivity.this.category_23_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(22));
                    }
                    if (StickerActivity.this.directoryName.size() > 23) {
                        StickerActivity.this.category_24_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(23));
                    }
                    if (StickerActivity.this.directoryName.size() > 24) {
                        StickerActivity.this.category_25_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(24));
                    }
                    if (StickerActivity.this.directoryName.size() > 25) {
                        StickerActivity.this.category_26_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(25));
                    }
                    if (StickerActivity.this.directoryName.size() > 26) {
                        StickerActivity.this.category_27_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(26));
                    }
                    if (StickerActivity.this.directoryName.size() > 27) {
                        StickerActivity.this.category_28_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(27));
                    }
                    if (StickerActivity.this.directoryName.size() > 28) {
                        StickerActivity.this.category_29_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(28));
                    }
                    if (StickerActivity.this.directoryName.size() > 29) {
                        StickerActivity.this.category_30_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(29));
                    }
                    if (StickerActivity.this.directoryName.size() > 30) {
                        StickerActivity.this.category_31_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(30));
                    }
                    if (StickerActivity.this.directoryName.size() > 31) {
                        StickerActivity.this.category_32_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(31));
                    }
                    if (StickerActivity.this.directoryName.size() > 32) {
                        StickerActivity.this.category_33_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(32));
                    }
                    if (StickerActivity.this.directoryName.size() > 33) {
                        StickerActivity.this.category_34_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(33));
                    }
                    if (StickerActivity.this.directoryName.size() > 34) {
                        StickerActivity.this.category_35_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(34));
                    }
                    if (StickerActivity.this.directoryName.size() > 35) {
                        StickerActivity.this.category_36_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(35));
                    }
                    if (StickerActivity.this.directoryName.size() > 36) {
                        StickerActivity.this.category_37_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(36));
                    }
                    if (StickerActivity.this.directoryName.size() > 37) {
                        StickerActivity.this.category_38_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(37));
                    }
                    if (StickerActivity.this.directoryName.size() > 38) {
                        StickerActivity.this.category_39_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(38));
                    }
                    if (StickerActivity.this.directoryName.size() > 39) {
                        StickerActivity.this.category_40_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(39));
                    }
                    if (StickerActivity.this.directoryName.size() > 40) {
                        StickerActivity.this.category_41_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(40));
                    }
                    if (StickerActivity.this.directoryName.size() > 41) {
                        StickerActivity.this.category_42_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(41));
                    }
                    if (StickerActivity.this.directoryName.size() > 42) {
                        StickerActivity.this.category_43_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(42));
                    }
                    if (StickerActivity.this.directoryName.size() > 43) {
                        StickerActivity.this.category_44_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(43));
                    }
                    if (StickerActivity.this.directoryName.size() > 44) {
                        StickerActivity.this.category_45_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(44));
                    }
                    if (StickerActivity.this.directoryName.size() > 45) {
                        StickerActivity.this.category_46_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(45));
                    }
                    if (StickerActivity.this.directoryName.size() > 46) {
                        StickerActivity.this.category_47_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(46));
                    }
                    if (StickerActivity.this.directoryName.size() > 47) {
                        StickerActivity.this.category_48_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(47));
                    }
                    if (StickerActivity.this.directoryName.size() > 48) {
                        StickerActivity.this.category_49_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(48));
                    }
                    // This is the last slot. With 60 directories, the ones at index 50 to 59 get
                    // no category and their images are not split out.
                    if (StickerActivity.this.directoryName.size() > 49) {
                        StickerActivity.this.category_50_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(49));
                    }
                }
                // Results are stored in the category fields rather than returned, so the Void
                // result carries nothing.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Progress is turned off only after every category assignment in doInBackground
                // has finished, and before getImages runs.
                StickerActivity.this.setProgress(false);
                // pageStep is captured when loadEmoji is called and is only used here, so getImages
                // runs against the category arrays this task has just filled.
                StickerActivity.this.getImages(pageStep);
            }
        }.execute(new Void[0]);
    }

	/**
	 * Any offset other than -3 leaves page as it is and redraws the current page.
	 */
	private void displayImages(int offset) {
		// With an empty list nothing below runs, so the slots keep whatever an earlier call left
		// in them.
		if(stickerData.size()>0){
		// -3 jumps to the page that holds the last item
		if (offset == -3) {

			// Integer division, e.g. total 25 with count 12 gives page 2, which starts at item 24,
			// and total 24 gives page 1, which starts at item 12.
			page = (total - 1) / count;
			Log.e(TAG, "page number:"+page);
		}
		// Declared final because every anonymous listener below captures it to look up its item
		// again. E.g. page 2 gives start 24.
		final int start = page * count;

		// Called once page is settled for this call, before any slot is filled.
		initNextPrevious();// initialize previous and next button states

		// The twelve blocks below repeat one pattern for item start + k in slot k + 1. A slot is
		// shown only if that item exists. INVISIBLE rather than GONE keeps its space in the grid,
		// so a short last page does not reflow.
		if (stickerData.size() > start) {
			frmImage01.setVisibility(View.VISIBLE);
			// The tag is set before the load starts and holds the URL of the item now in this
			// slot. clearAllviews resets it to null.
			image01.setTag(stickerData.get(start));
			imageLoader.displayImage(stickerData.get(start), image01,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					// The spinner turns on here and turns off in every terminal callback: failed,
					// complete or cancelled.
					progressStatus01(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus01(false);
					// A single retry with no listener. A second failure triggers no further retry
					// and no spinner change. The URL is read from stickerData again at callback
					// time rather than taken from imageUri.
					imageLoader.displayImage(stickerData.get(start), image01);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus01(false);
					// The click handler is attached only after a load that went through this
					// listener succeeds. The retry path never attaches it.
					image01.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus01(false);
				}
			});
		} else {
			// Only the frame is hidden. The image view keeps its last bitmap, tag and click
			// listener.
			frmImage01.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 1) {
			frmImage02.setVisibility(View.VISIBLE);
			image02.setTag(stickerData.get(start + 1));
			imageLoader.displayImage(stickerData.get(start + 1), image02,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus02(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus02(false);
					imageLoader.displayImage(stickerData.get(start + 1),
							image02);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus02(false);
					image02.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus02(false);
				}
			});
		} else {
			frmImage02.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 2) {
			frmImage03.setVisibility(View.VISIBLE);
			image03.setTag(stickerData.get(start + 2));
			imageLoader.displayImage(stickerData.get(start + 2), image03,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus03(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus03(false);
					imageLoader.displayImage(stickerData.get(start + 2),
							image03);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus03(false);
					image03.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus03(false);
				}
			});
		} else {
			frmImage03.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 3) {
			frmImage04.setVisibility(View.VISIBLE);
			image04.setTag(stickerData.get(start + 3));
			imageLoader.displayImage(stickerData.get(start + 3), image04,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus04(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus04(false);
					imageLoader.displayImage(stickerData.get(start + 3),
							image04);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {

					progressStatus04(false);
					image04.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus04(false);
				}
			});
		} else {
			frmImage04.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 4) {
			frmImage05.setVisibility(View.VISIBLE);
			image05.setTag(stickerData.get(start + 4));
			imageLoader.displayImage(stickerData.get(start + 4), image05,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus05(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus05(false);
					imageLoader.displayImage(stickerData.get(start + 4), image05);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus05(false);
					image05.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus05(false);
				}
			});
		} else {
			frmImage05.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 5) {
			frmImage06.setVisibility(View.VISIBLE);
			image06.setTag(stickerData.get(start + 5));

			imageLoader.displayImage(stickerData.get(start + 5), image06,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus06(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus06(false);
					imageLoader.displayImage(stickerData.get(start + 5),
							image06);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus06(false);
					image06.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus06(false);
				}
			});
		} else {
			frmImage06.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 6) {
			frmImage07.setVisibility(View.VISIBLE);
			image07.setTag(stickerData.get(start + 6));
			imageLoader.displayImage(stickerData.get(start + 6), image07,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus07(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus07(false);
					imageLoader.displayImage(stickerData.get(start + 6), image07);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus07(false);
					image07.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus07(false);
				}
			});
		} else {
			frmImage07.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 7) {
			frmImage08.setVisibility(View.VISIBLE);
			image08.setTag(stickerData.get(start + 7));
			imageLoader.displayImage(stickerData.get(start + 7), image08,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus08(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus08(false);
					imageLoader.displayImage(stickerData.get(start + 7),
							image08);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus08(false);
					image08.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus08(false);
				}
			});
		} else {
			frmImage08.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 8) {
			frmImage09.setVisibility(View.VISIBLE);
			image09.setTag(stickerData.get(start + 8));
			imageLoader.displayImage(stickerData.get(start + 8), image09,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus09(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus09(false);
					imageLoader.displayImage(stickerData.get(start + 8),
							image09);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {

					progressStatus09(false);
					image09.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus09(false);
				}
			});
		} else {
			frmImage09.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 9) {
			frmImage10.setVisibility(View.VISIBLE);
			image10.setTag(stickerData.get(start + 9));

			imageLoader.displayImage(stickerData.get(start + 9), image10,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus10(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus10(false);
					imageLoader.displayImage(stickerData.get(start + 9),
							image10);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus10(false);
					image10.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus10(false);
				}
			});
		} else {
			frmImage10.setVisibility(View.INVISIBLE);
		}

		if (stickerData.size() > start + 10) {
			frmImage11.setVisibility(View.VISIBLE);
			image11.setTag(stickerData.get(start + 10));
			imageLoader.displayImage(stickerData.get(start + 10), image11,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus11(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus11(false);
					imageLoader.displayImage(stickerData.get(start + 10),
							image11);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus11(false);
					image11.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus11(false);
				}
			});
		} else {
			frmImage11.setVisibility(View.INVISIBLE);
		}

		if (stickerData.size() > start + 11) {
			frmImage12.setVisibility(View.VISIBLE);
			image12.setTag(stickerData.get(start + 11));
			imageLoader.displayImage(stickerData.get(start + 11), image12,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus12(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus12(false);
					imageLoader.displayImage(stickerData.get(start + 11),
							image12);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus12(false);
					image12.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus12(false);
				}
			});
		} else {
			frmImage12.setVisibility(View.INVISIBLE);
		}
	}

	}


	/**
	 * Order matters. Pending loads are cancelled and views reset before drawables are dropped, and
	 * the superclass runs last.
	 */
	@Override
	public void onDestroy() {
		destroyBC();
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		Logger.debug(TAG, "onDestroy ::");

		// Cancels pending loads first, so no callback can set an image or spinner on a view being
		// torn down.
		this.clearAllviews();
		this.destroyAllViews();
		super.onDestroy();
	}

	/**
	 * Drops every image by three separate routes. Each route has its own try, so a failure in one
	 * still lets the next run.
	 */
	public void destroyAllViews() {
		// Views are not null-checked here. A null view throws, the error is logged, and the rest
		// of this block is skipped.
		try{

		image01.setImageBitmap(null);
		image02.setImageBitmap(null);
		image03.setImageBitmap(null);
		image04.setImageBitmap(null);
		image05.setImageBitmap(null);
		image06.setImageBitmap(null);
		image07.setImageBitmap(null);
		image08.setImageBitmap(null);
		image09.setImageBitmap(null);
		image10.setImageBitmap(null);
		image11.setImageBitmap(null);
		image12.setImageBitmap(null);

		}catch(Exception e){Logger.logException(e);}

		try{
		// Runs even if the block above stopped early, because it sits in its own try.
		image01.setImageResource(0);
		image02.setImageResource(0);
		image03.setImageResource(0);
		image04.setImageResource(0);
		image05.setImageResource(0);
		image06.setImageResource(0);
		image07.setImageResource(0);
		image08.setImageResource(0);
		image09.setImageResource(0);
		image10.setImageResource(0);
		image11.setImageResource(0);
		image12.setImageResource(0);

		}catch(Exception e){Logger.logException(e);}

		try{
		// The last pass, also in its own try.
		image01.setImageDrawable(null);
		image02.setImageDrawable(null);
		image03.setImageDrawable(null);
		image04.setImageDrawable(null);
		image05.setImageDrawable(null);
		image06.setImageDrawable(null);
		image07.setImageDrawable(null);
		image08.setImageDrawable(null);
		image09.setImageDrawable(null);
		image10.setImageDrawable(null);
		image11.setImageDrawable(null);
		image12.setImageDrawable(null);
		}catch(Exception e){Logger.logException(e);}
	}
	/**
	 * Returns all twelve slots to an empty state. It stops their loads and hides their spinners.
	 */
	private void clearAllviews() {
		// One try covers every step. An exception on any view skips all the steps after it,
		// including the spinner resets.
		try{

		// Views and spinners are touched only when non-null.
		if (image01 != null) {
			image01.invalidate();
			image01.setImageBitmap(null);
			// A transparent placeholder replaces the bitmap, so the slot is left showing nothing
			// rather than stale content.
			image01.setImageResource(R.drawable.transperent_full);
			// Clears the URL set in displayImages, so the view no longer refers to any item.
			image01.setTag(null);
			// Stops a load still running for this view, so its listener does not fire after the
			// reset.
			imageLoader.cancelDisplayTask(image01);
		}
		if (image02 != null) {
			image02.invalidate();
			image02.setImageBitmap(null);
			image02.setImageResource(R.drawable.transperent_full);

			image02.setTag(null);
			imageLoader.cancelDisplayTask(image02);
		}
		if (image03 != null) {
			image03.invalidate();
			image03.setImageBitmap(null);
			image03.setImageResource(R.drawable.transperent_full);

			image03.setTag(null);
			imageLoader.cancelDisplayTask(image03);
		}

		if (image04 != null) {
			image04.invalidate();
			image04.setImageBitmap(null);
			image04.setImageResource(R.drawable.transperent_full);

			image04.setTag(null);
			imageLoader.cancelDisplayTask(image04);
		}
		if (image05 != null) {
			image05.invalidate();
			image05.setImageBitmap(null);
			image05.setImageResource(R.drawable.transperent_full);

			image05.setTag(null);
			imageLoader.cancelDisplayTask(image05);
		}
		if (image06 != null) {
			image06.invalidate();
			image06.setImageBitmap(null);
			image06.setImageResource(R.drawable.transperent_full);

			image06.setTag(null);
			imageLoader.cancelDisplayTask(image06);

		}
		if (image07 != null) {
			image07.invalidate();
			image07.setImageBitmap(null);
			image07.setImageResource(R.drawable.transperent_full);

			image07.setTag(null);
			imageLoader.cancelDisplayTask(image07);
		}
		if (image08 != null) {
			image08.invalidate();
			image08.setImageBitmap(null);
			image08.setImageResource(R.drawable.transperent_full);

			image08.setTag(null);
			imageLoader.cancelDisplayTask(image08);
		}
		if (image09 != null) {
			image09.invalidate();
			image09.setImageBitmap(null);
			image09.setImageResource(R.drawable.transperent_full);

			image09.setTag(null);
			imageLoader.cancelDisplayTask(image09);
		}
		if (image10 != null) {
			image10.invalidate();
			image10.setImageBitmap(null);
			image10.setImageResource(R.drawable.transperent_full);

			image10.setTag(null);
			imageLoader.cancelDisplayTask(image10);
		 }
		if (image11 != null) {
			image11.invalidate();
			image11.setImageBitmap(null);
			image11.setImageResource(R.drawable.transperent_full);

			image11.setTag(null);
			imageLoader.cancelDisplayTask(image11);
		}
		if (image12 != null) {
			image12.invalidate();
			image12.setImageBitmap(null);
			image12.setImageResource(R.drawable.transperent_full);

			image12.setTag(null);
			imageLoader.cancelDisplayTask(image12);
		}

		// Hides each spinner that exists, since a cancelled load may have left it showing.
		if (progressBar01 != null) {
			progressStatus01(false);
		}
		if (progressBar02 != null) {
			progressStatus02(false);
		}
		if (progressBar03 != null) {
			progressStatus03(false);
		}
		if (progressBar04 != null) {
			progressStatus04(false);
		}
		if (progressBar05 != null) {
			progressStatus05(false);
		}
		if (progressBar06 != null) {
			progressStatus06(false);
		}
		if (progressBar07 != null) {
			progressStatus07(false);
		}
		if (progressBar08 != null) {
			progressStatus08(false);
		}
		if (progressBar09 != null) {
			progressStatus09(false);
		}
		if (progressBar10 != null) {
			progressStatus10(false);
		}
		if (progressBar11 != null) {
			progressStatus11(false);
		}
		if (progressBar12 != null) {
			progressStatus12(false);
		}

		}catch(Exception e){Logger.logException(e);}
	}

    private AVLoadingIndicatorView progressBar01;
    private AVLoadingIndicatorView progressBar02;
    private AVLoadingIndicatorView progressBar03;
    private AVLoadingIndicatorView progressBar04;
    private AVLoadingIndicatorView progressBar05;
    private AVLoadingIndicatorView progressBar06;
    private AVLoadingIndicatorView progressBar07;
    private AVLoadingIndicatorView progressBar08;
    private AVLoadingIndicatorView progressBar09;
    private AVLoadingIndicatorView progressBar10;
    private AVLoadingIndicatorView progressBar11;
    private AVLoadingIndicatorView progressBar12;

    /**
     * true shows the indicator and false uses GONE, which also frees its layout space. Each
     * progressStatusNN method needs its indicator field assigned before the call.
     */
    public void progressStatus01(boolean show) {

        if (show) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean show) {
        if (show) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean show) {
        if (show) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean show) {
        if (show) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean show) {
        if (show) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean show) {
        if (show) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void progressStatus07(boolean show) {
        if (show) {
            progressBar07.setVisibility(View.VISIBLE);
        } else {
            progressBar07.setVisibility(View.GONE);
        }
    }

    public void progressStatus08(boolean show) {
        if (show) {
            progressBar08.setVisibility(View.VISIBLE);
        } else {
            progressBar08.setVisibility(View.GONE);
        }
    }

    public void progressStatus09(boolean show) {
        if (show) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }

    public void progressStatus10(boolean show) {
        if (show) {
            progressBar10.setVisibility(View.VISIBLE);
        } else {
            progressBar10.setVisibility(View.GONE);
        }
    }

    public void progressStatus11(boolean show) {
        if (show) {
            progressBar11.setVisibility(View.VISIBLE);
        } else {
            progressBar11.setVisibility(View.GONE);
        }
    }

    public void progressStatus12(boolean show) {
        if (show) {
            progressBar12.setVisibility(View.VISIBLE);
        } else {
            progressBar12.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Progress is hidden for every result before the code is checked.
        setProgress(false);
        // A result code of 9824 closes this screen as well.
        if (resultCode == 9824) {
            getActivity().finish();
        }
    }

    /**
     * btn is a zero-based index from 0 to 9 that marks exactly one dot as selected. Any other
     * value leaves all dots unchanged.
     */
    private void btnAction(int btn) {
        switch (btn) {
            case 0:
                setImageDots(_dot1, selectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 1:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, selectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 2:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, selectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 3:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, selectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 4:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, selectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 5:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, selectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 6:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, selectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 7:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, selectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 8:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, selectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 9:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, selectedDot);

                break;

            default:
                break;

        }
    }

    /**
     * Same result as btnAction(0).
     */
    private void initDots() {
        setImageDots(_dot1, selectedDot);
        setImageDots(_dot2, unselectedDot);
        setImageDots(_dot3, unselectedDot);
        setImageDots(_dot4, unselectedDot);
        setImageDots(_dot5, unselectedDot);
        setImageDots(_dot6, unselectedDot);
        setImageDots(_dot7, unselectedDot);
        setImageDots(_dot8, unselectedDot);
        setImageDots(_dot9, unselectedDot);
        setImageDots(_dot10, unselectedDot);
    }

    private void setImageDots(ImageView dot_Image, int dotDrawableRes) {
        dot_Image.setImageResource(dotDrawableRes);
    }

    /**
     * dotCount is the number of dots to show, from 1 to 10, counted from the first dot. Zero,
     * negative values and values above 10 hide all of them.
     */
    private void updateDots(int dotCount) {

        if (dotCount == 1) {// 1 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (dotCount == 2) {// 2 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (dotCount == 3) {// 3 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (dotCount == 4) {// 4 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (dotCount == 5) {// 5 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (dotCount == 6) {// 6 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);

        } else if (dotCount == 7) {// 7 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);

        } else if (dotCount == 8) {// 8 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (dotCount == 9) {// 9 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.GONE);
        } else if (dotCount == 10) {// 10 pallet
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.VISIBLE);
        } else {
            _dot1.setVisibility(View.GONE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        }

    }

    /**
     * Walks dir recursively. Directory names are recorded before their contents. Files ending in
     * "thumb.data" go to thumbList and other ".data" files go to fileList; other files are
     * ignored. Results pile up in the fields across calls, so clear them before a rescan to avoid
     * duplicates. Only fileList is returned; thumbs and directory names must be read from the
     * fields.
     */
    public ArrayList<String> getfile(File dir) {
        File children[] = dir.listFiles();
        // listFiles returns null for a non-directory or on an I/O error; such a directory adds
        // nothing.
        if (children != null && children.length > 0) {
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    // Only the bare name is stored, so same-named folders at different depths give
                    // equal entries.
                    directoryName.add(children[i].getName());
                    getfile(children[i]);
                } else {
                    boolean isDataFile = false;
                    if (children[i].getName().endsWith(".data")) {
                        isDataFile = true;
                    } else {
                        isDataFile = false;
                    }
                    if (isDataFile) {
                        boolean isThumb = false;
                        if (children[i].getName().endsWith("thumb.data")) {
                            isThumb = true;
                        } else {
                            isThumb = false;
                        }
                        if (isThumb) {
                            thumbList.add("file://" + children[i].getAbsolutePath());
                            // thumbList is re-sorted case-insensitively after every add. fileList
                            // keeps listFiles order, which the platform does not specify.
                            Collections.sort(thumbList, new Comparator<String>() {
                                public int compare(String entry1, String entry2) {
                                    return entry1.compareToIgnoreCase(entry2);
                                }
                            });
                        } else {
                            fileList.add("file://" + children[i].getAbsolutePath());
                        }

                    }
                }
            }
        }
        return fileList;
    }

    /**
     * Returns an array the same length as paths. Matches are packed at the front in input order
     * and the rest of the slots stay null. For {"a/cat1/x", "b/y", "a/cat1/z"} with folderName
     * "cat1", the result is {"a/cat1/x", "a/cat1/z", null}. The match is a case-sensitive
     * substring test, so an empty folderName matches every entry.
     */
    public String[] getImageOfCategory(String[] paths, String folderName) {
        String matches[] = new String[paths.length];
        int i, j = 0;
        for (i = 0; i < paths.length; i++) {
            if (paths[i].contains(folderName)) {
                matches[j] = paths[i];
                j++;
            }
        }
        return matches;
    }

    public static float Redondear(float numero, int decimales) {
        // The BigDecimal is built from the float's exact binary value, so ties are rare. For exact
        // values HALF_EVEN rounds to the even digit: 0.125 gives 0.12 and 0.375 gives 0.38. The
        // result is turned back into a float, so 0.12 is stored only approximately but still
        // prints as "0.12".
        return new BigDecimal(numero).setScale(decimales, RoundingMode.HALF_EVEN).floatValue();
    }

    @Override
    public void onBackPressed() {
        // The ad calls run before the tasks are cancelled and the screen is finished.
        processAd();
        rotateAd();
        // cancel(true) may interrupt the background work. A cancelled AsyncTask skips
        // onPostExecute, so the frame and progress are not touched after finish.
        if (stickerZipSizeTask != null)
            stickerZipSizeTask.cancel(true);
        if (downloadStickerFronServerAsync != null)
            downloadStickerFronServerAsync.cancel(true);
        getActivity().finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume ::");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(TAG, "onPause ::");
    }

    class StickerZipSizeTask extends AsyncTask<Void, Void, Float> {

        protected void onPreExecute() {
            super.onPreExecute();
            // Shown here and hidden at the end of onPostExecute. A cancelled task leaves that
            // second step to its caller.
            setProgress(true);
        }

        /**
         * Only the connection is opened, to read the response's declared length; the body is never
         * read.
         */
        protected Float doInBackground(Void... params) {
            URL url = null;
            try {
                url = new URL(ApiEndpoints.getStickerZipUrl(getActivity()));
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }
            URLConnection ucon = null;
            try {
                ucon = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                ucon.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength returns -1 when the server sends no length or cannot be reached.
            // onPostExecute then shows no size.
            float contentLength = ucon.getContentLength();
            ((HttpURLConnection) ucon).disconnect();
            return contentLength;
        }

        protected void onPostExecute(Float result) {
            // Bytes are converted to KB and then MB using 1024.
            float kb = result / 1024.0f;
            float mb = kb / 1024.0f;
            float fileSizeInMB = Redondear(mb, 2);
            Logger.debug(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // When flagMB is 1 the dialog is shown with the size, or without one when no length
            // was read (-1), as when offline. Otherwise the stored size decides whether the
            // download-more frame appears.
            if (flagMB == 1) {
                DownloadStickDialog(result < 0 ? "" : fileSizeInMB + "");
            } else if (Utils.getPrefString(getActivity(), "STICKER_ZIP_SIZE_1", "0").equals(fileSizeInMB + "")) {
                frm_download_more.setVisibility(View.GONE);
                Logger.debug(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
            } else {
                Logger.debug(TAG, "MMMMBBBB" + fileSizeInMB);
                frm_download_more.setVisibility(View.VISIBLE);
            }
            setProgress(false);
        }
    }

    private void initBC() {
        try {
            // Must be paired with destroyBC, or the registered receiver keeps a reference to this
            // screen.
            registerReceiver(finishReceiver, new IntentFilter(
                    "ACTION_STICKER_FINISH"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyBC() {
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered. The catch lets this run more than once, or without a prior initBC.
            unregisterReceiver(finishReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
