package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.dialog.AlertHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Stickers are shown twelve to a page through fixed thumbnail slots, each with its own frame,
 * image and loading indicator. There are also 50 fixed category slots with previous and next
 * controls.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * This is the zero-based page of the thumbnail grid. The click listener turns it into the
     * first list index on that page.
     */
    private int page = 0;
    FrameLayout frm_download_more;
    HorizontalScrollView horizontal;
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;
    FrameLayout frmImage01, frmImage02, frmImage03;
    FrameLayout frmImage04, frmImage05, frmImage06;
    FrameLayout frmImage07, frmImage08, frmImage09;
    FrameLayout frmImage10, frmImage11, frmImage12;
    private ImageView image01, image02, image03, image04, image05, image06;
    private ImageView image07, image08, image09, image10, image11, image12;
    private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;
    private AVLoadingIndicatorView progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9;
    private FrameLayout frm_category_10, frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18;
    private FrameLayout frm_category_19, frm_category_20, frm_category_21, frm_category_22, frm_category_23, frm_category_24, frm_category_25, frm_category_26, frm_category_27;
    private FrameLayout frm_category_28, frm_category_29, frm_category_30, frm_category_31, frm_category_32, frm_category_33, frm_category_34, frm_category_35, frm_category_36;
    private FrameLayout frm_category_37, frm_category_38, frm_category_39, frm_category_40, frm_category_41, frm_category_42, frm_category_43, frm_category_44, frm_category_45;
    private FrameLayout frm_category_46, frm_category_47, frm_category_48, frm_category_49, frm_category_50, frm_previous, frm_next;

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
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8, img_category_9;
    private ImageView img_category_10, img_category_11, img_category_12, img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18;
    private ImageView img_category_19, img_category_20, img_category_21, img_category_22, img_category_23, img_category_24, img_category_25, img_category_26, img_category_27;
    private ImageView img_category_28, img_category_29, img_category_30, img_category_31, img_category_32, img_category_33, img_category_34, img_category_35, img_category_36;
    private ImageView img_category_37, img_category_38, img_category_39, img_category_40, img_category_41, img_category_42, img_category_43, img_category_44, img_category_45;
    private ImageView img_category_46, img_category_47,img_category_48, img_category_49, img_category_50, img_previous, img_next;
    private int  pageCategory1;
    private int  pageCategory2;
    private int  pageCategory3;
    private int  pageCategory4;
    private int  pageCategory5;
    private int  pageCategory6;
    private int  pageCategory7;
    private int  pageCategory8;
    private int  pageCategory9;
    private int  pageCategory10;
    private int  pageCategory11;
    private int  pageCategory12;
    private int  pageCategory13;
    private int  pageCategory14;
    private int  pageCategory15;
    private int  pageCategory16;
    private int  pageCategory17;
    private int  pageCategory18;
    private int  pageCategory19;
    private int  pageCategory20;
    private int  pageCategory21;
    private int  pageCategory22;
    private int  pageCategory23;
    private int  pageCategory24;
    private int  pageCategory25;
    private int  pageCategory26;
    private int  pageCategory27;
    private int  pageCategory28;
    private int  pageCategory29;
    private int  pageCategory30;
    private int  pageCategory31;
    private int  pageCategory32;
    private int  pageCategory33;
    private int  pageCategory34;
    private int  pageCategory35;
    private int  pageCategory36;
    private int  pageCategory37;
    private int  pageCategory38;
    private int  pageCategory39;
    private int  pageCategory40;
    private int  pageCategory41;
    private int  pageCategory42;
    private int  pageCategory43;
    private int  pageCategory44;
    private int  pageCategory45;
    private int  pageCategory46;
    private int  pageCategory47;
    private int  pageCategory48;
    private int  pageCategory49;
    private int  pageCategory50;
    /**
     * This holds the last index computed from a thumbnail click. The listener writes it before
     * each showImageDetails call, and it starts at 0.
     */
    private int position=0;
    private AlertHelper alert=new AlertHelper();

    private ArrayList<String> allImageList = new ArrayList<>();
    int DirectorySize;
    int flagMB = 0;
    String rootPath;
    private File rootPathDirectory;
    private String Rootfolder="stickers/";
    private int pos=0;
    RetrieveFeedTask retrieveFeedTask;
    private ArrayList<File> fileListsticker =new ArrayList<File>();
    private ArrayList<String> TempDirList = new ArrayList<>();
    ImageView img_download_more;
    DownloadStickerFromServerAsync downloadStickerFronServerAsync;



    // Maps a tapped thumbnail on the current page of 12 to its index in the full list
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        // This is recomputed at the top of every click, so no value carries over between taps even
        // though it is a field.
        private int temp;

        @Override
        public void onClick(View v) {

            if (page==0)
            {
                temp = 0;
            }
            else
            {
                // Twelve thumbnails make one page, so the first slot on page p maps to index 12 *
                // p. On page 2, image05 gives 24 + 4 = 28. Page 0 yields 0 either way, so both
                // branches agree there.
                temp = 12 * page;
            }
            // Views are matched by reference, so a click counts only when it comes from the exact
            // ImageView instances held in image01 to image12.
            if (v == image01) {
                // Each slot adds its own fixed offset, from 0 for image01 up to 11 for image12.
                // Swapping which view sits in which field changes the index that slot opens.
                position= temp + 0;
            } else if (v == image02) {
                position= temp + 1;

            } else if (v == image03) {
                position= temp + 2;

            } else if (v == image04) {
                position= temp + 3;

            } else if (v == image05) {
                position= temp + 4;

            } else if (v == image06) {
                position= temp + 5;

            } else if (v == image07) {
                position= temp + 6;

            } else if (v == image08) {
                position= temp + 7;
            } else if (v == image09) {
                position= temp + 8;

            } else if (v == image10) {
                position= temp + 9;

            } else if (v == image11) {
                position= temp + 10;

            } else if (v == image12) {
                position= temp + 11;

            }
            Log.v(TAG,"Position==>"+position);
            // If the clicked view is none of the twelve slots, position is not reassigned. The
            // previous value, or 0 before any click, is passed on.
            showImageDetails(position);

        }
    };


}
