package com.belrivel.smallq.wxapi;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.smallq.databinding.ActivityPayWxBinding;

@SuppressWarnings("ALL")
public class PayWxSuccessActivity extends BaseRxActivity<BasePresenter, ActivityPayWxBinding> {

    /**
     * Intent extra key for passing a pay result to this screen.
     */
    public static final String EXTRA_PAY_RESULT = "extra_pay_result";

    @Override
    protected void initResView() {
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
