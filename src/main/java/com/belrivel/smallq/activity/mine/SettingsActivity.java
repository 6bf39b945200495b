/*
 * Builds the settings screen, where each row either toggles a user flag on the server or opens
 * another screen. The two toggles follow one pattern: local state is seeded from an extra or the
 * cached profile, changeUser is sent with the flag as "1" or "0", and the UI follows the server's
 * code 200. Child screens started for a result hand back the notice and block flags, and
 * onActivityResult copies them so the next launch of a child carries current values. The list of
 * web pages is fetched once at start and looked up by id when a link row is tapped. Logout reports
 * offline, calls the logout endpoint and clears local login state whatever the outcome. The static
 * helpers are package-visible so that sibling screens can reuse them.
 */
package com.belrivel.smallq.activity.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.WebListBean;
import com.belrivel.smallq.bean.common.SimpleMsgResult;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.databinding.ActivitySettingsBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.ClickableItemBlack;
import com.belrivel.smallq.view.dialog.LogoutDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设置：消息通知开关、隐身模式、黑名单设置、账号设置、协议页面、退出登录。
 * extras（MineFragment）："is_notice"，"userinfo"（= is_block），"avatar_mine"，以及手势锁两项（手势页自己读 SPUtil）。
 */
public class SettingsActivity extends BaseRxActivity<BasePresenter, ActivitySettingsBinding> {
    private static final int REQUEST_ACCOUNT = 1;
    private static final int REQUEST_BLACKLIST = 2;
    /**
     * Holds 1 when contact blocking is on and 0 when it is off. It is only passed between this
     * screen's extras and the blacklist settings screen and is never shown here.
     */
    private int isBlock;
    /**
     * Mirrors the text in tvMarquee; showStealth is the only writer, so the flag and the label
     * stay in step.
     */
    private boolean stealth;
    /**
     * Stays empty until getWeb returns, and openWeb does nothing until then.
     */
    private List<WebListBean.DataBean> webs = new ArrayList<>();

    @Override
    protected ActivitySettingsBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("设置");

        // The default of 1 means notifications count as on when the caller passes no extra.
        mBinding.swCloseNotice.setChecked(getIntent().getIntExtra("is_notice", 1) == 1);
        bindSwitch(this, mBinding.swCloseNotice, "is_notice");
        isBlock = getIntent().getIntExtra("userinfo", 0);
        // 隐身模式：用户标记 is_stealth（changeUser），状态取自 MineFragment 每次刷新后缓存的用户资料
        UserResult.Data.UserInfo me = UserHelper.INSTANCE.getUserInfo();
        showStealth(me != null && me.getIs_stealth() == 1);
        mBinding.ciStealth.setOnClickListener(v -> {
            // The target state comes from the stealth flag, not from the view, and the flag flips
            // only on code 200. For example, with stealth false the request sends "1", and only a
            // 200 reply shows "已开启"; any other reply leaves the label unchanged.
            final boolean on = !stealth;
            HashMap<String, String> m = new HashMap<>();
            m.put("is_stealth", on ? "1" : "0");
            RetrofitUtils.getInstance().getservice().changeUser(m)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<ChangeBean>() {
                        @Override
                        public void onSuccess(ChangeBean data) {
                            showToast(data.getMsg());
                            if (data.getCode() == 200) {
                                showStealth(on);
                            }
                        }
                    });
        });

        // isBlock goes out with the launch and is refreshed from the result, so reopening the
        // screen shows the last value.
        onItem(mBinding.ciBlacklist, () -> startActivityForResult(new Intent(mContext, BlacklistSettingsActivity.class)
                .putExtra("userinfo", isBlock), REQUEST_BLACKLIST));
        // The notice flag is read from the switch at tap time and read back in onActivityResult,
        // so both screens show the same state.
        onItem(mBinding.ciAccountSetting, () -> startActivityForResult(new Intent(mContext, AccountSettingsActivity.class)
                .putExtra("avatar_accountsetting", getIntent().getStringExtra("avatar_mine"))
                .putExtra("is_notice", mBinding.swCloseNotice.isChecked() ? 1 : 0), REQUEST_ACCOUNT));
        // getWeb：id 1 用户协议，2 隐私政策，3 关于我们
        onItem(mBinding.ciUserAgreement, () -> openWeb(1));
        onItem(mBinding.ciPrivacy, () -> openWeb(2));
        onItem(mBinding.ciAbout, () -> openWeb(3));
        mBinding.tvLogout.setOnClickListener(v -> new LogoutDialog.Builder(mContext)
                .showTitle("确定退出登录？")
                .close((dialog, which) -> dialog.dismiss())
                .logout((dialog, which) -> {
                    dialog.dismiss();
                    logout();
                })
                .create().show());

        // This request has no parameters. A success with null data keeps webs as the empty list.
        RetrofitUtils.getInstance().getservice().getWeb(new HashMap<>())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<WebListBean>() {
                    @Override
                    public void onSuccess(WebListBean bean) {
                        if (bean.data != null) {
                            webs = bean.data;
                        }
                    }
                });
    }

    private void showStealth(boolean on) {
        stealth = on;
        mBinding.tvMarquee.setText(on ? "已开启" : "未开启");
    }

    private void openWeb(int id) {
        // This is a linear search by id where the first match wins. With no match, for example
        // before the list has loaded, the tap does nothing.
        for (WebListBean.DataBean d : webs) {
            if (d.id == id) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("web", d.h5url).putExtra("title", d.title));
                return;
            }
        }
    }

    /** 先报下线、让服务端作废 token，再清本地登录状态（接口失败也照样退出） */
    private void logout() {
        // The offline report is sent while the token is still held, because reportLine sends
        // nothing once the user is no longer logged in.
        BaseApplication.getInstance().onAppBackground(null);
        RetrofitUtils.getInstance().getservice().logout()
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SimpleMsgResult>() {
                    @Override
                    public void onSuccess(SimpleMsgResult data) {
                        // Success and error both call exitLogin, so a network failure still ends
                        // the session locally.
                        exitLogin(SettingsActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path exits too.
                        exitLogin(SettingsActivity.this);
                    }
                });
    }

    /** 清掉两处保存的 token、注册完成标记和环信登录，回到登录页（清空任务栈） */
    static void exitLogin(Activity activity) {
        // Steps run in order: IM logout, both stored tokens, the two shared-preference entries,
        // and then the login screen.
        EMClient.getInstance().logout(true);
        UserHelper.INSTANCE.clearUserToken();
        UserHelper.INSTANCE.clearRefreshToken();
        SPUtil.remove(activity, "token");
        SPUtil.remove(activity, "tokenLogin");
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so back cannot
        // return to a logged-in screen.
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /** 开关点一下即提交 changeUser(key = 1/0)，失败则拨回 */
    static void bindSwitch(BaseRxActivity<?, ?> activity, SwitchCompat sw, String key) {
        sw.setOnClickListener(v -> {
            // A switch toggles itself before its click listener runs, so isChecked already holds
            // the new state. For example, a switch that was off sends "1"; if the reply is 500 or
            // the request errors, the switch is set back to off. setChecked does not fire the
            // click listener, so the rollback sends no second request.
            final boolean on = sw.isChecked();
            HashMap<String, String> m = new HashMap<>();
            m.put(key, on ? "1" : "0");
            RetrofitUtils.getInstance().getservice().changeUser(m)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ResponseSubscriber<ChangeBean>() {
                        @Override
                        public void onSuccess(ChangeBean data) {
                            activity.showToast(data.getMsg());
                            if (data.getCode() != 200) {
                                sw.setChecked(!on);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            sw.setChecked(!on);
                        }
                    });
        });
    }

    /** ClickableItemBlack 的文字区域自己消费点击，所以整行和文字都要接上 */
    static void onItem(ClickableItemBlack item, Runnable action) {
        // Both listeners run the same action: the first covers the row, the second covers the
        // item's text areas.
        item.setOnClickListener(v -> action.run());
        item.setOnClickListener(new ClickableItemBlack.OnClickListener() {
            @Override
            public void onItemTips() {
                action.run();
            }

            @Override
            public void onFuncTips() {
                action.run();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored whatever the result code. BlacklistSettingsActivity
        // always attaches data in finish.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_ACCOUNT) {
            // The default of 1 matches the one used in initResView.
            mBinding.swCloseNotice.setChecked(data.getIntExtra("is_notice", 1) == 1);
        } else if (requestCode == REQUEST_BLACKLIST) {
            // If the extra is missing, the current value is kept.
            isBlock = data.getIntExtra("userinfo", isBlock);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
