/*
 * Configures the one-click login page of PhoneNumberAuthHelper for a given activity. It replaces
 * any registered custom layout with custom_full_port. The layout's back button closes the page and
 * finishes the activity, and its switch link closes the page and opens SMS-code login. The
 * built-in navigation bar and switch-account entry are hidden. Instances come only from init, and
 * the class note requires configAuthPage to run before getLoginToken.
 */
package com.belrivel.smallq.activity.login.qulicklogin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.login.GetVfActivity;
import com.belrivel.smallq.databinding.CustomFullPortBinding;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/**
 * 一键登录授权页配置：全屏页，自定义返回键和"其他手机号登录"（custom_full_port）。
 */
public class BaseUIConfig {
    private final Activity mActivity;
    private final PhoneNumberAuthHelper mAuthHelper;

    private BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }

    /** 在 getLoginToken 之前调用 */
    public void configAuthPage() {
        // Removing first keeps repeated calls from stacking a second custom layout.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        CustomFullPortBinding binding = CustomFullPortBinding.bind(view);
                        binding.btnBack.setOnClickListener(v -> {
                            mAuthHelper.quitLoginPage();
                            // Back ends the host activity too, while the switch link keeps it
                            // alive beneath GetVfActivity.
                            mActivity.finish();
                        });
                        binding.tvSwitch.setOnClickListener(v -> {
                            mAuthHelper.quitLoginPage();
                            mActivity.startActivity(new Intent(mActivity, GetVfActivity.class));
                        });
                    }
                })
                .build());
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setLogBtnText("本机号码一键登录")
                .create());
    }
}
