/*
 * Screen for binding a phone number with a verification code. Text watchers on the phone and code
 * fields switch the verify and login buttons on and off. onClick checks that the phone is exactly
 * 11 characters, plus the code for login. It then assembles request parameters: the verify branch
 * uses the phone and a type value. The login branch uses the phone, the code, and unionId, wxName
 * and wxUserImg taken from the launching intent's extras.
 */
package com.belrivel.smallq.wxapi;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.smallq.R;
import com.belrivel.smallq.databinding.ActivityBindByCodeBinding;
import com.belrivel.smallq.util.RxToast;
import com.belrivel.smallq.view.VerifyTextView;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class LoginByBindActivity extends BaseRxActivity<BasePresenter, ActivityBindByCodeBinding> implements View.OnClickListener {
    private String phone;
    private String code;
    /**
     * When non-null, the entered code must equal this value before login parameters are built.
     * When null, any non-empty code passes.
     */
    private String codeStr;
    private EditText edPhone;
    private EditText edCode;
    private VerifyTextView tvVerify;
    private Button btnLoginbyphone;


    @Override
    protected void initResView() {

        // 找控件
        edPhone = findViewById(R.id.ed_phone);
        edCode = findViewById(R.id.ed_code);
        tvVerify = findViewById(R.id.tv_verify);
        btnLoginbyphone = findViewById(R.id.btn_loginbyphone);

        // 绑点击事件
        tvVerify.setOnClickListener(this);
        btnLoginbyphone.setOnClickListener(this);

        //根据手机号位数设置可点击状态
        edPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The verify button is enabled only at exactly 11 characters. With 10 characters,
                // both verify and login are disabled.
                if (!"".equals(s.toString()) && s.length() == 11) {
                    tvVerify.setEnabled(true);
                } else {
                    tvVerify.setEnabled(false);
                    btnLoginbyphone.setEnabled(false);
                }
            }
        });
        //输入验证码后设置登录按钮可点击状态
        edCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login is enabled only when a code is present and the phone field holds exactly
                // 11 characters at the moment the code changes.
                if (!"".equals(s.toString()) && edPhone.getText().toString().length() == 11) {
                    btnLoginbyphone.setEnabled(true);
                } else {
                    btnLoginbyphone.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected ActivityBindByCodeBinding initViewBinding() {
        // The binding supplies the content view. The individual views are looked up by id in
        // initResView instead.
        return ActivityBindByCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // The phone is read once here and shared by both click branches.
        phone = edPhone.getText().toString();
        switch (v.getId()) {
            case R.id.btn_loginbyphone://手机登录
            {
                if (TextUtils.isEmpty(phone)) {
                    // An empty phone shows the field's own hint text as the toast.
                    RxToast.centerMessage(edPhone.getHint().toString());
                } else if (phone.length() != 11) {
                    RxToast.centerMessage("请输入正确的手机号");
                } else {
                    // The code is checked only after the phone passes. An empty code again shows
                    // the field's hint.
                    code = edCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        RxToast.centerMessage(edCode.getHint().toString());
                    } else if (codeStr != null && !codeStr.equals(code)) {
                        RxToast.centerMessage("请输入正确的验证码");
                    } else {
                        HashMap<String, String> paramsLogin = new HashMap<>();

                        // These values come from the intent that started this screen. A missing
                        // extra puts null into the map.
                        paramsLogin.put("unionId", getIntent().getStringExtra("unionId"));
                        paramsLogin.put("wxName", getIntent().getStringExtra("wxName"));
                        paramsLogin.put("wxUserImg", getIntent().getStringExtra("wxUserImg"));

                        paramsLogin.put("phone", phone);
                        paramsLogin.put("code", code);

                    }

                }
            }
            break;
            case R.id.tv_verify: {
                // The verify branch repeats the empty and 11-character phone checks from login
                // before building its parameters.
                if (TextUtils.isEmpty(phone)) {
                    RxToast.centerMessage(edPhone.getHint().toString());
                } else if (phone.length() != 11) {
                    RxToast.centerMessage("请输入正确的手机号");
                } else {
                    HashMap<String, String> paramsCode = new HashMap<>();
                    paramsCode.put("phone", phone);
                    paramsCode.put("type", "5");
                }
            }
            break;

            default:
                break;
        }


    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen creates no presenter.
        return null;
    }
}
