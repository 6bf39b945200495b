/*
 * Shows a full-screen dialog with a transparent background that offers two ways to open
 * MineSCSPActivity, plus a button that just closes it. The rlSczp choice starts the activity at
 * once with type "1" and empty upload fields. The rlScsp choice first requests video upload info
 * over Retrofit, then starts the activity with the returned upload auth, address and video id and
 * type "2". When the dialog was built on an Activity, both launches use startActivityForResult
 * with request code 1101; otherwise they use startActivity on the plain context.
 */
package com.belrivel.smallq.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belrivel.smallq.activity.mine.MineSCSPActivity;
import com.belrivel.smallq.bean.GetVideoInfoBean;
import com.belrivel.smallq.databinding.WindowSelectBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.HashMap;

public class SelectWindow extends Dialog {

    private Context mContext;
    /**
     * Set only when the context is an Activity; null selects the startActivity path, which gets no
     * result back.
     */
    private Activity mActivity;
    private WindowSelectBinding mBinding;

    private SelectWindow(Context context) {
        super(context);
        this.mContext = context;
        if(context instanceof Activity){
            mActivity = (Activity) context;
        }
        // Clears the default dialog window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        // Inflated in the constructor, so every view exists and has its listener before show().
        setContentView((mBinding = WindowSelectBinding.inflate(getLayoutInflater())).getRoot());
        // Applied after setContentView so the window fills the screen in both directions.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        mBinding.rlSczp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                if(mActivity!=null){
                    // Request code 1101 lets that Activity's onActivityResult recognise this
                    // launch; the same code is used by the other option.
                    mActivity.startActivityForResult(new Intent(mContext, MineSCSPActivity.class)
                            .putExtra("uploadAuth", "")
                            .putExtra("uploadAddress", "")
                            .putExtra("videoId", "")
                            .putExtra("type", "1")
                            .putExtra("edit", "0")
                            .putExtra("id", "")
                            .putExtra("pic", "")
                            .putExtra("video", "")
                            .putExtra("chooseType", "0"),1101);
                }else{
                    mContext.startActivity(new Intent(mContext, MineSCSPActivity.class)
                            .putExtra("uploadAuth", "")
                            .putExtra("uploadAddress", "")
                            .putExtra("videoId", "")
                            .putExtra("type", "1")
                            .putExtra("edit", "0")
                            .putExtra("id", "")
                            .putExtra("pic", "")
                            .putExtra("video", "")
                            .putExtra("chooseType", "0"));
                }

                // Dismisses after the launch in both branches.
                dismiss();
            }
        });

        mBinding.rlScsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraClickUtil.set(v);
                HashMap<String,String> map = new HashMap<>();
                // Sends an empty parameter map. The activity is started only from onSuccess, so a
                // request that never succeeds opens nothing.
                RetrofitUtils.getInstance().getservice().getVideoInfo(map)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<GetVideoInfoBean>() {
                            @Override
                            public void onSuccess(GetVideoInfoBean bean) {
                                // These values and the video id fill the extras that the other
                                // option leaves empty.
                                String uploadAuth = bean.getData().getUploadAuth();
                                String uploadAddress = bean.getData().getUploadAddress();
                                if(mActivity!=null){
                                    mActivity.startActivityForResult(new Intent(mContext, MineSCSPActivity.class)
                                            .putExtra("uploadAuth", uploadAuth)
                                            .putExtra("uploadAddress",uploadAddress)
                                            .putExtra("videoId",bean.getData().getVideoId())
                                            .putExtra("type", "2")
                                            .putExtra("edit","0")
                                            .putExtra("id","")
                                            .putExtra("pic","")
                                            .putExtra("video","")
                                            .putExtra("chooseType","0"),1101);
                                }else{
                                    mContext.startActivity(new Intent(mContext, MineSCSPActivity.class)
                                            .putExtra("uploadAuth", uploadAuth)
                                            .putExtra("uploadAddress",uploadAddress)
                                            .putExtra("videoId",bean.getData().getVideoId())
                                            .putExtra("type", "2")
                                            .putExtra("edit","0")
                                            .putExtra("id","")
                                            .putExtra("pic","")
                                            .putExtra("video","")
                                            .putExtra("chooseType","0"));
                                }
                            }
                        });
                // Runs right after subscribing, before the response arrives; onSuccess still
                // launches through the context and activity that the dialog holds.
                dismiss();
            }
        });

        mBinding.tvPopScNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public static class Builder {

        /**
         * Creates the dialog, which inflates its view in the constructor. Outside touches do not
         * close it, though the back key still cancels it because a Dialog is cancelable by
         * default.
         */
        public static SelectWindow build(Context context) {

            SelectWindow SelectWindow = new SelectWindow(context);
            SelectWindow.setCanceledOnTouchOutside(false);
            return SelectWindow;
        }

    }
}
