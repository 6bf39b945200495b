/*
 * Lets the user edit a personal introduction. The caller passes the current text in the
 * "INPUT_RESULT" extra and the field is prefilled with it. The complete button returns the trimmed
 * text under the same key with RESULT_OK. The back arrow closes the keyboard and finishes without
 * setting a result, so the caller gets Android's default canceled result.
 */
package com.belrivel.smallq.activity;

import android.app.Activity;
import android.content.Intent;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.KeyboardUtil;
import cc.runa.rsupport.utils.StringUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.databinding.ActivityIntroductionInputBinding;
import com.belrivel.smallq.util.ExtraClickUtil;

/**
 * 个人简介输入：与 TextInputActivity 相同的 "INPUT_RESULT" 约定，传入当前简介，完成时带回 RESULT_OK。
 */
public class IntroductionInputActivity extends BaseRxActivity<BasePresenter, ActivityIntroductionInputBinding> {
    @Override
    protected ActivityIntroductionInputBinding initViewBinding() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityIntroductionInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(view -> {
            ExtraClickUtil.set(view);
            KeyboardUtil.INSTANCE.closeKBoard(mContext, view);
            finish();
        });
        mBinding.title.tvTitle.setText("个人简介");
        // Only a non-empty extra is copied into the field; a missing extra leaves the field as
        // laid out.
        String current = getIntent().getStringExtra("INPUT_RESULT");
        if (!StringUtils.isEmpty(current)) {
            mBinding.etInput.setText(current);
        }
        mBinding.tvComplete.setOnClickListener(view -> {
            ExtraClickUtil.set(view);
            KeyboardUtil.INSTANCE.closeKBoard(mContext, view);
            // The text is trimmed before the check, so whitespace-only input counts as empty and
            // shows a toast instead of being returned.
            String text = mBinding.etInput.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                showToast("请输入内容");
                return;
            }
            setResult(Activity.RESULT_OK, new Intent().putExtra("INPUT_RESULT", text));
            finish();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter because this screen makes no requests of its own.
        return null;
    }
}
