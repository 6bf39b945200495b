// Stand-in for the ihsg PatternLocker gesture views (com.github.ihsg:PatternLocker, JitPack only; not served).
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Small 3x3 grid showing the cells of the last pattern (red when wrong). */
public class PatternIndicatorView extends View {
    private final List<Integer> hits = new ArrayList<>();
    private boolean error;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's indicator, this stub reads nothing from these attributes, so its
     * colours and sizes stay fixed.
     */
    public PatternIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState(List<Integer> hitList, boolean isError) {
        hits.clear();
        if (hitList != null) {
            hits.addAll(hitList);
        }
        error = isError;
        invalidate();
    }

    public List<Integer> getHitList() {
        return new ArrayList<>(hits);
    }

    public boolean isError() {
        return error;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int def = (int) (getResources().getDisplayMetrics().density * 40);
        int w = resolveSize(def, widthSpec), h = resolveSize(def, heightSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PatternLockerView.drawGrid(canvas, getWidth(), getHeight(), hits, error, 0.35f, false, 0, 0);
    }
}
