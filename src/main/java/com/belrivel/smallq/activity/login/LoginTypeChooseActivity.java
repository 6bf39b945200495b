/*
 * Offers two login paths: one-key login through PhoneNumberAuthHelper, and a verification-code
 * path through GetVfActivity. During setup, sdkInit builds the token listener and helper, then
 * one-key login starts at once if the environment check passes. A token result with code 600000 is
 * exchanged with the server in getResultWithToken, which stores the session and routes by
 * reg_progress. A token failure or a routed login detaches the listener and closes the auth page,
 * so the one-key button reattaches the listener before trying again.
 */
package com.belrivel.smallq.activity.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.login.qulicklogin.BaseUIConfig;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.LoginTelBean;
import com.belrivel.smallq.databinding.ActivityLoginTypeChooseBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.HashMap;

public class LoginTypeChooseActivity extends BaseRxActivity<BasePresenter, ActivityLoginTypeChooseBinding> implements View.OnClickListener{
    /**
     * Static handle to the live screen, set in initResView. onDestroy clears it only if it still
     * points here, so an older instance being destroyed does not clear a newer one.
     */
    public static LoginTypeChooseActivity instance;
    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn_one:
                // The listener is set again because onTokenFailed and getResultWithToken set it to
                // null; without this step a retry would report to no listener.
                mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                oneKeyLogin();
                break;
            case R.id.tv_btn_two:
                startActivity(new Intent(LoginTypeChooseActivity.this,GetVfActivity.class));
                break;
        }
    }
    private TokenResultListener mTokenResultListener;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private BaseUIConfig mUIConfig;
    /**
     * Creates a new token listener and binds it to the helper along with secretInfo. It must run
     * before oneKeyLogin or getLoginToken, which both use mPhoneNumberAuthHelper.
     */
    public void sdkInit(String secretInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Codes are compared as strings. 600001 only logs, 600000 carries the token
                    // passed to getResultWithToken, and other codes are ignored. A parse error is
                    // caught and printed.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功：" + s);
                        getResultWithToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onTokenFailed(final String s) {
                // This toast shows on every failure, before the code is read. 700000 closes this
                // screen; any other code shows a second toast suggesting another login method.
                ToastUtils.showShort("请确保仅开启数据流量模式");
                try {
                    if ("700000".equals(TokenRet.fromJson(s).getCode())) {
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(),"一键登录失败切换到其他登录方式",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener is detached and the auth page closed even when parsing the failure
                // failed.
                mPhoneNumberAuthHelper.setAuthListener(null);
                mPhoneNumberAuthHelper.quitLoginPage();
            }

        };
        // 初始化 PhoneNumberAuthHelper
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
    }
    private void oneKeyLogin(){
        // The auth page is configured on every attempt, before the token request.
        mUIConfig=BaseUIConfig.init(this, mPhoneNumberAuthHelper);
        mUIConfig.configAuthPage();
        // 10000 is the timeout handed to the SDK's getLoginToken; the outcome arrives through
        // mTokenResultListener.
        getLoginToken(10000);
    }
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }
    /**
     * Exchanges the one-key token for a session. Any code other than 200 shows the server message
     * and stores nothing. reg_progress "0", "1" and "2" route to SignActivity, SetPasActivity and
     * ChooseXBActivity. Anything else sets tokenLogin and opens MainActivity in a cleared task.
     * Every routed branch then closes the auth page and finishes this screen.
     */
    public void getResultWithToken(String token) {
        HashMap<String, String> map = new HashMap<>();
        // The token from the 600000 callback is sent as login_access_token.
        map.put("login_access_token", token);
        RetrofitUtils.getInstance()
                .getservice()
                .loginYJ(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<LoginTelBean>() {
                    @Override
                    public void onSuccess(LoginTelBean mbean) {
                        // On a non-200 code the listener stays attached and the auth page stays
                        // open.
                        if (mbean.getCode() != 200) {
                            showToast(mbean.getMsg());
                            return;
                        }
                        SPUtil.putInt(LoginTypeChooseActivity.this, "userId", mbean.getData().getUserInfo().getUid());
                        SPUtil.putString(LoginTypeChooseActivity.this, "token", mbean.getData().getAuthToken().getAccess_token());
                        UserHelper.INSTANCE.userLogin(mbean);
                        if (mbean.getData().getUserInfo().getReg_progress().equals("0")){
                            startActivity(new Intent(LoginTypeChooseActivity.this, SignActivity.class));
                        }else if (mbean.getData().getUserInfo().getReg_progress().equals("1")){
                            startActivity(new Intent(LoginTypeChooseActivity.this, SetPasActivity.class));
                        }else if (mbean.getData().getUserInfo().getReg_progress().equals("2")){
                            startActivity(new Intent(LoginTypeChooseActivity.this, ChooseXBActivity.class));
                        }else {
                            SPUtil.putString(LoginTypeChooseActivity.this, "tokenLogin", "1");
                            startActivity(new Intent(LoginTypeChooseActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                    }
                });
    }

    @Override
    protected ActivityLoginTypeChooseBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        // Sets a transparent status bar with light icons, then inflates the layout binding.
        return ActivityLoginTypeChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        // instance is assigned before the listeners and the SDK are set up.
        instance =this;
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvBtnOne.setOnClickListener(this);
        mBinding.tvBtnTwo.setOnClickListener(this);
        sdkInit("YOUR_AUTH_SDK_SECRET");
        // If the environment check fails, only a toast is shown; the one-key button can still call
        // oneKeyLogin later.
        if (!mPhoneNumberAuthHelper.checkEnvAvailable()) {
            ToastUtils.showShort("请确保开启数据流量模式");
        }else {
            oneKeyLogin();
        }
    }

    /**
     * Any returning activity result, whatever its codes, repeats the setup from initResView except
     * for assigning instance. That means a fresh sdkInit with a new listener, then one-key login
     * if the environment check passes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvBtnOne.setOnClickListener(this);
        mBinding.tvBtnTwo.setOnClickListener(this);
        sdkInit("YOUR_AUTH_SDK_SECRET");
        if (!mPhoneNumberAuthHelper.checkEnvAvailable()) {
            ToastUtils.showShort("请确保开启数据流量模式");
        }else {
            oneKeyLogin();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the login request is made directly from this activity.
        return null;
    }
}
