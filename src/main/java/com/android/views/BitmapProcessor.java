/*
 * Returns an immutable ARGB_8888 copy of the bitmap for saving.
 */
package com.android.views;

import android.graphics.Bitmap;

public class BitmapProcessor {

    public static Bitmap prepareForSave(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
