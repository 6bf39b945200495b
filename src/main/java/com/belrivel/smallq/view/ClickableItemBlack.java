package com.belrivel.smallq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cc.runa.rsupport.utils.GeneralUtil;

import com.belrivel.smallq.R;
import com.belrivel.smallq.databinding.ViewItemBlackBinding;

/**
 * 暗色item
 */

public class ClickableItemBlack extends ConstraintLayout {

    /**
     * This row is built from a view_item_black binding. Clicks are reported per text view through
     * the nested OnClickListener.
     */
    private ViewItemBlackBinding mBinding;
    private Context mContext;

    public ClickableItemBlack(Context context) {
        this(context, null);
    }

    public ClickableItemBlack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickableItemBlack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initView must run before initAttrs, because every setter writes into mBinding.
        initView();
        // When the view is built in code, attributes are skipped and the layout defaults stay.
        if (null != attrs) {
            initAttrs(attrs);
        }
    }

    /**
     * click listener
     */
    public interface OnClickListener {
        void onItemTips();
        void onFuncTips();
    }

    private OnClickListener mListener;

    /**
     * This overload takes the nested listener type, not View.OnClickListener. The row's own click
     * handling is left unchanged.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * init view
     */
    private void initView() {
        // Inflating with this as root attaches the layout, so the binding covers this view's
        // children.
        mBinding = ViewItemBlackBinding.bind(inflate(mContext, R.layout.view_item_black, this));
        mBinding.tvText.setOnClickListener(view -> {
            // Clicks are ignored while GeneralUtil.isFastClick() returns true.
            if (null != mListener && !GeneralUtil.isFastClick()) {
                mListener.onItemTips();
            }
        });
        mBinding.tvFunc.setOnClickListener(view -> {
            if (null != mListener && !GeneralUtil.isFastClick()) {
                mListener.onFuncTips();
            }
        });
    }

    /**
     * init style config
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ClickableItemBlack);

        // White is used when no text color attribute is given.
        int color = ContextCompat.getColor(mContext, R.color.colorWhite);
        setTips(ta.getString(R.styleable.ClickableItemBlack_ci01_tips), ta.getColor(R.styleable.ClickableItemBlack_ci00_tipsColor, color));
        // A missing drawable passes null, which clears the background.
        setFunc(ta.getString(R.styleable.ClickableItemBlack_ci08_func),ta.getColor(R.styleable.ClickableItemBlack_ci04_funcColor, color), ta.getDrawable(R.styleable.ClickableItemBlack_ci02_funcBackground));
        canNext(ta.getBoolean(R.styleable.ClickableItemBlack_ci03_canNext, false));

        // Recycle only after every attribute has been read.
        ta.recycle();
    }

    /**
     * set left text with default text color
     *
     * @param tips tips
     */
    public void setTips(String tips) {
        // A value of 0 keeps the current text color.
        setTips(tips, 0);
    }

    /**
     * set left text by color
     *
     * @param tips        tips
     * @param tipsColorId tips color
     */
    public void setTips(String tips, int tipsColorId) {
        mBinding.tvText.setText(tips);
        // tipsColorId is a color value passed straight to setTextColor, not a resource id. Fully
        // transparent 0 is therefore treated as "no change".
        if (0 != tipsColorId) {
            mBinding.tvText.setTextColor(tipsColorId);
        }
    }

    /**
     * get left text
     *
     * @return tips
     */
    public String getTips() {
        return mBinding.tvText.getText().toString().trim();
    }

    /**
     * set right function tips with default text color and background
     *
     * @param func func tips
     */
    public void setFunc(String func) {
        setFunc(func, 0);
    }

    /**
     * set right function tips and text color with default function tips background
     *
     * @param func        func tips
     * @param funcColorId func tips color
     */
    public void setFunc(String func, int funcColorId) {
        setFunc(func, funcColorId, null);
    }

    /**
     * set right function tips
     *
     * @param func        func tips
     * @param funcColorId func text color
     * @param drawId      func tips background
     */
    public void setFunc(String func, int funcColorId, Drawable drawId) {
        mBinding.tvFunc.setText(func);
        if (0 != funcColorId) {
            mBinding.tvFunc.setTextColor(funcColorId);
        }
        // The background is always set, so the one- and two-argument overloads clear any existing
        // background.
        mBinding.tvFunc.setBackground(drawId);
    }

    /**
     * whether can forward to next function
     *
     * @param canNext can forward
     */
    public void canNext(boolean canNext) {
        mBinding.ivNext.setVisibility(canNext ? VISIBLE : GONE);
    }
}
