/*
 * Collects a new password twice, lets the user reveal or mask each field on its own, and submits
 * it. Each eye icon flips its field between plain and masked text, and its boolean field holds the
 * state the next tap will apply. On submit the input must pass the empty, format and match checks
 * in order. Only then does it go to changeUser with reg_progress "2"; on success ChooseXBActivity
 * opens and this screen closes.
 */
package com.belrivel.smallq.activity.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.databinding.ActivitySetPasBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.RegExUtils;

import java.util.HashMap;

public class SetPasActivity extends BaseRxActivity<BasePresenter, ActivitySetPasBinding> implements View.OnClickListener {
    /**
     * The value the next tap on the first eye passes to displayPassword, which stores the opposite
     * of what it just applied so taps alternate.
     */
    private boolean mShowPassword = true;
    private boolean mShowPasswordTwo = true;

    @Override
    protected ActivitySetPasBinding initViewBinding() {
        // The status bar is made transparent with light icons before the layout is inflated and
        // returned to the base activity.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivitySetPasBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvBtn.setOnClickListener(this);
        mBinding.ivOneEye.setOnClickListener(this);
        mBinding.ivTwoEye.setOnClickListener(this);

        // Both fields start masked. Each call also leaves its flag true, so the first tap on
        // either eye reveals that field.
        displayPassword(false);
        displayPasswordTwo(false);
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_one_eye:
                displayPassword(mShowPassword);
                break;
            case R.id.iv_two_eye:
                displayPasswordTwo(mShowPasswordTwo);
                break;
            // Checks run in order and stop at the first failure: empty, then format, then match. A
            // true result from RegExUtils.password on the entered text rejects it.
            case R.id.tv_btn:
                if (mBinding.etPasOne.getText().toString().equals("")) {
                    showToast("请输入密码");
                    return;
                }
                if (RegExUtils.password(mBinding.etPasOne.getText().toString())) {
                    showToast("密码格式为6-12位数字或字母");
                    return;
                }
                if (!mBinding.etPasTwo.getText().toString().equals(mBinding.etPasOne.getText().toString())) {
                    showToast("两次输入的密码不一致");
                    return;
                }

                // The second field is sent, which is equal to the first once the match check has
                // passed. reg_progress "2" marks the step this screen completes.
                HashMap<String, String> m = new HashMap<String, String>();
                m.put("password", mBinding.etPasTwo.getText().toString());
                m.put("reg_progress", "2");

                // Only the success callback is overridden here. It moves on to ChooseXBActivity
                // and finishes, so back navigation skips this screen.
                RetrofitUtils.getInstance().getservice().changeUser(m)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<ChangeBean>() {
                            @Override
                            public void onSuccess(ChangeBean data) {
                                startActivity(new Intent(SetPasActivity.this, ChooseXBActivity.class));
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * Swaps the eye icon and the transformation method of the first field.
     * HideReturnsTransformationMethod shows the text plainly and PasswordTransformationMethod
     * masks it.
     */
    private void displayPassword(boolean show) {
        if (show) {
            mBinding.ivOneEye.setImageResource(R.mipmap.icon_eye_yes);
            mBinding.etPasOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.ivOneEye.setImageResource(R.mipmap.icon_eye_no);
            mBinding.etPasOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation method is changed.
        mBinding.etPasOne.setSelection(mBinding.etPasOne.getText().length());

        // For example, show == false masks the field and stores true, so the next tap calls
        // displayPassword(true) and reveals it.
        mShowPassword = !show;
    }

    /**
     * Same toggle as displayPassword, applied to the second field, its eye icon and
     * mShowPasswordTwo.
     */
    private void displayPasswordTwo(boolean show) {
        if (show) {
            mBinding.ivTwoEye.setImageResource(R.mipmap.icon_eye_yes);
            mBinding.etPasTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mBinding.ivTwoEye.setImageResource(R.mipmap.icon_eye_no);
            mBinding.etPasTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mBinding.etPasTwo.setSelection(mBinding.etPasTwo.getText().length());

        mShowPasswordTwo = !show;
    }

    /**
     * No presenter is used; requests are made directly through RetrofitUtils.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
