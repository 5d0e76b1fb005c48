// Stand-in for the StickerView of the "StickerView" library (not served).
// Own code written from DashActivity's calls: draws the added stickers on its canvas, moves the
// touched sticker by drag, setLocked(true) locks it (no moves, no frame around the current sticker).
package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /** Operation listener. */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerEditClick(@NonNull Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<Sticker>();
    private final List<Sticker> unplaced = new ArrayList<Sticker>();
    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener listener;
    private Sticker current;
    private Sticker dragging;
    private float lastX, lastY;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Locks (true) or unlocks the stickers: locked means no touch moves and no frame drawn. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Constrained (true): a dragged sticker's centre stays inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Removes all stickers (Dash calls it once at start, on the empty view). */
    public void removeAllStickers() {
        stickers.clear();
        unplaced.clear();
        current = null;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker centred, scaled to half the largest size that fits the view. */
    public void addSticker(DrawableSticker sticker) {
        stickers.add(sticker);
        current = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker, getWidth(), getHeight());
        } else {
            unplaced.add(sticker); // placed once the view has a size
        }
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
    }

    private static void place(Sticker s, int vw, int vh) {
        float scale = Math.min((float) vw / s.getWidth(), (float) vh / s.getHeight()) / 2f;
        Matrix m = s.getMatrix();
        m.reset();
        m.postTranslate((vw - s.getWidth()) / 2f, (vh - s.getHeight()) / 2f);
        m.postScale(scale, scale, vw / 2f, vh / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker s : unplaced) {
                place(s, w, h);
            }
            unplaced.clear();
        }
    }

    private RectF mappedBounds(Sticker s) {
        RectF r = new RectF(0, 0, s.getWidth(), s.getHeight());
        s.getMatrix().mapRect(r);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker s : stickers) {
            s.draw(canvas);
        }
        if (!locked && current != null && stickers.contains(current)) {
            canvas.drawRect(mappedBounds(current), framePaint);
        }
    }

    /** The topmost sticker under (x, y), or null. */
    private Sticker findSticker(float x, float y) {
        float[] p = new float[2];
        Matrix inv = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker s = stickers.get(i);
            if (!s.getMatrix().invert(inv)) {
                continue;
            }
            p[0] = x;
            p[1] = y;
            inv.mapPoints(p);
            if (p[0] >= 0 && p[1] >= 0 && p[0] <= s.getWidth() && p[1] <= s.getHeight()) {
                return s;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // This stub only drags with one finger and draws no icons. It has no pinch zoom or
        // rotation, and it never calls onStickerClicked, onStickerDoubleTapped,
        // onStickerZoomFinished, onStickerFlipped or onStickerDeleted. StickerView zooms and
        // rotates with two fingers, has delete and zoom icons, and reports taps to its listener.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Sticker touched = findSticker(x, y);
                lastX = x;
                lastY = y;
                dragging = touched;
                if (touched != null) {
                    current = touched;
                    invalidate();
                    if (listener != null) {
                        listener.onStickerTouchedDown(touched);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    if (constrained) {
                        RectF r = mappedBounds(dragging);
                        float cx = r.centerX() + dx;
                        float cy = r.centerY() + dy;
                        dx += clamp(cx, 0, getWidth()) - cx;
                        dy += clamp(cy, 0, getHeight()) - cy;
                    }
                    dragging.getMatrix().postTranslate(dx, dy);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging != null && listener != null) {
                    listener.onStickerDragFinished(dragging);
                }
                dragging = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = null;
                return true;
            default:
                return true;
        }
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
