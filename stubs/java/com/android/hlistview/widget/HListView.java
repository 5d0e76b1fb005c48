// Stand-in for the HListView of the "HListView" library (not served).
// Own code written from DashActivity's calls: the adapter's views laid out left to right in a
// horizontally scrolling row, item clicks through AdapterView.OnItemClickListener, setSelection(int)
// selects and scrolls to a position.
package com.android.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends AdapterView<ListAdapter> {

    private final HorizontalScrollView scroll;
    private final LinearLayout row;
    private ListAdapter adapter;
    private int selected = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        selected = -1;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    /** Selects the item at position and scrolls it into view. */
    public void setSelection(int position) {
        selected = position;
        applySelection();
        post(new Runnable() {
            @Override
            public void run() {
                if (selected >= 0 && selected < row.getChildCount()) {
                    View child = row.getChildAt(selected);
                    int x = child.getLeft() - (scroll.getWidth() - child.getWidth()) / 2;
                    scroll.smoothScrollTo(Math.max(0, x), 0);
                }
            }
        });
    }

    /** Rebuilds the row from the adapter's views. */
    private void rebuild() {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // This stub creates every item view at once, each with a null convertView, whenever
            // the adapter changes. HListView, like ListView, creates only the visible views and
            // recycles them.
            final View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, adapter.getItemId(position));
                }
            });
            row.addView(item);
        }
        applySelection();
    }

    private void applySelection() {
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(i == selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(scroll, widthMeasureSpec, heightMeasureSpec);
        int w = scroll.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int h = scroll.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        scroll.layout(getPaddingLeft(), getPaddingTop(),
                r - l - getPaddingRight(), b - t - getPaddingBottom());
    }
}
