/*
 * Shows a text prompt and hands the trimmed text back to the caller as the INPUT_RESULT extra with
 * RESULT_OK. The title comes from the PARAM extra, and the field may be prefilled from
 * EXTRA_USER_NAME. Both buttons close the keyboard before they act.
 */
package com.belrivel.smallq.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.KeyboardUtil;
import cc.runa.rsupport.utils.StringUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.databinding.ActivityTextInputBinding;
import com.belrivel.smallq.util.ExtraClickUtil;

public class TextInputActivity extends BaseRxActivity<BasePresenter, ActivityTextInputBinding> {
    @Override
    protected ActivityTextInputBinding initViewBinding() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityTextInputBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                KeyboardUtil.INSTANCE.closeKBoard(mContext, view);
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
            }
        });
        mBinding.title.tvTitle.setText(getIntent().getStringExtra("PARAM"));
        // The field is prefilled only when the extra is non-empty; otherwise it keeps its layout
        // default.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("EXTRA_USER_NAME"))){
            mBinding.etInput.setText(getIntent().getStringExtra("EXTRA_USER_NAME"));
        }
        mBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                KeyboardUtil.INSTANCE.closeKBoard(mContext, view);

                // Blank or whitespace-only input shows a toast asking for content and keeps the
                // screen open.
                if (StringUtils.isEmpty(mBinding.etInput.getText().toString().trim())) {
                    showToast("请输入内容");
                    return;
                }

                // The eight-character limit applies only when the title is the nickname title. It
                // counts chars of the trimmed text, so eight pass and nine are refused with a
                // toast.
                if ("设置昵称".equals(getIntent().getStringExtra("PARAM"))
                        && mBinding.etInput.getText().toString().trim().length() > 8) {
                    showToast("用户名最多8位汉字、数字或英文字母");
                    return;
                }

                // The returned text is trimmed, which matches what the checks above measured.
                setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("INPUT_RESULT", mBinding.etInput.getText().toString()
                                .trim()));
                finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
