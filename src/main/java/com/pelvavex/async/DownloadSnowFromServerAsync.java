package com.pelvavex.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.utils.Constants;
import com.android.utils.Logger;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiEndpoints;

import java.io.File;

/**
 * Downloads the overlay archive from the app's server and unpacks it into ROOT_PATH/snow/. The
 * listener is called on the UI thread; with showProgress a progress dialog is shown while it runs.
 */
public class DownloadSnowFromServerAsync extends AsyncTask<Void, Void, Boolean> {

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

    public DownloadSnowFromServerAsync(Activity activity, boolean showProgress, OnTaskStateListner listener) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.downloading_overlays));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        publishProgress();
        try {
            return ZipDownload.fetchAndUnpack(ApiEndpoints.getSnowZipUrl(activity), new File(Constants.ROOT_PATH + "snow/"));
        } catch (Exception e) {
            Logger.printException(e);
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
