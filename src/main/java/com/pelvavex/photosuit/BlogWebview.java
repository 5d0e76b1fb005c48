/*
 * Shows a fixed web page in a WebView, with a progress indicator that turns on when each page
 * starts loading and off when it finishes. An ad is loaded into adLayout when the device is
 * online; otherwise a connection alert is shown. Links tapped inside the page open in the same
 * WebView, and the back key steps back through its history before the activity closes.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.utils.Logger;
import com.android.utils.Utils;

import java.util.Random;

public class BlogWebview extends LocalBaseActivity {
    WebView blog_webview;
    Random random = new Random();
    /**
     * Low and High bound Result in onCreate: High - Low is 5, so nextInt returns 0 to 4 and Result
     * ends up between 45 and 49.
     */
    int Low = 45;
    int High = 50;
    int Result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blog_webview);

        blog_webview = findViewById(R.id.blog_webview);
        // The page load starts before the connectivity check, so it is attempted even offline;
        // only the ad depends on being online.
        startWebView("http://www.tattoo.com/tattoo-designs");

        if (Utils.isOnline(getActivity())) {
            startLoadAdd(R.id.adLayout);
        } else {
            alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

        // Random value in [Low, High)
        Result = random.nextInt(High - Low) + Low;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void startWebView(String url) {
        blog_webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Any exception from the progress call is logged, so it never escapes the WebView
                // callback.
                try {
                    setProgress(true);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    Logger.debug(TAG, "====onPageFinished");
                    setProgress(false);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps navigation inside the
                // WebView instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }
        });
        blog_webview.getSettings().setJavaScriptEnabled(true);
        blog_webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The back key first moves back through the WebView's own history; the activity closes
        // only when there is no earlier page.
        if (blog_webview.canGoBack()) {
            blog_webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
