/*
 * Span for agreement text that paints a 《...》 title in the accent colour without underline and, on
 * click, reads the TextView's current text to pass the title between the marks to a listener. The
 * start index must point at the opening 《 in that text.
 */
package com.belrivel.smallq.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belrivel.smallq.R;

/**
 * 协议文字中《...》的点击：回调书名号里的标题
 */
public class CustomClickableSpan extends ClickableSpan {

    private final Context mContext;
    private final int mStartIndex;
    private Listener mListener;

    public CustomClickableSpan(Context ctx, int startIndex) {
        mContext = ctx;
        mStartIndex = startIndex;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener == null || !(widget instanceof TextView)) {
            return;
        }
        String text = ((TextView) widget).getText().toString();
        // Example: in 阅读《用户协议》 with start index 2, the first 》 is at 7, so substring(3, 7) yields
        // 用户协议.
        int end = text.indexOf("》", mStartIndex);
        // A start index outside the text or no closing 》 after it ends the click with no callback.
        if (mStartIndex < 0 || mStartIndex >= text.length() || end < 0) {
            return;
        }
        mListener.onClick(text.substring(mStartIndex + 1, end));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        ds.setUnderlineText(false);
    }

    public interface Listener {
        void onClick(String title);
    }
}
