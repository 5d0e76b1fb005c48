package com.pelvavex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvavex.Object.FilterModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

/**
 * The frame list of the editor: one thumbnail per "border_N" drawable, the selected one on the
 * selected-menu colour. "border_0" (no frame) shows the transparent image.
 */
public class EffectAdpater extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<FilterModel> items = new ArrayList<FilterModel>();

    public EffectAdpater(Activity activity) {
        this.activity = activity;
    }

    /** Replaces the shown items with the given list. */
    public void addAll(ArrayList<FilterModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public FilterModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.item_dash_thumb, parent, false);
        ImageView img_thumb = (ImageView) view.findViewById(R.id.img_thumb);
        FilterModel model = items.get(position);
        if (model.Filter.equals("border_0")) {
            img_thumb.setImageResource(R.drawable.transperent_full);
        } else {
            img_thumb.setImageResource(activity.getResources().getIdentifier(model.Filter, "drawable", activity.getPackageName()));
        }
        view.setBackgroundColor(activity.getResources().getColor(model.isSelected ? R.color.back_bottom_menu_selected : R.color.back_bottom_menu_unselected));
        return view;
    }
}
