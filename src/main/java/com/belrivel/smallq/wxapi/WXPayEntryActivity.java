/*
 * Receives the WeChat pay result. The intent goes to the WeChat API object from BaseApplication,
 * which calls back onResp. The screen then turns the error code into an event sent through
 * EventBusUtils and closes.
 */
package com.belrivel.smallq.wxapi;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.databinding.ActivityPayWxBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

@SuppressWarnings("ALL")
public class WXPayEntryActivity extends BaseRxActivity<BasePresenter, ActivityPayWxBinding> implements IWXAPIEventHandler {

    /**
     * Intent extra key for passing a pay result to this screen.
     */
    public static final String EXTRA_PAY_RESULT = "extra_pay_result";

    @Override
    protected void initResView() {
        // handleIntent is what triggers onReq or onResp with this activity as the handler.
        BaseApplication.getWXManager().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 sends "wxPay1" and any other code sends "wxPay0"; the screen finishes either
        // way.
        EventBusUtils.sendEvent(new DefaultEvent<>(resp.errCode == 0 ? "wxPay1" : "wxPay0"));
        finish();
    }

    @Override
    protected ActivityPayWxBinding initViewBinding() {
        return ActivityPayWxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
