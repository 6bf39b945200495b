// Stand-in for the ihsg PatternLocker gesture views (com.github.ihsg:PatternLocker, JitPack only; not served).
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture grid. Cells are laid out in the centred square of side min(w, h); cell i (0-based, row-major) has its
 * centre at ((2*(i%3)+1)/6, (2*(i/3)+1)/6) of that square. A touch path (down, moves, up) links the cells it passes
 * within 0.6 of a cell radius (side/6): onStart on down, onChange on each new cell, onComplete on up (when any cell
 * was hit), and onClear when the pattern is cleared again 1 s later.
 */
public class PatternLockerView extends View {
    /**
     * Fixed here, whereas the library view takes its freeze delay from an XML attribute.
     */
    private static final long FREEZE_MS = 1000;
    private final List<Integer> hits = new ArrayList<>();
    private OnPatternChangeListener listener;
    private boolean error;
    private float touchX = -1, touchY = -1;
    private final Runnable clear = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library view, which reads colours, line width and the freeze delay from these
     * attributes, this stub only hands them to View. Its colours are fixed, and a completed
     * pattern always clears after FREEZE_MS.
     */
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the current pattern as wrong (red) or right. */
    public void updateStatus(boolean isError) {
        error = isError;
        invalidate();
    }

    public void clearHitState() {
        removeCallbacks(clear);
        hits.clear();
        error = false;
        touchX = touchY = -1;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int def = (int) (getResources().getDisplayMetrics().density * 280);
        int w = resolveSize(def, widthSpec), h = resolveSize(def, heightSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clear);
                hits.clear();
                error = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStart(this);
                }
                hitTest(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hitTest(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hitTest(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                hitTest(event.getX(), event.getY());
                touchX = touchY = -1;
                if (!hits.isEmpty()) {
                    if (listener != null) {
                        listener.onComplete(this, new ArrayList<>(hits));
                    }
                    postDelayed(clear, FREEZE_MS);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearHitState();
                return true;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    private void hitTest(float x, float y) {
        touchX = x;
        touchY = y;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
        float reach = side / 6f * 0.6f;
        for (int i = 0; i < 9; i++) {
            float cx = left + side * (2 * (i % 3) + 1) / 6f, cy = top + side * (2 * (i / 3) + 1) / 6f;
            if (!hits.contains(i) && Math.hypot(x - cx, y - cy) <= reach) {
                hits.add(i);
                if (listener != null) {
                    listener.onChange(this, new ArrayList<>(hits));
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawGrid(canvas, getWidth(), getHeight(), hits, error, 0.3f, true, touchX, touchY);
    }

    /** Draws the 3x3 cells, the hit ones filled and linked in order; shared with PatternIndicatorView. */
    static void drawGrid(Canvas canvas, int w, int h, List<Integer> hits, boolean error, float radius,
                         boolean line, float tx, float ty) {
        float side = Math.min(w, h);
        if (side <= 0) {
            return;
        }
        float left = (w - side) / 2f, top = (h - side) / 2f, r = side / 6f * radius;
        int hitColor = error ? Color.parseColor("#F15B5B") : Color.parseColor("#2A9DFF");
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeWidth(Math.max(2f, side / 90f));
        if (line && !hits.isEmpty()) {
            p.setColor(hitColor);
            float px = -1, py = -1;
            for (int i : hits) {
                float cx = left + side * (2 * (i % 3) + 1) / 6f, cy = top + side * (2 * (i / 3) + 1) / 6f;
                if (px >= 0) {
                    canvas.drawLine(px, py, cx, cy, p);
                }
                px = cx;
                py = cy;
            }
            if (tx >= 0) {
                canvas.drawLine(px, py, tx, ty, p);
            }
        }
        for (int i = 0; i < 9; i++) {
            float cx = left + side * (2 * (i % 3) + 1) / 6f, cy = top + side * (2 * (i / 3) + 1) / 6f;
            boolean hit = hits.contains(i);
            p.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            p.setColor(hit ? hitColor : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(cx, cy, r, p);
        }
    }
}
