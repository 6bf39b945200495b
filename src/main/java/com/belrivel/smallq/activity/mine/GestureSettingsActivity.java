/*
 * Manages the gesture lock pattern. When the stored is_gesture_lock flag is 1, it first asks for
 * the current pattern; a settings panel then lets the user close the lock or draw a new one. The
 * forget link clears the lock and sends the user to log in again. Each completed drawing goes
 * through onComplete, which encodes it as a digit string, checks it against the stored value or
 * feeds PatternHelper, and then updateMsg shows the helper's message and uploads the new pattern
 * once it reports success. Server changes go straight through RetrofitUtils, with no presenter.
 */
package com.belrivel.smallq.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.databinding.ActivityGestureSettingsBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.PatternHelper;
import com.belrivel.smallq.util.SPUtil;

import java.util.HashMap;
import java.util.List;

public class GestureSettingsActivity extends BaseRxActivity<BasePresenter, ActivityGestureSettingsBinding> implements View.OnClickListener {
    /**
     * 1 校验已开启的手势，2 重新绘制手势
     */
    private int type;
    /**
     * Replaced whenever a redraw starts, so its count of drawings begins fresh.
     */
    private PatternHelper patternHelper;
    /**
     * Holds the list form of the last accepted pattern, such as [0, 4, 8].
     */
    String lockstr;


    @Override
    protected ActivityGestureSettingsBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityGestureSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        patternHelper = new PatternHelper();

        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("手势锁设置");


        initData();

    }

    private void initData() {

        //忘记手势
        mBinding.tvForgetGesture.setOnClickListener(v -> {

            //清除掉缓存的登录标识
            SPUtil.remove(mContext, "tokenLogin");

            //清除掉缓存的手势密码
            HashMap<String, String> params1 = new HashMap<>();
            params1.put("is_gesture_lock", "1");
            params1.put("gesture_lock", "");

            // The request that turns the lock off is sent only from this success callback, so a
            // failed first request sends nothing more.
            RetrofitUtils.getInstance().getservice().changeUser(params1).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ChangeBean>() {
                @Override
                public void onSuccess(ChangeBean result) {
                    // sent after the first answer, so the server ends with the lock off
                    //关闭手势锁状态
                    HashMap<String, String> params2 = new HashMap<>();
                    params2.put("is_gesture_lock", "0");
                    RetrofitUtils.getInstance().getservice().changeUser(params2).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ChangeBean>() {
                        @Override
                        public void onSuccess(ChangeBean result) {
                        }
                    });
                }
            });

            //重新登录
            startActivity(new Intent(mContext , LoginActivity.class));
            // The login screen opens and this one closes right away, without waiting for either
            // request to finish.
            finish();
        });



        //重新绘制手势
        SettingsActivity.onItem(mBinding.ciResetGesture, () -> {
            // type 2 sends later drawings down the setting branch of onComplete.
            type = 2;
            // 新图案重新按两次绘制校验（校验原手势时的绘制不算第一次）
            patternHelper = new PatternHelper();
            mBinding.llSetting.setVisibility(View.GONE);
            mBinding.llLockSet.setVisibility(View.VISIBLE);
        });


        //是否开启
        if (SPUtil.getInt(mContext, "is_gesture_lock", 0) == 1) {
            type = 1;
            mBinding.avAvator.setVisibility(View.VISIBLE);
            mBinding.patternIndicatorView.setVisibility(View.GONE);
            Glide.with(mContext).load(getIntent().getStringExtra("avatar_accountsetting")).placeholder(R.mipmap.icon_touxiang_no).into(mBinding.avAvator);
            mBinding.tvForgetGesture.setVisibility(View.VISIBLE);


            //关闭手势锁
            SettingsActivity.onItem(mBinding.ciCloseGesture, () -> {
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("is_gesture_lock", "0");
                RetrofitUtils.getInstance().getservice().changeUser(params2).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ChangeBean>() {
                    @Override
                    public void onSuccess(ChangeBean changeBean) {
                        ToastUtils.showShort("设置成功");
                        EventBusUtils.sendEvent(new DefaultEvent<>("", 1));
                    }
                });
            });



        }



        mBinding.patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> pattern) {
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> pattern) {
                // Every drawing, including type 1 checks, passes through validateForSetting; its
                // result sets the error state of the locker view.
                boolean isOk = isPatternOk(pattern);
                view.updateStatus(!isOk);


                StringBuilder sb = new StringBuilder();
                // Encodes cells 1-based with no separators, so cells [0, 4, 8] become "159"; the
                // stored gesture_lock is compared in this form.
                for (int i = 0; i < pattern.size(); i++) {
                    sb.append(pattern.get(i)+1);
                }



                //已开启手势锁时校验原手势
                if (type == 1) {
                    // A match opens the settings panel. A mismatch is passed to
                    // validateForChecking, and the screen closes once PatternHelper reports it is
                    // finished.
                    if (sb.toString().equals(SPUtil.getString(mContext,"gesture_lock",""))) {
                        mBinding.llLockSet.setVisibility(View.GONE);
                        mBinding.llSetting.setVisibility(View.VISIBLE);
                    } else {
                        patternHelper.validateForChecking(pattern);
                        finishIfNeeded();
                    }
                } else {
                    // Types 0 and 2 show the drawing in the indicator, marked as an error when
                    // validateForSetting rejected it.
                    mBinding.patternIndicatorView.updateState(pattern, !isOk);
                }
                // Runs for every drawing, so the message always reflects the helper's latest
                // state.
                updateMsg(pattern);



            }

            @Override
            public void onClear(PatternLockerView view) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
    }

    private void updateMsg(List<Integer> pattern) {
        mBinding.textMsg.setText(patternHelper.getMessage());
        // Success is recognised only by this exact message text; the upload below depends on the
        // string matching PatternHelper's message.
        if (patternHelper.getMessage().equals("手势解锁图案设置成功！")) {
            mBinding.llLockSet.setVisibility(View.GONE);

            lockstr = pattern.toString();

            //将手势转成无逗号拼接的字符串
            StringBuilder sb = new StringBuilder();
            // Same 1-based, separator-free encoding as the check in onComplete, so the uploaded
            // value matches what later checks compare against.
            for (int i = 0; i < pattern.size(); i++) {
                sb.append(pattern.get(i)+1);
            }


            //上传手势密码并开启手势锁
            HashMap<String, String> params2 = new HashMap<>();
            params2.put("is_gesture_lock", "1");
            params2.put("gesture_lock", sb.toString());
            // Enables the lock and uploads the encoded pattern; the screen closes and the event is
            // sent only after the server accepts it.
            RetrofitUtils.getInstance().getservice().changeUser(params2).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<ChangeBean>() {
                @Override
                public void onSuccess(ChangeBean changeBean) {
                    ToastUtils.showShort("设置成功");
                    finish();
                    EventBusUtils.sendEvent(new DefaultEvent<>("", 1));
                }
            });
        }

        // The message is white when PatternHelper reports ok, otherwise red.
        if (patternHelper.isOk()) {
            mBinding.textMsg.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            mBinding.textMsg.setTextColor(ContextCompat.getColor(this, R.color.red));
        }
    }

    private void finishIfNeeded() {
        if (patternHelper.isFinish()) {
            finish();
        }
    }

    /**
     * Validates through the shared helper and then reads isOk from it, so the result belongs to
     * this drawing.
     */
    private boolean isPatternOk(List<Integer> pattern) {
        patternHelper.validateForSetting(pattern);
        return patternHelper.isOk();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; every request in this screen is made directly.
        return null;
    }
}
