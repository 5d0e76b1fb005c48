package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.android.utils.AppHelper;
import com.android.utils.LogHelper;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    private String image_path;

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

    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;

    /**
     * These lists start empty on every new instance.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        LogHelper.log(TAG, "onCreate ::");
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
        imageLoader.c();
        imageLoader.f();
        CheckDownloandBUtton();
        // Ads load only when AppHelper.canShowAds allows it, and only after setContentView, so
        // R.id.adLayout refers to a view in activity_sticker.
        if (AppHelper.canShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    // Closes this screen when the sticker flow signals it is finished
    BroadcastReceiver bc = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than "ACTION_STICKER_FINISH" is ignored, so one receiver can be
            // sent several actions.
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                LogHelper.log(TAG, "ACTION_STICKER_FINISH");
                // Finishing here closes this screen even when the broadcast arrives from another
                // part of the sticker flow.
                getActivity().finish();

            }
        }
    };

}
