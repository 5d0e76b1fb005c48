package com.pelvavex.photosuit;

import com.android.utils.LogHelper;
import java.util.ArrayList;

/**
 * Activity that steps through sticker categories kept in numbered fields: one page counter and one
 * loaded flag per category, plus a list of directory names whose size limits how far "next" can
 * go. Each category is wired by hand in every place it is used, so adding or removing a category
 * means touching its page field, its flag, its loader and its branch in CheckForNextLoad together.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Page position per category, passed to updateDots with one added. These are plain int fields,
     * so any category not yet paged starts at 0 and its dots are updated with 1.
     */
    private int pageCategory1;
    private int pageCategory2;
    private int pageCategory3;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;
    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory30;
    private int pageCategory31;
    private int pageCategory32;
    private int pageCategory33;
    private int pageCategory34;
    private int pageCategory35;
    private int pageCategory36;
    private int pageCategory37;
    private int pageCategory38;
    private int pageCategory39;
    private int pageCategory40;
    private int pageCategory41;
    private int pageCategory42;
    private int pageCategory43;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;
    /**
     * Flags saying which category is currently shown. CheckForNextLoad tests them in ascending
     * order and acts only on the first true one. If two flags were ever true at once, the
     * lower-numbered category would decide what loads next, so the loaders are expected to leave
     * exactly one set.
     */
    private boolean category_1_loaded = false;
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;
    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;
    private boolean category_35_loaded = false;
    private boolean category_36_loaded = false;
    private boolean category_37_loaded = false;
    private boolean category_38_loaded = false;
    private boolean category_39_loaded = false;
    private boolean category_40_loaded = false;
    private boolean category_41_loaded = false;
    private boolean category_42_loaded = false;
    private boolean category_43_loaded = false;
    private boolean category_44_loaded = false;
    private boolean category_45_loaded = false;
    private boolean category_46_loaded = false;
    private boolean category_47_loaded = false;
    private boolean category_48_loaded = false;
    private boolean category_50_loaded = false;
    /**
     * Its size is read as the number of available categories. Category N+1 is reached from
     * category N only when size is greater than N. With no entries, every loaded category wraps
     * back to category 1.
     */
    ArrayList<String> directoryName = new ArrayList();

    /*
     * Loads the category after the one currently loaded, falling back to the
     * first category when there is no further directory; disables "next"
     * when no category is loaded.
     */
    public void CheckForNextLoad() {
        // This is an else-if chain, so the order of the tests is the rule for picking the current
        // category. Reordering branches changes which category wins when several flags are set.
        // The final else runs only when every flag is false.
        if (this.category_1_loaded) {
            LogHelper.debug(TAG, "places_emojis_loaded:");
            // This checks that a next directory exists. For example, with three entries and
            // category 1 loaded, 3 > 1 holds and category 2 loads. With category 3 loaded, 3 > 3
            // fails, so the else branch goes back to category 1.
            if (this.directoryName.size() > 1) {
                // Every branch passes the same -2 to its loader. A change to how a loader treats
                // this argument has to be made in all of them to keep "next" behaving the same for
                // each category.
                getCategory2Images(-2);
                // The dots are rebuilt before one is marked. updateDots comes after initDots in
                // every branch, so the highlight is applied to the fresh set of dots rather than
                // to the set left by the previous category.
                initDots();
                // This reads the target category's page only after its loader has returned. Any
                // page value the loader stores there is what the dots show; moving this line above
                // the loader would show the value from before the load. Page 0 becomes 1 here,
                // page 4 becomes 5.
                updateDots(this.pageCategory2 + 1);
            } else {
                // Wraparound when there is no directory past the current one. "Next" from the last
                // available category always lands on category 1 with its own page counter, not on
                // a reset page.
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_2_loaded) {
            LogHelper.debug(TAG, "smiley_emojis_loaded:");
            // This follows the same pattern as above, shifted by one. Category 2 moves on only
            // when there are at least three directory entries, otherwise it returns to category 1.
            if (this.directoryName.size() > 2) {
                getCategory3Images(-2);
                initDots();
                updateDots(this.pageCategory3 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_3_loaded) {
            LogHelper.debug(TAG, "objects_emojis_loaded:");
            if (this.directoryName.size() > 3) {
                getCategory4Images(-2);
                initDots();
                updateDots(this.pageCategory4 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_4_loaded) {
            LogHelper.debug(TAG, "symbols_emojis_loaded:");
            if (this.directoryName.size() > 4) {
                getCategory5Images(-2);
                initDots();
                updateDots(this.pageCategory5 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_5_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 5) {
                getCategory6Images(-2);
                initDots();
                updateDots(this.pageCategory6 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_6_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 6) {
                getCategory7Images(-2);
                initDots();
                updateDots(this.pageCategory7 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_7_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 7) {
                getCategory8Images(-2);
                initDots();
                updateDots(this.pageCategory8 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_8_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 8) {
                getCategory9Images(-2);
                initDots();
                updateDots(this.pageCategory9 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_9_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 9) {
                getCategory10Images(-2);
                initDots();
                updateDots(this.pageCategory10 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_10_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 10) {
                getCategory11Images(-2);
                initDots();
                updateDots(this.pageCategory11 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_11_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 11) {
                getCategory12Images(-2);
                initDots();
                updateDots(this.pageCategory12 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_12_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 12) {
                getCategory13Images(-2);
                initDots();
                updateDots(this.pageCategory13 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_13_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 13) {
                getCategory14Images(-2);
                initDots();
                updateDots(this.pageCategory14 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_14_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 14) {
                getCategory15Images(-2);
                initDots();
                updateDots(this.pageCategory15 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_15_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 15) {
                getCategory16Images(-2);
                initDots();
                updateDots(this.pageCategory16 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_16_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 16) {
                getCategory17Images(-2);
                initDots();
                updateDots(this.pageCategory17 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_17_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 17) {
                getCategory18Images(-2);
                initDots();
                updateDots(this.pageCategory18 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_18_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 18) {
                getCategory19Images(-2);
                initDots();
                updateDots(this.pageCategory19 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_19_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 19) {
                getCategory20Images(-2);
                initDots();
                updateDots(this.pageCategory20 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_20_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 20) {
                getCategory21Images(-2);
                initDots();
                updateDots(this.pageCategory21 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_21_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 21) {
                getCategory22Images(-2);
                initDots();
                updateDots(this.pageCategory22 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_22_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 22) {
                getCategory23Images(-2);
                initDots();
                updateDots(this.pageCategory23 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_23_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 23) {
                getCategory24Images(-2);
                initDots();
                updateDots(this.pageCategory24 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_24_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 24) {
                getCategory25Images(-2);
                initDots();
                updateDots(this.pageCategory25 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_25_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 25) {
                getCategory26Images(-2);
                initDots();
                updateDots(this.pageCategory26 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_26_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 26) {
                getCategory27Images(-2);
                initDots();
                updateDots(this.pageCategory27 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_27_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 27) {
                getCategory28Images(-2);
                initDots();
                updateDots(this.pageCategory28 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_28_loaded) {
            LogHelper.debug(TAG, "nature_emojis_loaded:");
            if (this.directoryName.size() > 28) {
                getCategory29Images(-2);
                initDots();
                updateDots(this.pageCategory29 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_29_loaded) {
            // The branches from category 29 onward write no debug log. Otherwise they follow the
            // same load, rebuild dots, mark page steps.
            if (this.directoryName.size() > 29) {
                getCategory30Images(-2);
                initDots();
                updateDots(this.pageCategory30 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_30_loaded) {
            if (this.directoryName.size() > 30) {
                getCategory31Images(-2);
                initDots();
                updateDots(this.pageCategory31 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_31_loaded) {
            if (this.directoryName.size() > 31) {
                getCategory32Images(-2);
                initDots();
                updateDots(this.pageCategory32 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_32_loaded) {
            if (this.directoryName.size() > 32) {
                getCategory33Images(-2);
                initDots();
                updateDots(this.pageCategory33 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_33_loaded) {
            if (this.directoryName.size() > 33) {
                getCategory34Images(-2);
                initDots();
                updateDots(this.pageCategory34 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_34_loaded) {
            if (this.directoryName.size() > 34) {
                getCategory35Images(-2);
                initDots();
                updateDots(this.pageCategory35 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_35_loaded) {
            if (this.directoryName.size() > 35) {
                getCategory36Images(-2);
                initDots();
                updateDots(this.pageCategory36 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_36_loaded) {
            if (this.directoryName.size() > 36) {
                getCategory37Images(-2);
                initDots();
                updateDots(this.pageCategory37 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_37_loaded) {
            if (this.directoryName.size() > 37) {
                getCategory38Images(-2);
                initDots();
                updateDots(this.pageCategory38 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_38_loaded) {
            if (this.directoryName.size() > 38) {
                getCategory39Images(-2);
                initDots();
                updateDots(this.pageCategory39 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_39_loaded) {
            if (this.directoryName.size() > 39) {
                getCategory40Images(-2);
                initDots();
                updateDots(this.pageCategory40 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_40_loaded) {
            if (this.directoryName.size() > 40) {
                getCategory41Images(-2);
                initDots();
                updateDots(this.pageCategory41 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_41_loaded) {
            if (this.directoryName.size() > 41) {
                getCategory42Images(-2);
                initDots();
                updateDots(this.pageCategory42 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_42_loaded) {
            if (this.directoryName.size() > 42) {
                getCategory43Images(-2);
                initDots();
                updateDots(this.pageCategory43 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_43_loaded) {
            if (this.directoryName.size() > 43) {
                getCategory43Images(-2);
                initDots();
                updateDots(this.pageCategory43 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_44_loaded) {
            if (this.directoryName.size() > 44) {
                getCategory45Images(-2);
                initDots();
                updateDots(this.pageCategory45 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_45_loaded) {
            if (this.directoryName.size() > 45) {
                getCategory46Images(-2);
                initDots();
                updateDots(this.pageCategory46 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_46_loaded) {
            if (this.directoryName.size() > 46) {
                getCategory47Images(-2);
                initDots();
                updateDots(this.pageCategory47 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_47_loaded) {
            if (this.directoryName.size() > 47) {
                getCategory48Images(-2);
                initDots();
                updateDots(this.pageCategory48 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_48_loaded) {
            // This is the last numbered target. Category 49 is reached only when the list holds
            // more than 48 entries.
            if (this.directoryName.size() > 48) {
                getCategory49Images(-2);
                initDots();
                updateDots(this.pageCategory49 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else if (this.category_50_loaded) {
            // Both arms here load category 1 with identical steps, so from this category "next"
            // always returns to the first one regardless of the directory count.
            if (this.directoryName.size() > 49) {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(this.pageCategory1 + 1);
            }
        } else {
            // Reached when no category flag is set, for example before any category has loaded.
            // Instead of loading anything, the "next" action is turned off, so this method never
            // picks a default category on its own.
            disableNext();
        }
    }
}
