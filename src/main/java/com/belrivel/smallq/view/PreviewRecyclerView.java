/*
 * RecyclerView for paging through preview images that fixes its size, drops the overscroll glow,
 * and stops intercepting touches while more than one finger is down.
 */
package com.belrivel.smallq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 大图预览列表: a paging RecyclerView that leaves two-finger gestures to the PinchImageView pages.
 */
public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(Context context) {
        this(context, null);
    }

    public PreviewRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHasFixedSize(true);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * With two fingers the event stays with the child, so a zoom gesture in a page isn't taken as
     * a page swipe.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 双指缩放时不翻页
        return e.getPointerCount() <= 1 && super.onInterceptTouchEvent(e);
    }
}
