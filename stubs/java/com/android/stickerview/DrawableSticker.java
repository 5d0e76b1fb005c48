// Stand-in for the drawable sticker of the "StickerView" library (not served).
// Own code written from DashActivity's call new DrawableSticker(BitmapDrawable).
package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    public DrawableSticker(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
