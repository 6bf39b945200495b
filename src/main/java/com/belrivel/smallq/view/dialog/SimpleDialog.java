/*
 * Shows a full-screen transparent dialog with a message and one button that dismisses it. The
 * Builder holds the message, and build creates the dialog, whose constructor inflates the binding,
 * so the text is set before show.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.smallq.databinding.DialogSimpleBinding;

public class SimpleDialog extends Dialog {
    
    private DialogSimpleBinding mBinding;

    private SimpleDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        setContentView((mBinding = DialogSimpleBinding.inflate(getLayoutInflater())).getRoot());
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public static class Builder {

        /**
         * Held per Builder. A build that never calls setMessage shows no message.
         */
        private String mContent;

        public SimpleDialog build(Context context) {

            SimpleDialog simpleDialog = new SimpleDialog(context);
            // Outside touches do not close it; the back key still cancels it by default.
            simpleDialog.setCanceledOnTouchOutside(false);
            simpleDialog.mBinding.tvContent.setText(mContent);
            return simpleDialog;
        }

        public Builder setMessage(String message) {
            mContent = message;
            return this;
        }

    }
}
