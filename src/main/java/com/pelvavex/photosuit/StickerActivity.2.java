package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import com.android.utils.ConnectionUtils;
import com.android.utils.Logger;
import java.util.ArrayList;

/**
 * Sticker screen with fifty categories, each with its own loaded flag and page counter, paged
 * count items at a time.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Starts at 0 and becomes 1 when download more is tapped.
     */
    int flagMB = 0;
    FrameLayout frm_download_more;

    /**
     * Navigation buttons and fifty category buttons; both click listeners compare views against
     * these references.
     */
    private FrameLayout frm_previous, frm_next, frm_category_1, frm_category_2, frm_category_3, frm_category_4,
            frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10
            , frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17
            , frm_category_18, frm_category_19, frm_category_20, frm_category_21, frm_category_22, frm_category_23
            , frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30
            , frm_category_31, frm_category_32, frm_category_33, frm_category_34, frm_category_35, frm_category_36, frm_category_37
            , frm_category_38, frm_category_39, frm_category_40, frm_category_41, frm_category_42, frm_category_43
            , frm_category_44, frm_category_45, frm_category_46, frm_category_47, frm_category_48, frm_category_49
            ,frm_category_50;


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
                if (ConnectionUtils.isConnected(getActivity())) {
                    // A new RetrieveFeedTask is made on each tap and stored in the field,
                    // replacing any earlier one.
                    retrieveFeedTask = new RetrieveFeedTask();
                    retrieveFeedTask.execute();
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
                Logger.log(TAG, "page number:" + total / count);

                if (v == frm_next) {

                    // The last page index is total / count with integer division, so with count 12
                    // and total 30 it is 2. On that page next still calls btnAction(page + 1) but
                    // runs CheckForNextLoad instead of getImages.
                    if (page == total / count) {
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
                Logger.log(TAG, "total page is " + total);
                getImages(0);
            }
        }
    };

    /**
     * Page size and the divisor for the last page index; the paging code divides by it, so it must
     * stay above 0.
     */
    private int count = 12;
    /**
     * Zero-based current page; 0 is where previous stops.
     */
    private int page = 0;
    /**
     * When this is 0, paging clicks go to getImages(0) instead of moving pages.
     */
    private int total = 0;

    private ArrayList<String> stickerData = new ArrayList<String>();
    private String folder = "love";
    /**
     * One loaded flag per category, 1 to 50, all starting false.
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
    private boolean category_50_loaded = false;

    /**
     * Only categories 1 to 12 have a list field; each starts as an empty array, not null.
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
    private String[] category_10_list = new String[]{};
    private String[] category_11_list = new String[]{};
    private String[] category_12_list = new String[]{};

    /**
     * Per-category page, starting at 0 as an int field; the category listener shows it plus one.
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

    /**
     * Holds the task from the latest download-more tap while connected.
     */
    RetrieveFeedTask retrieveFeedTask;


}
