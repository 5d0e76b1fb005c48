package com.pelvavex.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.utils.Constants;
import com.android.utils.LogUtil;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiEndpoints;

import java.io.File;

/**
 * Downloads the sticker pack from the app's server and unpacks it into BASE_PATH/stickers/. The
 * listener is called on the UI thread; with showProgress a progress dialog is shown while it runs.
 */
public class DownloadStickerFromServerAsync extends AsyncTask<Void, Void, Boolean> {

    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskFail();

        void onTaskCompleted();
    }

    private final Activity activity;
    private final boolean showProgress;
    private final OnTaskStateListner listener;
    private ProgressDialog progressDialog;

    // pos is the sticker pack asked for; the server has one pack, the one at getStickerZipUrl
    public DownloadStickerFromServerAsync(Activity activity, boolean showProgress, int pos, OnTaskStateListner listener) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.downloading_stickers));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        publishProgress();
        try {
            return ZipDownload.fetchAndUnpack(ApiEndpoints.getStickerZipUrl(activity), new File(Constants.BASE_PATH + "stickers/"));
        } catch (Exception e) {
            LogUtil.error(e);
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean done) {
        dismissProgress();
        if (done) {
            listener.onTaskCompleted();
        } else {
            listener.onTaskFail();
        }
    }

    @Override
    protected void onCancelled() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
