/*
 * Robolectric tests for StickerEditActivity, opened with the extras the picker sends, and for how
 * saving places the sticker on the running DashActivity's canvas. Each test starts DashActivity on
 * the stub sticker image, waits for its imageArray, then opens the edit screen and waits for the
 * sticker bitmap to load. The TintRecorder shadow keeps the colour and mode of the last
 * PorterDuffColorFilter created, because drawing produces no pixels here, and the swatch
 * assertions read those values. The dash field keeps the editor so tests can count its stickers
 * with stickerCount after saving or leaving.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPorterDuffColorFilter;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** StickerEditActivity as StickerActivity opens it, and its way back onto the editor's canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StickerEditActivityTest.TintRecorder.class)
public class StickerEditActivityTest extends AppTestBase {

    /** Legacy graphics draw nothing, so the tint shows only in the colour filter the code draws with. */
    @Implements(PorterDuffColorFilter.class)
    public static class TintRecorder extends ShadowPorterDuffColorFilter {
        /**
         * Static fields, so each new filter overwrites the previous values, and the values stay
         * set until the next filter is created.
         */
        static int color;
        static PorterDuff.Mode mode;
        @RealObject PorterDuffColorFilter real;

        @Implementation
        protected void __constructor__(int color, PorterDuff.Mode mode) {
            TintRecorder.color = color;
            TintRecorder.mode = mode;
            // Runs the real constructor as well, so the filter stays usable after being recorded.
            Shadow.invokeConstructor(PorterDuffColorFilter.class, real, ClassParameter.from(int.class, color), ClassParameter.from(PorterDuff.Mode.class, mode));
        }
    }

    /**
     * A path relative to the working directory; the same stub file serves as both the photo and
     * the sticker.
     */
    private static final File STICKER = new File("stubs/data/stickers/01_animals/animals01.data");

    private DashActivity dash;

    /** A running editor (which also sets up the image loader, as the app's earlier screens do). */
    private void openEditor() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dash = Robolectric.buildActivity(DashActivity.class,
                new Intent(app, DashActivity.class).putExtra("image_uri", STICKER.getAbsolutePath())).setup().get();
        // The editor fills imageArray in the background; its last entry becomes the image_path
        // extra.
        waitFor(() -> !LocalBaseActivity.imageArray.isEmpty());
    }

    /** Opened with the extras StickerActivity sends; its sticker paths carry "file://". */
    private StickerEditActivity openStickerEdit() throws Exception {
        openEditor();
        Intent intent = new Intent(app, StickerEditActivity.class)
                .putExtra("sticker_path", "file://" + STICKER.getAbsolutePath())
                .putExtra("image_path", LocalBaseActivity.imageArray.get(LocalBaseActivity.imageArray.size() - 1))
                .putExtra("isFromTattoo", true);
        StickerEditActivity edit = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        ImageView sticker = edit.findViewById(R.id.img_sticker);
        // The sticker is decoded in the background, so tests start only once it is showing.
        waitFor(() -> sticker.getDrawable() != null);
        return edit;
    }

    private static Bitmap shown(StickerEditActivity edit) {
        return ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.img_sticker)).getDrawable()).getBitmap();
    }

    private void waitForStickerOnCanvas() throws Exception {
        // Waits until the editor's canvas holds exactly one sticker.
        waitFor(() -> stickerCount(dash) == 1);
        // the sticker stays on its canvas, off the photo's history
        assertEquals(1, LocalBaseActivity.imageArray.size());
    }

    @Test
    public void stickerShowsSwatchesTintAndRestoreItAndSliderFadesIt() throws Exception {
        StickerEditActivity edit = openStickerEdit();
        Bitmap loaded = shown(edit);
        assertEquals(160, loaded.getWidth());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.img_default_r).getVisibility());

        // Swatch c1 tints with #2C4A49 in SRC_ATOP mode and replaces the loaded bitmap with a new
        // one; the selection ring moves from the default swatch to c1.
        edit.findViewById(R.id.c1).performClick();
        assertEquals(Color.parseColor("#2C4A49"), TintRecorder.color);
        assertEquals(PorterDuff.Mode.SRC_ATOP, TintRecorder.mode);
        assertNotSame(loaded, shown(edit));
        assertTrue(shadowOf(shown(edit)).getDescription().endsWith("with PorterDuffColorFilter"));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.c1_r).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.img_default_r).getVisibility());

        edit.findViewById(R.id.img_default).performClick();
        // The default swatch creates a TRANSPARENT filter and takes the selection ring back.
        assertEquals(Color.TRANSPARENT, TintRecorder.color);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.img_default_r).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.c1_r).getVisibility());

        ((SeekBar) edit.findViewById(R.id.seekbar_adjust)).setProgress(100);
        // The slider's progress becomes the image alpha, so 100 gives 100.
        assertEquals(100, ((ImageView) edit.findViewById(R.id.img_sticker)).getImageAlpha());

        // a sticker that failed to load: a swatch has nothing to tint
        edit = Robolectric.buildActivity(StickerEditActivity.class, new Intent(edit.getIntent())
                .putExtra("sticker_path", "file:///gone.data")).setup().get();
        // idle lets the failed load finish; the swatch is still marked selected even with no
        // bitmap.
        idle(500);
        edit.findViewById(R.id.c1).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.c1_r).getVisibility());
    }

    @Test
    public void saveSendsTheStickerOntoTheRunningEditorsCanvas() throws Exception {
        StickerEditActivity edit = openStickerEdit();
        edit.findViewById(R.id.c6).performClick();
        // Saving after a tint finishes the screen and puts the sticker on the editor's canvas.
        edit.findViewById(R.id.ll_img_save_sticker).performClick();
        assertTrue(edit.isFinishing());
        waitForStickerOnCanvas();
    }

    @Test
    public void backLeavesAtOnceWithoutAnEditAndAsksAfterOne() throws Exception {
        StickerEditActivity edit = openStickerEdit();
        // With no edit, back finishes at once and shows no dialog.
        edit.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(edit.isFinishing());

        edit = Robolectric.buildActivity(StickerEditActivity.class, edit.getIntent()).setup().get();
        ((SeekBar) edit.findViewById(R.id.seekbar_adjust)).setProgress(200);
        edit.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(ask.isShowing());
        assertFalse(edit.isFinishing());

        edit.onBackPressed();
        // Exit finishes without saving, so the canvas stays empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(0, stickerCount(dash));
    }

    @Test
    public void saveFromTheBackDialogClosesThePickerAndAddsTheSticker() throws Exception {
        StickerEditActivity edit = openStickerEdit();
        // A picker opened from the editor checks that saving from the back dialog finishes it too;
        // idle(0) lets that finish run.
        dash.findViewById(R.id.ll_img_emoji).performClick();
        Intent pick = shadowOf(dash).getNextStartedActivityForResult().intent;
        StickerActivity picker = Robolectric.buildActivity(StickerActivity.class, pick).setup().get();

        edit.findViewById(R.id.c3).performClick();
        edit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        assertTrue(edit.isFinishing());
        idle(0);
        assertTrue(picker.isFinishing());
        waitForStickerOnCanvas();
    }
}
