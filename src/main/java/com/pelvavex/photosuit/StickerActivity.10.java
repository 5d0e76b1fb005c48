package com.pelvavex.photosuit;

// Per-category loaded flags and methods that mark one emoji category as loaded
// before handing off to the shared emoji loader.
public class StickerActivity extends LocalBaseActivity{

    /**
     * Fifty flags, one per emoji category, all false until one of the getCategoryNImages methods
     * runs. After any of those methods returns, exactly one flag is true: the one whose number
     * matches the method name. Adding a category means adding a field here and an explicit false
     * assignment for it in every method below. Otherwise a stale true can survive a switch and
     * leave two categories marked at once.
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
    private boolean category_49_loaded = false;
    private boolean category_50_loaded = false;

    /**
     * Marks category 28 as the only loaded category, then passes index unchanged to the shared
     * loader. All fifty flags are written, not just the new one, so the result is the same
     * whatever was marked before, including a repeat call for category 28.
     */
    private void getCategory28Images(int index) {
        // The clearing lines are written out in full and are the same in every method. The only
        // difference between methods is which single assignment is true. When editing, check that
        // position against the method number, since a slip here marks the wrong category with no
        // other sign.
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        // The one true assignment in this method; it is the first on this line, which holds
        // categories 28 to 36.
        category_28_loaded = true;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // This call comes last, after all fifty flags are settled. Any code reached through it
        // that reads the flags therefore sees category 28 as current, not a mix of old and new
        // state. Nothing here checks the range of index; whatever the caller passes goes straight
        // through.
        getEmojiImages(index);
    }

    /**
     * Category 29 version of the same pattern: clear every flag, set only category_29_loaded, then
     * load with index.
     */
    private void getCategory29Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        // category_29_loaded is second on this line, directly after category 28, which must be
        // false here.
        category_28_loaded = false;category_29_loaded = true;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // The flags are complete before this call, in the same order as in the other methods.
        getEmojiImages(index);
    }

    /**
     * Category 30 version; its true flag is third on the line for categories 28 to 36.
     */
    private void getCategory30Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = true;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_30_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 31 version; its true flag is fourth on the line for categories 28 to 36.
     */
    private void getCategory31Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = true;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_31_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 32 version; its true flag is fifth on the line for categories 28 to 36.
     */
    private void getCategory32Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = true;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_32_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 33 version; its true flag is sixth on the line for categories 28 to 36.
     */
    private void getCategory33Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = true;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_33_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 34 version; its true flag is seventh on the line for categories 28 to 36.
     */
    private void getCategory34Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = true;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_34_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 35 version; its true flag is eighth on the line for categories 28 to 36.
     */
    private void getCategory35Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = true;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_35_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 36 version; its true flag is the last one on the line for categories 28 to 36.
     */
    private void getCategory36Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = true;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_36_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 37 version. Here the true flag moves to the next line, the one for categories 37 to
     * 45, so the 28 to 36 line is all false.
     */
    private void getCategory37Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        // category_37_loaded is first on this line; the remaining eight on it stay false.
        category_37_loaded = true;category_38_loaded = false;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_37_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 38 version; its true flag is second on the line for categories 37 to 45.
     */
    private void getCategory38Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = true;category_39_loaded = false;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_38_loaded is the sole true flag.
        getEmojiImages(index);
    }

    /**
     * Category 39 version; its true flag is third on the line for categories 37 to 45. As in every
     * method here, categories 46 to 50 end up false, whatever their earlier value.
     */
    private void getCategory39Images(int index) {
        category_1_loaded = false;category_2_loaded = false;category_3_loaded = false;category_4_loaded = false;category_5_loaded = false;category_6_loaded = false;category_7_loaded = false;category_8_loaded = false;category_9_loaded = false;
        category_10_loaded = false;category_11_loaded = false;category_12_loaded = false;category_13_loaded = false;category_14_loaded = false;category_15_loaded = false;category_16_loaded = false;category_17_loaded = false;category_18_loaded = false;
        category_19_loaded = false;category_20_loaded = false;category_21_loaded = false;category_22_loaded = false;category_23_loaded = false;category_24_loaded = false;category_25_loaded = false;category_26_loaded = false;category_27_loaded = false;
        category_28_loaded = false;category_29_loaded = false;category_30_loaded = false;category_31_loaded = false;category_32_loaded = false;category_33_loaded = false;category_34_loaded = false;category_35_loaded = false;category_36_loaded = false;
        category_37_loaded = false;category_38_loaded = false;category_39_loaded = true;category_40_loaded = false;category_41_loaded = false;category_42_loaded = false;category_43_loaded = false;category_44_loaded = false;category_45_loaded = false;
        category_46_loaded = false;category_47_loaded = false;category_48_loaded = false;category_49_loaded = false;category_50_loaded = false;
        // Called only after category_39_loaded is the sole true flag.
        getEmojiImages(index);
    }
}
