package com.pelvavex.photosuit.color;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for the adjustment sliders. Brightness, contrast, saturation, exposure and hue
 * take -100..100 with 0 as neutral; temperature takes 0..510 with 255 as neutral. Neutral gives
 * the identity matrix.
 */
public class ColorFilterGenerator {

    /** Adds up to +-127 to each colour channel. */
    public static ColorFilter brightness(int value) {
        float offset = value * 127f / 100f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Scales the channels around mid-grey by 0..2. */
    public static ColorFilter contrast(float value) {
        float scale = (100f + value) / 100f;
        float offset = 128f * (1f - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Saturation 0 (grey) .. 2 (double). */
    public static ColorFilter saturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation((100f + value) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Exposure from one stop darker (-100) to one stop brighter (+100). */
    public static ColorFilter exposure(float value) {
        float scale = (float) Math.pow(2, value / 100f);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, 0,
                0, scale, 0, 0, 0,
                0, 0, scale, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Turns the hue by value/100 * 180 degrees, keeping the luminance. */
    public static ColorFilter hue(float value) {
        double angle = Math.toRadians(value / 100f * 180f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * (0.143f), lg + cos * (1 - lg) + sin * (0.140f), lb + cos * (-lb) + sin * (-0.283f), 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * (lg), lb + cos * (1 - lb) + sin * (lb), 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Below 255 cooler (more blue, less red), above 255 warmer (more red, less blue). */
    public static ColorFilter temperature(int value) {
        float warm = (value - 255) / 255f * 50f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, warm,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, -warm,
                0, 0, 0, 1, 0});
    }
}
