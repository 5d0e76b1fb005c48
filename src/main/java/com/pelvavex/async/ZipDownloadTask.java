/*
 * Runs as an AsyncTask. onPreExecute shows the optional dialog and calls onTaskStarted, and
 * doInBackground signals onTaskRunning and then downloads and unpacks. onPostExecute closes the
 * dialog and calls onTaskCompleted or onTaskFail by the result. An exception in the background
 * step is printed and counts as failure, and a cancelled task only closes the dialog.
 */
package com.pelvavex.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.utils.Logger;
import com.android.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The download tasks' work: a zip from the app's server saved as folder/water_stickers.zip and
 * unpacked into the folder (the callers delete the zip). The listener is called on the UI thread;
 * with showProgress a progress dialog is shown while it runs.
 */
public abstract class ZipDownloadTask extends AsyncTask<Void, Void, Boolean> {

    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskFail();

        void onTaskCompleted();
    }

    private final Activity activity;
    private final boolean showProgress;
    private final OnTaskStateListner listener;
    private final String url;
    private final File folder;
    private final int message;
    /**
     * Set only in onPreExecute when showProgress is true; otherwise it stays null, which
     * dismissProgress checks.
     */
    private ProgressDialog progressDialog;

    ZipDownloadTask(Activity activity, boolean showProgress, OnTaskStateListner listener, String url, String folder, int message) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.listener = listener;
        this.url = url;
        this.folder = new File(folder);
        this.message = message;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(message));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Publishing first makes onTaskRunning run on the UI thread as soon as the background work
        // starts, before any network call.
        publishProgress();
        try {
            return fetchAndUnpack();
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
        // done is never null, because doInBackground returns true or false on every path.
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

    private boolean fetchAndUnpack() throws IOException {
        // Creates the target folder and its parents before the zip file is written into it.
        folder.mkdirs();
        File zipFile = new File(folder, "water_stickers.zip");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 fails without writing the zip file, and the finally block
            // still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            InputStream in = new BufferedInputStream(connection.getInputStream());
            OutputStream out = new FileOutputStream(zipFile);
            Utils.copy(in, out);
            in.close();
            out.close();
        } finally {
            connection.disconnect();
        }
        // The archive is read back from disk, not from the network stream, so it has fully arrived
        // before any entry is unpacked.
        ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are made for each file, because an archive may list a file
                    // before its folder or have no folder entries at all.
                    file.getParentFile().mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    // copy reads the zip stream only to the end of the current entry, and
                    // getNextEntry then moves on to the next one.
                    Utils.copy(zip, out);
                    out.close();
                }
            }
        } finally {
            zip.close();
        }
        return true;
    }
}
