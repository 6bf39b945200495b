/*
 * One row of a wheel picker. All three constructors run init, which builds a centred horizontal
 * row 45 dp high. The row holds an icon, hidden at first, and a black single-line text that is cut
 * off with an ellipsis. setText fills the text, and setImage reveals the icon.
 */
package com.belrivel.smallq.view.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WheelItem extends FrameLayout {

    private TextView mText;
    private ImageView mImage;

    public WheelItem(Context context) {
        super(context);
        init();
    }

    public WheelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LinearLayout xll = new LinearLayout(getContext());
        // Only the height is converted from dp. The padding of 20 and the icon margin below are
        // raw pixels, so they look smaller on denser screens.
        LayoutParams xll_xlp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(),45));
        xll.setOrientation(LinearLayout.HORIZONTAL);
        xll.setPadding(20, 20, 20, 20);

        xll.setGravity(Gravity.CENTER);
        addView(xll, xll_xlp);

        mImage = new ImageView(getContext());
        mImage.setTag(100);
        // While the icon is GONE, the text has the whole row to itself.
        mImage.setVisibility(View.GONE);

        LayoutParams xiv_xlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        xiv_xlp.rightMargin = 20;
        xll.addView(mImage, xiv_xlp);


        mText = new TextView(getContext());
        mText.setTag(101);
        mText.setEllipsize(TextUtils.TruncateAt.END);
        mText.setSingleLine();
        mText.setIncludeFontPadding(false);
        mText.setGravity(Gravity.CENTER);
        mText.setTextColor(Color.BLACK);
        // The text fills whatever width the icon leaves, and its gravity centres the label in that
        // space.
        LayoutParams xtv_xlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        xll.addView(mText, xtv_xlp);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    /**
     * This class never hides the icon again once it has been shown.
     */
    public void setImage(int image) {
        mImage.setVisibility(View.VISIBLE);
        mImage.setImageResource(image);
    }

}
