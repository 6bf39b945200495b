/*
 * A confirmation dialog that shows a title with cancel and confirm buttons. Confirm notifies an
 * optional listener and then closes the dialog; cancel only closes it. The back key and outside
 * taps are disabled, so the two buttons are the only way to close it.
 */
package com.belrivel.smallq.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrivel.smallq.R;

public class ChooseDialog extends BaseDialog {

    private Context mContext;
    private String titlePop;

    public ChooseDialog(Context context, String title) {
        // Passing a theme means BaseDialog's bottom animation is not applied. The two setters
        // below override BaseDialog's cancelling on outside touch.
        super(context, R.style.BugDialog);
        this.mContext = context;
        this.titlePop = title;
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }


    /**
     * 选择按钮监听器
     */
    private SelectorListener mListener;
    /**
     * Returns this so calls can be chained. It must be called before confirm is tapped, or no
     * callback fires.
     */
    public ChooseDialog setListener(SelectorListener listener) {
        this.mListener = listener;

        return this;
    }

    /**
     * 布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // super.onCreate runs first so the base width settings are applied before the content is
        // set.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose, null);
        setContentView(view);

        initView(view);
    }


    /**
     * 初始化
     */
    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(titlePop);
        TextView tvCancel = view.findViewById(R.id.tv_selector_cancel);
        TextView tvSure = view.findViewById(R.id.tv_selector_sure);
        tvCancel.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (mListener != null) {
                // The listener runs before dismiss, while the dialog is still showing.
                mListener.selected();
            }

            if (isShowing()) {
                dismiss();
            }
        });
    }


    /**
     * 选择结果监听器
     */
    public interface SelectorListener {
        void selected();
    }
}
