package com.belrivel.smallq.fragment.message;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.StaggerItemDecoration;

import com.belrivel.smallq.adapter.message.LikeIListAdapter;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.contract.MessageContract;
import com.belrivel.smallq.databinding.FragmentMsgLikeBinding;
import com.belrivel.smallq.present.message.MsgLikedListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * Paged list loaded through the presenter. Page 1 replaces the list and later pages append to it.
 */
public class MsgLikeIListFragment extends BaseRxFragment<MsgLikedListPresenter, FragmentMsgLikeBinding> implements MessageContract.LikedlistView, OnRefreshLoadMoreListener {
    private static final String TYPE = "type";
    private com.belrivel.smallq.adapter.message.LikeIListAdapter mAdapter;
    private int page = 1;
    public MsgLikeIListFragment() {
    }

    @Override
    protected MsgLikedListPresenter createPresenter() {
        return new MsgLikedListPresenter();
    }

    @Override
    protected FragmentMsgLikeBinding initViewBinding() {
        return FragmentMsgLikeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView(View view) {
        // step1：先建立一个匹配adapter
        mAdapter = new LikeIListAdapter(new ArrayList<>());
        mBinding.srlMsgLike.autoRefresh();
        // step2：再为RecycleView指定LayoutManager（此处为网格类型）
        mBinding.rvMsgLike.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Adds the spacing decoration only once, so a repeated initResView does not double it.
        if (mBinding.rvMsgLike.getItemDecorationCount() == 0){
            mBinding.rvMsgLike.addItemDecoration(new StaggerItemDecoration(DesignUtils.dp2px(mContext, 8), 2));
        }
        mBinding.rvMsgLike.setAdapter(mAdapter);

        mBinding.srlMsgLike.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 刷新该列表数据
     */
    public void refresh() {
        mBinding.srlMsgLike.autoRefresh();
    }


    @Override
    public void onGetLikedlist(UserListPageResult likedlistBean) {
        // The empty view is decided only on page 1. An empty later page appends nothing and leaves
        // the empty view as it was.
        if (page > 1) {
            mAdapter.addData(likedlistBean.data.data);
            mBinding.srlMsgLike.finishLoadMore();
        } else {
            mBinding.noData.getRoot().setVisibility(likedlistBean.data.data.size() == 0 ? View.VISIBLE : View.GONE);
            mAdapter.setList(likedlistBean.data.data);
            mBinding.srlMsgLike.finishRefresh();


        }

    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        if (page > 1) page--;
        mBinding.srlMsgLike.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request, so the response sees page > 1 and appends instead
        // of replacing.
        page++;
        mPresenter.getLikedlist(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list, update the empty view and finish the
        // refresh.
        page=1;
        mPresenter.getLikedlist(page);
        Log.i("z","获取喜欢我的列表数据");
    }


}
