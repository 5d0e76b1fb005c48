/*
 * Keeps its own list, so later changes to the list passed to addAll do not reach the adapter.
 * Subclasses supply only getView and use the activity for inflation and resources, and ids are
 * positions.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * What the model adapters share: the shown items, which addAll replaces with the given list.
 */
abstract class ModelAdapter<T> extends BaseAdapter {

    protected final Activity activity;
    private final ArrayList<T> items = new ArrayList<>();

    ModelAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addAll(ArrayList<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
