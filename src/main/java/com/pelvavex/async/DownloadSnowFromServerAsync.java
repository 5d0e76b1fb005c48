package com.pelvavex.async;

import android.app.Activity;

import com.android.utils.Constants;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiEndpoints;

/**
 * Downloads the overlay archive from the app's server and unpacks it into ROOT_PATH/snow/.
 */
public class DownloadSnowFromServerAsync extends ZipDownloadTask {

    public DownloadSnowFromServerAsync(Activity activity, boolean showProgress, OnTaskStateListner listener) {
        super(activity, showProgress, listener, ApiEndpoints.getSnowZipUrl(activity), Constants.ROOT_PATH + "snow/", R.string.downloading_overlays);
    }
}
