/*
 * Account settings screen. The notification switch starts from the "is_notice" extra and is bound
 * through SettingsActivity.bindSwitch. The gesture-lock row opens GestureSettingsActivity and
 * forwards the avatar extra. The unregister row asks for confirmation, then calls unregister,
 * which logs out through SettingsActivity.exitLogin on a 200 code.
 */
package com.belrivel.smallq.activity.mine;

import android.content.Intent;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.bean.common.SimpleMsgResult;
import com.belrivel.smallq.databinding.ActivityAccountSettingsBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.view.dialog.SimpleConfirmDialog;

/**
 * 账号设置：手势锁（GestureSettingsActivity）、消息通知开关、注销账号。
 * extras（SettingsActivity）："avatar_accountsetting"、"is_notice"；关闭时把开关状态 "is_notice" 带回。
 */
public class AccountSettingsActivity extends BaseRxActivity<BasePresenter, ActivityAccountSettingsBinding> {

    @Override
    protected ActivityAccountSettingsBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityAccountSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("账号设置");

        // A missing extra counts as 1, so the switch starts on unless the caller passed a
        // different value.
        mBinding.swCloseNotice.setChecked(getIntent().getIntExtra("is_notice", 1) == 1);
        SettingsActivity.bindSwitch(this, mBinding.swCloseNotice, "is_notice");
        SettingsActivity.onItem(mBinding.ciGestureLock, () -> startActivity(new Intent(mContext, GestureSettingsActivity.class)
                .putExtra("avatar_accountsetting", getIntent().getStringExtra("avatar_accountsetting"))));
        SettingsActivity.onItem(mBinding.ciUnregister, () -> new SimpleConfirmDialog.Builder()
                .setTitle("注销账号")
                .setMessage("注销后账号和资料将被删除且无法恢复，确定注销吗？")
                .setOnSure(this::unregister)
                .build(mContext).show());
    }

    private void unregister() {
        // Runs only from the confirmation dialog's sure action.
        RetrofitUtils.getInstance().getservice().unregister()
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SimpleMsgResult>() {
                    @Override
                    public void onSuccess(SimpleMsgResult data) {
                        showToast(data.getMsg());
                        // On any other code only the message is shown and the session is left as
                        // it is.
                        if (data.getCode() == 200) {
                            SettingsActivity.exitLogin(AccountSettingsActivity.this);
                        }
                    }
                });
    }

    @Override
    public void finish() {
        // Overriding finish covers every exit, including the title back arrow. The state goes back
        // as 1 or 0, the same encoding as the "is_notice" extra read on open.
        setResult(RESULT_OK, new Intent().putExtra("is_notice", mBinding.swCloseNotice.isChecked() ? 1 : 0));
        super.finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
