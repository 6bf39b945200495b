/*
 * Shows a fixed prompt: the close icon dismisses it, and the action button opens
 * FemaleAuthActivity and then dismisses. The constructor is private, so instances come only from
 * Builder.build, which also turns off dismissal on outside touch. Both click handlers first pass
 * the clicked view to ExtraClickUtil.set.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.belrivel.smallq.activity.home.FemaleAuthActivity;
import com.belrivel.smallq.databinding.DialogFemale2authBinding;
import com.belrivel.smallq.util.ExtraClickUtil;

public class Female2AuthDialog extends Dialog {

    private DialogFemale2authBinding mBinding;

    private Female2AuthDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        mBinding = DialogFemale2authBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivClose.setOnClickListener(v -> {
            ExtraClickUtil.set(v);
            dismiss();
        });
        mBinding.tvGoAuth.setOnClickListener(v -> {
            ExtraClickUtil.set(v);
            getContext().startActivity(new Intent(getContext(), FemaleAuthActivity.class));
            dismiss();
        });
    }


    public static class Builder {

        public Builder() {

        }

        /**
         * Static, so callers write Female2AuthDialog.Builder.build(ctx) without creating a
         * Builder; the dialog comes back unshown.
         */
        public static Female2AuthDialog build(Context context){
            Female2AuthDialog dialog = new Female2AuthDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
