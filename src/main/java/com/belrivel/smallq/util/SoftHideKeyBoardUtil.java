/*
 * Shrinks the first child of the Activity's content frame to the visible window height when the
 * soft keyboard covers more than a quarter of the screen, and restores MATCH_PARENT when it goes
 * away. It must be called after setContentView; the registered layout listener keeps the instance
 * alive.
 */
package com.belrivel.smallq.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面弹出软键盘时，把内容区高度缩到可见区域，避免输入框被遮住
 */
public class SoftHideKeyBoardUtil {

    private final View mChild;
    private final FrameLayout.LayoutParams mParams;
    private int mLastHeight;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChild = content.getChildAt(0);
        mParams = mChild == null ? null : (FrameLayout.LayoutParams) mChild.getLayoutParams();
        if (mChild != null) {
            mChild.getViewTreeObserver().addOnGlobalLayoutListener(this::adjust);
        }
    }

    private void adjust() {
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        int usable = r.bottom;
        // Skipping unchanged values stops a loop, since requestLayout triggers another global
        // layout callback.
        if (usable == mLastHeight || usable <= 0) {
            return;
        }
        int full = mChild.getRootView().getHeight();
        // Example: root 2000 px with visible bottom 1200 hides 800, more than 500, so the height
        // becomes 1200; a bottom of 1900 hides only 100 and restores MATCH_PARENT.
        int hidden = full - usable;
        // 被遮挡超过 1/4 视为键盘弹出
        mParams.height = hidden > full / 4 ? full - hidden : FrameLayout.LayoutParams.MATCH_PARENT;
        mChild.requestLayout();
        mLastHeight = usable;
    }
}
