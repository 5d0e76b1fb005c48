/*
 * Builds each swatch as a plain View, 40 dp square, for a Gallery. It paints the swatch with a new
 * GradientDrawable on every call, so a recycled view shows the current colour and selection.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.pelvavex.Object.ColorModel;

/**
 * The colours of the text screen's galleries: each item is a swatch of its colour, the selected one
 * with a thick blue border.
 */
public class ColorAdapter extends ModelAdapter<ColorModel> {

    public ColorAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = activity.getResources().getDisplayMetrics().density;
        View swatch = convertView;
        if (swatch == null) {
            swatch = new View(activity);
            // Example: at density 2.0 a swatch is 80 by 80 pixels, and a selected one gets an
            // 8-pixel border while the others get a 2-pixel grey one.
            int size = (int) (40 * density);
            swatch.setLayoutParams(new Gallery.LayoutParams(size, size));
        }
        ColorModel model = getItem(position);
        GradientDrawable drawable = new GradientDrawable();
        // parseColor throws on a string it cannot read, so model colours must take a form such as
        // #RRGGBB.
        drawable.setColor(Color.parseColor(model.color));
        if (model.isSelected) {
            drawable.setStroke((int) (4 * density), Color.parseColor("#1E88E5"));
        } else {
            drawable.setStroke((int) (1 * density), Color.parseColor("#BDBDBD"));
        }
        swatch.setBackground(drawable);
        return swatch;
    }
}
