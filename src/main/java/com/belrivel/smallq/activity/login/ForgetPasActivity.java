/*
 * Resets the password for the number passed in "phone". On open it starts a 60-second countdown on
 * the resend button, because a code was just sent. Resend goes through the slider dialog and a
 * sendVf request with mobile_type "2", and restarts the countdown only on a 200 answer. Submit
 * checks the code, the password format and the repeated password, then calls forgetPas with
 * mobile, code and password, and finishes on 200. Each eye icon toggles its field between hidden
 * and visible.
 */
package com.belrivel.smallq.activity.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.databinding.ActivityForgetPasBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.RegExUtils;
import com.belrivel.smallq.view.dialog.DialogHuakuai;

import java.util.HashMap;

/**
 * 找回密码：LoginPasActivity 已按 "phone" 发出验证码（mobile_type 2），这里输入验证码和两次新密码后重置。
 */
public class ForgetPasActivity extends BaseRxActivity<BasePresenter, ActivityForgetPasBinding> implements View.OnClickListener {
    /**
     * A single timer is reused for every resend; sendVerification restarts it each time.
     */
    private VerificationTimer mTimer;
    private String phone;

    @Override
    protected ActivityForgetPasBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityForgetPasBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        phone = getIntent().getStringExtra("phone");
        mBinding.tvTest.setText("验证码已通过短信发送至您" + phone + "手机");
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvBtn.setOnClickListener(this);
        mBinding.tvVf.setOnClickListener(this);
        mBinding.ivOneEye.setOnClickListener(this);
        mBinding.ivTwoEye.setOnClickListener(this);
        // Both password fields start hidden, with the closed-eye icon.
        showPassword(mBinding.etPasOne, mBinding.ivOneEye, false);
        showPassword(mBinding.etPasTwo, mBinding.ivTwoEye, false);
        // 上一页刚发过验证码，打开即开始倒计时
        mTimer = new VerificationTimer(60000, 1000);
        mTimer.sendVerification(this, mBinding.tvVf);
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_one_eye:
                // The field's current transformation decides the toggle. If it is showing text
                // (HideReturnsTransformationMethod), show becomes false and the field is hidden
                // again; otherwise it becomes visible.
                showPassword(mBinding.etPasOne, mBinding.ivOneEye, !(mBinding.etPasOne.getTransformationMethod() instanceof HideReturnsTransformationMethod));
                break;
            case R.id.iv_two_eye:
                showPassword(mBinding.etPasTwo, mBinding.ivTwoEye, !(mBinding.etPasTwo.getTransformationMethod() instanceof HideReturnsTransformationMethod));
                break;
            case R.id.tv_vf:
                new DialogHuakuai(mContext).setListener(new DialogHuakuai.Listener() {
                    @Override
                    public void onSuccess() {
                        HashMap<String, String> m = new HashMap<>();
                        m.put("mobile", phone);
                        // mobile_type "2" matches the type the class note gives for the code sent
                        // before this screen; GetVfActivity uses "1" for login codes.
                        m.put("mobile_type", "2");
                        RetrofitUtils.getInstance().getservice().sendVf(m)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                    @Override
                                    public void onSuccess(VfBeanNew data) {
                                        showToast(data.getMsg());
                                        if (data.getCode() == 200) {
                                            // The countdown restarts only on success, so a failed
                                            // send leaves the button enabled for another try.
                                            mTimer.sendVerification(ForgetPasActivity.this, mBinding.tvVf);
                                        }
                                    }
                                });
                    }
                }).show();
                break;
            case R.id.tv_btn:
                String code = mBinding.etVf.getText().toString().trim();
                // Unlike the code, the password is not trimmed, so spaces count as characters and
                // must match in the second field.
                String pas = mBinding.etPasOne.getText().toString();
                if (code.equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                if (pas.equals("")) {
                    showToast("请输入密码");
                    return;
                }
                // A true result from RegExUtils.password stops submission and shows the 6–12
                // character format message.
                if (RegExUtils.password(pas)) {
                    showToast("密码格式为6-12位数字或字母");
                    return;
                }
                // The comparison is exact, so a second entry that differs only by spaces is
                // rejected.
                if (!mBinding.etPasTwo.getText().toString().equals(pas)) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                HashMap<String, String> m = new HashMap<>();
                m.put("mobile", phone);
                m.put("code", code);
                m.put("password", pas);
                RetrofitUtils.getInstance().getservice().forgetPas(m)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<VfBean>() {
                            @Override
                            public void onSuccess(VfBean data) {
                                showToast(data.getMsg());
                                // 重置成功回到密码登录
                                if (data.getCode() == 200) {
                                    // On failure the server message is shown and the entered
                                    // values stay in place for correction.
                                    finish();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Sets the icon and the transformation together, then moves the cursor to the end of the text
     * after the switch.
     */
    private void showPassword(EditText et, ImageView eye, boolean show) {
        eye.setImageResource(show ? R.mipmap.icon_eye_yes : R.mipmap.icon_eye_no);
        et.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        et.setSelection(et.getText().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown and drops the timer's references to this activity and its
        // view.
        mTimer.releaseTimer();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
