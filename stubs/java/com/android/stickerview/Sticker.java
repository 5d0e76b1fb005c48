// Stand-in for the sticker base class of the "StickerView" library (not served).
// Own code written from DashActivity's calls: a sticker holds a Drawable and its placement Matrix.
package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    protected final Drawable drawable;
    protected final Matrix matrix = new Matrix();

    protected Sticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /** Width in sticker units (the drawable's intrinsic width, or its bounds when it has none). */
    public int getWidth() {
        int w = drawable.getIntrinsicWidth();
        return w > 0 ? w : Math.max(1, drawable.getBounds().width());
    }

    public int getHeight() {
        int h = drawable.getIntrinsicHeight();
        return h > 0 ? h : Math.max(1, drawable.getBounds().height());
    }

    /** Draws the sticker on the canvas with its matrix. */
    public abstract void draw(Canvas canvas);
}
