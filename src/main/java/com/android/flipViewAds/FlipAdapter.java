/*
 * Supplies one page per more-apps entry to a flip view. setItems swaps in a list and asks the view
 * to redraw, and getView fills a recycled or newly inflated item_flip_ad layout with the entry's
 * icon and app name.
 */
package com.android.flipViewAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.objects.AddData;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

/**
 * The pages of a more-apps flip view: each shows an app's icon and name.
 */
public class FlipAdapter extends BaseAdapter {

    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Starts empty, so getCount returns 0 before setItems is called; setItems stores the caller's
     * list itself rather than a copy.
     */
    private ArrayList<AddData> items = new ArrayList<>();

    public FlipAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public void setItems(ArrayList<AddData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AddData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so the same id names a different entry after the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no view to recycle; a reused view still shows its old icon
        // until the branch below sets a new one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flip_ad, parent, false);
        }
        AddData data = getItem(position);
        ImageView icon = convertView.findViewById(R.id.img_app_icon);
        // An entry whose icon URL is null or empty gets the bundled default image; otherwise the
        // shared ImageLoader loads the URL into the view.
        if (data.icon == null || data.icon.length() == 0) {
            icon.setImageResource(R.drawable.app_image_default);
        } else {
            imageLoader.displayImage(data.icon, icon);
        }
        ((TextView) convertView.findViewById(R.id.txt_app_name)).setText(data.app_name);
        return convertView;
    }
}
