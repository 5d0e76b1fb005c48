package com.pelvavex.photosuit;
import android.os.AsyncTask;
import java.util.ArrayList;

/**
 * Holds up to 50 per-category image arrays. Each array is filled by matching the collected image
 * paths against one entry of directoryName.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * This is the source for every category split. Each category is built from its own array copy
     * of this list at load time.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Every category array starts empty rather than null, so a category with no directory, or one
     * not yet loaded, reads as length zero. The number in each name is one more than its index in
     * directoryName.
     */
    private String[] category_10_list = new String[0];
    private String[] category_11_list = new String[0];
    private String[] category_12_list = new String[0];
    private String[] category_13_list = new String[0];
    private String[] category_14_list = new String[0];
    private String[] category_15_list = new String[0];
    private String[] category_16_list = new String[0];
    private String[] category_17_list = new String[0];
    private String[] category_18_list = new String[0];
    private String[] category_19_list = new String[0];
    private String[] category_1_list = new String[0];
    private String[] category_20_list = new String[0];
    private String[] category_21_list = new String[0];
    private String[] category_22_list = new String[0];
    private String[] category_23_list = new String[0];
    private String[] category_24_list = new String[0];
    private String[] category_25_list = new String[0];
    private String[] category_26_list = new String[0];
    private String[] category_27_list = new String[0];
    private String[] category_28_list = new String[0];
    private String[] category_29_list = new String[0];
    private String[] category_2_list = new String[0];
    private String[] category_30_list = new String[0];
    private String[] category_31_list = new String[0];
    private String[] category_32_list = new String[0];
    private String[] category_33_list = new String[0];
    private String[] category_34_list = new String[0];
    private String[] category_35_list = new String[0];
    private String[] category_36_list = new String[0];
    private String[] category_37_list = new String[0];
    private String[] category_38_list = new String[0];
    private String[] category_39_list = new String[0];
    private String[] category_3_list = new String[0];
    private String[] category_40_list = new String[0];
    private String[] category_41_list = new String[0];
    private String[] category_42_list = new String[0];
    private String[] category_43_list = new String[0];
    private String[] category_44_list = new String[0];
    private String[] category_45_list = new String[0];
    private String[] category_46_list = new String[0];
    private String[] category_47_list = new String[0];
    private String[] category_48_list = new String[0];
    private String[] category_49_list = new String[0];
    private String[] category_4_list = new String[0];
    private String[] category_50_list = new String[0];
    private String[] category_5_list = new String[0];
    private String[] category_6_list = new String[0];
    private String[] category_7_list = new String[0];
    private String[] category_8_list = new String[0];
    private String[] category_9_list = new String[0];
    /**
     * Order matters here. The entry at index k feeds category_(k+1)_list, so reordering this list
     * changes which category each directory fills. Only the first 50 entries are ever read.
     */
    ArrayList<String> directoryName = new ArrayList<>();


    // Fills each category list with the images of its directory in the background,
    // then shows the images for the given state.
    private void loadEmoji(final int i) {
        // onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a
        // worker thread. The task's handoff to onPostExecute makes the arrays written in the
        // background visible to the main thread there.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Progress is switched on before any splitting starts and switched off again in
                // onPostExecute.
                StickerActivity.this.setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // With no images, no category is reassigned and each keeps what it already held,
                // which is an empty array on the first load. The field starts as an empty list, so
                // the null check only matters if the field is replaced with null.
                if (StickerActivity.this.allImageList != null && StickerActivity.this.allImageList.size() > 0) {
                    // Each size check guards the get call that follows it, so a short
                    // directoryName fills only the leading categories. For example, with 3
                    // directories only categories 1 to 3 are assigned, and 4 to 50 keep their
                    // previous arrays.
                    if (StickerActivity.this.directoryName.size() > 0) {
                        // A new array sized to allImageList is built for every category, so each
                        // getImageOfCategory call gets its own copy of the paths.
                        StickerActivity.this.category_1_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(0));
                    }
                    if (StickerActivity.this.directoryName.size() > 1) {
                        StickerActivity.this.category_2_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(1));
                    }
                    if (StickerActivity.this.directoryName.size() > 2) {
                        StickerActivity.this.category_3_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(2));
                    }
                    if (StickerActivity.this.directoryName.size() > 3) {
                        StickerActivity.this.category_4_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(3));
                    }
                    if (StickerActivity.this.directoryName.size() > 4) {
                        StickerActivity.this.category_5_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(4));
                    }
                    if (StickerActivity.this.directoryName.size() > 5) {
                        StickerActivity.this.category_6_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(5));
                    }
                    if (StickerActivity.this.directoryName.size() > 6) {
                        StickerActivity.this.category_7_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(6));
                    }
                    if (StickerActivity.this.directoryName.size() > 7) {
                        StickerActivity.this.category_8_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(7));
                    }
                    if (StickerActivity.this.directoryName.size() > 8) {
                        StickerActivity.this.category_9_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(8));
                    }
                    if (StickerActivity.this.directoryName.size() > 9) {
                        StickerActivity.this.category_10_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(9));
                    }
                    if (StickerActivity.this.directoryName.size() > 10) {
                        StickerActivity.this.category_11_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(10));
                    }
                    if (StickerActivity.this.directoryName.size() > 11) {
                        StickerActivity.this.category_12_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(11));
                    }
                    if (StickerActivity.this.directoryName.size() > 12) {
                        StickerActivity.this.category_13_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(12));
                    }
                    if (StickerActivity.this.directoryName.size() > 13) {
                        StickerActivity.this.category_14_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(13));
                    }
                    if (StickerActivity.this.directoryName.size() > 14) {
                        StickerActivity.this.category_15_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(14));
                    }
                    if (StickerActivity.this.directoryName.size() > 15) {
                        StickerActivity.this.category_16_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(15));
                    }
                    if (StickerActivity.this.directoryName.size() > 16) {
                        StickerActivity.this.category_17_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(16));
                    }
                    if (StickerActivity.this.directoryName.size() > 17) {
                        StickerActivity.this.category_18_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(17));
                    }
                    if (StickerActivity.this.directoryName.size() > 18) {
                        StickerActivity.this.category_19_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(18));
                    }
                    if (StickerActivity.this.directoryName.size() > 19) {
                        StickerActivity.this.category_20_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(19));
                    }
                    if (StickerActivity.this.directoryName.size() > 20) {
                        StickerActivity.this.category_21_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(20));
                    }
                    if (StickerActivity.this.directoryName.size() > 21) {
                        StickerActivity.this.category_22_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(21));
                    }
                    if (StickerActivity.this.directoryName.size() > 22) {
                        StickerActivity.this.category_23_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(22));
                    }
                    if (StickerActivity.this.directoryName.size() > 23) {
                        StickerActivity.this.category_24_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(23));
                    }
                    if (StickerActivity.this.directoryName.size() > 24) {
                        StickerActivity.this.category_25_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(24));
                    }
                    if (StickerActivity.this.directoryName.size() > 25) {
                        StickerActivity.this.category_26_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(25));
                    }
                    if (StickerActivity.this.directoryName.size() > 26) {
                        StickerActivity.this.category_27_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(26));
                    }
                    if (StickerActivity.this.directoryName.size() > 27) {
                        StickerActivity.this.category_28_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(27));
                    }
                    if (StickerActivity.this.directoryName.size() > 28) {
                        StickerActivity.this.category_29_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(28));
                    }
                    if (StickerActivity.this.directoryName.size() > 29) {
                        StickerActivity.this.category_30_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(29));
                    }
                    if (StickerActivity.this.directoryName.size() > 30) {
                        StickerActivity.this.category_31_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(30));
                    }
                    if (StickerActivity.this.directoryName.size() > 31) {
                        StickerActivity.this.category_32_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(31));
                    }
                    if (StickerActivity.this.directoryName.size() > 32) {
                        StickerActivity.this.category_33_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(32));
                    }
                    if (StickerActivity.this.directoryName.size() > 33) {
                        StickerActivity.this.category_34_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(33));
                    }
                    if (StickerActivity.this.directoryName.size() > 34) {
                        StickerActivity.this.category_35_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(34));
                    }
                    if (StickerActivity.this.directoryName.size() > 35) {
                        StickerActivity.this.category_36_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(35));
                    }
                    if (StickerActivity.this.directoryName.size() > 36) {
                        StickerActivity.this.category_37_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(36));
                    }
                    if (StickerActivity.this.directoryName.size() > 37) {
                        StickerActivity.this.category_38_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(37));
                    }
                    if (StickerActivity.this.directoryName.size() > 38) {
                        StickerActivity.this.category_39_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(38));
                    }
                    if (StickerActivity.this.directoryName.size() > 39) {
                        StickerActivity.this.category_40_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(39));
                    }
                    if (StickerActivity.this.directoryName.size() > 40) {
                        StickerActivity.this.category_41_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(40));
                    }
                    if (StickerActivity.this.directoryName.size() > 41) {
                        StickerActivity.this.category_42_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(41));
                    }
                    if (StickerActivity.this.directoryName.size() > 42) {
                        StickerActivity.this.category_43_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(42));
                    }
                    if (StickerActivity.this.directoryName.size() > 43) {
                        StickerActivity.this.category_44_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(43));
                    }
                    if (StickerActivity.this.directoryName.size() > 44) {
                        StickerActivity.this.category_45_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(44));
                    }
                    if (StickerActivity.this.directoryName.size() > 45) {
                        StickerActivity.this.category_46_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(45));
                    }
                    if (StickerActivity.this.directoryName.size() > 46) {
                        StickerActivity.this.category_47_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(46));
                    }
                    if (StickerActivity.this.directoryName.size() > 47) {
                        StickerActivity.this.category_48_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(47));
                    }
                    if (StickerActivity.this.directoryName.size() > 48) {
                        StickerActivity.this.category_49_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(48));
                    }
                    // This is the last slot. With 60 directories, the ones at index 50 to 59 get
                    // no category and their images are not split out.
                    if (StickerActivity.this.directoryName.size() > 49) {
                        StickerActivity.this.category_50_list = StickerActivity.this.getImageOfCategory(StickerActivity.this.allImageList.toArray(new String[StickerActivity.this.allImageList.size()]), StickerActivity.this.directoryName.get(49));
                    }
                }
                // Results are stored in the category fields rather than returned, so the Void
                // result carries nothing.
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Progress is turned off only after every category assignment in doInBackground
                // has finished, and before getImages runs.
                StickerActivity.this.setProgress(false);
                // i is captured when loadEmoji is called and is only used here, so getImages runs
                // against the category arrays this task has just filled.
                StickerActivity.this.getImages(i);
            }
        }.execute(new Void[0]);
    }


}
