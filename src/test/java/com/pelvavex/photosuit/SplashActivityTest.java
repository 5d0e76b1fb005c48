/*
 * Robolectric tests that drive SplashActivity, the home screen, and check its first-run settings,
 * its links, the storage-permission path into MyWorksActivity, the rate, share and feedback
 * intents, the rate-us prompt, the more-apps tiles and the exit dialog, plus back handling in
 * BlogWebview. Each test launches a fresh activity through open() and reads the results from
 * shadows: started intents, toasts and the latest dialog. Connectivity comes from setOnline in the
 * base class, and several tests change it after launch so that onCreate and the later clicks see
 * different states. The rate_us_count and app_open_count preferences carry state from one launch
 * to the next within a test.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.android.utils.Constants;
import com.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    /**
     * setup() runs the whole create, start and resume sequence, so onCreate has already written
     * its preferences and built its views before any assertion runs.
     */
    private SplashActivity open() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void homeScreenShowsActionsAndBundledAppsAndWritesFirstRunSettings() {
        // Launched offline, so the assertions cover what the screen shows without a connection.
        setOnline(false);
        SplashActivity activity = open();
        // Each of the three action tiles must be visible.
        for (int id : new int[]{R.id.lyStart, R.id.lyIdeas, R.id.lymywork}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_default_ads).getVisibility());
        TextView tile = activity.findViewById(R.id.txt_moreapps_1);
        assertEquals(activity.getString(R.string.moreapps_1), tile.getText().toString());
        // The tile's tag holds the package name; the more-apps test builds its store link from the
        // same kind of string.
        assertEquals(activity.getString(R.string.moreapps_package_1), tile.getTag());
        // A first launch writes these defaults: the theme colour, a rate_us_count of 5, and an
        // app_open_count of 1 that counts this launch.
        assertEquals("#212121", Utils.getPrefString(activity, "APP_COLOR_THEME", ""));
        assertEquals(5, Utils.getPrefInt(activity, "rate_us_count", 0));
        assertEquals(1, Utils.getPrefInt(activity, "app_open_count", 0));
    }

    @Test
    public void underlinedLinkOpensPrivacyPolicy() {
        SplashActivity activity = open();
        TextView policy = activity.findViewById(R.id.tvpolicy);
        // Masking with UNDERLINE_TEXT_FLAG tests only the underline bit, whatever other paint
        // flags are set.
        assertTrue((policy.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        policy.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees the next
        // one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), started.getComponent().getClassName());
        PrivacyPolicy policyScreen = Robolectric.buildActivity(PrivacyPolicy.class, started).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText gathers every view under the decor view whose text matches, so a size
        // of 1 means the policy text is shown exactly once.
        policyScreen.getWindow().getDecorView().findViewsWithText(shown, policyScreen.getString(R.string.privacy_policy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void myWorksAsksForStorageThenShowsSavedPhotosNewestFirst() throws Exception {
        setOnline(false);
        SplashActivity activity = open();
        // Storage is not granted yet, so the click requests the permission with REQUEST_MY_WORKS
        // instead of opening the screen.
        activity.findViewById(R.id.lymywork).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Constants.REQUEST_MY_WORKS, request.requestCode);
        // Whatever intent starts here has no explicit component, so MyWorksActivity has not opened
        // yet.
        assertEquals(null, shadowOf(activity).getNextStartedActivity().getComponent());

        // Robolectric does not deliver permission results by itself, so the test grants the
        // permission and then calls the callback; each 0 equals PackageManager.PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWorksActivity.class.getName(), started.getComponent().getClassName());

        // Built before any saved file exists, so the empty-state text shows.
        MyWorksActivity empty = Robolectric.buildActivity(MyWorksActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_no_works).getVisibility());

        // The two files get lastModified times of 1,000,000 and 2,000,000 ms, so newer.jpg must
        // sort ahead of older.jpg.
        new File(Constants.MY_WORKS_PATH).mkdirs();
        File older = new File(Constants.MY_WORKS_PATH, "older.jpg");
        File newer = new File(Constants.MY_WORKS_PATH, "newer.jpg");
        new FileOutputStream(older).close();
        new FileOutputStream(newer).close();
        older.setLastModified(1000000L);
        newer.setLastModified(2000000L);
        // A second activity built from the same intent reads the directory again and now finds
        // both files.
        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class, started).setup().get();
        GridView grid = works.findViewById(R.id.grid_my_works);
        assertEquals(View.GONE, works.findViewById(R.id.txt_no_works).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        // The adapter's items are File objects, ordered newest first.
        assertEquals(newer, grid.getAdapter().getItem(0));
    }

    @Test
    public void rateShareAndFeedbackSendTheirIntentsOrToastOffline() {
        SplashActivity activity = open();
        // Connectivity changes only after launch, so only the click handlers see it.
        setOnline(false);
        // Offline, the handler shows a toast and starts nothing.
        activity.onClickRateUs(null);
        assertEquals(activity.getString(R.string.connection_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        setOnline(true);
        activity.onClickRateUs(null);
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("market://details?id=com.pelvavex.photosuit", store.intent.getDataString());
        // After the store page opens, app_open_count is stored as -1.
        assertEquals(-1, Utils.getPrefInt(activity, "app_open_count", 0));
        // started for a result, so coming back clears the busy indicator
        assertEquals(108, store.requestCode);

        activity.onClickShareApp(null);
        // Share wraps an ACTION_SEND intent in a chooser, and EXTRA_INTENT holds the inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        activity.onClickFeedback(null);
        ShadowActivity.IntentForResult mail = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(108, mail.requestCode);
        assertEquals(activity.getString(R.string.support_address), mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void rateUsPromptAppearsAtRateUsCountAndItsButtonsAct() {
        // Starting from 1, this launch does not reach the rate_us_count of 3, so no prompt appears
        // during the 3-second wait; this launch is also offline.
        Utils.setPrefInt(app, "rate_us_count", 3);
        Utils.setPrefInt(app, "app_open_count", 1);
        setOnline(false);
        SplashActivity activity = open();
        idle(3000);
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Starting from 2, the launch reaches 3, and with the connection on the prompt shows after
        // the delay.
        Utils.setPrefInt(app, "app_open_count", 2);
        activity = open();
        setOnline(true);
        idle(3000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Showing the prompt resets the count to 0. The default of -5 tells a stored 0 apart from
        // a missing key.
        assertEquals(0, Utils.getPrefInt(activity, "app_open_count", -5));
        // Suggestion closes the prompt and starts a send intent for a result.
        prompt.findViewById(R.id.ll_suggestion).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // rateusDialog is called directly to reopen the prompt; its close button dismisses it and
        // leaves the count at 0.
        activity.rateusDialog();
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.img_close).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(0, Utils.getPrefInt(activity, "app_open_count", -5));

        activity.rateusDialog();
        // Rate starts the store page as a plain activity and stores -1, the same as onClickRateUs.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_rate).performClick();
        assertEquals("market://details?id=com.pelvavex.photosuit", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(-1, Utils.getPrefInt(activity, "app_open_count", 0));
    }

    @Test
    public void moreAppsTileOpensItsStorePage() {
        setOnline(false);
        // Launched offline but clicked online, so the tile opens the store page for its own
        // package string.
        SplashActivity activity = open();
        setOnline(true);
        activity.findViewById(R.id.img_moreapps_2).performClick();
        assertEquals("market://details?id=" + activity.getString(R.string.moreapps_package_2),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsExitDialogWhereNoDismissesAndYesFinishes() {
        setOnline(false);
        SplashActivity activity = open();
        // Back shows the exit dialog and makes lnbacklayout visible.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnbacklayout).getVisibility());
        exit.findViewById(R.id.btnno).performClick();
        // idle(0) runs queued main-looper work before the dialog and layout are checked.
        idle(0);
        assertFalse(exit.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.lnbacklayout).getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blogScreenLoadsItsPageAndBackWalksTheHistoryFirst() {
        // BlogWebview loads a fixed page as soon as it starts.
        BlogWebview blog = Robolectric.buildActivity(BlogWebview.class,
                new Intent(app, BlogWebview.class)).setup().get();
        WebView web = blog.findViewById(R.id.blog_webview);
        assertEquals("http://www.tattoo.com/tattoo-designs", shadowOf(web).getLastLoadedUrl());
        // The shadow fakes the web history: with history, back steps back once and keeps the
        // screen; without it, back finishes the screen.
        shadowOf(web).setCanGoBack(true);
        blog.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(blog.isFinishing());
        shadowOf(web).setCanGoBack(false);
        blog.onBackPressed();
        assertTrue(blog.isFinishing());
    }
}
