/*
 * Certification center screen with a back button and a button that opens MineRZTwoActivity. The
 * button is hidden when the launching intent's "jindu" extra equals "99". The activity publishes
 * itself through a static field for other code to reach while it lives.
 */
package com.belrivel.smallq.activity.mine;

import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.databinding.ActivityMineRzBinding;
import com.belrivel.smallq.util.ExtraClickUtil;

/**
 * 认证中心
 */
public class MineRZActivity extends BaseRxActivity<BasePresenter, ActivityMineRzBinding> implements View.OnClickListener {
    /**
     * Static reference to the most recent instance. It is set when the view is built and is
     * cleared when that instance is destroyed.
     */
    public static MineRZActivity mineRZActivity;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected ActivityMineRzBinding initViewBinding() {
        // The static reference is set before the layout is inflated.
        mineRZActivity = this;
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityMineRzBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("认证中心");
        mBinding.tvBtn.setOnClickListener(this);
        // The launching intent has to carry a "jindu" extra; only the value "99" hides the button.
        if (getIntent().getStringExtra("jindu").equals("99")) {
            mBinding.tvBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_btn:
                startActivity(new Intent(mContext, MineRZTwoActivity.class));
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An older instance destroyed after a newer one was built leaves the newer reference in
        // place.
        if (mineRZActivity == this) {
            mineRZActivity = null;
        }
    }
}
