package com.pelvavex.photosuit;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * Sticker screen that keeps its categories as numbered fields rather than collections. For each N,
 * category_N_loaded, frm_category_N and img_category_N describe the same category. Adding or
 * renumbering a category therefore means changing the field lists, the tint list and the selection
 * chain together, keeping the numbers aligned.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Scroll container for the category strip. The selection chain asks it to bring the chosen
     * icon into view, so it must hold the category icons as descendants.
     */
    HorizontalScrollView horizontal ;
    /**
     * Each flag starts false. updateEmojiColorTheme only reads these flags, so they must be set
     * before it is called for the highlight to reflect which categories are loaded.
     */
    private boolean category_1_loaded = false ;
    private boolean category_2_loaded = false ;
    private boolean category_3_loaded = false ;
    private boolean category_4_loaded = false ;
    private boolean category_5_loaded = false ;
    private boolean category_6_loaded = false ;
    private boolean category_7_loaded = false ;
    private boolean category_8_loaded = false ;
    private boolean category_9_loaded = false ;
    private boolean category_10_loaded = false ;
    private boolean category_11_loaded = false ;
    private boolean category_12_loaded = false ;
    private boolean category_13_loaded = false ;
    private boolean category_14_loaded = false ;
    private boolean category_15_loaded = false ;
    private boolean category_16_loaded = false ;
    private boolean category_17_loaded = false ;
    private boolean category_18_loaded = false ;
    private boolean category_19_loaded = false ;
    private boolean category_20_loaded = false ;
    private boolean category_21_loaded = false ;
    private boolean category_22_loaded = false ;
    private boolean category_23_loaded = false ;
    private boolean category_24_loaded = false ;

    /**
     * Frame behind each icon; its background colour is what shows the selected state. Its number
     * must match the icon and flag with the same number, or the wrong frame is highlighted for the
     * icon that gets scrolled into view.
     */
    private FrameLayout frm_category_1 ;
    private FrameLayout frm_category_2 ;
    private FrameLayout frm_category_3 ;
    private FrameLayout frm_category_4 ;
    private FrameLayout frm_category_5 ;
    private FrameLayout frm_category_6 ;
    private FrameLayout frm_category_7 ;
    private FrameLayout frm_category_8 ;
    private FrameLayout frm_category_9 ;
    private FrameLayout frm_category_10 ;
    private FrameLayout frm_category_11 ;
    private FrameLayout frm_category_12 ;
    private FrameLayout frm_category_13 ;
    private FrameLayout frm_category_14 ;
    private FrameLayout frm_category_15 ;
    private FrameLayout frm_category_16 ;
    private FrameLayout frm_category_17 ;
    private FrameLayout frm_category_18 ;
    private FrameLayout frm_category_19 ;
    private FrameLayout frm_category_20 ;
    private FrameLayout frm_category_21 ;
    private FrameLayout frm_category_22 ;
    private FrameLayout frm_category_23 ;
    private FrameLayout frm_category_24 ;
    private FrameLayout frm_category_25 ;
    private FrameLayout frm_category_26 ;
    private FrameLayout frm_category_27 ;
    private FrameLayout frm_category_28 ;
    private FrameLayout frm_category_29 ;
    private FrameLayout frm_category_30 ;
    private FrameLayout frm_category_31 ;
    private FrameLayout frm_category_32 ;
    private FrameLayout frm_category_33 ;
    private FrameLayout frm_category_34 ;
    private FrameLayout frm_category_35 ;
    private FrameLayout frm_category_36 ;
    private FrameLayout frm_category_37 ;
    private FrameLayout frm_category_38 ;
    private FrameLayout frm_category_39 ;
    private FrameLayout frm_category_40 ;
    private FrameLayout frm_category_41 ;
    private FrameLayout frm_category_42 ;
    private FrameLayout frm_category_43 ;
    private FrameLayout frm_category_44 ;
    private FrameLayout frm_category_45 ;
    private FrameLayout frm_category_46 ;
    private FrameLayout frm_category_47 ;
    private FrameLayout frm_category_48 ;
    private FrameLayout frm_category_49 ;
    private FrameLayout frm_category_50 ;

    // Category icons
    private ImageView img_category_1 ;
    private ImageView img_category_2 ;
    private ImageView img_category_3 ;
    private ImageView img_category_4 ;
    private ImageView img_category_5 ;
    private ImageView img_category_6 ;
    private ImageView img_category_7 ;
    private ImageView img_category_8 ;
    private ImageView img_category_9 ;
    private ImageView img_category_10 ;
    private ImageView img_category_11 ;
    private ImageView img_category_12 ;
    private ImageView img_category_13 ;
    private ImageView img_category_14 ;
    private ImageView img_category_15 ;
    private ImageView img_category_16 ;
    private ImageView img_category_17 ;
    private ImageView img_category_18 ;
    private ImageView img_category_19 ;
    private ImageView img_category_20 ;
    private ImageView img_category_21 ;
    private ImageView img_category_22 ;
    private ImageView img_category_23 ;
    private ImageView img_category_24 ;
    private ImageView img_category_25 ;
    private ImageView img_category_26 ;
    private ImageView img_category_27 ;
    private ImageView img_category_28 ;
    private ImageView img_category_29 ;
    private ImageView img_category_30 ;
    private ImageView img_category_31 ;
    private ImageView img_category_32 ;
    private ImageView img_category_33 ;
    private ImageView img_category_34 ;
    private ImageView img_category_35 ;
    private ImageView img_category_36 ;
    private ImageView img_category_37 ;
    private ImageView img_category_38 ;
    private ImageView img_category_39 ;
    private ImageView img_category_40 ;
    private ImageView img_category_41 ;
    private ImageView img_category_42 ;
    private ImageView img_category_43 ;
    private ImageView img_category_44 ;
    private ImageView img_category_45 ;
    private ImageView img_category_46 ;
    private ImageView img_category_47 ;
    private ImageView img_category_48 ;
    private ImageView img_category_49 ;
    private ImageView img_category_50 ;

    /**
     * Tinted along with the category icons so the whole strip shares one colour. It takes no part
     * in the selection chain and is never highlighted there.
     */
    ImageView img_download_more ;

    // Dots indicator
    private ImageView _dot1 ;
    private ImageView _dot2 ;
    private ImageView _dot3 ;
    private ImageView _dot4 ;
    private ImageView _dot5 ;
    private ImageView _dot6 ;
    private ImageView _dot7 ;
    private ImageView _dot8 ;
    private ImageView _dot9 ;
    private ImageView _dot10 ;

    /**
     * Applies one tint to the download button, all fifty category icons and all ten dots, then
     * marks the first loaded category. Every view used here must already be assigned. Any view
     * that is still null makes the call throw NullPointerException partway through, leaving
     * earlier views tinted and later ones not. Calling it again does not darken the icons further,
     * since setColorFilter replaces the previous filter instead of stacking on it.
     */
    public void updateEmojiColorTheme() {

        // This is parsed from a fixed literal, so parseColor cannot hit its
        // IllegalArgumentException for an unknown string. With six hex digits the alpha is set to
        // 0xFF, giving 0xFF212121.
        int colorFilter = Color.parseColor("#212121");


        // MULTIPLY scales each colour channel of the icon by the tint, and its alpha by the tint's
        // alpha, which is fully opaque here. A white pixel (255) becomes 255 × 33 / 255 = 33, the
        // tint itself, and a 128 grey drops to about 16. Black stays black and transparent areas
        // stay transparent, so only light parts of an icon visibly take the tint.
        img_download_more.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_1.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_11.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_31.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_32.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_36.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_40.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        img_category_41.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_42.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_43.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_46.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        // The ten dots take the same tint as the icons. Their count is fixed by these fields and
        // is independent of the fifty categories, so changing the number of categories does not
        // change this list.
        _dot1.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(colorFilter, android.graphics.PorterDuff.Mode.MULTIPLY);

        // Highlight the first loaded category and scroll it into view
        if (category_1_loaded) {
            // The chain stops at the first true flag, so only the lowest-numbered loaded category
            // is highlighted and scrolled to. For example, with flags 3 and 7 both true, only
            // frame 3 is coloured. The reset runs before the new background is set, so whatever it
            // clears is cleared before the new highlight is applied, not after it.
            resetAllIndicator();
            // getColor resolves the resource to a packed ARGB int at call time and throws
            // Resources.NotFoundException if the id has no colour. After setBackgroundColor the
            // frame's background is a plain colour, so any other drawable it had as background is
            // no longer shown.
            frm_category_1.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            // HorizontalScrollView responds to a child taking focus by scrolling so the focused
            // view is visible. When a layout is still pending, it waits and scrolls once layout is
            // done. Passing the icon rather than its frame makes the icon the view that must end
            // up on screen.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        }
        else if (category_2_loaded) {
            resetAllIndicator();
            frm_category_2.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_2, img_category_2);
        }
        else if (category_3_loaded) {
            resetAllIndicator();
            frm_category_3.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_3, img_category_3);
        }
        else if (category_4_loaded) {
            resetAllIndicator();
            frm_category_4.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_4, img_category_4);
        }
        else if (category_5_loaded) {
            resetAllIndicator();
            frm_category_5.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_5, img_category_5);
        }
        else if (category_6_loaded) {
            resetAllIndicator();
            frm_category_6.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_6, img_category_6);
        }
        else if (category_7_loaded) {
            resetAllIndicator();
            frm_category_7.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_7, img_category_7);
        }
        else if (category_8_loaded) {
            resetAllIndicator();
            frm_category_8.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_8, img_category_8);
        }
        else if (category_9_loaded) {
            resetAllIndicator();
            frm_category_9.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_9, img_category_9);
        }
        else if (category_10_loaded) {
            resetAllIndicator();
            frm_category_10.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_10, img_category_10);
        }
        else if (category_11_loaded) {
            resetAllIndicator();
            frm_category_11.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_11, img_category_11);
        }
        else if (category_12_loaded) {
            resetAllIndicator();
            frm_category_12.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_12, img_category_12);
        }
        else if (category_13_loaded) {
            resetAllIndicator();
            frm_category_13.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_13, img_category_13);
        }
        else if (category_14_loaded) {
            resetAllIndicator();
            frm_category_14.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_14, img_category_14);
        }
        else if (category_15_loaded) {
            resetAllIndicator();
            frm_category_15.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_15, img_category_15);
        }
        else if (category_16_loaded) {
            resetAllIndicator();
            frm_category_16.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_16, img_category_16);
        }
        else if (category_17_loaded) {
            resetAllIndicator();
            frm_category_17.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_17, img_category_17);
        }
        else if (category_18_loaded) {
            resetAllIndicator();
            frm_category_18.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_18, img_category_18);
        }
        else if (category_19_loaded) {
            resetAllIndicator();
            frm_category_19.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_19, img_category_19);
        }
        else if (category_20_loaded) {
            resetAllIndicator();
            frm_category_20.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_20, img_category_20);
        }
        else if (category_21_loaded) {
            resetAllIndicator();
            frm_category_21.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_21, img_category_21);
        }
        else if (category_22_loaded) {
            resetAllIndicator();
            frm_category_22.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_22, img_category_22);
        }
        else if (category_23_loaded) {
            resetAllIndicator();
            frm_category_23.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_23, img_category_23);
        }
        else if (category_24_loaded) {
            resetAllIndicator();
            frm_category_24.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_24, img_category_24);
        }
        else if (category_25_loaded) {
            resetAllIndicator();
            frm_category_25.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_25, img_category_25);
        }
        else if (category_26_loaded) {
            resetAllIndicator();
            frm_category_26.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_26, img_category_26);
        }
        else if (category_27_loaded) {
            resetAllIndicator();
            frm_category_27.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_27, img_category_27);
        }
        else if (category_28_loaded) {
            resetAllIndicator();
            frm_category_28.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_28, img_category_28);
        }
        else if (category_29_loaded) {
            resetAllIndicator();
            frm_category_29.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_29, img_category_29);
        }
        else if (category_30_loaded) {
            resetAllIndicator();
            frm_category_30.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_30, img_category_30);
        }
        else if(category_31_loaded) {
            resetAllIndicator();
            frm_category_31.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_31, img_category_31);
        }
        else if(category_32_loaded) {
            resetAllIndicator();
            frm_category_32.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_32, img_category_32);
        }
        else if(category_33_loaded) {
            resetAllIndicator();
            frm_category_33.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_33, img_category_33);
        }
        else if(category_34_loaded) {
            resetAllIndicator();
            frm_category_34.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_34, img_category_34);
        }
        else if(category_35_loaded) {
            resetAllIndicator();
            frm_category_35.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_35, img_category_35);
        }
        else if(category_36_loaded) {
            resetAllIndicator();
            frm_category_36.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_36, img_category_36);
        }
        else if(category_37_loaded) {
            resetAllIndicator();
            frm_category_37.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_37, img_category_37);
        }
        else if(category_38_loaded) {
            resetAllIndicator();
            frm_category_38.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_38, img_category_38);
        }
        else if(category_39_loaded) {
            resetAllIndicator();
            frm_category_39.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_39, img_category_39);
        }
        else if(category_40_loaded) {
            resetAllIndicator();
            frm_category_40.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_40, img_category_40);
        }
        else if(category_41_loaded) {
            resetAllIndicator();
            frm_category_41.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_41, img_category_41);
        }
        else if(category_42_loaded) {
            resetAllIndicator();
            frm_category_42.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_42, img_category_42);
        }
        else if(category_43_loaded) {
            resetAllIndicator();
            frm_category_43.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_43, img_category_43);
        }
        else if(category_44_loaded) {
            resetAllIndicator();
            frm_category_44.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_44, img_category_44);
        }
        else if(category_45_loaded) {
            resetAllIndicator();
            frm_category_45.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_45, img_category_45);
        }
        else if(category_46_loaded) {
            resetAllIndicator();
            frm_category_46.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_46, img_category_46);
        }
        else if(category_47_loaded) {
            resetAllIndicator();
            frm_category_47.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_47, img_category_47);
        }
        else if(category_48_loaded) {
            resetAllIndicator();
            frm_category_48.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_48, img_category_48);
        }
        else if(category_49_loaded) {
            resetAllIndicator();
            frm_category_49.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_49, img_category_49);
        }
        else if(category_50_loaded) {
            // If no flag in the chain is true, none of these branches runs. No reset happens and
            // no frame is highlighted or scrolled to, so any earlier highlight stays as it was.
            resetAllIndicator();
            frm_category_50.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }
    }
}
