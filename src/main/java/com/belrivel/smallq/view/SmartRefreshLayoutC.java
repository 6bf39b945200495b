/*
 * SmartRefreshLayout that, after inflation, fills in a text-only header and footer for whichever
 * of the two the XML did not supply. Both are the same label component; it moves with the content
 * and rewrites its text as the layout reports pull, release and loading states.
 */
package com.belrivel.smallq.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 应用统一的下拉刷新控件: SmartRefreshLayout with a plain text header and footer, set after
 * inflation when the XML names none.
 */
public class SmartRefreshLayoutC extends SmartRefreshLayout {

    public SmartRefreshLayoutC(Context context) {
        super(context);
    }

    public SmartRefreshLayoutC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the XML children are added, so a header or footer declared
        // there is kept.
        if (getRefreshHeader() == null) {
            setRefreshHeader(new Header(getContext()));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new Footer(getContext()));
        }
    }

    /** 文字提示头/尾 */
    private static class Tip extends SimpleComponent {
        final TextView mText;

        Tip(Context context, String text) {
            super(context, null, 0);
            // Translate style makes the label slide in with the content rather than stay fixed
            // behind it.
            mSpinnerStyle = SpinnerStyle.Translate;
            mText = new TextView(context);
            mText.setTextColor(Color.GRAY);
            mText.setTextSize(13);
            mText.setText(text);
            // The 16 dp padding is converted with the screen density; setTextSize with one
            // argument is in sp.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            mText.setPadding(0, pad, 0, pad);
            mText.setGravity(Gravity.CENTER);
            addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            // The same switch covers both pull-down and pull-up states, so one class serves header
            // and footer; states not listed, such as those after a refresh ends, keep the current
            // text.
            switch (newState) {
                case PullDownToRefresh:
                    mText.setText("下拉刷新");
                    break;
                case ReleaseToRefresh:
                    mText.setText("释放立即刷新");
                    break;
                case Refreshing:
                    mText.setText("正在刷新...");
                    break;
                case PullUpToLoad:
                    mText.setText("上拉加载更多");
                    break;
                case ReleaseToLoad:
                    mText.setText("释放立即加载");
                    break;
                case Loading:
                    mText.setText("正在加载...");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Subclasses give the label the header or footer interface with its starting text.
     */
    private static class Header extends Tip implements RefreshHeader {
        Header(Context context) {
            super(context, "下拉刷新");
        }
    }

    private static class Footer extends Tip implements RefreshFooter {
        Footer(Context context) {
            super(context, "上拉加载更多");
        }
    }
}
