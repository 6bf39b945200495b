/*
 * Image view that switches to matrix scaling only while zoomed: the first zoom copies the current
 * image matrix and scale type, pinch and double-tap change a scale clamped to 1..4 around the
 * touch point, and drags pan the image. After every change the image is re-centred or pushed back
 * to the edges, and returning to 1x restores the saved scale type.
 */
package com.belrivel.smallq.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放图片: pinch or double-tap to zoom (1x-4x), drag while zoomed, double-tap again to reset.
 * Not zoomed, it behaves like a plain ImageView with its XML scale type.
 */
public class PinchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final Matrix mMatrix = new Matrix();
    private ScaleType mBaseType;
    /**
     * Scale relative to the unzoomed display, not to the drawable's pixel size.
     */
    private float mScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isZoomed()) {
                    reset();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!isZoomed()) {
                    return false;
                }
                // GestureDetector reports distance as last minus current position, so it is
                // negated to follow the finger.
                mMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onTouchEvent never calls super, so click listeners fire only through this.
                return performClick();
            }
        });
    }

    public boolean isZoomed() {
        // A small tolerance keeps float drift near 1 from counting as zoomed.
        return mScale > 1.01f;
    }

    private void zoom(float factor, float x, float y) {
        if (getDrawable() == null) {
            return;
        }
        if (!isZoomed()) {
            // 从当前显示效果开始矩阵缩放
            mBaseType = getScaleType();
            mMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // The factor is recomputed from the clamped scale: at scale 3 a factor of 2 becomes 4 / 3,
        // landing on the 4x limit.
        float s = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        factor = s / mScale;
        mScale = s;
        // Zooming out to 1x restores the base scale type instead of applying a matrix.
        if (!isZoomed()) {
            reset();
            return;
        }
        mMatrix.postScale(factor, factor, x, y);
        applyMatrix();
    }

    /** 限制平移: 图片小于控件时居中, 大于时不露边 */
    private void applyMatrix() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(r);
        // Example: in a 1000 px wide view, an image mapped to 2000 px starting at left 50 moves by
        // -50 so its left edge meets the view; an image no wider than the view is centred.
        float dx = r.width() <= getWidth() ? getWidth() / 2f - r.centerX()
                : r.left > 0 ? -r.left : r.right < getWidth() ? getWidth() - r.right : 0;
        float dy = r.height() <= getHeight() ? getHeight() / 2f - r.centerY()
                : r.top > 0 ? -r.top : r.bottom < getHeight() ? getHeight() - r.bottom : 0;
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    private void reset() {
        mScale = 1f;
        if (mBaseType != null) {
            setScaleType(mBaseType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // mScaleDetector is null while the superclass constructor runs, so an image set there
        // can't reach reset before this class is set up.
        if (mScaleDetector != null && isZoomed()) {
            reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, and returning true keeps the whole gesture here once a
        // drawable is set.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (isZoomed() || event.getPointerCount() > 1) {
            // 缩放中由本控件处理拖动, 外层列表不翻页
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
