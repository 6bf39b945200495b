/*
 * Uses the same layout as Female2AuthDialog. The action button opens FemaleAuthActivity and
 * dismisses, while the close icon calls a caller-supplied clickClose hook or, when there is none,
 * dismisses. The constructor is public, so Builder.build is needed only to get the
 * no-dismiss-on-outside-touch setting.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.belrivel.smallq.activity.home.FemaleAuthActivity;
import com.belrivel.smallq.databinding.DialogFemale2authBinding;

public class FemaleDTDialog extends Dialog {

    private DialogFemale2authBinding mBinding;
    /**
     * When set, the close icon leaves dismissal to this hook, and the dialog stays open unless the
     * hook dismisses it.
     */
    public FemaleDTDialog.clickClose clickClose ;
    public void setClickClose(FemaleDTDialog.clickClose listener){
          clickClose = listener;
    }
    public  FemaleDTDialog (Context context) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        mBinding = DialogFemale2authBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivClose.setOnClickListener(v -> {
            if (clickClose!=null){
                clickClose.clickClose();
            }else {
            dismiss();}
        });
        mBinding.tvGoAuth.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), FemaleAuthActivity.class));
            dismiss();
        });
    }
    public interface clickClose{
        void clickClose();
    }

    public static class Builder {

        public Builder() {

        }

        /**
         * Returns the dialog unshown, with outside touches unable to cancel it.
         */
        public static FemaleDTDialog build(Context context){
            FemaleDTDialog dialog = new FemaleDTDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
