/*
 * First step of SMS-code login. The user enters a phone number and passes the slider check, and
 * then a sendVf request with mobile_type "1" is made. Only a 200 response opens SetVfActivity,
 * with the number in "phone". The secondary link opens password login instead. Validation runs
 * before the slider dialog, so an empty or wrong-length number never opens it.
 */
package com.belrivel.smallq.activity.login;

import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.databinding.ActivityGetVfBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.view.dialog.DialogHuakuai;

import java.util.HashMap;

/**
 * 验证码登录第一步：输入手机号，滑块校验后发送验证码，再到 SetVfActivity 输入验证码。
 */
public class GetVfActivity extends BaseRxActivity<BasePresenter, ActivityGetVfBinding> implements View.OnClickListener {

    @Override
    protected ActivityGetVfBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityGetVfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvBtn.setOnClickListener(this);
        mBinding.tvForget.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_forget:
                // 密码登录
                startActivity(new Intent(this, LoginPasActivity.class));
                break;
            case R.id.tv_btn:
                // The value is final so the nested callbacks can capture it, and trimmed so
                // surrounding spaces do not affect the length check.
                final String phone = mBinding.etPhone.getText().toString().trim();
                if (phone.equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                // Only the length is checked here: any 11-character entry passes, and its content
                // is left to the server.
                if (phone.length() != 11) {
                    showToast("请输入正确手机号");
                    return;
                }
                // The request is sent only from the slider dialog's onSuccess, so closing the
                // dialog without passing sends nothing.
                new DialogHuakuai(mContext).setListener(new DialogHuakuai.Listener() {
                    @Override
                    public void onSuccess() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mobile", phone);
                        map.put("mobile_type", "1");
                        RetrofitUtils.getInstance().getservice()
                                .sendVf(map)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                    @Override
                                    public void onSuccess(VfBeanNew data) {
                                        // 发送成功才进入输入验证码页（该页一打开就开始倒计时）
                                        if (data.getCode() == 200) {
                                            // This activity is not finished, so back from the code
                                            // screen returns here with the number still entered.
                                            startActivity(new Intent(GetVfActivity.this, SetVfActivity.class).putExtra("phone", phone));
                                        } else {
                                            showToast(data.getMsg());
                                        }
                                    }
                                });
                    }
                }).show();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
