/*
 * Checks what SplashActivity does at launch with the answers of the stub server that serves
 * stubs/data. Most tests call launchAndCheck, which builds the activity, idles two seconds and
 * goes on once LAST_META_DATE holds text. serveSettings first serves an edited copy of
 * settings.json to steer one branch. Results are read from preferences through Utils, from the
 * splash views, and from the dialog ShadowDialog recorded last. One test stops the shared server
 * to reach the offline path and starts it again at its end.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.flipViewAds.FlipView;
import com.android.utils.Utils;
import com.pelvavex.photosuit.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch-time calls to the app's server (the stub server), through SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTestBase {

    /** Serves the stub data's settings with one replacement made in them. */
    private void serveSettings(String from, String to) throws Exception {
        // The temporary folder holds only the edited settings.json. String.replace changes every
        // match, and when from is absent the settings are served unchanged.
        File dir = Files.createTempDirectory("data").toFile();
        String settings = new String(Files.readAllBytes(new File("stubs/data/settings.json").toPath()), StandardCharsets.UTF_8);
        Files.write(new File(dir, "settings.json").toPath(), settings.replace(from, to).getBytes(StandardCharsets.UTF_8));
        serve(dir);
    }

    private SplashActivity launchAndCheck() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2000);
        waitFor(() -> Utils.getPrefString(app, "LAST_META_DATE", "").length() > 0);
        return activity;
    }

    @Test
    public void settingsLandInPreferencesAndMoreAppsFlip() throws Exception {
        SplashActivity activity = launchAndCheck();
        // 6, 6000 and 1500 are the values the unmodified stub settings are expected to put into
        // these preferences.
        assertEquals(6, Utils.getPrefInt(app, "rate_us_count", 0));
        assertEquals(6000, Utils.getPrefInt(app, "FLIP_ADS_DELAY", 0));
        assertEquals(1500, Utils.getPrefInt(app, "PROGRESS_DELAY", 0));
        // With settings served, ll_ads shows and the bundled ll_default_ads stays hidden; the
        // offline test checks the reverse.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_default_ads).getVisibility());
        FlipView flip = activity.findViewById(R.id.flip_view2);
        assertEquals("More app 2", ((TextView) flip.findViewById(R.id.txt_app_name)).getText().toString());

        // The flip view is expected to move from page 0, showing More app 2, to page 1 within the
        // further 5000 ms.
        idle(5000);
        assertEquals(1, flip.getCurrentPage());
        // A tap on the shown page must start an activity whose data is a market details link for
        // that page's package.
        flip.performClick();
        assertEquals("market://details?id=com.example.moreapp2", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // One replacement turns update_app 0 into 1 and current_version_code 1 into 99, so the
        // keys must appear in stubs/data/settings.json in exactly this order and spacing.
        serveSettings("\"update_app\":0,\"update_url\":\"\",\"current_version_code\":1", "\"update_app\":1,\"update_url\":\"\",\"current_version_code\":99");
        SplashActivity activity = launchAndCheck();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is found by the appcompat alertTitle id, so the dialog is expected to be an
        // appcompat AlertDialog.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.update_title), title.getText().toString());
    }

    @Test
    public void statusThreeShowsTheNoServiceAlert() throws Exception {
        // The leading brace ties the match to statuscode at the very start of the JSON text,
        // turning 1 into 3.
        serveSettings("{\"statuscode\":1", "{\"statuscode\":3");
        SplashActivity activity = launchAndCheck();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.no_service_available), message.getText().toString());
    }

    @Test
    public void unreachableServerShowsBundledAppsAndSetsFlickrImg() throws Exception {
        // Stopped before launch so the server cannot be reached. This test does not use
        // launchAndCheck.
        server.stop();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2000);
        // Here the test waits for flickr_img to become 1 rather than for LAST_META_DATE.
        waitFor(() -> Utils.getPrefInt(app, "flickr_img", 0) == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_default_ads).getVisibility());
        // The third bundled app image carries the moreapps_package_3 string as its view tag.
        assertEquals(activity.getString(R.string.moreapps_package_3), activity.findViewById(R.id.img_moreapps_3).getTag());
        // Restarted over stubs/data so the shared server field again refers to a running server.
        server = StubServer.start(new File("stubs/data"));
    }

    @Test
    public void categoryListIsStoredWithItsTime() throws Exception {
        // Taken in seconds, the unit category_time is compared in; the stored time must fall
        // between this and a second reading after the wait, for example 1000 ≤ 1001 ≤ 1002.
        long before = System.currentTimeMillis() / 1000;
        // Only setup() runs, with no pause; the test waits for category_json_data to hold text.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> Utils.getPrefString(app, "category_json_data", "").length() > 0);
        // The stored list must name the 01_animals category, the folder the stickers data file
        // comes from.
        assertTrue(Utils.getPrefString(app, "category_json_data", "").contains("\"01_animals\""));
        long time = android.preference.PreferenceManager.getDefaultSharedPreferences(app).getLong("category_time", 0);
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
    }
}
