package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.LogUtils;
import com.pelvavex.photosuit.assist.FailReason;
import com.pelvavex.photosuit.listener.ImageLoadingListener;
import java.util.ArrayList;

/**
 * Shows stickers twelve per page in a fixed grid of slots. Each slot is a frame holding an image
 * view and a loading spinner.
 */
public class StickerActivity extends LocalBaseActivity{
	/**
	 * count must match the twelve slots. page is zero-based, so page 1 shows items 12 to 23.
	 */
	private int	count = 12, page=0, total=0;
	private ArrayList<String> stickerData= new ArrayList<String>();
	private ImageView image01, image02, image03, image04, image05, image06,
	image07, image08, image09, image10, image11, image12;
	private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03,
	progressBar04, progressBar05, progressBar06, progressBar07,
	progressBar08, progressBar09, progressBar10, progressBar11,
	progressBar12;
	FrameLayout frmImage01,frmImage02,frmImage03,frmImage04,frmImage05,frmImage06,frmImage07,frmImage08,frmImage09,frmImage10,frmImage11,frmImage12;
	
	/**
	 * Any offset other than -3 leaves page as it is and redraws the current page.
	 */
	private void displayImages(int offset) {
		// With an empty list nothing below runs, so the slots keep whatever an earlier call left
		// in them.
		if(stickerData.size()>0){
		// -3 jumps to the page that holds the last item
		if (offset == -3) {

			// Integer division, e.g. total 25 with count 12 gives page 2, which starts at item 24.
			page = total/ count;
			Log.e(TAG, "page number:"+page);
		}
		// Declared final because every anonymous listener below captures it to look up its item
		// again. E.g. page 2 gives start 24.
		final int start = page * count;

		// Called once page is settled for this call, before any slot is filled.
		initNextPrevious();// initialize previous and next button states
			
		// The twelve blocks below repeat one pattern for item start + k in slot k + 1. A slot is
		// shown only if that item exists. INVISIBLE rather than GONE keeps its space in the grid,
		// so a short last page does not reflow.
		if (stickerData.size() > start) {
			frmImage01.setVisibility(View.VISIBLE);
			// The tag is set before the load starts and holds the URL of the item now in this
			// slot. clearAllviews resets it to null.
			image01.setTag(stickerData.get(start));
			imageLoader.displayImage(stickerData.get(start), image01,
					new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					// The spinner turns on here and turns off in every terminal callback: failed,
					// complete or cancelled.
					progressStatus01(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus01(false);
					// A single retry with no listener. A second failure triggers no further retry
					// and no spinner change. The URL is read from stickerData again at callback
					// time rather than taken from imageUri.
					imageLoader.displayImage(stickerData.get(start), image01);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus01(false);
					// The click handler is attached only after a load that went through this
					// listener succeeds. The retry path never attaches it.
					image01.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus01(false);
				}
			});
		} else {
			// Only the frame is hidden. The image view keeps its last bitmap, tag and click
			// listener.
			frmImage01.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 1) {
			frmImage02.setVisibility(View.VISIBLE);
			image02.setTag(stickerData.get(start + 1));
			imageLoader.displayImage(stickerData.get(start + 1), image02,
					new ImageLoadingListener() {
					
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus02(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus02(false);
					imageLoader.displayImage(stickerData.get(start + 1),
							image02);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus02(false);
					image02.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus02(false);
				}
			});
		} else {
			frmImage02.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 2) {
			frmImage03.setVisibility(View.VISIBLE);
			image03.setTag(stickerData.get(start + 2));
			imageLoader.displayImage(stickerData.get(start + 2), image03,
					new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus03(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus03(false);
					imageLoader.displayImage(stickerData.get(start + 2),
							image03);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus03(false);
					image03.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus03(false);
				}
			});
		} else {
			frmImage03.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 3) {
			frmImage04.setVisibility(View.VISIBLE);
			image04.setTag(stickerData.get(start + 3));
			imageLoader.displayImage(stickerData.get(start + 3), image04,
					new ImageLoadingListener() {
			
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus04(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus04(false);
					imageLoader.displayImage(stickerData.get(start + 3),
							image04);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {

					progressStatus04(false);
					image04.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus04(false);
				}
			});
		} else {
			frmImage04.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 4) {
			frmImage05.setVisibility(View.VISIBLE);
			image05.setTag(stickerData.get(start + 4));
			imageLoader.displayImage(stickerData.get(start + 4), image05,
					new ImageLoadingListener() {
			
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus05(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus05(false);
					imageLoader.displayImage(stickerData.get(start + 4), image05);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus05(false);
					image05.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus05(false);
				}
			});
		} else {
			frmImage05.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 5) {
			frmImage06.setVisibility(View.VISIBLE);
			image06.setTag(stickerData.get(start + 5));

			imageLoader.displayImage(stickerData.get(start + 5), image06,
					new ImageLoadingListener() {
			
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus06(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus06(false);
					imageLoader.displayImage(stickerData.get(start + 5),
							image06);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus06(false);
					image06.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus06(false);
				}
			});
		} else {
			frmImage06.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 6) {
			frmImage07.setVisibility(View.VISIBLE);
			image07.setTag(stickerData.get(start + 6));
			imageLoader.displayImage(stickerData.get(start + 6), image07,
					new ImageLoadingListener() {
			
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus07(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus07(false);
					imageLoader.displayImage(stickerData.get(start + 6), image07);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus07(false);
					image07.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus07(false);
				}
			});
		} else {
			frmImage07.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 7) {
			frmImage08.setVisibility(View.VISIBLE);
			image08.setTag(stickerData.get(start + 7));
			imageLoader.displayImage(stickerData.get(start + 7), image08,
					new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus08(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus08(false);
					imageLoader.displayImage(stickerData.get(start + 7),
							image08);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus08(false);
					image08.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus08(false);
				}
			});
		} else {
			frmImage08.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 8) {
			frmImage09.setVisibility(View.VISIBLE);
			image09.setTag(stickerData.get(start + 8));
			imageLoader.displayImage(stickerData.get(start + 8), image09,
					new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus09(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus09(false);
					imageLoader.displayImage(stickerData.get(start + 8),
							image09);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {

					progressStatus09(false);
					image09.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus09(false);
				}
			});
		} else {
			frmImage09.setVisibility(View.INVISIBLE);
		}
		if (stickerData.size() > start + 9) {
			frmImage10.setVisibility(View.VISIBLE);
			image10.setTag(stickerData.get(start + 9));

			imageLoader.displayImage(stickerData.get(start + 9), image10,
					new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus10(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus10(false);
					imageLoader.displayImage(stickerData.get(start + 9),
							image10);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus10(false);
					image10.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus10(false);
				}
			});
		} else {
			frmImage10.setVisibility(View.INVISIBLE);
		}
	
		if (stickerData.size() > start + 10) {
			frmImage11.setVisibility(View.VISIBLE);
			image11.setTag(stickerData.get(start + 10));
			imageLoader.displayImage(stickerData.get(start + 10), image11,
					new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus11(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus11(false);
					imageLoader.displayImage(stickerData.get(start + 10),
							image11);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus11(false);
					image11.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus11(false);
				}
			});
		} else {
			frmImage11.setVisibility(View.INVISIBLE);
		}
	
		if (stickerData.size() > start + 11) {
			frmImage12.setVisibility(View.VISIBLE);
			image12.setTag(stickerData.get(start + 11));
			imageLoader.displayImage(stickerData.get(start + 11), image12,
					new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri,
						View view) {
					progressStatus12(true);
				}

				@Override
				public void onLoadingFailed(String imageUri,
						View view, FailReason failReason) {
					progressStatus12(false);
					imageLoader.displayImage(stickerData.get(start + 11),
							image12);
				}

				@Override
				public void onLoadingComplete(
						String imageUri, View view,
						Bitmap loadedImage) {
					progressStatus12(false);
					image12.setOnClickListener(imageClickListener);

				}

				@Override
				public void onLoadingCancelled(
						String imageUri, View view) {
					progressStatus12(false);
				}
			});
		} else {
			frmImage12.setVisibility(View.INVISIBLE);
		}
	}
	
	}
	
	
	/**
	 * Order matters. Pending loads are cancelled and views reset before drawables are dropped, and
	 * the superclass runs last.
	 */
	@Override
	public void onDestroy() {
		destroyBC();
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		LogUtils.log(TAG, "onDestroy ::");

		// Cancels pending loads first, so no callback can set an image or spinner on a view being
		// torn down.
		this.clearAllviews();
		this.destroyAllViews();
		super.onDestroy();
	}

	/**
	 * Drops every image by three separate routes. Each route has its own try, so a failure in one
	 * still lets the next run.
	 */
	public void destroyAllViews() {
		// Views are not null-checked here. A null view throws, the error is logged, and the rest
		// of this block is skipped.
		try{
			
		image01.setImageBitmap(null);
		image02.setImageBitmap(null);
		image03.setImageBitmap(null);
		image04.setImageBitmap(null);
		image05.setImageBitmap(null);
		image06.setImageBitmap(null);
		image07.setImageBitmap(null);
		image08.setImageBitmap(null);
		image09.setImageBitmap(null);
		image10.setImageBitmap(null);
		image11.setImageBitmap(null);
		image12.setImageBitmap(null);

		}catch(Exception e){LogUtils.logException(e);}
		
		try{
		// Runs even if the block above stopped early, because it sits in its own try.
		image01.setImageResource(0);
		image02.setImageResource(0);
		image03.setImageResource(0);
		image04.setImageResource(0);
		image05.setImageResource(0);
		image06.setImageResource(0);
		image07.setImageResource(0);
		image08.setImageResource(0);
		image09.setImageResource(0);
		image10.setImageResource(0);
		image11.setImageResource(0);
		image12.setImageResource(0);

		}catch(Exception e){LogUtils.logException(e);}
		
		try{
		// The last pass, also in its own try.
		image01.setImageDrawable(null);
		image02.setImageDrawable(null);
		image03.setImageDrawable(null);
		image04.setImageDrawable(null);
		image05.setImageDrawable(null);
		image06.setImageDrawable(null);
		image07.setImageDrawable(null);
		image08.setImageDrawable(null);
		image09.setImageDrawable(null);
		image10.setImageDrawable(null);
		image11.setImageDrawable(null);
		image12.setImageDrawable(null);
		}catch(Exception e){LogUtils.logException(e);}
	}
	/**
	 * Returns all twelve slots to an empty state. It stops their loads and hides their spinners.
	 */
	private void clearAllviews() {
		// One try covers every step. An exception on any view skips all the steps after it,
		// including the spinner resets.
		try{
		
		// Views and spinners are touched only when non-null.
		if (image01 != null) {
			image01.invalidate();
			image01.setImageBitmap(null);
			// A transparent placeholder replaces the bitmap, so the slot is left showing nothing
			// rather than stale content.
			image01.setImageResource(R.drawable.transperent_full);
			// Clears the URL set in displayImages, so the view no longer refers to any item.
			image01.setTag(null);
			// Stops a load still running for this view, so its listener does not fire after the
			// reset.
			imageLoader.cancelDisplayTask(image01);
		}
		if (image02 != null) {
			image02.invalidate();
			image02.setImageBitmap(null);
			image02.setImageResource(R.drawable.transperent_full);

			image02.setTag(null);
			imageLoader.cancelDisplayTask(image02);
		}
		if (image03 != null) {
			image03.invalidate();
			image03.setImageBitmap(null);
			image03.setImageResource(R.drawable.transperent_full);

			image03.setTag(null);
			imageLoader.cancelDisplayTask(image03);
		}

		if (image04 != null) {
			image04.invalidate();
			image04.setImageBitmap(null);
			image04.setImageResource(R.drawable.transperent_full);

			image04.setTag(null);
			imageLoader.cancelDisplayTask(image04);
		}
		if (image05 != null) {
			image05.invalidate();
			image05.setImageBitmap(null);
			image05.setImageResource(R.drawable.transperent_full);

			image05.setTag(null);
			imageLoader.cancelDisplayTask(image05);
		}
		if (image06 != null) {
			image06.invalidate();
			image06.setImageBitmap(null);
			image06.setImageResource(R.drawable.transperent_full);

			image06.setTag(null);
			imageLoader.cancelDisplayTask(image06);

		}
		if (image07 != null) {
			image07.invalidate();
			image07.setImageBitmap(null);
			image07.setImageResource(R.drawable.transperent_full);

			image07.setTag(null);
			imageLoader.cancelDisplayTask(image07);
		}
		if (image08 != null) {
			image08.invalidate();
			image08.setImageBitmap(null);
			image08.setImageResource(R.drawable.transperent_full);

			image08.setTag(null);
			imageLoader.cancelDisplayTask(image08);
		}
		if (image09 != null) {
			image09.invalidate();
			image09.setImageBitmap(null);
			image09.setImageResource(R.drawable.transperent_full);

			image09.setTag(null);
			imageLoader.cancelDisplayTask(image09);
		}
		if (image10 != null) {
			image10.invalidate();
			image10.setImageBitmap(null);
			image10.setImageResource(R.drawable.transperent_full);

			image10.setTag(null);
			imageLoader.cancelDisplayTask(image10);
		 }
		if (image11 != null) {
			image11.invalidate();
			image11.setImageBitmap(null);
			image11.setImageResource(R.drawable.transperent_full);

			image11.setTag(null);
			imageLoader.cancelDisplayTask(image11);
		}
		if (image12 != null) {
			image12.invalidate();
			image12.setImageBitmap(null);
			image12.setImageResource(R.drawable.transperent_full);

			image12.setTag(null);
			imageLoader.cancelDisplayTask(image12);
		}

		// Hides each spinner that exists, since a cancelled load may have left it showing.
		if (progressBar01 != null) {
			progressStatus01(false);
		}
		if (progressBar02 != null) {
			progressStatus02(false);
		}
		if (progressBar03 != null) {
			progressStatus03(false);
		}
		if (progressBar04 != null) {
			progressStatus04(false);
		}
		if (progressBar05 != null) {
			progressStatus05(false);
		}
		if (progressBar06 != null) {
			progressStatus06(false);
		}
		if (progressBar07 != null) {
			progressStatus07(false);
		}
		if (progressBar08 != null) {
			progressStatus08(false);
		}
		if (progressBar09 != null) {
			progressStatus09(false);
		}
		if (progressBar10 != null) {
			progressStatus10(false);
		}
		if (progressBar11 != null) {
			progressStatus11(false);
		}
		if (progressBar12 != null) {
			progressStatus12(false);
		}
	
		}catch(Exception e){LogUtils.logException(e);}
	}
}
