package com.belrivel.smallq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.utils.GeneralUtil;

import com.belrivel.smallq.R;

/**
 * 暗色item
 */

public class ClickableItemDark extends RelativeLayout {

    /**
     * This row is built from view_clickable_item_dark. Icon, divider and arrow are each hidden
     * when their attribute is missing.
     */
    private RelativeLayout mRootView;
    private ImageView mIconIv;
    private ImageView mNextIv;
    private TextView mTipsTv;
    private TextView mFuncTv;
    private View mDivider;
    private Context mContext;

    public ClickableItemDark(Context context) {
        this(context, null);
    }

    public ClickableItemDark(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickableItemDark(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // initView must run before initAttrs, because the setters use the fields found here.
        initView();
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
     * This overload takes the nested listener type and does not replace View.OnClickListener.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * init view
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_clickable_item_dark, this, true);
        mRootView = view.findViewById(R.id.round_layout_parent);
        mIconIv = view.findViewById(R.id.iv_icon);
        mNextIv = view.findViewById(R.id.iv_next);
        mTipsTv = view.findViewById(R.id.tv_tips);
        mFuncTv = view.findViewById(R.id.tv_func);
        mDivider = view.findViewById(R.id.view_divider);

        // Without a listener, or when GeneralUtil.isFastClick() returns true, the click goes to
        // the row's own handler through callOnClick.
        mTipsTv.setOnClickListener(view1 -> {
            if (null != mListener && !GeneralUtil.isFastClick()) {
                mListener.onItemTips();
            } else {
                callOnClick();
            }
        });
        mFuncTv.setOnClickListener(view1 -> {
            if (null != mListener && !GeneralUtil.isFastClick()) {
                mListener.onFuncTips();
            } else {
                callOnClick();
            }
        });
    }

    /**
     * init style config
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ClickableItemDark);

        // Black is used when no color attribute is given.
        int color = ContextCompat.getColor(mContext, R.color.colorBlack);
        // A missing icon attribute yields 0, which hides the icon.
        setIcon(ta.getResourceId(R.styleable.ClickableItemDark_ci07_icon, 0));
        setTips(ta.getString(R.styleable.ClickableItemDark_ci01_tips), ta.getColor(R.styleable.ClickableItemDark_ci00_tipsColor, color));
        setFunc(ta.getString(R.styleable.ClickableItemDark_ci08_func),ta.getColor(R.styleable.ClickableItemDark_ci04_funcColor, color), ta.getDrawable(R.styleable.ClickableItemDark_ci02_funcBackground));
        setFuncHint(ta.getString(R.styleable.ClickableItemDark_ci05_funcHint));
        canNext(ta.getBoolean(R.styleable.ClickableItemDark_ci03_canNext, false));
        // A missing divider drawable hides the divider.
        setDivider(ta.getDrawable(R.styleable.ClickableItemDark_ci06_divider));

        ta.recycle();
    }

    /**
     * set icon by resourceId
     *
     * @param resId resourceId
     */
    public void setIcon(int resId) {
        if (0 != resId) {
            mIconIv.setImageResource(resId);
            mIconIv.setVisibility(VISIBLE);
        } else {
            mIconIv.setVisibility(GONE);
        }
    }

    /**
     * set left text with default text color
     *
     * @param tips tips
     */
    public void setTips(String tips) {
        setTips(tips, 0);
    }

    /**
     * set left text by color
     *
     * @param tips        tips
     * @param tipsColorId tips color
     */
    public void setTips(String tips, int tipsColorId) {
        mTipsTv.setText(tips);
        // A value of 0 keeps the current color, so fully transparent cannot be set here.
        if (0 != tipsColorId) {
            mTipsTv.setTextColor(tipsColorId);
        }
    }

    /**
     * get left text
     *
     * @return tips
     */
    public String getTips() {
        return mTipsTv.getText().toString().trim();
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
        mFuncTv.setText(func);
        if (0 != funcColorId) {
            mFuncTv.setTextColor(funcColorId);
        }
        // A null drawable clears the background, which the shorter overloads always pass.
        mFuncTv.setBackground(drawId);
    }

    /**
     * set right function tips hint
     *
     * @param hint function hint
     */
    public void setFuncHint(String hint) {
        // The hint is shown only while the function text is empty.
        mFuncTv.setHint(hint);
    }

    /**
     * get right function tips
     */
    public String getFunc() {
        // The returned text is trimmed.
        return mFuncTv.getText().toString().trim();
    }

    /**
     * whether can forward to next function
     *
     * @param canNext can forward
     */
    public void canNext(boolean canNext) {
        mNextIv.setVisibility(canNext ? VISIBLE : GONE);
    }

    /**
     * set content bottom divider
     *
     * @param drawable divider
     */
    public void setDivider(Drawable drawable) {
        // A null drawable hides the divider. A non-null drawable sets the background and shows it.
        if (null == drawable) {
            mDivider.setVisibility(GONE);
        } else {
            mDivider.setBackground(drawable);
            mDivider.setVisibility(VISIBLE);
        }
    }
}
