/*
 * Shows a full-screen prompt with a message, an optional avatar that can be blurred, and two
 * buttons, all configured through the nested Builder. The constructor inflates the layout.
 * Builder.build then writes the collected text, icon, labels and listener into the bound views and
 * returns the dialog without showing it. A click goes to the listener if one is set; otherwise it
 * opens MineKTVipActivity and dismisses. The instance also makes unlock requests that report back
 * through UnlockResult, and opens MineQBActivity when the server answers with code -1011.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.activity.mine.MineQBActivity;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.databinding.DialogBecomeVipBinding;
import com.belrivel.smallq.net.BaseBean;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.RxToast;
import com.belrivel.smallq.util.glide.GlideBlurTransformation;
import com.luck.picture.lib.tools.ToastUtils;

/**
 * 提示成为VIP的对话框
 */
public class BecomeVipDialog extends Dialog {

    /**
     * Created in initView, which the constructor calls, so Builder.build can write into its views
     * right after construction.
     */
    private DialogBecomeVipBinding mBinding;
    private final Context mContext;
    /**
     * Read when a button is clicked, not when handlers are wired, so assigning it after initView
     * still takes effect; null selects the default open-VIP-screen behaviour.
     */
    private Builder.VipDialogListener listener;

    private void setListener(Builder.VipDialogListener listener) {
        this.listener = listener;
    }

    private BecomeVipDialog(Context context) {
        super(context);
        mContext = context;
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        mBinding = DialogBecomeVipBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // -1 is MATCH_PARENT, so the window takes the full width and height.
        getWindow().setLayout(-1, -1);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        // With a listener set, the dialog stays open and the listener decides whether to dismiss
        // it; without one, both buttons behave the same way.
        mBinding.tvLearnVip.setOnClickListener(v -> {
            if(listener != null){
                listener.onLearnMore(BecomeVipDialog.this);
            }else{
                becomeVIP(mContext);
                dismiss();
            }
        });
        mBinding.tvBecomeVip.setOnClickListener(v -> {
            if(listener != null){
                listener.onBecome(BecomeVipDialog.this);
            }else{
                becomeVIP(mContext);
                dismiss();
            }
        });
    }

    /**
     * Static, so callers can open the VIP screen without a dialog; no new-task flag is added, so
     * the context must be one that can start activities directly.
     */
    public static void becomeVIP(Context context) {
        context.startActivity(new Intent(context, MineKTVipActivity.class));

    }

    /**
     * Builds and shows a separate dialog with a fixed message; this instance only serves as the
     * receiver and is neither shown nor changed.
     */
    public void newVipDialog(Context context) {
        new BecomeVipDialog.Builder().setMessage("向对方表达诚意需要成为VIP").build(context).show();
    }

    public static class Builder {

        /**
         * Held per Builder. A build that never calls setMessage shows no message.
         */
        private String mContent;
        private String mIcon;
        private boolean mBlur;
        private String mBecome;
        private String mLearn;
        private Builder.VipDialogListener listener;
        private boolean mSingleButton = false;

        public Builder() {

        }

        /**
         * Each call makes a fresh dialog from the builder's current state, so one Builder can
         * produce several dialogs; only outside touches are blocked from cancelling.
         */
        public BecomeVipDialog build(Context context){
            BecomeVipDialog dialog = new BecomeVipDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.mBinding.tvContent.setText(mContent);
            // The icon is loaded only when a URL is given; otherwise ivIcon keeps what the layout
            // sets, and the default avatar shows while loading.
            if (!StringUtils.isEmpty(mIcon)) {
                if (mBlur) {
                    Glide.with(context).load(mIcon).placeholder(R.drawable.ic_default_avatar).apply(
                            new RequestOptions().transform(new GlideBlurTransformation(context))).into(dialog.mBinding.ivIcon);
                } else {
                    Glide.with(context).load(mIcon).placeholder(R.drawable.ic_default_avatar).into(dialog.mBinding.ivIcon);
                }
            }
            // Null or empty labels keep the layout's text, so setButton(null, "x") relabels only
            // the become button.
            if(!StringUtils.isEmpty(mBecome)){
                dialog.mBinding.tvBecomeVip.setText(mBecome);
            }
            if(!StringUtils.isEmpty(mLearn)){
                dialog.mBinding.tvLearnVip.setText(mLearn);
            }
            // Hides only the learn button; the become button keeps its handler.
            if(mSingleButton){
                dialog.mBinding.tvLearnVip.setVisibility(View.GONE);
            }
            // Passed in after the views exist; null leaves the default click behaviour.
            dialog.setListener(this.listener);
            return dialog;
        }

        /**
         * blur has an effect only when icon is non-empty.
         */
        public Builder setIcon(String icon, boolean blur) {
            mIcon = icon;
            mBlur = blur;
            return this;
        }

        public Builder setMessage(String content){
            mContent = content;
            return this;
        }

        /**
         * Arguments come learn first, then become.
         */
        public Builder setButton(String learn, String become){
            mBecome = become;
            mLearn = learn;
            return this;
        }

        public Builder setSingleButton(boolean isSingle){
            mSingleButton = isSingle;
            return this;
        }

        public Builder setListener(Builder.VipDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public interface VipDialogListener {
            void onBecome(BecomeVipDialog dialog);
            void onLearnMore(BecomeVipDialog dialog);
        }
    }

    /**
     * A response with code -1011 shows the server message and opens MineQBActivity using the
     * dialog's own context rather than the context argument; any other code calls
     * unlockResult.success. The dialog does not have to be showing for this to run.
     */
    public void unlockViaDiamond(Context context, String targetId, int type, UnlockResult unlockResult){
        RetrofitUtils.getInstance().getservice().unlockViaDiamond(String.valueOf(targetId), type,null).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if(result.getCode() == -1011){
                    ToastUtils.s(context, result.getMsg());
                    mContext.startActivity(new Intent(mContext, MineQBActivity.class));
                }else{
                    unlockResult.success();
                }
            }
        });

    }

    /**
     * Any successful VipJsBean response counts as unlocked, without inspecting the body; onError
     * keeps the base handling and then adds a toast.
     */
    public void unlockViaVIP(Context context, String targetId, int type, UnlockResult unlockResult){
        RetrofitUtils.getInstance().getservice().unlockViaVip(targetId, type).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<VipJsBean>() {
            @Override
            public void onSuccess(VipJsBean result) {
                unlockResult.success();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RxToast.showToast("1");

            }
        });
    }

    /**
     * 付费专辑
     */
    public void unlockAlbumViaDiamond(Context context, String targetId,String code, UnlockResult unlockResult){
        // Same flow as unlockViaDiamond, but the type is fixed at 4 and code is passed as the
        // third argument where unlockViaDiamond passes null.
        RetrofitUtils.getInstance().getservice().unlockViaDiamond(String.valueOf(targetId), 4,code).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if(result.getCode() == -1011){
                    ToastUtils.s(context, result.getMsg());
                    mContext.startActivity(new Intent(mContext, MineQBActivity.class));
                }else{
                    unlockResult.success();
                }
            }
        });

    }

    /**
     * The unlock methods call success only on their success path; the -1011 branch never calls it.
     */
    public interface UnlockResult {
        void success();
    }
}
