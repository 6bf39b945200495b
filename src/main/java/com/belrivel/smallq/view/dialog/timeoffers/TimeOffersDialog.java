/*
 * Full-screen dialog selling time-limited VIP offers. Builder.build creates it, and Builder.start
 * fetches the offers. Only when the list is non-empty does start fill a horizontal list, start a
 * countdown to the offer's end time, show the dialog, and preselect the first offer and Alipay.
 * The confirm button sends the chosen offer id and payment kind to the server, then passes the
 * reply to the Alipay helper or to the WeChat API. The timer is cancelled in onStop, and when it
 * runs out it dismisses the dialog.
 */
package com.belrivel.smallq.view.dialog.timeoffers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.runa.rsupport.utils.StringUtils;
import cc.runa.rsupport.widget.recycler.LinearItemDecoration;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.bean.PayZuanAliBean;
import com.belrivel.smallq.bean.PayZuanWxBean;
import com.belrivel.smallq.bean.common.VipOffersResult;
import com.belrivel.smallq.databinding.DialogTimeOfferBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.wxapi.AliPayHelper;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;

public class TimeOffersDialog extends Dialog {

    /**
     * These are local codes only. The requests send pay_type "2" for Alipay and "1" for WeChat.
     */
    private static final int TYPE_ALI = 1;
    private static final int TYPE_WX = 2;
    private final Activity mActivity;
    private DialogTimeOfferBinding mBinding;
    /**
     * -1 means no payment kind is chosen, and confirming then only shows a toast.
     */
    private int payType = -1;
    /**
     * Written by the adapter's listener and by Builder.start. An empty value blocks payment.
     */
    private String checkedId;
    private CountDownTimer mTimer;

    /**
     * Private, so dialogs are only made through Builder.build. The transparent window background
     * lets the layout's own background show.
     */
    private TimeOffersDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); // 隐藏Dialog背景
        initView();
    }

    private void initView() {
        mBinding = DialogTimeOfferBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Applied after setContentView, so the dialog window fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding.tvAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeType(TYPE_ALI);
            }
        });
        mBinding.tvWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeType(TYPE_WX);
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer is checked before the payment kind, so a missing offer is reported
                // first.
                if (StringUtils.isEmpty(checkedId)) {
                    ToastUtils.s(mActivity, "请选择VIP类型");
                } else if (payType == TYPE_ALI) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("vip_type", checkedId);
                    params.put("pay_type", "2");
                    RetrofitUtils.getInstance()
                            .getservice()
                            .payVipAli(params)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<PayZuanAliBean>() {
                                @Override
                                public void onSuccess(PayZuanAliBean result) {
                                    if (result.getData() != null) {
                                        AliPayHelper.getInstance().startPayment(mActivity, result.getData());
                                    } else {
                                        ToastUtils.s(mActivity, "订单信息异常,支付失败");
                                    }
                                }
                            });
                    // dismiss runs as soon as the request is subscribed. The success callback uses
                    // only mActivity, never this dialog's views.
                    dismiss();
                } else if (payType == TYPE_WX) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("vip_type", checkedId);
                    params.put("pay_type", "1");
                    RetrofitUtils.getInstance()
                            .getservice()
                            .payVipWx(params)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<PayZuanWxBean>() {
                                @Override
                                public void onSuccess(PayZuanWxBean result) {
                                    // Copies the server's order fields into a WeChat PayReq. The
                                    // timestamp is turned into the String field the request needs.
                                    if (result != null && result.getData() != null) {
                                        PayReq request = new PayReq();
                                        request.appId = result.getData().getAppid();
                                        request.partnerId = result.getData().getPartnerid();
                                        request.prepayId = result.getData().getPrepayid();
                                        request.packageValue = result.getData().getPackageX();
                                        request.nonceStr = result.getData().getNoncestr();
                                        request.timeStamp = result.getData().getTimestamp() + "";
                                        request.sign = result.getData().getSign();
                                        BaseApplication.getWXManager().sendReq(request);
                                    } else {
                                        ToastUtils.s(mActivity, "订单信息异常,支付失败");
                                    }
                                }
                            });
                    dismiss();
                } else {
                    ToastUtils.s(mActivity, "请选择支付方式");
                }
            }
        });
    }

    /**
     * Stops the countdown once the dialog stops, so onTick no longer writes to its views. The
     * field is cleared so a later startCountdown can set a new timer.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Keeps the two buttons' selected states matched to payType, so at most one is highlighted.
     */
    private void changeType(int type) {
        payType = type;
        mBinding.tvAlipay.setSelected(payType == TYPE_ALI);
        mBinding.tvWxpay.setSelected(payType == TYPE_WX);
    }

    /**
     * mills is the time left in milliseconds. The one-element arrays hold each unit between ticks.
     */
    private void startCountdown(long mills) {
        final long[] second = new long[1];
        final long[] minute = new long[1];
        final long[] hour = new long[1];
        final long[] day = new long[1];
        // Ticks once a second and rewrites the label on each tick.
        mTimer = new CountDownTimer(mills, 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 90061000 ms is 90061 s, which gives 1 second, 1 minute (1501 % 60), 1
                // hour (25 % 24) and 1 day (90061 / 86400).
                second[0] = (millisUntilFinished / 1000) % 60;
                minute[0] = (millisUntilFinished / 1000 / 60) % 60;
                hour[0] = (millisUntilFinished / 1000 / 60 / 60) % 24;
                day[0] = (millisUntilFinished / 1000 / 60 / 60 / 24) ;
                mBinding.tvCountdown.setText(String.format("限时倒计时%s天%s小时%s分%s秒", day[0], hour[0], minute[0], second[0]));
            }

            // When time runs out, the dialog closes itself.
            public void onFinish() {
                dismiss();
            }

        }.start();
    }

    /**
     * build must be called before start, because start reaches into mDialog's binding and fields.
     */
    public static class Builder {
        private Context mContext;
        private TimeOffersDialog mDialog;

        /**
         * Returns this so start can be chained. Touches outside the dialog do not cancel it.
         */
        public Builder build(Activity context) {
            mContext = context;
            mDialog = new TimeOffersDialog(context);
            mDialog.setCanceledOnTouchOutside(false);
            return this;
        }

        /**
         * If the fetched list is empty, no dialog is ever shown.
         */
        public void start() {
            RetrofitUtils.getInstance().getservice().getVipOffers("1")
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<VipOffersResult>() {
                        @Override
                        public void onSuccess(VipOffersResult result) {
                            if (result.getData().getList().size() > 0) {
                                mDialog.mBinding.rvOffers.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                                // Keeps repeated start calls on the same builder from stacking
                                // dividers.
                                if (mDialog.mBinding.rvOffers.getItemDecorationCount() == 0) {
                                    mDialog.mBinding.rvOffers.addItemDecoration(new LinearItemDecoration(mContext, RecyclerView.HORIZONTAL, R.drawable.divider_trans_3));
                                }
                                TimeOffersAdapter adapter = new TimeOffersAdapter(result.getData().getList());
                                adapter.setListener(new TimeOffersAdapter.Listener() {
                                    @Override
                                    public void onClick(String id) {
                                        mDialog.checkedId = id;
                                    }
                                });
                                mDialog.mBinding.rvOffers.setAdapter(adapter);
                                // The end time is multiplied by 1000 before the current epoch
                                // milliseconds are subtracted, giving the remaining milliseconds.
                                mDialog.startCountdown(result.getData().getDiscount_end_time() * 1000L - System.currentTimeMillis());
                                mDialog.show();
                                // Preselecting the first id matches the adapter's initial
                                // highlight at position 0, so confirming without tapping buys the
                                // first offer.
                                mDialog.checkedId = result.getData().getList().get(0).getId();
                                mDialog.changeType(TYPE_ALI);
                            }

                        }
                    });
        }
    }
}
