/*
 * Picks the first screen. If the "agree_yinsi" preference is "1" it routes at once. Otherwise it
 * shows the privacy dialog, routes only after agreement, and finishes on refusal. Routing goes to
 * the main screen when the user is logged in and "tokenLogin" is "1", logging into the chat
 * service first; in every other case it goes to login.
 */
package com.belrivel.smallq.activity;

import android.content.Intent;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.base.HxUtil;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.databinding.ActivityStartBinding;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.DialogLoginYinsi;

/**
 * 启动页：首次启动先征得隐私同意；已登录且注册完成（tokenLogin 为 "1"）进首页，否则进登录页。
 */
public class StartActivity extends BaseRxActivity<BasePresenter, ActivityStartBinding> {

    @Override
    protected ActivityStartBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        // The default "" makes a first install, with nothing stored, fall through to the dialog.
        if ("1".equals(SPUtil.getString(this, "agree_yinsi", ""))) {
            next();
            return;
        }
        DialogLoginYinsi dialog = new DialogLoginYinsi(this, R.style.Dialog);
        dialog.setDialogBtnClicklistener(agree -> {
            dialog.dismiss();
            if (agree) {
                // 同意后记住，之后不再弹出
                SPUtil.putString(this, "agree_yinsi", "1");
                next();
            } else {
                // Refusing finishes without storing anything, so the dialog appears again on the
                // next launch.
                finish();
            }
        });
        dialog.show();
    }

    private void next() {
        // Both conditions are needed. A login without tokenLogin "1", which is written only when
        // registration completes, still goes to the login screen.
        boolean auto = UserHelper.INSTANCE.isLogged() && "1".equals(SPUtil.getString(this, "tokenLogin", ""));
        if (auto) {
            // 自动登录时补登环信
            HxUtil.getInstance().loginHx();
        }
        startActivity(new Intent(this, auto ? MainActivity.class : LoginActivity.class));
        // Finishing keeps this splash screen out of the back stack.
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
