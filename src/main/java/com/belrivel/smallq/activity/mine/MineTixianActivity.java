/*
 * Withdraws an entered amount of the balance to an Alipay account. The balance arrives as the
 * "money_y" string extra, is shown on screen, and is the upper bound for the amount. The submit
 * button runs the checks in collectionProcess, which stop at the first failure with a toast. Only
 * when all checks pass does postWithDrawal wait for a location, send the form with device details,
 * and close on success. A text watcher limits the amount to two decimals, and a title button opens
 * the withdrawal history.
 */
package com.belrivel.smallq.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.StringUtils;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.bean.PostReceiveBean;
import com.belrivel.smallq.databinding.ActivityMineTixianBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.DeviceSignGetter;
import com.belrivel.smallq.util.ExtraClickUtil;

import java.util.HashMap;

/**
 * @description  提现
 */
public class MineTixianActivity extends BaseRxActivity<BasePresenter, ActivityMineTixianBinding> implements View.OnClickListener {

    /**
     * Trimmed amount text from the latest edit; it is read only inside the watcher.
     */
    private String editStr;

    @Override
    protected ActivityMineTixianBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityMineTixianBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("提现");
        mBinding.title.tvRightTixianHistory.setVisibility(View.VISIBLE);
        mBinding.tvMoney.setText(getIntent().getStringExtra("money_y"));
        mBinding.tvNextStep.setOnClickListener(this);
        mBinding.title.tvRightTixianHistory.setOnClickListener(this);

        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editStr = s.toString().trim();
                int posDot = editStr.indexOf(".");

                if (posDot < 0) {
                    return;
                }
                // 最多保留两位小数
                if (editStr.length() - posDot - 1 > 2) {
                    // Removes the digit right after the second decimal. For "12.345" the dot is at
                    // 2, and 6-2-1=3 exceeds 2, so delete(5,6) leaves "12.34". The deletion fires
                    // this watcher again, so a pasted "1.23456" loses one digit per pass until
                    // "1.23" remains.
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    /**
     * 提现流程
     */
    public void collectionProcess() {
        // Rejects a blank amount or a lone dot, which Float.parseFloat below could not parse.
        if (TextUtils.isEmpty(mBinding.etMoney.getText().toString().trim()) || mBinding.etMoney.getText().toString().equals("") || mBinding.etMoney.getText().toString().trim().equals(".")) {
            showToast("请输入提现金额");
            return;
        }
        // Compares the amount with the balance extra as floats; for example, 50 against "30.5" is
        // refused.
        if (Float.parseFloat(mBinding.etMoney.getText().toString().trim())>Float.parseFloat(getIntent().getStringExtra("money_y"))){
            showToast("金额不合理");
            return;
        }
        // Refuses any amount when the balance is zero or negative. This runs after the range
        // check, so entering 0 on a 0 balance passes that check and is caught here.
        if (Float.parseFloat("0") >= Float.parseFloat(getIntent().getStringExtra("money_y"))) {
            showToast("该金额无法提现");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etAliId.getText().toString().trim())) {
            showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etAliIdAgain.getText().toString().trim())) {
            showToast("请再次输入支付宝账号");
            return;
        }
        // Both account fields must match after trimming. The ID card field is optional and is not
        // checked.
        if (!mBinding.etAliId.getText().toString().trim().equals(mBinding.etAliIdAgain.getText().toString().trim())) {
            showToast("两次输入的支付宝账号不一致,请重新输入");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
            showToast("请输入姓名");
            return;
        }

        postWithDrawal();
    }

    private void postWithDrawal() {
        // The form is built and sent only inside the location callback, so nothing is posted until
        // a location is delivered.
        BaseApplication.getInstance().getLocation(new BaseApplication.OnLocation() {
            @Override
            public void onLocation(AMapLocation aMapLocationBean) {
                String lat = String.valueOf(aMapLocationBean.getLatitude());//纬度
                String lng = String.valueOf(aMapLocationBean.getLongitude());//经度
                HashMap<String, String> map = new HashMap<>();
                map.put("price", mBinding.etMoney.getText().toString().trim());
                map.put("alipaynum", mBinding.etAliId.getText().toString().trim());
                map.put("name", mBinding.etName.getText().toString().trim());
                if (TextUtils.isEmpty(mBinding.etIdCard.getText().toString().trim())) {
                    // A blank ID card is still sent, as an empty string.
                    map.put("id_card", "");
                } else {
                    map.put("id_card", mBinding.etIdCard.getText().toString().trim());
                }
                // Longitude comes first, separated from latitude by a comma.
                map.put("gps", lng+","+lat);
                String androidId = DeviceSignGetter.getAndroidId();
                if (!StringUtils.isEmpty(androidId)) {
                    // The Android ID goes under the "imei" key and, like the IP, is left out when
                    // empty.
                    map.put("imei", androidId);
                }
                String ip = DeviceSignGetter.getIp(mContext);
                if (!StringUtils.isEmpty(ip)) {
                    map.put("ip", ip);
                }
                RetrofitUtils.getInstance().getservice().postAdd_withdrawal(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<PostReceiveBean>() {
                    @Override
                    public void onSuccess(PostReceiveBean response) {
                        // Only success is handled here: the server's message is shown and the
                        // screen closes.
                        showToast(response.getMsg());
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_nextStep://提交
                collectionProcess();
                break;
            case R.id.tv_right_tixian_history://提现历史记录
                startActivity(new Intent(mContext, MineTixianHistoryActivity.class));
                break;
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
