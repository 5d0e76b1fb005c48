/*
 * Lets the user recolor one sticker image and save the result. onCreate takes the image path from
 * the intent's "sticker_path" extra, or else from the last entry of imageArray. It loads that
 * image asynchronously into sticker_bitmap and wires the twelve swatches and the save button to
 * onClick. Each swatch tap rebuilds color_bitmap from the untouched sticker_bitmap through
 * changeBitmapColor, so tints never stack, and moves the selection marker to that swatch. Saving
 * writes a view to a file and, once the ad flow closes, broadcasts ACTION_DASH with the path and
 * finishes; flagsave decides whether back prompts through ShowSaveChangesDialog.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.Collections;

/**
 * Relies on inherited imageArray, setProgress and ad helpers (processAd, rotateAd,
 * processDirectAd) together with the click and seekbar callbacks below.
 */
public class StickerEditActivity extends LocalBaseActivity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener{

	 /**
	  * Written only by changeBackgroundColor; -1 is its starting value.
	  */
	 private int	currentBackgroundColor		= -1;
	 private boolean isEditChange = true;
	 
	private LinearLayout frm_seekbar_hue;
	LinearLayout ll_img_save_sticker;
	private FrameLayout layout_main_frame;
	ImageLoader imageLoader;

	private ImageView img_sticker;
	private SeekBar seekbar_adjust;
	private String image_path;
	
	/**
	 * sticker_bitmap stays the loaded original that every tint starts from, while color_bitmap
	 * holds the latest tint result shown in img_sticker.
	 */
	Bitmap transBitmap,color_bitmap, sticker_bitmap;

	/**
	 * flagsave is "0" until an edit or a save sets it to "1". cs1..cs11 are the hex strings for
	 * swatches c1..c11, and color is the fully transparent value used by the default swatch.
	 */
	String flag, color,flagsave ,cs1,cs2,cs3,cs4,cs5,cs6,cs7,cs8,cs9,cs10,cs11;
	String stiker_path;
	File sdCardDirectory;
	/**
	 * Swatch views img_default and c1..c11; each has a matching *_r marker in the next field list
	 * that is shown while that swatch is selected.
	 */
	ImageView img_default, c1, c2, c3, c4, c5, c6, c7, c8, c9,c10,c11,img_save_sticker;
	ImageView img_default_r, c1_r, c2_r, c3_r, c4_r, c5_r, c6_r, c7_r,c8_r,c9_r,c10_r,c11_r;

	LinearLayout ll_color_row_1;

	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker_edit);
		imageLoader = ImageLoader.getInstance();
		img_sticker = findViewById(R.id.img_sticker);


		Intent intent = getIntent();

		// Null entries are removed first so the fallback below reads the last real path rather
		// than a null.
		imageArray.removeAll(Collections.singleton(null));
		// An explicit "sticker_path" extra wins; without one, the newest entry of imageArray is
		// edited.
		if(intent.getExtras().containsKey("sticker_path")) {
			image_path = intent.getExtras().getString("sticker_path");
		} else {
			image_path = imageArray.get(imageArray.size()-1);
		}

		if(!image_path.startsWith("file://"))
			image_path = "file://"+image_path;

		// Loading is asynchronous, so sticker_bitmap stays null until onLoadingComplete; a swatch
		// tap before then gets null from changeBitmapColor and the view is cleared.
		imageLoader.loadImage(image_path, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				setProgress(true);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				setProgress(false);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
				sticker_bitmap=bitmap;
				img_sticker.setImageBitmap(sticker_bitmap);
				setProgress(false);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				setProgress(false);
			}
		});

		frm_seekbar_hue = findViewById(R.id.frm_seekbar_hue);
		seekbar_adjust = findViewById(R.id.seekbar_adjust);
  		// The activity is its own seekbar listener; onProgressChanged applies the seekbar value as
  		// the sticker's image alpha.
  		seekbar_adjust.setOnSeekBarChangeListener(this);

		flag = "0";
		flagsave = "0";
		sdCardDirectory = Environment.getExternalStorageDirectory();
		color = "#00000000";
		
		  cs1 = "#2C4A49";
		  cs2 = "#4B2A2E";
		  cs3 = "#4B2A41";
		  cs4 = "#402B4A";
		  cs5 = "#2B2B4B";
		  cs6 = "#000000";
		  cs7 = "#2B3B4A";
		  cs8 = "#2C444A";
		  cs9 = "#2B4A42";
		  cs10 = "#493C2A";
		  cs11 = "#470000";


		img_save_sticker=findViewById(R.id.img_save_sticker);
		ll_img_save_sticker = findViewById(R.id.ll_img_save_sticker);

		layout_main_frame = findViewById(R.id.layout_main_frame);

		ll_color_row_1 = findViewById(R.id.ll_color_row_1);

		img_default = findViewById(R.id.img_default);
		img_default.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.alpha_checkered));

		c1 = findViewById(R.id.c1);
		c2 = findViewById(R.id.c2);
		c3 = findViewById(R.id.c3);
		c4 = findViewById(R.id.c4);
		c5 = findViewById(R.id.c5);
		c6 = findViewById(R.id.c6);
		c7 = findViewById(R.id.c7);
		c8 = findViewById(R.id.c8);
		c9 = findViewById(R.id.c9);
		c10 = findViewById(R.id.c10);
		c11 = findViewById(R.id.c11);
		
		img_default_r = findViewById(R.id.img_default_r);
		c1_r = findViewById(R.id.c1_r);
		c2_r = findViewById(R.id.c2_r);
		c3_r = findViewById(R.id.c3_r);
		c4_r = findViewById(R.id.c4_r);
		c5_r = findViewById(R.id.c5_r);
		c6_r = findViewById(R.id.c6_r);
		c7_r = findViewById(R.id.c7_r);
		c8_r = findViewById(R.id.c8_r);
		c9_r = findViewById(R.id.c9_r);
		c10_r = findViewById(R.id.c10_r);
		c11_r = findViewById(R.id.c11_r);
		// Every marker must be bound before this call because it touches all of them; afterwards
		// only the default marker is shown as the initial selection.
		hideSelectionMarkers();

		img_default_r.setVisibility(View.VISIBLE);

		// Color.parseColor throws on a malformed stored theme value, so the catch leaves the save
		// icon untinted instead of failing onCreate. MULTIPLY scales the icon by the theme color,
		// e.g. a white pixel becomes exactly the theme color.
		try {
			int color = Color.parseColor(
					Utils.getPrefString(getActivity(), "APP_COLOR_THEME",
							"#212121"));
			img_save_sticker.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		} catch (Exception e) {
			Logger.logException(e);
		}

			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor("#212121"));
			
			GradientDrawable gd1 = new GradientDrawable();
			// Each swatch shows a flat fill of its cs string, and onClick parses the same string,
			// so the shown and applied colors match.
			gd1.setColor(Color.parseColor(cs1));
			c1.setImageDrawable(gd1);
			
			GradientDrawable gd2 = new GradientDrawable();
			gd2.setColor(Color.parseColor(cs2));
			c2.setImageDrawable(gd2);
			
			GradientDrawable gd3 = new GradientDrawable();
			gd3.setColor(Color.parseColor(cs3));
			c3.setImageDrawable(gd3);
			
			GradientDrawable gd4 = new GradientDrawable();
			gd4.setColor(Color.parseColor(cs4));
			c4.setImageDrawable(gd4);
			
			GradientDrawable gd5 = new GradientDrawable();
			gd5.setColor(Color.parseColor(cs5));
			c5.setImageDrawable(gd5);
			
			GradientDrawable gd6 = new GradientDrawable();
			gd6.setColor(Color.parseColor(cs6));
			c6.setImageDrawable(gd6);
			
			GradientDrawable gd7 = new GradientDrawable();
			gd7.setColor(Color.parseColor(cs7));
			c7.setImageDrawable(gd7);
			
			GradientDrawable gd8 = new GradientDrawable();
			gd8.setColor(Color.parseColor(cs8));
			c8.setImageDrawable(gd8);
			
			GradientDrawable gd9 = new GradientDrawable();
			gd9.setColor(Color.parseColor(cs9));
			c9.setImageDrawable(gd9);
			
			GradientDrawable gd10 = new GradientDrawable();
			gd10.setColor(Color.parseColor(cs10));
			c10.setImageDrawable(gd10);
			
			GradientDrawable gd11 = new GradientDrawable();
			gd11.setColor(Color.parseColor(cs11));
			c11.setImageDrawable(gd11);
			
		img_default.setOnClickListener(this);
		c1.setOnClickListener(this);
		c2.setOnClickListener(this);
		c3.setOnClickListener(this);
		c4.setOnClickListener(this);
		c5.setOnClickListener(this);
		c6.setOnClickListener(this);
		c7.setOnClickListener(this);
		c8.setOnClickListener(this);
		c9.setOnClickListener(this);
		c10.setOnClickListener(this);
		c11.setOnClickListener(this);
		
		ll_img_save_sticker.setOnClickListener(this);
		if(Utils.canShowAds(getActivity())) {
			startLoadAdd(R.id.adLayout);
		}
	}

	/**
	 * Scales the drawable to fit inside the measured view while keeping its aspect ratio, then
	 * sizes the frame and sticker view to that box. The smaller view-to-bitmap ratio picks the
	 * bound side: for a 1000x800 view and a 500x500 drawable, 800/500=1.6 is below 1000/500=2, so
	 * height binds and the result is 800x800. It needs a laid-out view and a drawable with
	 * positive intrinsic size, and integer division truncates.
	 */
	public void fitViewsToDrawable(ImageView iv) {

		int viewHeight = iv.getMeasuredHeight();
		int viewWidth = iv.getMeasuredWidth();

		Drawable drawable = iv.getDrawable();
		int bitmapHeight = drawable.getIntrinsicHeight();
		int bitmapWidth = drawable.getIntrinsicWidth();
		int newWidth = 0, newHeight = 0;
		if (((float) viewHeight / bitmapHeight) <= ((float) viewWidth / bitmapWidth)) {

			newHeight = (viewHeight * bitmapHeight) / bitmapHeight;
			newWidth = (viewHeight * bitmapWidth) / bitmapHeight;
		} else {

			newHeight = (viewWidth * bitmapHeight) / bitmapWidth;
			newWidth = (viewWidth * bitmapWidth) / bitmapWidth;
		}

		Logger.debug(TAG, "New Width => " + newWidth + " Height => " + newHeight);
		resizeAllImageView(newWidth, newHeight);

		setProgress(false);
	}

	/**
	 * Resizes the main frame and the sticker view to the given size.
	 */
	public void resizeAllImageView(int newWidth, int newHeight) {

		// The same params object goes to both views, so both end up centered at the same size.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(newWidth, newHeight);
		layoutParams.gravity = Gravity.CENTER;
		layout_main_frame.setLayoutParams(layoutParams);
		img_sticker.setLayoutParams(layoutParams);

	}

	// Tints the bitmap with the given color
	public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) { 
		// Until the sticker has loaded, or after its load failed, there is nothing to tint.
		if (sourceBitmap == null) {
			return null;
		}
		Paint paint = new Paint(); 
		Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap); 
		paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY)); 
		canvas.drawBitmap(sourceBitmap, 0f, 0f, paint);

		// The returned bitmap is drawn with SRC_ATOP, which replaces each pixel's color with the
		// tint but keeps the sticker's own alpha. An opaque pixel becomes the swatch color, a
		// transparent pixel stays transparent, and a tint whose alpha is 0 leaves every pixel as
		// it was.
		Bitmap resultBitmap1 = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas1 = new Canvas(resultBitmap1); 
		paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)); 
		canvas1.drawBitmap(sourceBitmap, 0f, 0f, paint);
		return resultBitmap1; 
	} 
	
	/**
	 * Returns a copy of src drawn with the given paint alpha, 0 (invisible) to 255 (unchanged).
	 * The paint alpha scales each pixel's alpha by value/255, so an opaque pixel drawn with value
	 * 128 ends at alpha 128.
	 */
	public Bitmap makeTransparent(Bitmap src, int value) 
	{ 
		int width = src.getWidth(); 
		int height = src.getHeight(); 
		Bitmap transBitmap = Bitmap.createBitmap(width , height, Bitmap.Config.ARGB_8888); 
		Canvas canvas = new Canvas(transBitmap); 
		// The canvas is cleared to transparent so only the faded src contributes to the result.
		canvas.drawARGB(0, 0, 0, 0); 
		Paint paint = new Paint(); 
		paint.setAlpha(value);
		canvas.drawBitmap(src, 0, 0, paint); 
		return transBitmap; 
	}
	
	@Override
	public void onClick(View v) {
		// Runs on every tap, the save button included, before the switch; a failure here is only
		// logged and does not stop the click from being handled.
		try {
			Utils.setPrefInt(getActivity(), "Common_Counter", 0);
			Utils.updateCounter(getActivity());
		} catch(Exception e){
			Logger.logException(e);
		}

		processAd();
		rotateAd();
		switch (v.getId()) {
		
		// Every swatch case follows one pattern: mark the change, retint from the untouched
		// sticker_bitmap, then hide all markers and show only this swatch's marker.
		case R.id.c1:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs1));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c1_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c2:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs2));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c2_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c3:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs3));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c3_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c4:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs4));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c4_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c5:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs5));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c5_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c6:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs6));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c6_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c7:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs7));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c7_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c8:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs8));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c8_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c9:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs9));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c9_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c10:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs10));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c10_r.setVisibility(View.VISIBLE);
			break;
		case R.id.c11:
			flagsave = "1";
			
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(cs11));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			c11_r.setVisibility(View.VISIBLE);
			break;
		
		
		 
		case R.id.img_default:
			flagsave = "1";
			
			// color is #00000000, and under SRC_ATOP a zero-alpha tint leaves every pixel
			// unchanged, so this swatch shows a fresh copy of the original sticker.
			color_bitmap = changeBitmapColor(sticker_bitmap, Color.parseColor(color));
			img_sticker.setImageBitmap(color_bitmap);
			
			hideSelectionMarkers();
			img_default_r.setVisibility(View.VISIBLE);
			break;
		// Builds the saved bitmap from img_sticker, whatever tint it currently shows, under the
		// name "Sticker". Progress stays on, and the path is broadcast only once the ad flow
		// reports dismissal.
		case R.id.ll_img_save_sticker:
			flagsave = "1";
			setProgress(true);

			Bitmap merged = com.android.views.BitmapProcessor.prepareForSave(AppUtils.getBitmapFromView(img_sticker));

			String stickerPath = AppUtils.saveBitmap(getActivity(), merged, "Sticker");

			Intent dashIntent = new Intent();
			dashIntent.setAction("ACTION_DASH");
			Bundle bundle = new Bundle();
			bundle.putString("sticker_path", stickerPath);
			dashIntent.putExtras(bundle);
			processDirectAd(getActivity(), new OnAdsListner() {

				@Override
				public void onAdsDismissed() {
					setProgress(false);
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(dashIntent);
					finish();
				}
			});
			break;
		}
	}
	
	private void changeBackgroundColor(int backGroundColor) {

		currentBackgroundColor = backGroundColor;
	}

	/**
	 * Any progress change marks the sticker as edited, whatever fromUser is. The int overload of
	 * ImageView.setAlpha works on a 0..255 scale, so progress is used directly as the image alpha.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		flagsave = "1";
		img_sticker.setAlpha(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	/**
	 * Called before a marker is shown so at most one swatch looks selected; it touches every
	 * marker field, so all must already be bound.
	 */
	public void hideSelectionMarkers()
	{

		img_default_r.setVisibility(View.GONE);
		c1_r.setVisibility(View.GONE);
		c2_r.setVisibility(View.GONE);
		c3_r.setVisibility(View.GONE);
		c4_r.setVisibility(View.GONE);
		c5_r.setVisibility(View.GONE);
		c6_r.setVisibility(View.GONE);
		c7_r.setVisibility(View.GONE);
		c8_r.setVisibility(View.GONE);
		c9_r.setVisibility(View.GONE);
		c10_r.setVisibility(View.GONE);
		c11_r.setVisibility(View.GONE);
		}

	public void hideSeekbarRow() {
		frm_seekbar_hue.setVisibility(View.INVISIBLE);
	}

	public void showSeekbarRow() {
		frm_seekbar_hue.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The ad helpers run before the decision, so they fire on every back press whether or not the
	 * dialog follows.
	 */
	@Override
	public void onBackPressed() {
		processAd();
		rotateAd();

		// Every edit sets flagsave to "1", so back asks to save only after a change.
		if ("1".equals(flagsave)) {
			ShowSaveChangesDialog();
		} else {
			getActivity().finish();
		}
	}

	/**
	 * Shows a full-screen, untitled dialog with close, save and exit actions. Close only dismisses
	 * it and keeps the activity open. Save writes layout_main_frame and sends the finish and
	 * dashboard broadcasts; exit finishes without saving once the ad is dismissed. All setup sits
	 * inside the window check, so without a window no dialog appears.
	 */
	public void ShowSaveChangesDialog() {
		final Dialog saveChangesDialog = new Dialog(Utils.getDialogContext(getActivity()));

		// requestWindowFeature has to come before content is set on the dialog, which is why it
		// runs first.
		saveChangesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (saveChangesDialog.getWindow() != null) {
			saveChangesDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			saveChangesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT);
			View dialogView = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);

			TextView tvTitleText = dialogView.findViewById(R.id.tvTitleText);
			tvTitleText.setTypeface(Utils.getTextTypeface(getActivity()));

			ImageView iv_close_dialog = dialogView.findViewById(R.id.iv_close_dialog);
			TextView txt_save = dialogView.findViewById(R.id.txt_save);
			TextView txt_exit = dialogView.findViewById(R.id.txt_exit);

			saveChangesDialog.setContentView(dialogView);
			saveChangesDialog.show();

			iv_close_dialog.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View view) {
					saveChangesDialog.dismiss();
				}
			});

			txt_save.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View view) {
					saveChangesDialog.dismiss();
					setProgress(true);

					// Unlike the toolbar save, this captures layout_main_frame rather than
					// img_sticker. The file name is the current imageArray size, e.g. "3" when
					// three paths are held.
					Bitmap merged = com.android.views.BitmapProcessor.prepareForSave(AppUtils.getBitmapFromView(layout_main_frame));

					String stickerPath = AppUtils.saveBitmap(getActivity(), merged, imageArray.size()+"");

					Intent finishIntent = new Intent();
					finishIntent.setAction("ACTION_STICKER_FINISH");
					// This goes out at once through the global sendBroadcast, while ACTION_DASH
					// uses LocalBroadcastManager and waits for the ad to be dismissed.
					sendBroadcast(finishIntent);

					Intent dashIntent = new Intent();
					dashIntent.setAction("ACTION_DASH");
					Bundle bundle = new Bundle();
					bundle.putString("sticker_path", stickerPath);
					dashIntent.putExtras(bundle);
					
					processDirectAd(getActivity(), new OnAdsListner() {

						@Override
						public void onAdsDismissed() {
							setProgress(false);
							LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(dashIntent);
							finish();
						}
					});
				}
			});

			txt_exit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View view) {
					saveChangesDialog.dismiss();
					// Exit discards the edits: nothing is written before the activity finishes.
					processDirectAd(getActivity(), new OnAdsListner() {

						@Override
						public void onAdsDismissed() {
							setProgress(false);
							finish();
						}
					});
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
