/*
 * Message tab that opens one of three message screens (MsgLikeActivity, MsgGoodActivity or
 * MsgSysActivity) when the matching icon is tapped. It registers itself as the click listener for
 * all three icons and has no presenter.
 */
package com.belrivel.smallq.fragment;

import android.content.Intent;
import android.view.View;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;

import com.belrivel.smallq.activity.message.MsgGoodActivity;
import com.belrivel.smallq.activity.message.MsgLikeActivity;
import com.belrivel.smallq.activity.message.MsgSysActivity;
import com.belrivel.smallq.databinding.FragmentStudyBinding;
import com.belrivel.smallq.util.ExtraClickUtil;

/**
 * 消息栏fragment
 */
public class MessageFragment extends BaseRxFragment<BasePresenter, FragmentStudyBinding> implements View.OnClickListener {

    @Override
    protected void initResView(View view) {
        // All three icons share this fragment as their listener, so onClick tells them apart by
        // comparing views.
        mBinding.ivGood.setOnClickListener(this);
        mBinding.ivLike.setOnClickListener(this);
        mBinding.ivSys.setOnClickListener(this);
    }

    @Override
    protected FragmentStudyBinding initViewBinding() {
        return FragmentStudyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // ExtraClickUtil.set runs for every click, before the view is matched.
        ExtraClickUtil.set(view);
        // The clicked view is compared against each bound icon in turn; a view that matches none
        // does nothing.
        if (mBinding.ivLike.equals(view)) {
            startActivity(new Intent(mContext,MsgLikeActivity.class));
        }else if (mBinding.ivGood.equals(view)){
            startActivity(new Intent(mContext, MsgGoodActivity.class));
        }else if (mBinding.ivSys.equals(view)){
            startActivity(new Intent(mContext, MsgSysActivity.class));
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
