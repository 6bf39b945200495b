/*
 * Debounces clicks by disabling a view for 500 ms and re-enabling it through its own message
 * queue.
 */
package com.belrivel.smallq.util;

import android.view.View;

/**
 * 防重复点击：点击后短暂禁用该 View
 */
public class ExtraClickUtil {

    private static final long DELAY = 500;

    public static void set(final View v) {
        // An already disabled view is left alone, so repeated calls don't queue extra re-enables.
        if (v == null || !v.isEnabled()) {
            return;
        }
        v.setEnabled(false);
        v.postDelayed(() -> v.setEnabled(true), DELAY);
    }
}
