package com.pelvavex.photosuit;

import android.app.Activity;
import android.widget.LinearLayout;

import com.android.utils.AdManager;

/**
 * The ad shown inside the home screen's exit dialog.
 */
public class LocalBaseExitDialog {

    public void loadAdonExit(LinearLayout adContainer, Activity activity) {
        AdManager.loadBanner(activity, adContainer);
    }
}
