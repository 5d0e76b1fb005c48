/*
 * Drives the photo editor screen from the state the crop step leaves it in: a 400x300 PNG in the
 * cache, passed by path with the first-run flag. Each test calls open() to rebuild that starting
 * point, then works the screen through its tool bar, panels and dialogs. Results are checked
 * through the static history lists imageArray and imageArrayRedo and through which drawables and
 * dialogs are showing. Where the screen hides its state, the adapters and the sticker view's lock
 * are read by reflection. tearDown destroys whatever controller the last open() built.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.utils.AppUtils;
import com.android.utils.Constants;
import com.android.utils.Utils;
import com.pelvavex.adapter.PixelAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import static com.pelvavex.photosuit.LocalBaseActivity.imageArray;
import static com.pelvavex.photosuit.LocalBaseActivity.imageArrayRedo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The editor, opened the way the home screen opens it after a crop. */
@RunWith(RobolectricTestRunner.class)
public class DashActivityTest extends AppTestBase {

    private ActivityController<DashActivity> controller;
    private DashActivity dash;

    @Before
    public void freshStorage() {
        // Saving writes to external storage, so both storage permissions are granted before any
        // test opens the editor.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void closeEditor() {
        // Null when a test fails before open() builds the editor.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A 400x300 crop result (a plain path, as CropActivity returns it) opened in the editor. */
    private void open() throws Exception {
        // Clears the app's storage root so every test starts from a first run, where the bundled
        // frames and overlays are unpacked again.
        AppUtils.deleteFile(app, new File(Constants.ROOT_PATH));
        File crop = new File(app.getCacheDir(), "crop_0.png");
        try (FileOutputStream out = new FileOutputStream(crop)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, DashActivity.class).putExtra("image_uri", crop.getAbsolutePath()).putExtra("isFirstTime", true);
        controller = Robolectric.buildActivity(DashActivity.class, intent).setup();
        dash = controller.get();
        // first run: frames.zip is unpacked, then the overlay panel opens
        waitFor(() -> imageArray.size() == 1 && adapter("pixelAdapter").getCount() > 0);
        // Gives work posted after the overlay list fills a chance to run before the test acts.
        idle(200);
    }

    private <T extends View> T view(int id) {
        return dash.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle(200);
    }

    private void back() {
        dash.onBackPressed();
        idle(200);
    }

    /** The editor's frame or overlay list adapter. */
    private BaseAdapter adapter(String field) {
        return ReflectionHelpers.getField(dash, field);
    }

    private void tap(int listId, int position) {
        ((ViewGroup) ((ViewGroup) ((ViewGroup) view(listId)).getChildAt(0)).getChildAt(0)).getChildAt(position).performClick();
        idle(200);
    }

    /**
     * Looks up an overlay by how its file name ends, so tests keep working when the download tile
     * or extra overlays shift the positions.
     */
    private int overlay(String suffix) {
        PixelAdapter adapter = (PixelAdapter) adapter("pixelAdapter");
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).Pixel.endsWith(suffix)) {
                return i;
            }
        }
        throw new AssertionError("no overlay " + suffix);
    }

    /**
     * A null filter counts as no change. Otherwise each of the 20 entries of the filter's 4x5
     * matrix must equal the identity matrix; this assumes every filter the editor sets is a
     * ColorMatrixColorFilter.
     */
    private static boolean identity(ColorFilter filter) {
        if (filter == null) {
            return true;
        }
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) filter).getColorMatrix(matrix);
        float[] identity = new ColorMatrix().getArray();
        for (int i = 0; i < identity.length; i++) {
            if (identity[i] != matrix.getArray()[i]) {
                return false;
            }
        }
        return true;
    }

    /** The bitmap an ImageView shows (setImageBitmap(null) leaves an empty BitmapDrawable). */
    private static Bitmap bitmap(ImageView view) {
        // Null for any other drawable; an empty BitmapDrawable yields its own null bitmap.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private int resId(int imageViewId) {
        // The resource id the shown drawable was loaded from, so icon state is compared by
        // resource, e.g. ic_undo against ic_undo_disable.
        return shadowOf(((ImageView) view(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog stays recorded after it is dismissed, so only a showing one counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private String title(Dialog dialog) {
        // The title view id of the appcompat AlertDialog layout.
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** The busy indicator LocalBaseActivity adds over the screen is showing. */
    private boolean busy() {
        ViewGroup content = view(android.R.id.content);
        // Only the last child of the content frame is checked, since the indicator is added on top
        // of the screen's own views.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof ProgressBar && last.getVisibility() == View.VISIBLE;
    }

    private File[] saved() {
        File[] files = new File(Constants.MY_WORKS_PATH).listFiles();
        // listFiles returns null when the folder does not exist yet; an empty array lets callers
        // count zero saves.
        return files == null ? new File[0] : files;
    }

    /** Save from the tool bar; waits for the share dialog. */
    private Dialog save() throws Exception {
        click(R.id.ll_img_save);
        // Saving runs off the main thread, hence the pause before waiting for the share dialog.
        idle(500);
        waitFor(() -> dialog() != null);
        return dialog();
    }

    @Test
    public void cropResultOpensWithThePhotoFittedAsFirstHistoryEntry() throws Exception {
        open();
        assertEquals(1, imageArray.size());
        assertTrue(new File(Uri.parse(imageArray.get(0)).getPath()).isFile());
        assertTrue(imageArray.get(0).startsWith("file://"));
        FrameLayout.LayoutParams canvas = (FrameLayout.LayoutParams) view(R.id.layout_main_frame).getLayoutParams();
        assertTrue(canvas.width > 0);
        // The canvas keeps the photo's 4:3 ratio: a width of 1080 would give a height of 1080 * 3
        // / 4 = 810.
        assertEquals(canvas.width * 3 / 4, canvas.height);
        assertTrue(bitmap(view(R.id.img_main_background)) != null);
        // With a single history entry there is nothing to undo.
        assertEquals(R.drawable.ic_undo_disable, resId(R.id.img_undo));
    }

    @Test
    public void adjustmentsFilterTheImageAndTabSwitchBakesAndResetReturnsTheSlider() throws Exception {
        open();
        // Closes the overlay panel that the first run opens.
        back();
        ImageView image = view(R.id.img_main_background);
        SeekBar slider = view(R.id.seekbar_adjust);
        click(R.id.ll_img_add_photo);
        int[] tabs = {R.id.ll_img_brightness, R.id.ll_img_contrast, R.id.ll_img_saturation, R.id.ll_img_exposure, R.id.ll_img_hue, R.id.ll_img_temp};
        // Tab 0 is already active after add_photo; each later tab bakes the previous tab's filter
        // into a new bitmap and starts with no filter.
        for (int i = 0; i < tabs.length; i++) {
            if (i > 0) {
                Bitmap before = bitmap(image);
                click(tabs[i]);
                assertNotEquals(before, bitmap(image));
                assertTrue(identity(image.getColorFilter()));
            }
            // Each slider starts centred: with a max of 510 that is 255, the neutral value.
            assertEquals(slider.getMax() / 2, slider.getProgress());
            // 510 * 3 / 4 = 382, enough off centre to change the filter.
            slider.setProgress(slider.getMax() * 3 / 4);
            assertFalse("tab " + i, identity(image.getColorFilter()));
            click(tabs[i]);
            // Clicking the active tab again does not bake or reset its filter.
            assertFalse("tab " + i + " again", identity(image.getColorFilter()));
        }
        assertEquals(510, slider.getMax());
        click(R.id.ll_reset_adjustment);
        assertEquals(255, slider.getProgress());
        assertTrue(identity(image.getColorFilter()));

        slider.setProgress(400);
        click(R.id.ll_img_effect);
        // Tab switches bake but add no history; only leaving for the frame panel adds a second
        // entry.
        assertEquals(2, imageArray.size());
        assertNull(image.getColorFilter());
    }

    @Test
    public void framePicksShowTheBorderAndTheFirstEntryClearsIt() throws Exception {
        open();
        back();
        click(R.id.ll_img_effect);
        // The frame list is filled asynchronously; 18 entries are expected.
        waitFor(() -> adapter("effectAdpater").getCount() == 18);
        tap(R.id.effects_layout, 5);
        // Positions map straight to border drawables; position 0 is the transparent "no frame".
        assertEquals(R.drawable.border_5, resId(R.id.frame));
        tap(R.id.effects_layout, 0);
        assertEquals(R.drawable.transperent_full, resId(R.id.frame));
    }

    @Test
    public void overlayPickShowsItAndWater00ClearsIt() throws Exception {
        open();
        ImageView pixel = view(R.id.pixel);
        // The first run opens the overlay panel and shows an overlay without a tap.
        assertEquals(View.VISIBLE, view(R.id.pixel_hor).getVisibility());
        waitFor(() -> bitmap(pixel) != null);
        tap(R.id.pixel_layout, overlay("water00.data"));
        assertNull(bitmap(pixel));
        tap(R.id.pixel_layout, overlay("water02.data"));
        waitFor(() -> bitmap(pixel) != null);
        assertEquals(View.VISIBLE, pixel.getVisibility());
    }

    @Test
    public void downloadTileFetchesMoreOverlaysOrShowsTheConnectionAlertOffline() throws Exception {
        open();
        setOnline(false);
        // The download tile comes from a file whose name ends in down.data in the overlay list.
        tap(R.id.pixel_layout, overlay("down.data"));
        assertEquals(dash.getString(R.string.connection_title), title(dialog()));
        dialog().dismiss();

        setOnline(true);
        tap(R.id.pixel_layout, overlay("down.data"));
        // Going online and tapping again brings the list to 8 entries.
        waitFor(() -> adapter("pixelAdapter").getCount() == 8);
        idle(200);
        for (String name : new String[]{"water21.data", "water22.data", "water23.data"}) {
            tap(R.id.pixel_layout, overlay(name));
        }
        // The downloaded archive is not left behind in the overlay folder.
        assertFalse(new File(Constants.ROOT_PATH + "snow/water_stickers.zip").exists());
        back();
        // Picking overlays counts as an edit, so undo becomes available.
        assertEquals(View.VISIBLE, view(R.id.ll_img_undo).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.img_undo).getVisibility());
    }

    @Test
    public void overlaysWithoutADownloadMarkerHaveNoDownloadTile() throws Exception {
        open();
        // Without this marker file the overlay list has no download tile; the editor is rebuilt so
        // it reads the folder again.
        new File(Constants.ROOT_PATH + "snow/water99down.data").delete();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(DashActivity.class, dash.getIntent()).setup();
        dash = controller.get();
        // Reopening with the same intent does not open the overlay panel by itself, so it is
        // opened from the tool bar.
        click(R.id.ll_img_crop);
        waitFor(() -> adapter("pixelAdapter").getCount() > 0);
        idle(200);
        // Only the 4 unpacked overlays remain, so position 3 is the last overlay rather than a
        // download tile.
        assertEquals(4, adapter("pixelAdapter").getCount());
        tap(R.id.pixel_layout, 3);
    }

    /** An adjustment, baked into a new history entry by opening the frame panel. */
    private void edit() {
        // 150 is below the centre value 255, so the adjustment really changes the image before the
        // frame panel bakes it.
        click(R.id.ll_img_add_photo);
        ((SeekBar) view(R.id.seekbar_adjust)).setProgress(150);
        click(R.id.ll_img_effect);
    }

    @Test
    public void undoRedoAndResetWalkTheHistory() throws Exception {
        open();
        ImageView pixel = view(R.id.pixel);
        waitFor(() -> bitmap(pixel) != null);
        back();
        edit();
        edit();
        waitFor(() -> adapter("effectAdpater").getCount() == 18);
        tap(R.id.effects_layout, 3);
        back();
        // The first entry plus one per edit(); the frame pick and the back press add none.
        assertEquals(3, imageArray.size());
        String top = imageArray.get(2);
        assertEquals(R.drawable.ic_undo, resId(R.id.img_undo));
        assertEquals(R.drawable.ic_redo_disable, resId(R.id.img_redo));

        ImageView image = view(R.id.img_main_background);
        Bitmap shown = bitmap(image);
        click(R.id.ll_img_undo);
        // Undo swaps the shown bitmap, which may happen after the click returns.
        waitFor(() -> bitmap(image) != shown);
        assertEquals(2, imageArray.size());
        assertEquals(Arrays.asList(top), imageArrayRedo);
        assertEquals(R.drawable.ic_redo, resId(R.id.img_redo));
        edit();
        back();
        // An edit after an undo replaces the top entry but keeps the redo list.
        assertEquals(3, imageArray.size());
        assertNotEquals(top, imageArray.get(2));
        click(R.id.ll_img_redo);
        assertEquals(4, imageArray.size());
        // Redo pushes the saved entry on top of the new edit, making four, and empties the redo
        // list.
        assertEquals(top, imageArray.get(3));
        assertTrue(imageArrayRedo.isEmpty());
        assertEquals(R.drawable.ic_redo_disable, resId(R.id.img_redo));

        click(R.id.ll_img_reset);
        // txt_exit in the reset dialog cancels; txt_save below confirms.
        dialog().findViewById(R.id.txt_exit).performClick();
        assertNull(dialog());
        assertEquals(4, imageArray.size());
        String first = imageArray.get(0);
        click(R.id.ll_img_reset);
        dialog().findViewById(R.id.txt_save).performClick();
        assertNull(dialog());
        // A confirmed reset trims the history to the opening photo and clears both the frame and
        // the overlay.
        assertEquals(Arrays.asList(first), imageArray);
        assertEquals(R.drawable.ic_reset_disable, resId(R.id.img_reset));
        assertNull(bitmap(view(R.id.frame)));
        assertNull(bitmap(pixel));
        assertEquals(View.GONE, pixel.getVisibility());
    }

    @Test
    @Config(shadows = LaunchScript.MediaScanner.class)
    public void saveWritesJpegThenSharesSetsAsAndCloses() throws Exception {
        // Installs a package so the share dialog shows its button; the other share targets stay
        // gone.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        open();
        back();
        Dialog share = save();
        File[] saved = saved();
        assertEquals(1, saved.length);
        // The saved name ends in an underscore, digits and .jpg.
        assertTrue(saved[0].getName().matches(".*_\\d+\\.jpg"));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // The first two bytes are the JPEG start-of-image marker.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The saved file becomes the newest history entry.
        assertEquals("file://" + saved[0].getAbsolutePath(), imageArray.get(imageArray.size() - 1));
        assertEquals(View.VISIBLE, share.findViewById(R.id.share_whatup).getVisibility());
        for (int id : new int[]{R.id.share_facebook, R.id.share_instagram, R.id.share_gplus, R.id.share_twitter}) {
            assertEquals(View.GONE, share.findViewById(id).getVisibility());
        }

        share.findViewById(R.id.btn_setAs).performClick();
        // "Set as" starts a chooser whose EXTRA_INTENT carries the attach intent.
        Intent attach = shadowOf(dash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The media store row that the MediaScanner shadow inserts for the saved file; it is the
        // first row in a fresh store.
        assertEquals("content://media/external/images/media/1", attach.getDataString());
        assertEquals("image/*", attach.getStringExtra("mimeType"));

        share.findViewById(R.id.share_whatup).performClick();
        ShadowActivity.IntentForResult send = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, send.intent.getAction());
        assertEquals("com.whatsapp", send.intent.getPackage());
        // Spaces are percent-encoded in the stream Uri, so the file name is compared in that form.
        assertTrue(send.intent.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(saved[0].getName().replace(" ", "%20")));
        assertNull(dialog());
        // The busy indicator stays up until the share activity returns a result.
        assertTrue(busy());
        assertTrue(send.requestCode >= 0);
        shadowOf(dash).receiveResult(send.intent, Activity.RESULT_OK, null);
        assertFalse(busy());

        save().findViewById(R.id.share_other).performClick();
        Intent chooser = shadowOf(dash).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        save().findViewById(R.id.iv_close_dialog_ss).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        // Three saves in this test still leave the counter at 1.
        assertEquals(1, Utils.getPrefInt(app, "save_image_count", 0));
        assertTrue(dash.isFinishing());
    }

    @Test
    public void backAsksToSaveChangesAndFinishesWithoutThem() throws Exception {
        open();
        back();
        // The first back closes the overlay panel; the second asks whether to save.
        back();
        dialog().findViewById(R.id.iv_close_dialog).performClick();
        assertNull(dialog());
        assertFalse(dash.isFinishing());

        back();
        dialog().findViewById(R.id.txt_exit).performClick();
        Intent home = shadowOf(dash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        // Exiting goes back to the splash screen with CLEAR_TOP.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(dash.isFinishing());

        controller.pause().stop().destroy();
        open();
        back();
        back();
        dialog().findViewById(R.id.txt_save).performClick();
        // Saving from the back dialog locks the sticker view before the image is written.
        assertTrue((Boolean) ReflectionHelpers.getField(view(R.id.stickerView), "locked"));
        waitFor(() -> dash.isFinishing());
        assertEquals(1, saved().length);

        controller.pause().stop().destroy();
        open();
        back();
        save().findViewById(R.id.iv_back_dialog_ss).performClick();
        // After a save, back finishes at once with no save prompt.
        back();
        assertNull(dialog());
        assertTrue(dash.isFinishing());
    }

    @Test
    public void serverStatusBroadcastShowsUpdateOrNoServiceAlert() throws Exception {
        open();
        String pkg = dash.getPackageName();
        String[] answers = {
                "{\"statuscode\":1,\"disabled_ad\":1,\"meta_values\":{\"update_app\":1,\"update_url\":\"\",\"current_version_code\":1}}",
                "{\"statuscode\":2,\"disabled_ad\":0,\"meta_values\":{\"update_app\":1,\"update_url\":\"\",\"current_version_code\":99}}",
                "{\"statuscode\":3}"};
        for (String answer : answers) {
            // The screen listens on the local broadcast manager for this package-prefixed action
            // and reads the server's JSON from the package-prefixed extra.
            LocalBroadcastManager.getInstance(dash).sendBroadcast(new Intent(pkg + ".UPDATE_ACTION").putExtra(pkg + ".SPLASH_DATA", answer));
            idle(100);
            // Compares by reference: the loop variable is the same array element.
            if (answer == answers[0]) {
                assertNull(dialog());
                // This answer shows no dialog and hides the ad layout.
                assertEquals(View.GONE, view(R.id.adLayout).getVisibility());
            } else if (answer == answers[1]) {
                assertEquals(dash.getString(R.string.update_title), title(dialog()));
                dialog().dismiss();
            }
        }
        // After the loop, the dialog showing is the one for the last answer, statuscode 3, which
        // also sets the no-service preference.
        assertEquals(dash.getString(R.string.no_service_available), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(Utils.getPrefBoolean(app, Constants.NO_SERVICE_AVAILABLE, false));
    }
}
