package com.pelvavex.photosuit;

import java.util.ArrayList;

// Sticker category flags and the methods that mark one category as selected
// and load the emoji images for it.
public class StickerActivity extends LocalBaseActivity {

	/**
	 * Emptied every time a category is selected through getEmojiImages.
	 */
	private ArrayList<String> stickerData = new ArrayList<String>();
	/**
	 * Set back to 0, together with page, whenever a category is selected.
	 */
	private int total = 0;
	private int page = 0;
	
	/**
	 * One flag per category, numbered 1 to 50, all false at start. Each selector below writes all
	 * fifty, leaving only its own flag true, so after any of them runs exactly one flag is true.
	 * The flags never clear each other, so a new category needs its own field here and an
	 * assignment in every selector. Otherwise an older true flag would survive a switch.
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
	 * Selects category 40. It writes all fifty flags rather than only flag 40, because an earlier
	 * selection stays true until it is explicitly reset. The flags are set before getEmojiImages
	 * so the reload already sees category 40 as the only true flag.
	 */
	private void getCategory40Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		// The only true assignment in this method; every other flag is reset.
		category_40_loaded = true;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		// Called last, after every flag has been written.
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 41 true. For example, choosing 41 right
	 * after 40 turns flag 40 from true back to false below.
	 */
	private void getCategory41Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		// Clears a selection left by getCategory40Images.
		category_40_loaded = false;
		
		category_41_loaded = true;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 42 true before the reload.
	 */
	private void getCategory42Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;

		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = true;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 43 true before the reload.
	 */
	private void getCategory43Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = true;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 44 true before the reload.
	 */
	private void getCategory44Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = true;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 45 true before the reload.
	 */
	private void getCategory45Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = true;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}
	
	/**
	 * Same pattern as getCategory40Images, with only flag 46 true before the reload.
	 */
	private void getCategory46Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = true;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 47 true before the reload.
	 */
	private void getCategory47Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = true;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 48 true before the reload.
	 */
	private void getCategory48Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = true;
		category_49_loaded = false;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 49 true before the reload.
	 */
	private void getCategory49Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = true;
		category_50_loaded = false;
		
		getEmojiImages(color);
	}

	/**
	 * Same pattern as getCategory40Images, with only flag 50 true before the reload. Calling it
	 * again while 50 is already selected still clears the list and resets the counters.
	 */
	private void getCategory50Images(int color) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;

		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;

		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;

		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;

		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;

		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;

		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = true;
		
		getEmojiImages(color);
	}

	/**
	 * Shared tail of every category selector: it clears what the previous category left behind and
	 * then fetches for whichever flag the caller just set true. Nothing here picks a category, so
	 * the flags must already be set before this is called. The color argument goes to getImages
	 * unchanged.
	 */
	private void getEmojiImages (int color) {
		// Progress is switched on before any state is touched and switched off only after
		// getImages returns. No try/finally surrounds the steps in between, so an exception from
		// any of them leaves the progress state on.
		setProgress(true);
		
		// The list is emptied so that it holds only what is added from here on; without this,
		// entries from the previous category would stay mixed with the new ones.
		stickerData.clear ();
		
		// Both counters start over for every category. For example, leaving one category with page
		// 3 and total 40 still starts the next one with page 0 and total 0.
		total = 0;
		page = 0;
		
		// These run after the reset, so they see page 0 and total 0 for the new category rather
		// than the previous category's counts. Moving them above the reset would change what they
		// see.
		enablePrevious();
		enableNext();
		// Runs before getImages, while the list is still empty.
		updateEmojiColorTheme();
		
		// By this point the category flags, the cleared list and the zeroed counters are all in
		// place.
		getImages(color);
		
		// Reached right after getImages returns.
		setProgress(false);
	}
}
