/*
 * Draws five stars in one row, grey underneath and gold clipped to the mark, so 3.5 fills three
 * stars and half of the fourth. The star path is rebuilt whenever the size changes, and when
 * dragging is allowed touches turn the x position into a mark through setStarMark, which clamps
 * and optionally rounds it and notifies the listener only on change.
 */
package com.belrivel.smallq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星星: five stars filled up to the mark (a fraction fills part of a star). With drag allowed
 * the user sets the mark by touching or sliding; with integer mark it is rounded up to whole stars.
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mDefSize;
    private final int mSpacing;
    private float mStarSize;
    private float mMark = 0;
    private boolean mIntegerMark = false;
    private boolean mAllowDrag = false;
    private OnStarChangeListener mListener;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mDefSize = (int) (18 * d);
        mSpacing = (int) (4 * d);
        mEmptyPaint.setColor(0xFFDDDDDD);
        mFullPaint.setColor(0xFFFFB400);
    }

    public void setStarMark(float mark) {
        // Marks are kept in 0..5; in integer mode any fraction rounds up, so 2.1 becomes 3.
        float m = Math.max(0, Math.min(STAR_COUNT, mark));
        if (mIntegerMark) {
            m = (float) Math.ceil(m);
        }
        // An unchanged mark neither redraws nor calls the listener.
        if (m != mMark) {
            mMark = m;
            invalidate();
            if (mListener != null) {
                mListener.onStarChange(mMark);
            }
        }
    }

    public float getStarMark() {
        return mMark;
    }

    public void setAllowDrag(boolean allowDrag) {
        mAllowDrag = allowDrag;
    }

    public void setIntegerMark(boolean integerMark) {
        // Affects only later setStarMark calls; the current mark isn't re-rounded.
        mIntegerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size is five 18 dp stars and four 4 dp gaps plus padding; at density 2 that is
        // 5 × 36 + 4 × 8 = 212 px wide before padding.
        int w = mDefSize * STAR_COUNT + mSpacing * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int h = mDefSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float aw = (w - getPaddingLeft() - getPaddingRight() - mSpacing * (STAR_COUNT - 1)) / (float) STAR_COUNT;
        // Each star gets the smaller of its share of the width and the content height, never below
        // 1 px.
        mStarSize = Math.max(1, Math.min(aw, h - getPaddingTop() - getPaddingBottom()));
        // 五角星路径, 外接圆直径 = mStarSize
        mStar.reset();
        float r = mStarSize / 2, ri = r * 0.4f;
        // Ten points alternate between the outer radius and an inner radius of 0.4r, 36 degrees
        // apart, starting straight up, inside a box from 0 to the star size.
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            float rr = i % 2 == 0 ? r : ri;
            float x = r + (float) (rr * Math.cos(a)), y = r + (float) (rr * Math.sin(a));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the row vertically within the padding.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mSpacing);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(mStar, mEmptyPaint);
            // Share of star i that is filled, clamped to 0..1.
            float fill = Math.max(0, Math.min(1, mMark - i));
            if (fill > 0) {
                // The clip, made after save, limits the gold to the left part; restore drops both
                // the clip and the translation.
                canvas.clipRect(0, 0, mStarSize * fill, mStarSize);
                canvas.drawPath(mStar, mFullPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mAllowDrag || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Keeps scrolling parents from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            float x = event.getX() - getPaddingLeft();
            // Example: star size 36 and spacing 8 give a 44 px step; x = 100 lands on index 2 with
            // 12 px inside it, so the mark is 2 + 12 / 36 ≈ 2.33, or 3 in integer mode. A touch in
            // a gap counts the star before it as full.
            int index = (int) (x / (mStarSize + mSpacing));
            float m = index + Math.min(1, Math.max(0, (x - index * (mStarSize + mSpacing)) / mStarSize));
            // 整数评分最少 1 星
            setStarMark(mIntegerMark ? Math.max(1, m) : m);
        }
        // Consuming every event keeps the move events coming after the first down.
        return true;
    }
}
