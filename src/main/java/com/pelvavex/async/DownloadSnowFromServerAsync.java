package com.pelvavex.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.utils.Constants;
import com.android.utils.Logger;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiEndpoints;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Downloads the overlay archive to ROOT_PATH/snow/water_stickers.zip and unpacks it into
 * ROOT_PATH/snow/. The listener is called on the UI thread; with showProgress a progress dialog
 * is shown while it runs.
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
        super.onPreExecute();
        if (showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.downloading_overlays));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        String snowFolder = Constants.ROOT_PATH + "snow/";
        File zipFile = new File(snowFolder + "water_stickers.zip");
        try {
            zipFile.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiEndpoints.getSnowZipUrl(activity)).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                publishProgress();
                InputStream in = new BufferedInputStream(connection.getInputStream());
                OutputStream out = new FileOutputStream(zipFile);
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
            } finally {
                connection.disconnect();
            }

            File root = new File(snowFolder);
            ZipFile zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File destFile = new File(root, entry.getName());
                // entries that would land outside the snow folder are skipped
                if (!destFile.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    destFile.mkdirs();
                    continue;
                }
                destFile.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(entry);
                OutputStream out = new FileOutputStream(destFile);
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
            }
            zip.close();
            return true;
        } catch (Exception e) {
            Logger.printException(e);
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (result) {
            listener.onTaskCompleted();
        } else {
            listener.onTaskFail();
        }
    }
}
