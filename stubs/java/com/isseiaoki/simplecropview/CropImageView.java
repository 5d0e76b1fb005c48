// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.CropImageView (library not served).
// Own code written from CropActivity's calls: an ImageView holding a bitmap, a centred crop frame
// chosen by CropMode, 90-degree rotation and getCroppedBitmap() in bitmap pixels.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode { SQUARE, FIT_IMAGE, FREE, RATIO_4_3, RATIO_3_4, RATIO_16_9, RATIO_9_16 }

    public enum ShowMode { SHOW_ALWAYS, SHOW_ON_TOUCH }

    public enum RotateDegrees { ROTATE_90D, ROTATE_M90D }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.SQUARE;
    private int frameColor = Color.WHITE;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    // the frame has no handles or guide lines here
    public void setHandleShowMode(ShowMode mode) {
    }

    public void setGuideShowMode(ShowMode mode) {
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
    }

    public void setGuideColor(int color) {
    }

    /**
     * Rotates the held bitmap by +90 (clockwise) or -90 degrees and shows the result. The pixels
     * are moved by hand rather than through a Matrix: exact, and kept by Robolectric's LEGACY
     * graphics mode too (which drops pixels on matrix transforms).
     */
    public void rotateImage(RotateDegrees degrees) {
        Bitmap src = bitmap;
        if (src == null) {
            return;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int[] in = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        boolean clockwise = degrees == RotateDegrees.ROTATE_90D;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // the result is h wide and w high
                int nx = clockwise ? h - 1 - y : y;
                int ny = clockwise ? x : w - 1 - x;
                out[ny * h + nx] = in[y * w + x];
            }
        }
        Bitmap.Config config = src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap rotated = Bitmap.createBitmap(h, w, config);
        rotated.setPixels(out, 0, h, 0, 0, h, w);
        setImageBitmap(rotated);
    }

    /** The framed part of the (rotated) bitmap, in bitmap pixels; null when no bitmap is held. */
    public Bitmap getCroppedBitmap() {
        Bitmap bm = bitmap;
        if (bm == null) {
            return null;
        }
        Rect r = frameRect(bm.getWidth(), bm.getHeight());
        return Bitmap.createBitmap(bm, r.left, r.top, r.width(), r.height());
    }

    /** Largest centred rectangle of the mode's aspect ratio inside a w x h bitmap. */
    private Rect frameRect(int w, int h) {
        int rw, rh;
        switch (cropMode) {
            case SQUARE: rw = 1; rh = 1; break;
            case RATIO_4_3: rw = 4; rh = 3; break;
            case RATIO_3_4: rw = 3; rh = 4; break;
            case RATIO_16_9: rw = 16; rh = 9; break;
            case RATIO_9_16: rw = 9; rh = 16; break;
            default: return new Rect(0, 0, w, h); // FIT_IMAGE, FREE: the whole bitmap
        }
        int fw, fh;
        if ((long) w * rh >= (long) h * rw) { // bitmap wider than the ratio: full height
            fh = h;
            fw = Math.round((float) h * rw / rh);
        } else {                              // bitmap taller: full width
            fw = w;
            fh = Math.round((float) w * rh / rw);
        }
        fw = Math.max(1, Math.min(fw, w));
        fh = Math.max(1, Math.min(fh, h));
        int left = (w - fw) / 2;
        int top = (h - fh) / 2;
        return new Rect(left, top, left + fw, top + fh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bm = bitmap;
        Drawable dr = getDrawable();
        if (bm == null || dr == null || dr.getIntrinsicWidth() <= 0 || dr.getIntrinsicHeight() <= 0) {
            return;
        }
        // Frame from bitmap pixels to drawable units, then to view coordinates.
        Rect r = frameRect(bm.getWidth(), bm.getHeight());
        float sx = (float) dr.getIntrinsicWidth() / bm.getWidth();
        float sy = (float) dr.getIntrinsicHeight() / bm.getHeight();
        RectF f = new RectF(r.left * sx, r.top * sy, r.right * sx, r.bottom * sy);
        getImageMatrix().mapRect(f);
        f.offset(getPaddingLeft(), getPaddingTop());
        framePaint.setColor(frameColor);
        canvas.drawRect(f, framePaint);
    }
}
