/*
 * Drives the text editor end to end under Robolectric. Each test opens DashActivity on a stickers
 * data file and clicks its text button. It then builds TextActivity from the very intent Dash
 * started for result. Helpers type and press done, pick a gallery item by position, open the style
 * dialog, and read a gradient shader's two colours by reflection. The tests work the font, style,
 * colour, size, opacity and shadow controls and read the preview TextView back. The save test
 * hands TextActivity's result back to Dash, so it needs the dash and request fields that openText
 * sets.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** TextActivity as the editor opens it (request 444), and its text's way back onto the canvas. */
@RunWith(RobolectricTestRunner.class)
public class TextActivityTest extends AppTestBase {

    /**
     * Set by openText and read again by the save test, which returns TextActivity's result to this
     * activity under this request.
     */
    private DashActivity dash;
    private ShadowActivity.IntentForResult request;

    /**
     * image_uri is the stickers data file under stubs/data, made absolute against the working
     * directory, so the tests must run from the folder that holds stubs.
     */
    private TextActivity openText() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dash = Robolectric.buildActivity(DashActivity.class, new Intent(app, DashActivity.class)
                .putExtra("image_uri", new File("stubs/data/stickers/01_animals/animals01.data").getAbsolutePath())).setup().get();
        // The text button is clicked only once LocalBaseActivity.imageArray is non-empty.
        waitFor(() -> !LocalBaseActivity.imageArray.isEmpty());
        dash.findViewById(R.id.ll_img_textplus).performClick();
        // getNextStartedActivityForResult hands over the recorded intent with its request code;
        // both are kept so the code can be checked and the intent reused.
        request = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(444, request.requestCode);
        // Building TextActivity from request.intent gives it exactly the extras Dash put in.
        return Robolectric.buildActivity(TextActivity.class, request.intent).setup().get();
    }

    /**
     * ll_edit_text is the done control; with an empty box its click raises the Please Write
     * Something toast instead, as the first test shows.
     */
    private static void typeAndDone(TextActivity text, String typed) {
        ((EditText) text.findViewById(R.id.messageEditText)).setText(typed);
        text.findViewById(R.id.ll_edit_text).performClick();
    }

    /**
     * performItemClick gets a null view and the position doubling as the id, so a gallery listener
     * sees no item view here.
     */
    private static void pick(TextActivity text, int galleryId, int position) {
        Gallery gallery = text.findViewById(galleryId);
        gallery.performItemClick(null, position, position);
    }

    /**
     * Reads the private mColorLongs of the paint's shader and converts its first two entries with
     * Color.toArgb; one picked colour gives two equal entries.
     */
    private static int[] shaderColours(TextView view) {
        long[] colours = ReflectionHelpers.getField(view.getPaint().getShader(), "mColorLongs");
        return new int[]{Color.toArgb(colours[0]), Color.toArgb(colours[1])};
    }

    /**
     * Clicks the normal/bold button and returns the dialog ShadowDialog recorded last, which is
     * the one that click opened.
     */
    private static Dialog styleDialog(TextActivity text) {
        text.findViewById(R.id.ll_img_normal_bold_font).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void typingAndDoneShowTheTextWhileEmptyTextAsksForSome() throws Exception {
        TextActivity text = openText();
        TextView preview = text.findViewById(R.id.textView);
        // Before any text is done the preview is GONE, and a done with nothing typed leaves it
        // GONE besides showing the toast.
        assertEquals(View.GONE, preview.getVisibility());
        text.findViewById(R.id.ll_edit_text).performClick();
        assertEquals("Please Write Something", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, preview.getVisibility());

        typeAndDone(text, "Hello");
        assertEquals("Hello", preview.getText().toString());
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.GONE, text.findViewById(R.id.messageInputLayout).getVisibility());
    }

    @Test
    public void fontStyleColourAndGradientChangeThePreview() throws Exception {
        TextActivity text = openText();
        typeAndDone(text, "Hello");
        TextView preview = text.findViewById(R.id.textView);
        // a regular face first, so that Normal, Bold and Italic each look different
        assertEquals("fonts/DejaVuSerifCondensed.ttf", shadowOf(preview.getTypeface()).getFontDescription().getFamilyName());

        // Clicking the dialog's radio button is expected to restyle the preview at once, with no
        // confirm step.
        styleDialog(text).findViewById(R.id.radio_bold).performClick();
        assertEquals(Typeface.BOLD, preview.getTypeface().getStyle());
        // a font picked afterwards keeps the chosen style
        text.findViewById(R.id.ll_img_font).performClick();
        pick(text, R.id.fontGallery, 2);
        assertEquals("fonts/DejaVuSansMono-Oblique.ttf", shadowOf(preview.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Typeface.BOLD, preview.getTypeface().getStyle());
        Dialog style = styleDialog(text);
        // The reopened dialog must show bold, set before the font change, as the checked style.
        assertTrue(((RadioButton) style.findViewById(R.id.radio_bold)).isChecked());
        style.findViewById(R.id.radio_italic).performClick();
        assertEquals(Typeface.ITALIC, preview.getTypeface().getStyle());

        // With a single colour picked (position 2), both gradient stops are #F44336.
        text.findViewById(R.id.ll_img_textColor).performClick();
        pick(text, R.id.colorGallery, 2);
        assertArrayEquals(new int[]{Color.parseColor("#F44336"), Color.parseColor("#F44336")}, shaderColours(preview));
        // Ticking colorCheckBox and pressing btn_multiColor makes the next pick set only the
        // second stop: position 3 gives #E91E63 while the first stays #F44336.
        text.findViewById(R.id.colorCheckBox).performClick();
        text.findViewById(R.id.btn_multiColor).performClick();
        pick(text, R.id.colorGallery, 3);
        assertArrayEquals(new int[]{Color.parseColor("#F44336"), Color.parseColor("#E91E63")}, shaderColours(preview));
    }

    @Test
    public void sizeOpacityAndShadowChangeThePreview() throws Exception {
        TextActivity text = openText();
        typeAndDone(text, "Hello");
        TextView preview = text.findViewById(R.id.textView);
        text.findViewById(R.id.ll_img_textStyle).performClick();
        ((SeekBar) text.findViewById(R.id.seekBar)).setProgress(50);
        // Progress 50 must give 50 sp converted to pixels with the display metrics, compared
        // within 0.01 px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, text.getResources().getDisplayMetrics()),
                preview.getTextSize(), 0.01f);
        // the panel lies under the preview, which stays in view
        idle(100);
        // previewAt[1] plus the height is the preview's bottom on screen; a top of 200 and a
        // height of 120 give 320, which must not pass the panel's top.
        int[] previewAt = new int[2];
        int[] panelAt = new int[2];
        preview.getLocationOnScreen(previewAt);
        text.findViewById(R.id.textStyleLayout).getLocationOnScreen(panelAt);
        assertTrue(previewAt[1] + preview.getHeight() <= panelAt[1]);
        ((SeekBar) text.findViewById(R.id.textOpacitySeekBar)).setProgress(40);
        // Opacity progress 40 out of 100 is expected as alpha 0.4.
        assertEquals(0.4f, preview.getAlpha(), 0.001f);

        ((SeekBar) text.findViewById(R.id.shadowRadiosSeekBar)).setProgress(25);
        ((SeekBar) text.findViewById(R.id.shadwoXYSeekBar)).setProgress(75);
        // Radius progress 25 and offset progress 75 are both expected to give 5 px, the offset
        // applied to x and y alike; shadow gallery position 4 is #9C27B0.
        pick(text, R.id.shadowcolorGallery, 4);
        assertEquals(5f, preview.getShadowRadius(), 0f);
        assertEquals(5f, preview.getShadowDx(), 0f);
        assertEquals(5f, preview.getShadowDy(), 0f);
        assertEquals(Color.parseColor("#9C27B0"), preview.getShadowColor());
    }

    @Test
    public void saveReturnsAPngOfTheTextWhichTheEditorPutsOnItsCanvas() throws Exception {
        TextActivity text = openText();
        typeAndDone(text, "Hello");
        // The pause comes before saving so textviewLayout has a laid-out width for the comparison
        // below.
        idle(100);
        text.findViewById(R.id.ll_img_save).performClick();
        // Saving finishes the activity with RESULT_OK and an intent whose text_path names the
        // written file.
        assertTrue(text.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Intent data = shadowOf(text).getResultIntent();
        String path = data.getStringExtra("text_path");
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(path)) {
            in.read(head);
        }
        // A PNG file starts with byte 0x89 and then the ASCII letters PNG, so only bytes 1 to 3
        // are compared.
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        // The bitmap must be as wide as textviewLayout, so the saved image is that layout at its
        // own pixel size.
        assertEquals(text.findViewById(R.id.textviewLayout).getWidth(), BitmapFactory.decodeFile(path).getWidth());

        // Fed back to Dash under the original request, the result must leave exactly one sticker
        // on its canvas.
        shadowOf(dash).receiveResult(request.intent, Activity.RESULT_OK, data);
        assertEquals(1, stickerCount(dash));
    }
}
