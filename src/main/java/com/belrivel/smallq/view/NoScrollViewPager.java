/*
 * ViewPager that neither intercepts nor consumes touches, so swipes reach its pages or parents
 * instead of changing page.
 */
package com.belrivel.smallq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止左右滑动的 ViewPager: pages change only through setCurrentItem (e.g. the TabLayout).
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Only this one-argument overload is forced to jump without animation; setCurrentItem(int,
     * boolean) still honours its flag.
     */
    @Override
    public void setCurrentItem(int item) {
        // 点击 tab 直接切换, 不做滑动动画
        super.setCurrentItem(item, false);
    }
}
