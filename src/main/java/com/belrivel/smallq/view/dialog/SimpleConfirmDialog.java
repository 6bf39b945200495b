/*
 * Shows a full-screen transparent dialog with content text, an optional title and sure and cancel
 * buttons. Sure calls the Listener and then dismisses; cancel only dismisses. The Builder collects
 * the texts and the listener. build creates the dialog, whose constructor inflates the binding at
 * once, so build can set the texts before show.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.smallq.databinding.DialogSimpleConfirmBinding;

public class SimpleConfirmDialog extends Dialog {
    
    private DialogSimpleConfirmBinding mBinding;
    private Listener listener;

    public interface Listener {
        void onSure();
    }

    private SimpleConfirmDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        setContentView((mBinding = DialogSimpleConfirmBinding.inflate(getLayoutInflater())).getRoot());
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public static class Builder {
        private String mContent;
        private String mTitle;
        private Listener mListener;

        public SimpleConfirmDialog build(Context context) {

            SimpleConfirmDialog simpleDialog = new SimpleConfirmDialog(context);
            // Outside touches do not close it; the back key still cancels it by default.
            simpleDialog.setCanceledOnTouchOutside(false);

            // Text that was never set keeps whatever the layout holds.
            if (mContent != null) {
                simpleDialog.mBinding.tvContent.setText(mContent);
            }

            if (mTitle != null) {
                simpleDialog.mBinding.tvTitle.setText(mTitle);
                // The title is made visible only when one was set; otherwise the layout's own
                // visibility applies.
                simpleDialog.mBinding.tvTitle.setVisibility(View.VISIBLE);
            }

            if (mListener != null) {
                simpleDialog.listener = mListener;
            }

            return simpleDialog;
        }

        public Builder setMessage(String message) {
            mContent = message;
            return this;
        }

        public Builder setTitle(String message) {
            mTitle = message;
            return this;
        }

        public Builder setOnSure(Listener listener) {
            mListener = listener;
            return this;
        }

    }
}
