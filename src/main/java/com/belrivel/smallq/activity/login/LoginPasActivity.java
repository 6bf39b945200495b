/*
 * Handles login with a phone number and password, and the entry point to password reset. The
 * submit button checks the inputs in a fixed order and posts them. On a 200 code it stores the
 * user id and access token in preferences, passes the response to UserHelper, and routes by
 * reg_progress. The forgot-password link first requires a phone number, then shows DialogHuakuai.
 * When that dialog reports success, it requests a verification code and opens ForgetPasActivity
 * with the phone number.
 */
package com.belrivel.smallq.activity.login;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.LoginTelBean;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.databinding.ActivityLoginPasBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.DialogHuakuai;

import java.util.HashMap;

public class LoginPasActivity extends BaseRxActivity<BasePresenter, ActivityLoginPasBinding> implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn:
                // Checks run in this order, and the first failure shows its toast and stops: empty
                // phone, empty password, then a trimmed phone length other than 11. For example, "
                // 12345678901 " trims to 11 characters and passes, while a 10-digit number fails
                // the third check.
                if (mBinding.etPhone.getText().toString().equals("")){
                    showToast("请输入手机号");
                    break;
                }
                if (mBinding.etPas.getText().toString().equals("")){
                    showToast("请输入密码");
                    break;
                }
                if (mBinding.etPhone.getText().toString().trim().length()!=11){
                    showToast("请输入正确手机号");
                    break;
                }
                HashMap<String,String> map=new HashMap<>();
                // The trimmed phone text is sent, matching the text that passed the length check.
                map.put("mobile",mBinding.etPhone.getText().toString().trim());
                // The password is sent exactly as typed, without trimming.
                map.put("password",mBinding.etPas.getText().toString());
                RetrofitUtils.getInstance()
                        .getservice()
                        .loginPas(map)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<LoginTelBean>() {
                            @Override
                            public void onSuccess(LoginTelBean mbean) {
                                // Any code other than 200 only shows the server message; nothing
                                // is stored and no screen is opened.
                                if (mbean.getCode()== 200) {
                                    // The user id and token go into preferences before
                                    // UserHelper.userLogin and before any screen is started.
                                    SPUtil.putInt(LoginPasActivity.this, "userId", mbean.getData().getUserInfo().getUid());
                                    SPUtil.putString(LoginPasActivity.this, "token", mbean.getData().getAuthToken().getAccess_token());
                                    UserHelper.INSTANCE.userLogin(mbean);
                                    // reg_progress "2" continues to ChooseXBActivity, leaving this
                                    // screen on the back stack. Every other value sets tokenLogin
                                    // to "1" and opens MainActivity in a cleared task.
                                    if (mbean.getData().getUserInfo().getReg_progress().equals("2")){
                                        startActivity(new Intent(LoginPasActivity.this, ChooseXBActivity.class));
                                    }else {
                                        SPUtil.putString(LoginPasActivity.this, "tokenLogin", "1");
                                        startActivity(new Intent(LoginPasActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    }
                                }else {
                                    showToast(mbean.getMsg());
                                }
                            }
                        });
                break;
            case R.id.tv_forget:
                // Only emptiness is checked here, not the 11-character length the login path
                // requires.
                if (mBinding.etPhone.getText().toString().equals("")){
                    showToast("请填写正确的写手机号");
                    return;
                }
                // Nothing is sent and no screen is opened until the dialog calls onSuccess.
                new DialogHuakuai(mContext).setListener(new DialogHuakuai.Listener() {
                    @Override
                    public void onSuccess() {
                        //发送验证码
                        HashMap<String,String> map1=new HashMap<>();
                        // The phone text is sent untrimmed here, unlike in the login request,
                        // together with mobile_type "2".
                        map1.put("mobile",mBinding.etPhone.getText().toString());
                        map1.put("mobile_type","2");
                        RetrofitUtils.getInstance()
                                .getservice()
                                .sendVf(map1)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                    // The code-request response is ignored.
                                    @Override
                                    public void onSuccess(VfBeanNew mbean) {

                                    }
                                });

                        // ForgetPasActivity opens right after the request is made, without waiting
                        // for its result, and receives the same untrimmed phone text.
                        startActivity(new Intent(LoginPasActivity.this,ForgetPasActivity.class).putExtra("phone",mBinding.etPhone.getText().toString()));
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void initResView() {
        // Only these three views get this listener, and onClick's switch handles exactly these
        // ids.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_btn).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    protected ActivityLoginPasBinding initViewBinding() {
        // Sets a transparent status bar with light icons, then inflates the layout binding.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityLoginPasBinding.inflate(LayoutInflater.from(mContext));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests are made directly from the click handler.
        return null;
    }
}
