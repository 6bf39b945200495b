/*
 * Final registration step, where the user picks a gender. Clicks on the two options go through
 * choose, which updates the gender field and the visual state. Submit sends gender with
 * reg_progress "3" through changeUser. On a 200 code, refreshAndEnter fetches and stores the user
 * info, writes "tokenLogin" as "1" and opens the main screen in a fresh task. Any non-200 code
 * shows the server message and leaves the user here to try again.
 */
package com.belrivel.smallq.activity.login;

import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.databinding.ActivityChooseXbBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;

import java.util.HashMap;

/**
 * 注册第三步：选择性别（选后不可修改）。提交后注册完成，刷新缓存的资料再进首页。
 */
public class ChooseXBActivity extends BaseRxActivity<BasePresenter, ActivityChooseXbBinding> implements View.OnClickListener {
    /** 0 未选，1 男，2 女 */
    private int gender;

    @Override
    protected ActivityChooseXbBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityChooseXbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llMan.setOnClickListener(this);
        mBinding.llWoman.setOnClickListener(this);
        mBinding.tvBtn.setOnClickListener(this);
        mBinding.tvLine.setText("性别选择后不可修改");
        // Starting at 0 means nothing is selected and both options are fully opaque until the user
        // taps one.
        choose(0);
    }

    /**
     * Records the choice and dims the unselected option. For g = 1 the man option is selected and
     * opaque while the woman option drops to alpha 0.4. For g = 0 neither is selected and both
     * stay at alpha 1.
     */
    private void choose(int g) {
        gender = g;
        mBinding.llMan.setSelected(g == 1);
        mBinding.llWoman.setSelected(g == 2);
        mBinding.llMan.setAlpha(g == 2 ? 0.4f : 1f);
        mBinding.llWoman.setAlpha(g == 1 ? 0.4f : 1f);
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_man:
                choose(1);
                break;
            case R.id.ll_woman:
                choose(2);
                break;
            case R.id.tv_btn:
                // Gender 0 means no choice has been made yet, so nothing is sent.
                if (gender == 0) {
                    showToast("请选择性别");
                    return;
                }
                HashMap<String, String> m = new HashMap<>();
                m.put("gender", String.valueOf(gender));
                // "3" records registration progress as this third step.
                m.put("reg_progress", "3");
                RetrofitUtils.getInstance().getservice().changeUser(m)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<ChangeBean>() {
                            @Override
                            public void onSuccess(ChangeBean data) {
                                if (data.getCode() == 200) {
                                    refreshAndEnter();
                                } else {
                                    showToast(data.getMsg());
                                }
                            }
                        });
                break;
        }
    }

    /** 首页按缓存的性别建标签页，所以先刷新 USER_INFO 再进入 */
    private void refreshAndEnter() {
        HashMap<String, String> m = new HashMap<>();
        m.put("uid", UserHelper.INSTANCE.getUserID());
        RetrofitUtils.getInstance().getservice().getHomeUserInfo(m)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserHomeResult>() {
                    @Override
                    public void onSuccess(UserHomeResult data) {
                        // On a non-200 code or missing data the user stays on this screen with the
                        // message, and tokenLogin is not written.
                        if (data.getCode() != 200 || data.getData() == null) {
                            showToast(data.getMsg());
                            return;
                        }
                        UserHelper.INSTANCE.saveUserInfo(data.getData());
                        // tokenLogin is written only after the profile is saved, and it is what
                        // lets StartActivity enter the main screen automatically on later
                        // launches.
                        SPUtil.putString(ChooseXBActivity.this, "tokenLogin", "1");
                        // NEW_TASK together with CLEAR_TASK drops the whole registration stack, so
                        // back from the main screen does not return to these steps.
                        startActivity(new Intent(ChooseXBActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
