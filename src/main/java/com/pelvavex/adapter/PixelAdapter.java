package com.pelvavex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.Object.PixelModel;
import com.pelvavex.photosuit.R;

/**
 * The overlay list of the editor: one thumbnail per overlay file (a "file://" URI), the selected
 * one on the selected-menu colour.
 */
public class PixelAdapter extends ModelAdapter<PixelModel> {

    public PixelAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.item_dash_thumb, parent, false);
        ImageView img_thumb = view.findViewById(R.id.img_thumb);
        PixelModel model = getItem(position);
        ImageLoader.getInstance().displayImage(model.Pixel, img_thumb);
        view.setBackgroundColor(activity.getResources().getColor(model.isSelected ? R.color.back_bottom_menu_selected : R.color.back_bottom_menu_unselected));
        return view;
    }
}
