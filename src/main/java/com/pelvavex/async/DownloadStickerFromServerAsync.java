package com.pelvavex.async;

import android.app.Activity;

import com.android.utils.Constants;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiEndpoints;

/**
 * Downloads the sticker pack from the app's server and unpacks it into ROOT_PATH/stickers/.
 */
public class DownloadStickerFromServerAsync extends ZipDownloadTask {

    // pos is the sticker pack asked for; the server has one pack, the one at getStickerZipUrl
    public DownloadStickerFromServerAsync(Activity activity, boolean showProgress, int pos, OnTaskStateListner listener) {
        super(activity, showProgress, listener, ApiEndpoints.getStickerZipUrl(activity), Constants.ROOT_PATH + "stickers/", R.string.downloading_stickers);
    }
}
