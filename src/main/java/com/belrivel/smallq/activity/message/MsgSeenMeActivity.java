/*
 * Shows a paged list of users who viewed the current user in a two-column staggered grid.
 * SeenMePresenter loads each page and answers through onGetWhoSeenMe or onFailure. page is the
 * shared cursor: refresh resets it to 1, load-more raises it and a failure on a later page lowers
 * it again. Page 1 replaces the list and toggles the empty view, and later pages are appended.
 */
package com.belrivel.smallq.activity.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.StaggerItemDecoration;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.adapter.message.SeenMeAdapter;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.contract.MessageContract;
import com.belrivel.smallq.databinding.ActivityMsgSeenMeBinding;
import com.belrivel.smallq.present.message.SeenMePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MsgSeenMeActivity extends BaseRxActivity<SeenMePresenter, ActivityMsgSeenMeBinding> implements MessageContract.SeenMeView, OnRefreshLoadMoreListener {

    private SeenMeAdapter mAdapter;
    /**
     * One-based number of the page most recently requested; onGetWhoSeenMe reads it to choose
     * between replacing and appending.
     */
    private int page=1;

    @Override
    protected SeenMePresenter createPresenter() {
        return new SeenMePresenter();
    }

    @Override
    protected ActivityMsgSeenMeBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset().transparentStatusBar()
                .statusBarDarkFont(false).init();
        return ActivityMsgSeenMeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v-> finish());
        mBinding.title.tvTitle.setText("看过我的人");

        mAdapter = new SeenMeAdapter(new ArrayList<>());
        mBinding.rvMsgSeenMe.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The decoration is added only when none exists, so running setup again does not stack
        // spacing; it uses 7dp gaps for 2 columns.
        if (mBinding.rvMsgSeenMe.getItemDecorationCount() == 0) {
            mBinding.rvMsgSeenMe.addItemDecoration(new StaggerItemDecoration(DesignUtils.dp2px(mContext, 7), 2));
        }
        mBinding.rvMsgSeenMe.setAdapter(mAdapter);

        // The empty view stays hidden until the first page answers.
        mBinding.noData.getRoot().setVisibility(View.GONE);


        mBinding.srlMsgSeenMe.setOnRefreshLoadMoreListener(this);
        mBinding.srlMsgSeenMe.autoRefresh();
        mPresenter.getWhoSeenMe(page);
    }

    @Override
    public void onGetWhoSeenMe(UserListPageResult pageResult) {
        // page above 1 means a load-more result: rows are appended and load-more is ended.
        // Otherwise the list is replaced and refresh is ended; a null or empty list shows the
        // empty view, e.g. size 0 gives VISIBLE.
        if (page>1){
            mAdapter.addData(pageResult.data.data);
            mBinding.srlMsgSeenMe.finishLoadMore();
        }else {
            mBinding.noData.getRoot().setVisibility(pageResult.data.data != null && pageResult.data.data.size() != 0 ? View.GONE:View.VISIBLE);
            mAdapter.setList(pageResult.data.data);
            mBinding.srlMsgSeenMe.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 1, load-more requests page 2; if that fails, onFailure puts page back to 1,
        // so the next load-more asks for 2 again.
        page++;
        mPresenter.getWhoSeenMe(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page, and its result replaces the list.
        page = 1;
        mPresenter.getWhoSeenMe(page);
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // Both indicators are ended because the failure may belong to a refresh or to a load-more.
        mBinding.srlMsgSeenMe.finishRefresh();
        mBinding.srlMsgSeenMe.finishLoadMore();
        // Page 1 is never lowered, so the cursor stays at 1 or above.
        if (page > 1) {
            page--;
        }
    }
}
