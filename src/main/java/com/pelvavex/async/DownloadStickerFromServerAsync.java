package com.pelvavex.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.utils.Constants;
import com.android.utils.LogUtil;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiEndpoints;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the sticker pack zip from the app's server to BASE_PATH/stickers/water_stickers.zip
 * and unpacks it into BASE_PATH/stickers/. The listener is called on the UI thread; the caller
 * deletes the zip in onTaskCompleted.
 */
public class DownloadStickerFromServerAsync extends AsyncTask<Void, Integer, Boolean> {

    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskFail();

        void onTaskCompleted();
    }

    private static final String TAG = "DownloadStickerFromServerAsync";

    private Activity activity;
    private boolean showProgress;
    // the sticker pack asked for; the server has one pack, the one at getStickerZipUrl
    private int pos;
    private OnTaskStateListner listener;
    private ProgressDialog progressDialog;

    public DownloadStickerFromServerAsync(Activity activity, boolean showProgress, int pos, OnTaskStateListner listener) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.pos = pos;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.downloading_stickers));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        String folder = Constants.BASE_PATH + "stickers/";
        File zipFile = new File(folder + "water_stickers.zip");
        HttpURLConnection connection = null;
        try {
            new File(folder).mkdirs();
            connection = (HttpURLConnection) new URL(ApiEndpoints.getStickerZipUrl(activity)).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtil.debug(TAG, "pack " + pos + " response: " + connection.getResponseCode());
                return false;
            }
            int length = connection.getContentLength();
            InputStream in = new BufferedInputStream(connection.getInputStream());
            OutputStream out = new FileOutputStream(zipFile);
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while (!isCancelled() && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (length > 0) {
                    publishProgress((int) (done * 100 / length));
                }
            }
            out.close();
            in.close();
            if (isCancelled()) {
                return false;
            }

            ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            ZipEntry entry;
            while (!isCancelled() && (entry = zip.getNextEntry()) != null) {
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    file.getParentFile().mkdirs();
                    OutputStream fileOut = new FileOutputStream(file);
                    while ((read = zip.read(buffer)) != -1) {
                        fileOut.write(buffer, 0, read);
                    }
                    fileOut.close();
                }
                zip.closeEntry();
            }
            zip.close();
            return !isCancelled();
        } catch (Exception e) {
            LogUtil.error(e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (progressDialog != null) {
            progressDialog.setProgress(values[0]);
        }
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
