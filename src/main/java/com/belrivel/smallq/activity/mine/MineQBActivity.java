/*
 * Wallet screen: lists purchasable diamond packages in a three-column grid, lets the user pick one
 * and a payment method, and hands the server's order to Alipay or the WeChat SDK. onResume reloads
 * the packages into list and marks the first one selected with type 1. The adapter's pay callback
 * moves that mark, and the tv_pay click reads it back to get the package id. Payment results come
 * back as EventBus DefaultEvent actions on the main thread, and each handled action opens a dialog
 * whose button closes the activity. Registration with EventBus happens in initResView and is
 * undone in onDestroy.
 */
package com.belrivel.smallq.activity.mine;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.home.MineQBAdapter;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.PayZuanAliBean;
import com.belrivel.smallq.bean.PayZuanWxBean;
import com.belrivel.smallq.bean.QianBaoBean;
import com.belrivel.smallq.bean.ZuanListBean;
import com.belrivel.smallq.databinding.ActivityMineQbBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.dialog.PaySuccessDialog;
import com.belrivel.smallq.wxapi.AliPayHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */
public class MineQBActivity extends BaseRxActivity<BasePresenter, ActivityMineQbBinding> implements View.OnClickListener {
    private MineQBAdapter mAdapter;

    /**
     * Models behind the grid; type 1 marks the selected package and type 0 the rest. Replaced with
     * a new list on every onResume.
     */
    List<QianBaoBean> list = new ArrayList<>();

    /**
     * Read only when tv_pay is clicked; 0 sends pay_type "2" to payZuan, 1 sends pay_type "1" to
     * payZuanWx.
     */
    int payType = 0;  //0为 支付宝 1是微信   默认支付宝

    private String num, money, id;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected ActivityMineQbBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMineQbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        // Must be registered before any payment starts so result events reach onEvent.
        EventBus.getDefault().register(this);//接收支付结果
        // Starts with no data; onResume supplies the packages.
        mAdapter = new MineQBAdapter(this, null);
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rv.setAdapter(mAdapter);
        ((TextView) findViewById(R.id.tv_title)).setText("我的钱包");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        mBinding.tvBtn.setOnClickListener(this);
        mBinding.popClose.setOnClickListener(this);

        mBinding.tvAli.setOnClickListener(this);
        mBinding.tvWx.setOnClickListener(this);
        mBinding.tvPay.setOnClickListener(this);


        // Marks only the tapped position with type 1, so tapping position 2 of four gives types 0,
        // 0, 1, 0, and shows that package's count and price in the summary labels.
        mAdapter.setPay(new MineQBAdapter.pay() {
            @Override
            public void pay(int position, String id, String num, String money) {
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setType(1);
                    } else {
                        list.get(i).setType(0);
                    }
                    mAdapter.notifyDataSetChanged();
                    mBinding.tvZuanNum.setText( num + "个钻石");
                    mBinding.tvZuanMoney.setText(  money + "元");

                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn:
                //打开支付弹窗
                mBinding.rlPop.setVisibility(View.VISIBLE);
                break;
            case R.id.pop_close:
                mBinding.rlPop.setVisibility(View.GONE);
                break;
            case R.id.tv_ali:
                //支付宝
                payType = 0;
                // Swaps the two backgrounds so the chosen method looks selected.
                mBinding.tvAli.setBackground(getResources().getDrawable(R.drawable.bg_ali)); //选中背景
                mBinding.tvWx.setBackground(getResources().getDrawable(R.drawable.bg_ali_no)); //未选中背景

                break;
            case R.id.tv_wx:
                //微信
                payType = 1;
                mBinding.tvAli.setBackground(getResources().getDrawable(R.drawable.bg_ali_no)); //未选中背景
                mBinding.tvWx.setBackground(getResources().getDrawable(R.drawable.bg_ali)); //选中背景

                break;
            case R.id.tv_pay:


                // Uses the id of the package with type 1. onResume marks the first package this
                // way, so a selection exists once the list has loaded. Before that nothing is sent.
                id = null;
                // Takes the id of the package marked type 1; since onResume and the pay callback
                // leave only one such entry, the result is the current selection.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        id =list.get(i).getId()+"";
                    }
                }
                if (id == null) {
                    break;
                }

                if (payType == 0) {//支付宝支付
                    HashMap<String, String> map = new HashMap<>();
                    map.put("vip_type", id);
                    // The server expects 2 for Alipay and 1 for WeChat in pay_type.
                    map.put("pay_type", "2");//1微信 2支付宝
                    RetrofitUtils.getInstance().getservice().payZuan(map).compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<PayZuanAliBean>() {//支付宝支付
                                @Override
                                public void onSuccess(PayZuanAliBean bean) {
                                    // The returned data is passed to the Alipay helper as the
                                    // order; either way the panel is then hidden.
                                    if (bean.getData() != null) {
                                        AliPayHelper.getInstance().startPayment(MineQBActivity.this, bean.getData());

                                    } else {
                                        showToast("订单信息异常,支付失败");
                                    }

                                    mBinding.rlPop.setVisibility(View.GONE);

                                }
                            });
                } else {//微信支付
                    HashMap<String, String> map = new HashMap<>();
                    map.put("vip_type", id);
                    map.put("pay_type", "1");//1微信 2支付宝
                    RetrofitUtils.getInstance().getservice().payZuanWx(map).compose(RxUtils.applySchedulers())
                            .subscribe(new ResponseSubscriber<PayZuanWxBean>() {//微信支付
                                @Override
                                public void onSuccess(PayZuanWxBean bean) {
                                    if (bean != null && bean.getData() != null) {
                                        // Copies each field of the server-signed order into a
                                        // WeChat PayReq; the numeric timestamp is turned into a
                                        // string.
                                        PayReq request = new PayReq();
                                        request.appId = bean.getData().getAppid();
                                        request.partnerId = bean.getData().getPartnerid();//商户号
                                        request.prepayId = bean.getData().getPrepayid();//预支付交易会话ID
                                        request.packageValue = bean.getData().getPackageX();
                                        request.nonceStr = bean.getData().getNoncestr(); //随机字符串
                                        request.timeStamp = bean.getData().getTimestamp() + "";
                                        request.sign = bean.getData().getSign();
                                        // Sends the request through the application's WeChat API
                                        // object; the outcome returns later as a wxPay0 or wxPay1
                                        // event.
                                        BaseApplication.getWXManager().sendReq(request);
                                    } else {
                                        showToast("订单信息异常,支付失败");
                                    }
                                    mBinding.rlPop.setVisibility(View.GONE);
                                }
                            });
                }
                break;
        }

    }

    //支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        // Maps result actions to dialog titles: wxPay1 shows as success and wxPay0 as failure; any
        // other action is ignored.
        if (event.getAction().equals("支付成功")) {
            showLogOutDialog("支付成功");
        } else if (event.getAction().equals("用户取消支付")) {
            showLogOutDialog("用户取消支付");
        } else if (event.getAction().equals("支付失败")) {
            showLogOutDialog("支付失败");
        } else if (event.getAction().equals("wxPay1")) {//微信支付成功
            showLogOutDialog("支付成功");
        } else if (event.getAction().equals("wxPay0")) {//微信支付失败、取消
            showLogOutDialog("支付失败");
        }
    }

    //自定义 弹窗
    private void showLogOutDialog(String aim) {

        // The dialog button dismisses it and finishes the activity, so each handled result leaves
        // the wallet.
        PaySuccessDialog.Builder builder = new PaySuccessDialog.Builder(this);
        builder.showTitle(aim);
        builder.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.create().show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list is created before the request; until the reply arrives tv_pay finds no
        // selection and sends nothing.
        list = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        RetrofitUtils.getInstance().getservice().getZuanList(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<ZuanListBean>() {
                    @Override
                    public void onSuccess(ZuanListBean bean) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            QianBaoBean beans = new QianBaoBean();
                            beans.setId(bean.getData().getList().get(i).getId());
                            beans.setMoney(bean.getData().getList().get(i).getPrice());
                            beans.setNum(bean.getData().getList().get(i).getNum());
                            // The first package is preselected, so index 0 gets type 1 and the
                            // summary shows it.
                            if (i == 0) {
                                beans.setType(1);
                            } else {
                                beans.setType(0);
                            }
                            list.add(beans);
                        }
                        mBinding.tvName.setText(UserHelper.INSTANCE.getUserInfo().getNickname());
                        // The summary labels are filled only when the server returned at least one
                        // package.
                        if (!list.isEmpty()) {
                            mBinding.tvZuanNum.setText( list.get(0).getNum() + "个钻石");
                            mBinding.tvZuanMoney.setText(list.get(0).getMoney() + "元");
                        }
                        // Shows the diamond balance from the same response.
                        mBinding.tvNum.setText(bean.getData().getDiamonds_num()+"");
                        mAdapter.setData(list);

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initResView.
        EventBus.getDefault().unregister(this);
    }


}
