/*
 * Robolectric tests for StickerActivity, the sticker picker, run on the stub server's sticker set.
 * Categories are folders under ROOT_PATH plus "stickers", sorted by a two-digit prefix and holding
 * .data sticker files; unpackStickers puts the server's zip contents where the app's download
 * would, and open() then starts the picker. The grid() and dots() helpers read the picker's state
 * back from its numbered views. Together the tests cover category selection, paging within a
 * category and across categories (including wrap-around at both ends), the download-more dialog
 * with its size, and the hand-off to StickerEditActivity.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Constants;
import com.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sticker picker (StickerActivity) on the stub server's stickers. */
@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest extends AppTestBase {

    /**
     * The folder the picker reads categories from; tests write into it and delete files from it.
     */
    private final File stickers = new File(Constants.ROOT_PATH + "stickers");

    /** Unpacks the server's sticker zip where the app's download puts it. */
    private void unpackStickers() throws Exception {
        // Each entry is copied straight from the zip stream, which reports end of stream at the
        // end of the current entry. Files.copy without options throws if the target file already
        // exists.
        try (ZipInputStream zip = new ZipInputStream(new URL(server.baseUrl() + "stickers/water_stickers.zip").openStream())) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(stickers, entry.getName());
                file.getParentFile().mkdirs();
                Files.copy(zip, file.toPath());
            }
        }
    }

    private StickerActivity open() throws Exception {
        // The image_path extra is passed through unchanged to the sticker editor, as the tap test
        // checks.
        return Robolectric.buildActivity(StickerActivity.class, new Intent(app, StickerActivity.class)
                .putExtra("image_path", "file:///photo.png")).setup().get();
    }

    private <T extends View> T view(StickerActivity picker, String name) {
        // Looks up ids by resource name, so numbered views like "image07" can be built in loops.
        return picker.findViewById(picker.getResources().getIdentifier(name, "id", picker.getPackageName()));
    }

    /** The file names in the shown grid slots, in slot order. */
    private List<String> grid(StickerActivity picker) {
        List<String> shown = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Two-digit slot numbers, so slot 1 reads frmImage01 and image01.
            String n = String.format("%02d", i);
            if (view(picker, "frmImage" + n).getVisibility() == View.VISIBLE) {
                String tag = (String) view(picker, "image" + n).getTag();
                // The tag is a path ending in ".data"; cutting from after the last '/' to five
                // characters before the end turns ".../animals03.data" into "animals03".
                shown.add(tag.substring(tag.lastIndexOf('/') + 1, tag.length() - 5));
            }
        }
        return shown;
    }

    /** The page dots shown: '*' for the selected one, 'o' for the others. */
    private String dots(StickerActivity picker) {
        StringBuilder dots = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            ImageView dot = view(picker, "dot" + i);
            if (dot.getVisibility() == View.VISIBLE) {
                // getCreatedFromResId tells which drawable resource the dot was set from.
                dots.append(shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.selected_dots ? '*' : 'o');
            }
        }
        return dots.toString();
    }

    /**
     * For example, names("hearts", 1, 5) gives hearts01 through hearts05.
     */
    private static List<String> names(String prefix, int from, int to) {
        List<String> names = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            names.add(prefix + String.format("%02d", i));
        }
        return names;
    }

    @Test
    public void editorStickerButtonOpensPickerWithCategoriesAndFirstPage() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        // A blank 40x30 PNG serves as the photo opened in the editor.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setOnline(false);
        DashActivity dash = Robolectric.buildActivity(DashActivity.class,
                new Intent(app, DashActivity.class).putExtra("image_uri", photo.getPath())).setup().get();
        // DashActivity fills imageArray in the background; its last entry is the path the picker
        // must receive.
        waitFor(() -> !LocalBaseActivity.imageArray.isEmpty());
        dash.findViewById(R.id.ll_img_emoji).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(333, started.requestCode);
        assertEquals(StickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(LocalBaseActivity.imageArray.get(LocalBaseActivity.imageArray.size() - 1), started.intent.getStringExtra("image_path"));

        // Stickers are unpacked only now, before the picker itself is built.
        unpackStickers();
        StickerActivity picker = Robolectric.buildActivity(StickerActivity.class, started.intent).setup().get();
        String[] names = {"Animals", "Hearts", "Stars"};
        for (int i = 1; i <= 3; i++) {
            assertEquals(names[i - 1], ((TextView) view(picker, "sticker_txt_category_" + i)).getText().toString());
        }
        // Only three category folders exist, so the fourth slot is hidden.
        assertEquals(View.GONE, view(picker, "sticker_frm_category_4").getVisibility());
        // Category thumbnails load in the background; once the last one is set, the first two are
        // checked.
        waitFor(() -> ((ImageView) view(picker, "sticker_img_category_3")).getDrawable() != null);
        assertNotNull(((ImageView) view(picker, "sticker_img_category_1")).getDrawable());
        assertNotNull(((ImageView) view(picker, "sticker_img_category_2")).getDrawable());

        // Hearts has 5 stickers, so only five slots show. Animals has 14, so its first page fills
        // all 12 slots and two dots appear.
        view(picker, "sticker_frm_category_2").performClick();
        assertEquals(names("hearts", 1, 5), grid(picker));
        view(picker, "sticker_frm_category_1").performClick();
        assertEquals(names("animals", 1, 12), grid(picker));
        assertEquals("*o", dots(picker));
    }

    @Test
    public void nextAndPreviousPageThroughCategoriesWithTheDots() throws Exception {
        unpackStickers();
        StickerActivity picker = open();
        View next = view(picker, "sticker_frm_next");
        View previous = view(picker, "sticker_frm_previous");
        // Animals holds 14 stickers, as 12 on page one and 2 on page two. Next from its last page
        // moves to hearts, a one-page category; previous from hearts returns to animals' last
        // page; previous from animals' first page wraps to the last category, stars; next from
        // stars wraps back to animals.
        next.performClick();
        assertEquals(names("animals", 13, 14), grid(picker));
        assertEquals("o*", dots(picker));
        next.performClick();
        assertEquals(names("hearts", 1, 5), grid(picker));
        assertEquals("*", dots(picker));
        previous.performClick();
        assertEquals(names("animals", 13, 14), grid(picker));
        assertEquals("o*", dots(picker));
        previous.performClick();
        assertEquals(names("animals", 1, 12), grid(picker));
        assertEquals("*o", dots(picker));
        previous.performClick();
        assertEquals(names("stars", 1, 4), grid(picker));
        assertEquals("*", dots(picker));
        next.performClick();
        assertEquals(names("animals", 1, 12), grid(picker));
    }

    @Test
    public void twelveStickersMakeOnePageWithOneDot() throws Exception {
        unpackStickers();
        // Removing animals13 and animals14 leaves exactly 12, one full page: a single dot, and
        // next goes straight to hearts.
        new File(stickers, "01_animals/animals13.data").delete();
        new File(stickers, "01_animals/animals14.data").delete();
        StickerActivity picker = open();
        assertEquals("*", dots(picker));
        view(picker, "sticker_frm_next").performClick();
        assertEquals(names("hearts", 1, 5), grid(picker));
        view(picker, "sticker_frm_previous").performClick();
        assertEquals(names("animals", 1, 12), grid(picker));
        assertEquals("*", dots(picker));
    }

    @Test
    public void downloadMoreShowsZipSizeThenDownloadsAndReopens() throws Exception {
        // the stub stickers and one big sticker, so the zip's size shows as more than 0.0 MB
        File data = Files.createTempDirectory("data").toFile();
        // Copies each stub category into a temporary folder that serve() then hands to the stub
        // server.
        for (File dir : new File("stubs/data/stickers").listFiles()) {
            new File(data, "stickers/" + dir.getName()).mkdirs();
            for (File file : dir.listFiles()) {
                Files.copy(file.toPath(), new File(data, "stickers/" + dir.getName() + "/" + file.getName()).toPath());
            }
        }
        // Random bytes barely compress, so this 1,500,000-byte sticker keeps the zip well above
        // 0.0 MB; the seed makes the bytes the same on every run.
        byte[] big = new byte[1500000];
        new Random(1).nextBytes(big);
        Files.write(new File(data, "stickers/03_stars/stars05.data").toPath(), big);
        serve(data);
        // The served zip's length gives the size the dialog is expected to show.
        int length = new URL(server.baseUrl() + "stickers/water_stickers.zip").openConnection().getContentLength();

        // Offline, the dialog hides the size line, and Now opens an alert with the no-connection
        // message.
        setOnline(false);
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class,
                new Intent(app, StickerActivity.class)).setup();
        StickerActivity picker = controller.get();
        View more = view(picker, "sticker_frm_download_more");
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        dialog.findViewById(R.id.txt_now).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(picker.getString(R.string.connection_not_available), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());

        // online, but the server can't be reached: no size is shown
        setOnline(true);
        // Port 1 on the loopback address, so the size request fails.
        Utils.setPrefString(app, "server_url", "http://127.0.0.1:1/");
        more.performClick();
        // The dialog appears only after a background attempt, so the test waits until the latest
        // dialog is a new one.
        waitFor(() -> ShadowDialog.getLatestDialog() != alert);
        Dialog unreachable = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, unreachable.findViewById(R.id.txt_msg_mb).getVisibility());
        unreachable.dismiss();

        Utils.setPrefString(app, "server_url", server.baseUrl());
        more.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != unreachable);
        dialog = ShadowDialog.getLatestDialog();
        // Dividing by 10485.76 equals multiplying by 100 and dividing by 1,048,576, so rounding
        // and dividing by 100 gives MB to two decimals; 1,572,864 bytes gives 150, then 1.5, shown
        // as "1.5 MB".
        String mb = String.valueOf(Math.round(length / 10485.76) / 100f);
        assertTrue(((TextView) dialog.findViewById(R.id.txt_msg_mb)).getText().toString().startsWith(mb + " MB"));
        dialog.findViewById(R.id.txt_now).performClick();
        // After the download the activity is recreated, so the controller returns a new instance.
        // That instance shows the categories, hides download-more, and the zip has been deleted.
        waitFor(() -> controller.get() != picker);
        StickerActivity reopened = controller.get();
        assertEquals("Stars", ((TextView) view(reopened, "sticker_txt_category_3")).getText().toString());
        assertEquals(View.GONE, view(reopened, "sticker_frm_download_more").getVisibility());
        assertFalse(new File(stickers, "water_stickers.zip").exists());
    }

    @Test
    public void tappingAStickerOpensTheEditorAndClosesThePicker() throws Exception {
        unpackStickers();
        StickerActivity picker = open();
        ImageView third = view(picker, "image03");
        // Click listeners are attached only after the sticker image loads in the background.
        waitFor(third::hasOnClickListeners);
        third.performClick();
        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(StickerEditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("file://" + new File(stickers, "01_animals/animals03.data").getAbsolutePath(), started.intent.getStringExtra("sticker_path"));
        assertEquals("file:///photo.png", started.intent.getStringExtra("image_path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void nextAndPreviousAtTheEndsReachEveryCategory() throws Exception {
        // Fifty categories, 01_c to 50_c, each holding one sticker and a thumbnail.
        for (int i = 1; i <= 50; i++) {
            File dir = new File(stickers, String.format("%02d_c", i));
            dir.mkdirs();
            Files.write(new File(dir, "s.data").toPath(), new byte[1]);
            Files.write(new File(dir, "thumb.data").toPath(), new byte[1]);
        }
        StickerActivity picker = open();
        // Each step is {category clicked, +1 for next or -1 for previous, category expected}: 43
        // to 44, 49 to the last one, 50, and 19 back to 18.
        int[][] steps = {{43, 1, 44}, {49, 1, 50}, {19, -1, 18}};
        for (int[] step : steps) {
            view(picker, "sticker_frm_category_" + step[0]).performClick();
            view(picker, step[1] > 0 ? "sticker_frm_next" : "sticker_frm_previous").performClick();
            // The category reached is read from the folder that holds the first slot's sticker.
            assertEquals(String.format("%02d_c", step[2]), new File((String) view(picker, "image01").getTag()).getParentFile().getName());
        }
    }
}
