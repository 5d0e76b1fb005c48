/*
 * Passes success and failure on to onSuccessResponce or onFailureResponce only while the bound
 * activity is not finishing. An answer that arrives after finish() is dropped silently, so a
 * subclass cannot count on either callback running.
 */
package com.pelvavex.photosuit.api;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * A response handler bound to a screen: the answer is handed on only while the screen is alive.
 */
public abstract class ActivityResponseHandler extends AsyncHttpResponseHandler {

    private final Activity activity;

    public ActivityResponseHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // isFinishing turns true once finish() is called, e.g. after back, so a late response
        // never touches a closing screen.
        if (!activity.isFinishing()) {
            onSuccessResponce(statusCode, headers, responseBody);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (!activity.isFinishing()) {
            onFailureResponce(statusCode, headers, responseBody, error);
        }
    }
}
