package com.pelvavex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvavex.Object.FilterModel;
import com.pelvavex.photosuit.R;

/**
 * The frame list of the editor: one thumbnail per "border_N" drawable, the selected one on the
 * selected-menu colour. "border_0" (no frame) shows the transparent image.
 */
public class EffectAdpater extends ModelAdapter<FilterModel> {

    public EffectAdpater(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.item_dash_thumb, parent, false);
        ImageView img_thumb = view.findViewById(R.id.img_thumb);
        FilterModel model = getItem(position);
        if (model.Filter.equals("border_0")) {
            img_thumb.setImageResource(R.drawable.transperent_full);
        } else {
            img_thumb.setImageResource(activity.getResources().getIdentifier(model.Filter, "drawable", activity.getPackageName()));
        }
        view.setBackgroundColor(activity.getResources().getColor(model.isSelected ? R.color.back_bottom_menu_selected : R.color.back_bottom_menu_unselected));
        return view;
    }
}
