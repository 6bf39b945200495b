/*
 * Sells VIP memberships. Each onResume reloads the membership expiry and the offer list,
 * preselecting the first offer. The adapter's pay callback marks the tapped offer as selected by
 * setting its type to 1. The tv_ali and tv_wx buttons choose payType, and tv_pay orders the
 * selected offer through the Alipay or WeChat path. The payment result returns as a DefaultEvent
 * over EventBus, registered in initResView and unregistered in onDestroy, and is shown in a dialog
 * whose button closes the screen.
 */
package com.belrivel.smallq.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.mine.MineVipAdapter;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.bean.PayZuanAliBean;
import com.belrivel.smallq.bean.PayZuanWxBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.common.VipOffersResult;
import com.belrivel.smallq.databinding.ActivityMineKtvipBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.PaySuccessDialog;
import com.belrivel.smallq.wxapi.AliPayHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineKTVipActivity extends BaseRxActivity<BasePresenter, ActivityMineKtvipBinding> implements View.OnClickListener {

    private MineVipAdapter mAdapter;

    /**
     * 0 means Alipay, the default, and 1 means WeChat; it is set by tv_ali and tv_wx and read by
     * tv_pay.
     */
    int payType = 0;

    /**
     * Offers in display order, where type acts as a selection flag: 1 selected, 0 not. It is
     * emptied at every onResume and refilled from the adapter only when the list request succeeds,
     * so an earlier tv_pay tap finds no selection and sends nothing.
     */
    List<VipOffersResult.Data.ListData> list = new ArrayList<>();

    @Override
    protected ActivityMineKtvipBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMineKtvipBinding .inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        //注册事件订阅者
        EventBus.getDefault().register(this);
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("VIP特权");
        mBinding.title.tvRightTitle.setText("充值记录");
        mBinding.title.tvRightTitle.setVisibility(View.VISIBLE);
        mBinding.title.tvRightTitle.setOnClickListener(this);
        // The adapter starts with no data; onResume supplies the offers.
        mAdapter = new MineVipAdapter(this, null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Offers scroll as a single horizontal row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rv.setLayoutManager(mLayoutManager);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.tvAli.setOnClickListener(this);
        mBinding.tvWx.setOnClickListener(this);

        mBinding.tvPay.setOnClickListener(this);

        // Tapping an offer sets type 1 at that position and 0 everywhere else, then pushes the
        // list back to the adapter. For three offers and position 2, the types become 0, 0, 1.
        mAdapter.setPay(new MineVipAdapter.pay() {
            @Override
            public void pay(int position) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setType(1);
                    } else {
                        list.get(i).setType(0);
                    }
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right_title:
                startActivity(new Intent(this, PayHistoryActivity.class));
                break;
            case R.id.tv_ali:
                payType = 0;
                // bg_ali marks the chosen method and bg_ali_no marks the other; the two swap
                // together with payType.
                mBinding.tvAli.setBackground(getResources().getDrawable(R.drawable.bg_ali));
                mBinding.tvWx.setBackground(getResources().getDrawable(R.drawable.bg_ali_no));
                break;
            case R.id.tv_wx:
                payType = 1;
                mBinding.tvAli.setBackground(getResources().getDrawable(R.drawable.bg_ali_no));
                mBinding.tvWx.setBackground(getResources().getDrawable(R.drawable.bg_ali));
                break;
            case R.id.tv_pay:
                // Takes the id of the last offer with type 1. If none is selected, nothing is sent.
                id = null;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        id = list.get(i).getId() + "";
                    }
                }
                if (id == null) {
                    break;
                }
                // The order body is built from the selected id and the payment method. For offer
                // id 5 and payType 1, this sends vip_type "5" and pay_type "1" to payVipWx;
                // payType 0 sends pay_type "2" to payVipAli.
                if (payType == 0) {
                    HashMap<String, String> map = new HashMap();
                    map.put("vip_type", id);
                    map.put("pay_type", "2");
                    RetrofitUtils.getInstance().getservice().payVipAli(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<PayZuanAliBean>() {
                        @Override
                        public void onSuccess(PayZuanAliBean payZuanAliBean) {
                            // The order data from the response goes as is to AliPayHelper, which
                            // pays within this activity; a null data field only shows a toast.
                            if (payZuanAliBean.getData() != null) {
                                AliPayHelper.getInstance().startPayment(MineKTVipActivity.this, payZuanAliBean.getData());
                            } else {
                                showToast("订单信息异常,支付失败");
                            }
                        }
                    });
                } else {
                    HashMap<String, String> map = new HashMap();
                    map.put("vip_type", id);
                    map.put("pay_type", "1");
                    RetrofitUtils.getInstance().getservice().payVipWx(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<PayZuanWxBean>() {
                        @Override
                        public void onSuccess(PayZuanWxBean payZuanWxBean) {
                            if (payZuanWxBean != null && payZuanWxBean.getData() != null) {
                                // Copies the server's order fields into a WeChat PayReq, turning
                                // the timestamp into a string by concatenation. It is sent through
                                // the application's WX API instance, and the outcome arrives later
                                // as an event.
                                PayReq req = new PayReq();
                                req.appId = payZuanWxBean.getData().getAppid();
                                req.partnerId = payZuanWxBean.getData().getPartnerid();
                                req.prepayId = payZuanWxBean.getData().getPrepayid();
                                req.packageValue = payZuanWxBean.getData().getPackageX();
                                req.nonceStr = payZuanWxBean.getData().getNoncestr();
                                req.timeStamp = payZuanWxBean.getData().getTimestamp() + "";
                                req.sign = payZuanWxBean.getData().getSign();
                                BaseApplication.getWXManager().sendReq(req);
                            } else {
                                showToast("订单信息异常,支付失败");
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Id of the selected offer as a string; it is rebuilt on each tv_pay tap and read only there.
     */
    private String id;
    /**
     * MAIN thread mode lets the dialog be shown directly. "wxPay1" is shown as success and
     * "wxPay0" as failure, alongside the three plain result texts; any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        if (event.getAction().equals("支付成功")) {
            showLogOutDialog("支付成功");
        } else if (event.getAction().equals("用户取消支付")) {
            showLogOutDialog("用户取消支付");
        } else if (event.getAction().equals("支付失败")) {
            showLogOutDialog("支付失败");
        } else if (event.getAction().equals("wxPay1")) {
            showLogOutDialog("支付成功");
        } else if (event.getAction().equals("wxPay0")) {
            showLogOutDialog("支付失败");
        }

    }

    /**
     * Shows the payment result as the dialog title. Its button dismisses the dialog and finishes
     * the activity, so a success, a cancel or a failure all leave this screen.
     */
    private void showLogOutDialog(String msg) {
        PaySuccessDialog.Builder builder = new PaySuccessDialog.Builder(this);

        builder.showTitle(msg);

        builder.setListener(new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }

        });

        builder.create().show();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Drops the previous offers, so a selection made before the screen was paused is lost
        // until the new list arrives.
        list = new ArrayList();
        HashMap map = new HashMap();
        // The uid is the stored "userId", sent as 0 when none is stored.
        map.put("uid", SPUtil.getInt(MineKTVipActivity.this, "userId", 0) + "");
        RetrofitUtils.getInstance().getservice().getUserHomeInfo(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<UserHomeResult>() {
            @Override
            public void onSuccess(UserHomeResult userHomeResult) {
                // An empty due date clears tvTime; otherwise the date is shown after the validity
                // label.
                if (!userHomeResult.getData().getVipInfo().getDue_date().equals("")) {
                    mBinding.tvTime.setText("会员有效期至：" + userHomeResult.getData().getVipInfo().getDue_date());
                } else {
                    mBinding.tvTime.setText("");
                }
            }
        });

        HashMap<String, String> map1 = new HashMap<>();
        // Requests the offer list with type "0".
        map1.put("type", "0");
        RetrofitUtils.getInstance().getservice().getVipList(map1).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<VipOffersResult>() {
            @Override
            public void onSuccess(VipOffersResult vipOffersResult) {
                // The first offer is preselected on every load.
                if (!vipOffersResult.getData().getList().isEmpty()) {
                    vipOffersResult.getData().getList().get(0).setType(1);
                }
                // list is taken back from the adapter so that the selection callback and tv_pay
                // read the same offers the adapter shows.
                mAdapter.setData(vipOffersResult.getData().getList());
                list = mAdapter.getData();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Unregisters after super.onDestroy, matching the register call in initResView.
        super.onDestroy();
        // 注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * No presenter is used; all requests in this screen go straight through RetrofitUtils.
     */
    @Override
    protected BasePresenter createPresenter() {

        return null;
    }
}
