package com.pelvavex.photosuit.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.android.utils.AppConfig;
import com.android.utils.Logger;
import com.pelvavex.photosuit.R;

/**
 * The screens' alerts: plain messages, the no-service alert and the update prompt.
 */
public class AlertHelper {

    public void showAlert(Activity activity, String message) {
        showAlert(activity, null, message);
    }

    public void showAlert(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    /**
     * OK closes the screen when finishOnOk is set; a non-cancelable alert stays until OK.
     */
    public void showAlertWithOptions(final Activity activity, String message, boolean cancelable, final boolean finishOnOk) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishOnOk) {
                            activity.finish();
                        }
                    }
                }).show();
    }

    /**
     * update_app 1 offers the update with a Later button; 2 asks for it and cannot be dismissed.
     * Update opens the given URL, or the app's store page when there is none.
     */
    public void showUpdateDialog(final Activity activity, int updateApp, final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.update_title)
                .setMessage(R.string.update_message).setCancelable(updateApp != 2)
                .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            if (url == null || url.length() == 0) {
                                AppConfig.rateApp(activity);
                            } else {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
        if (updateApp != 2) {
            builder.setNegativeButton(R.string.later, null);
        }
        builder.show();
    }
}
