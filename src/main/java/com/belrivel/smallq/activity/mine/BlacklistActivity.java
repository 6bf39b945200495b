/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, and removes one
 * entry per confirmed tap. initResView wires the adapter and requests page 1. The presenter
 * answers through onGetBlacklist, onRemoveFromBlacklist or onFailure. The page counter,
 * loadingMore and delPos are shared between the user's actions and those answers: page 1 replaces
 * the list, later pages append to it, and a failed load-more steps the page back. After every load
 * or removal, the empty view follows whether the adapter holds any rows.
 */
package com.belrivel.smallq.activity.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.network.BaseResult;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.adapter.mine.BlacklistAdapter;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.contract.BlacklistContract;
import com.belrivel.smallq.databinding.ActivityBlacklistBinding;
import com.belrivel.smallq.present.mine.BlacklistPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单（分页）：移除前确认（BlacklistAdapter 弹框），点头像看资料。
 */
public class BlacklistActivity extends BaseRxActivity<BlacklistPresenter, ActivityBlacklistBinding>
        implements BlacklistContract.BlacklistView, OnRefreshLoadMoreListener {
    private BlacklistAdapter mAdapter;
    /**
     * The page number is 1-based: onRefresh resets it to 1, and onLoadMore increments it before
     * sending the request.
     */
    private int page = 1;
    /** 是否有加载更多请求未返回 */
    private boolean loadingMore = false;
    /** 正在移除的行 */
    private int delPos = -1;

    @Override
    protected BlacklistPresenter createPresenter() {
        return new BlacklistPresenter();
    }

    @Override
    protected ActivityBlacklistBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityBlacklistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("黑名单");

        mAdapter = new BlacklistAdapter(new ArrayList<>());
        mAdapter.setListener(new BlacklistAdapter.BlacklistListener() {
            @Override
            public void onDel(int pos) {
                // The row position is remembered so that onRemoveFromBlacklist can drop the same
                // row once the server answers; only the latest position is kept.
                delPos = pos;
                mPresenter.removeFromBlacklist(mAdapter.getItem(pos).getUid());
            }

            @Override
            public void onHome(UserListPageResult.DataBean.DataListBean dataBean) {
                UserHomeActivity.start(mContext, dataBean, 0);
            }
        });
        mBinding.rvBlacklist.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvBlacklist.setAdapter(mAdapter);
        // The empty view stays hidden until the first result arrives; after that, showEmpty
        // decides.
        mBinding.noData.getRoot().setVisibility(View.GONE);
        mBinding.srlBlacklist.setOnRefreshLoadMoreListener(this);
        // This is the first request, and page is 1 here, so its result replaces the adapter's
        // list.
        mPresenter.getBlacklist(page);
    }

    @Override
    public void onGetBlacklist(UserListPageResult result) {
        loadingMore = false;
        mBinding.srlBlacklist.finishRefresh();
        mBinding.srlBlacklist.finishLoadMore();
        // A missing data envelope gives null, which later pages skip and page 1 passes on to
        // setList.
        List<UserListPageResult.DataBean.DataListBean> list = result.data == null ? null : result.data.data;
        // For example, after one load-more page is 2 and the new rows are appended; after a
        // refresh page is 1 and setList replaces everything.
        if (page > 1) {
            if (list != null) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setList(list);
        }
        showEmpty();
    }

    @Override
    public void onRemoveFromBlacklist(BaseResult result) {
        showToast(result.getMsg());
        // The bounds check skips removal when delPos is -1 or when the list has shrunk below that
        // position since the tap.
        if (delPos >= 0 && delPos < mAdapter.getData().size()) {
            mAdapter.removeAt(delPos);
        }
        delPos = -1;
        showEmpty();
    }

    private void showEmpty() {
        mBinding.noData.getRoot().setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadingMore = false;
        mPresenter.getBlacklist(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadingMore = true;
        mPresenter.getBlacklist(page);
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // Only a failed load-more is rolled back. For example, onLoadMore moved page from 2 to 3
        // and the request failed, so page returns to 2 and the next load-more asks for 3 again.
        // The page > 1 test keeps page from dropping below 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        // Both indicators are stopped because the failure may belong to either a refresh or a
        // load-more.
        mBinding.srlBlacklist.finishRefresh();
        mBinding.srlBlacklist.finishLoadMore();
    }
}
