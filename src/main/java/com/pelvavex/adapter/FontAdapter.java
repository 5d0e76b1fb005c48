/*
 * Makes each gallery item a TextView, built once per recycled view. Its label, typeface and
 * background are set on every call, so a reused view matches its current model.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import com.pelvavex.Object.FontModel;
import com.pelvavex.photosuit.R;

import java.io.File;

/**
 * The fonts of the text screen's gallery: each item shows the font's name in that font, and the
 * selected one on a coloured background.
 */
public class FontAdapter extends ModelAdapter<FontModel> {

    public FontAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(activity);
            textView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            // 12 dp of side padding, converted to pixels by the screen density.
            int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextColor(Color.parseColor("#212121"));
            textView.setTextSize(18);
        }
        FontModel model = getItem(position);
        // the font file's name without its folder and extension
        String name = new File(model.font).getName();
        // Example: fonts/Sample-Bold.ttf is shown as Sample-Bold, while a name whose only dot is
        // its first character, such as .ttf, is kept whole because the index must be above 0.
        if (name.lastIndexOf('.') > 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        textView.setText(name);
        // Loads the typeface from assets on every bind, so model.font must be an asset path, like
        // those prepareFonts gives.
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), model.font));
        textView.setBackgroundColor(model.isSelected
                ? activity.getResources().getColor(R.color.text_item_selected) : Color.WHITE);
        return textView;
    }
}
