/*
 * Drives the photo flow end to end under Robolectric: the home screen's gallery and camera
 * buttons, the crop screen's aspect and rotate buttons, and the hand-off of the cropped file to
 * the editor. Every test works on one generated 400x200 PNG split into four coloured quadrants, so
 * sizes and corner colours show exactly which part of the image a crop or rotation kept. Results
 * between screens are passed by hand with receiveResult, and background loading and cropping are
 * awaited with waitFor.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home screen -> gallery or camera -> crop screen -> editor. */
@RunWith(RobolectricTestRunner.class)
public class CropFlowTest extends AppTestBase {

    // The photo: 400x200, red top-left, green top-right, blue bottom-left, yellow bottom-right.
    private static final int W = 400, H = 200;
    /**
     * Opaque ARGB values; PNG is lossless, so exact pixel checks survive the file round trip.
     */
    private static final int RED = 0xffff0000, GREEN = 0xff00ff00, BLUE = 0xff0000ff, YELLOW = 0xffffff00;

    @Before
    public void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void writePhoto(OutputStream out) throws Exception {
        int[] px = new int[W * H];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // Row-major fill: x = 200, y = 0 is past W/2 in the top half, so green; x = 0, y =
                // 100 is blue.
                px[y * W + x] = x < W / 2 ? (y < H / 2 ? RED : BLUE) : (y < H / 2 ? GREEN : YELLOW);
            }
        }
        Bitmap.createBitmap(px, W, H, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // Closing here flushes the PNG, so the file is complete before any screen reads it.
        out.close();
    }

    private File photoFile() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        writePhoto(new FileOutputStream(file));
        return file;
    }

    /** Taps the gallery action, answers the gallery with the file; returns the crop request. */
    private ShadowActivity.IntentForResult pickPhoto(SplashActivity home, File file) {
        home.findViewById(R.id.lyStart).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Answers the picker the way a gallery would, with a file Uri as data.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The home screen reacts at once by starting the crop screen for a result.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        return crop;
    }

    private CropActivity cropScreen(Intent intent, boolean waitForImage) throws Exception {
        // setup runs create, start and resume; the image is decoded in the background, hence the
        // optional wait.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        CropImageView view = crop.findViewById(R.id.cropimageview);
        if (waitForImage) {
            // Polls until the crop view has a drawable, i.e. the photo finished loading.
            waitFor(() -> view.getDrawable() != null);
        }
        return crop;
    }

    private static Bitmap cropped(CropActivity crop) {
        return ((CropImageView) crop.findViewById(R.id.cropimageview)).getCroppedBitmap();
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        // Comparing "WxH" strings puts both sizes in a failure message.
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Reads the body of the latest shown dialog, so it only sees the newest alert.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void galleryPhotoIsCroppedAndOpensTheEditor() throws Exception {
        File file = photoFile();
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.IntentForResult request = pickPhoto(home, file);
        assertEquals(file.getAbsolutePath(), request.intent.getStringExtra("image_path"));

        CropActivity crop = cropScreen(request.intent, true);
        crop.findViewById(R.id.ll_Crop16_9).performClick();
        crop.findViewById(R.id.btn_done).performClick();
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        String path = result.getStringExtra("cropp_path");
        // 16:9 of 400x200: the full height, 356 wide, from x = 22
        Bitmap saved = BitmapFactory.decodeFile(path);
        // 200 * 16 / 9 = 355.6, rounded to 356, and (400 - 356) / 2 = 22.
        assertSize(356, 200, saved);
        // Saved x 177 is source x 199, the last red column, and row 99 is the last top row; x 178
        // is source x 200, the first green column.
        assertEquals(RED, saved.getPixel(177, 99));
        assertEquals(GREEN, saved.getPixel(178, 0));
        assertEquals(BLUE, saved.getPixel(0, 100));
        // The bottom-right corner (355, 199) is source (377, 199), inside the yellow quadrant.
        assertEquals(YELLOW, saved.getPixel(355, 199));

        // Feeding the crop result back makes the home screen open DashActivity with the same file
        // as image_uri.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        ShadowActivity.IntentForResult editor = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(path, editor.intent.getStringExtra("image_uri"));
    }

    @Test
    public void cameraPhotoOpensTheCropScreenAndNoCameraShowsTheAlert() throws Exception {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no camera feature the tap only raises the camera_not_found alert and starts
        // nothing.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        home.findViewById(R.id.lyIdeas).performClick();
        assertEquals(home.getString(R.string.camera_not_found), alertMessage());
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        home.findViewById(R.id.lyIdeas).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // a declared but ungranted CAMERA permission makes the capture intent throw on a device
        assertFalse(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.CAMERA));
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo where a camera app would, at the EXTRA_OUTPUT Uri; the result intent is
        // empty, so the home screen must read the Uri it chose itself.
        writePhoto(home.getContentResolver().openOutputStream(output));
        shadowOf(home).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());

        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), request.getComponent().getClassName());
        CropActivity crop = cropScreen(request, true);
        // The full, unrotated 400x200 photo is shown, with red and yellow corners in place.
        Bitmap shown = ((BitmapDrawable) ((CropImageView) crop.findViewById(R.id.cropimageview)).getDrawable()).getBitmap();
        assertSize(W, H, shown);
        assertEquals(RED, shown.getPixel(0, 0));
        assertEquals(YELLOW, shown.getPixel(W - 1, H - 1));
    }

    @Test
    public void cropModesSetTheFrameAndTheIndicator() throws Exception {
        CropActivity crop = cropScreen(new Intent(app, CropActivity.class).putExtra("image_path", photoFile().getPath()), true);
        // Order matches the indicator index in the second column of each step.
        int[] indicators = {R.id.indicator_img_Original, R.id.indicator_img_CropFree, R.id.indicator_img_Crop1_1,
                R.id.indicator_img_Crop4_3, R.id.indicator_img_Crop16_9};
        // button, its indicator, frame width and height on the 400x200 photo
        int[][] steps = {
                {R.id.ll_Crop1_1, 2, 200, 200},
                {R.id.ll_Original, 0, 400, 200},
                {R.id.ll_CropFree, 1, 400, 200},
                {R.id.ll_Crop4_3, 3, 267, 200},
                {R.id.ll_Crop4_3, 3, 150, 200},
                {R.id.ll_Crop16_9, 4, 356, 200},
                {R.id.ll_Crop16_9, 4, 113, 200},
        };
        // A repeat tap flips the ratio to portrait: 4:3 gives 200 * 4 / 3 = 266.7, so 267x200,
        // then 200 * 3 / 4 = 150x200; 16:9 gives 356x200, then 200 * 9 / 16 = 112.5, so 113x200.
        for (int[] step : steps) {
            crop.findViewById(step[0]).performClick();
            assertSize(step[2], step[3], cropped(crop));
            for (int i = 0; i < indicators.length; i++) {
                // Every other indicator is INVISIBLE, not GONE, so the row keeps its layout.
                assertEquals(i == step[1] ? View.VISIBLE : View.INVISIBLE, crop.findViewById(indicators[i]).getVisibility());
            }
        }
        // After the second 16:9 tap the label shows the flipped ratio.
        assertEquals("9 : 16", ((TextView) crop.findViewById(R.id.txt_Crop16_9)).getText().toString());
    }

    @Test
    public void rotateButtonsTurnTheImage() throws Exception {
        CropActivity crop = cropScreen(new Intent(app, CropActivity.class).putExtra("image_path", photoFile().getPath()), true);
        // Original makes the frame cover the whole image, so the crop is the full turned picture.
        crop.findViewById(R.id.ll_Original).performClick();
        crop.findViewById(R.id.img_rotate_antiClock).performClick();
        Bitmap left = cropped(crop);
        assertSize(H, W, left);
        // Turning 400x200 anticlockwise gives 200x400: the top-right green moves to top-left and
        // the bottom-left blue to bottom-right.
        assertEquals(GREEN, left.getPixel(0, 0));
        assertEquals(BLUE, left.getPixel(H - 1, W - 1));

        // Two clockwise turns from there equal one clockwise turn of the original, so blue comes
        // to top-left and green to bottom-right.
        crop.findViewById(R.id.img_rotate_Clock).performClick();
        crop.findViewById(R.id.img_rotate_Clock).performClick();
        Bitmap right = cropped(crop);
        assertSize(H, W, right);
        assertEquals(BLUE, right.getPixel(0, 0));
        assertEquals(GREEN, right.getPixel(H - 1, W - 1));
    }

    @Test
    public void backOrFailedCropOpensNoEditorAndCropWithoutPathCloses() throws Exception {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.IntentForResult request = pickPhoto(home, photoFile());
        CropActivity crop = cropScreen(request.intent, true);
        crop.onBackPressed();
        assertTrue(crop.isFinishing());
        // Back returns "finish" as the path, which the home screen must treat as no editor to
        // open.
        assertEquals("finish", shadowOf(crop).getResultIntent().getStringExtra("cropp_path"));
        shadowOf(home).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        // the picked photo is gone before Done: nothing to crop, so the result carries no path
        request = pickPhoto(home, new File(app.getCacheDir(), "gone.png"));
        // gone.png is never written, so no drawable ever appears and waiting would time out.
        crop = cropScreen(request.intent, false);
        crop.findViewById(R.id.btn_done).performClick();
        waitFor(crop::isFinishing);
        // With no path the home screen shows Picture_not_exist_in_memory_card instead of opening
        // the editor.
        assertNull(shadowOf(crop).getResultIntent().getStringExtra("cropp_path"));
        shadowOf(home).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(home.getString(R.string.Picture_not_exist_in_memory_card), alertMessage());
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        // An intent without image_path closes the crop screen during setup.
        assertTrue(cropScreen(new Intent(app, CropActivity.class), false).isFinishing());
    }
}
