package com.belrivel.smallq.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.StaggerItemDecoration;

import com.belrivel.smallq.adapter.home.HomeListAdapter;
import com.belrivel.smallq.databinding.FragmentMsgLikeBinding;

import java.util.ArrayList;

/**
 * Two-column staggered grid that starts with an empty adapter. Nothing in this fragment fills it.
 */
public class MsgLikeFragment extends BaseRxFragment<BasePresenter, FragmentMsgLikeBinding> {

    private HomeListAdapter mAdapter;

    public MsgLikeFragment() {
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected FragmentMsgLikeBinding initViewBinding() {
        return FragmentMsgLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView(View view) {
        mAdapter = new HomeListAdapter(new ArrayList<>(),0);

        mBinding.rvMsgLike.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Adds the 8dp decoration only once, even if initResView runs again on the same
        // RecyclerView. Otherwise the spacing would double.
        if (mBinding.rvMsgLike.getItemDecorationCount() == 0){
            mBinding.rvMsgLike.addItemDecoration(new StaggerItemDecoration(DesignUtils.dp2px(mContext, 8), 2));
        }
        mBinding.rvMsgLike.setAdapter(mAdapter);

        // 无数据处理
        mBinding.noData.text.setText("还没有喜欢的人哦~");
        mBinding.noData.getRoot().setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
