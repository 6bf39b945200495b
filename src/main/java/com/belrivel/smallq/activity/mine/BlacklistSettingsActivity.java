/*
 * Holds the block-contacts switch and the link into the blacklist. The switch starts from an int
 * extra, where 1 means on. Each tap is sent to the server through the shared switch helper in
 * SettingsActivity, which also reverts the switch if the request fails. finish hands the switch's
 * final state back, so the caller can pass the current value the next time it opens this screen.
 */
package com.belrivel.smallq.activity.mine;

import android.content.Intent;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.databinding.ActivityBlacklistSettingsBinding;

/**
 * 黑名单设置：屏蔽手机通讯录开关（is_block，extra "userinfo"）和黑名单入口；关闭时把开关状态 "userinfo" 带回。
 */
public class BlacklistSettingsActivity extends BaseRxActivity<BasePresenter, ActivityBlacklistSettingsBinding> {

    @Override
    protected ActivityBlacklistSettingsBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityBlacklistSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("黑名单设置");

        mBinding.swBlockContact.setChecked(getIntent().getIntExtra("userinfo", 0) == 1);
        SettingsActivity.bindSwitch(this, mBinding.swBlockContact, "is_block");
        SettingsActivity.onItem(mBinding.ciBlacklist, () -> startActivity(new Intent(mContext, BlacklistActivity.class)));
    }

    @Override
    public void finish() {
        // The result is set inside finish, so both the back arrow and system back return it. It
        // reflects the switch after any rollback made by bindSwitch.
        setResult(RESULT_OK, new Intent().putExtra("userinfo", mBinding.swBlockContact.isChecked() ? 1 : 0));
        super.finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; this screen reaches the server only through the static helpers in
        // SettingsActivity.
        return null;
    }
}
