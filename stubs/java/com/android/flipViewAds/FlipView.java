// Stand-in for the "FlipView" library's FlipView (not served).
// Own code written from SplashActivity's calls: shows one page of a ListAdapter at a time,
// flipTo(page) wraps modulo the count, a swipe flips to the next/previous page when flipping is
// enabled, and a tap on the shown page calls OnFlipClickListener.onClick(pageView, page).
package com.android.flipViewAds;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

public class FlipView extends FrameLayout {

    public interface OnFlipClickListener {
        void onClick(View v, int position);
    }

    private ListAdapter adapter;
    private int currentPage;
    private boolean flipEnabled = true;
    private OnFlipClickListener flipClickListener;
    private final int touchSlop;
    private float downX, downY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(currentPage);
        }

        @Override
        public void onInvalidated() {
            showPage(currentPage);
        }
    };

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showPage(0);
    }

    /** Shows the given page, taken modulo the adapter's count. */
    public void flipTo(int page) {
        showPage(page);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setFlipEnabled(boolean enabled) {
        flipEnabled = enabled;
    }

    // pages wrap round, so there is no end to flip over
    public void setOverFlipMode(OverFlipMode mode) {
    }

    public void setOnClickListener(OnFlipClickListener listener) {
        flipClickListener = listener;
        setClickable(listener != null);
    }

    private void showPage(int page) {
        View old = getChildCount() > 0 ? getChildAt(0) : null;
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            currentPage = 0;
            return;
        }
        currentPage = ((page % count) + count) % count;
        View v = adapter.getView(currentPage, old, this);
        if (v.getLayoutParams() == null) {
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(v);
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (flipClickListener != null && adapter != null && adapter.getCount() > 0) {
            flipClickListener.onClick(getChildCount() > 0 ? getChildAt(0) : this, currentPage);
            return true;
        }
        return handled;
    }

    /** Takes over a gesture from a clickable page once it moves beyond the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return flipEnabled && moved(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (moved(ev)) {
                    if (flipEnabled) {
                        float dx = ev.getX() - downX;
                        float dy = ev.getY() - downY;
                        // up or left: next page; down or right: previous page
                        boolean next = Math.abs(dy) >= Math.abs(dx) ? dy < 0 : dx < 0;
                        flipTo(currentPage + (next ? 1 : -1));
                    }
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean moved(MotionEvent ev) {
        return Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
    }
}
