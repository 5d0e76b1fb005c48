package com.pelvavex.photosuit;

import android.app.Activity;
import android.graphics.Bitmap;

import com.android.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/** A user's way through the start's own host code: a photo from the gallery saved with a sticker and a text. */
@RunWith(RobolectricTestRunner.class)
public class EndToEndTest extends AppTestBase {

    @Test
    public void fromTheHomeScreenToASavedPhotoWithAStickerAndAText() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity editor = new LaunchScript().drive("click:lyStart", "allow", "pick:" + photo, "click:btn_done", "wait:2",
                "click:ll_img_emoji", "click:sticker_frm_download_more", "wait:1", "click:txt_now", "wait:3",
                "click:sticker_frm_category_1", "click:image01", "wait:1", "click:c1", "click:ll_img_save_sticker", "wait:2",
                "click:ll_img_textplus", "type:messageEditText=Hello", "click:ll_edit_text", "click:ll_img_save", "wait:2",
                "click:ll_img_save", "wait:2");
        assertEquals(DashActivity.class, editor.getClass());
        assertEquals(2, stickerCount(editor));
        File[] saved = new File(Constants.MY_WORKS_PATH).listFiles();
        assertEquals(1, saved.length);
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
