/*
 * Shows a two-column staggered grid of home list entries that HomePresenter loads one page at a
 * time, filtered by a list type taken from the fragment arguments and an optional city code. The
 * page field is shared state: refresh, city change and the "after_online" event reset it to 1,
 * load-more increments it, and onFailure rolls it back. onGetHomeList reads page to decide whether
 * the response replaces the adapter contents or is appended to them. The fragment registers with
 * EventBus in initResView and unregisters in onDestroy.
 */
package com.belrivel.smallq.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.DesignUtils;
import cc.runa.rsupport.widget.recycler.StaggerItemDecoration;

import com.belrivel.smallq.adapter.home.HomeListAdapter;
import com.belrivel.smallq.bean.home.HomeListResult;
import com.belrivel.smallq.contract.HomeContract;
import com.belrivel.smallq.databinding.FragmentHomeListBinding;
import com.belrivel.smallq.present.home.HomePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeListFragment extends BaseRxFragment<HomePresenter, FragmentHomeListBinding> implements HomeContract.HomeView, OnRefreshLoadMoreListener {

    private HomeListAdapter mAdapter;

    /**
     * Page of the latest request; onGetHomeList relies on it being set before the request goes
     * out.
     */
    private int page = 1;

    /**
     * Stays null until changeArea is called; it is then passed on every later refresh and
     * load-more so the filter persists.
     */
    private String cityCode = null;

    private static final String TYPE = "type";

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected FragmentHomeListBinding initViewBinding() {
        return FragmentHomeListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView(View view) {
        EventBus.getDefault().register(this);

        // The list type defaults to 0 when setType was never called, because no arguments bundle
        // exists then.
        mAdapter = new HomeListAdapter(new ArrayList<>(), getArguments() != null ? getArguments().getInt(TYPE, 0) : 0);
        mBinding.rvHomeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The guard stops a second 8dp decoration from being added when the RecyclerView already
        // has one.
        if (mBinding.rvHomeList.getItemDecorationCount() == 0)
            mBinding.rvHomeList.addItemDecoration(new StaggerItemDecoration(DesignUtils.dp2px(mContext, 8), 2));
        mBinding.rvHomeList.setAdapter(mAdapter);
        mBinding.srlHome.setOnRefreshLoadMoreListener(this);

        mBinding.noData.getRoot().setVisibility(View.GONE);

        // The refresh header started here is closed by finishRefresh in onGetHomeList or
        // onFailure.
        mBinding.srlHome.autoRefresh();
        mPresenter.getHomeList(getArguments() != null ? getArguments().getInt(TYPE, 0) : 0, null, page);
    }


    /**
     * Replaces any existing arguments with a bundle that holds only the type and returns this so
     * it can be chained after construction; onRefresh and onLoadMore do nothing unless arguments
     * exist.
     */
    public HomeListFragment setType(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        this.setArguments(bundle);
        return this;
    }

    /**
     * Uses mBinding and mPresenter, so it can only run after initResView; resetting page to 1
     * makes the response replace the list.
     */
    public void changeArea(String cityCode) {
        this.cityCode = cityCode;
        page = 1;
        mBinding.srlHome.autoRefresh();
        mPresenter.getHomeList(getArguments() != null ? getArguments().getInt(TYPE, 0) : 0, cityCode, page);
    }

    @Override
    public void onGetHomeList(HomeListResult result) {
        // A page above 1 appends the rows and closes the footer; page 1 replaces the list, toggles
        // the empty view and closes the header.
        if (page > 1) {
            if (result.data != null && result.data.data != null) mAdapter.addData(result.data.data);
            mBinding.srlHome.finishLoadMore();
        } else {
            if (result.data != null && result.data.data != null) mAdapter.setList(result.data.data);
            // The empty view shows when the body, its inner list or that list is missing or has no
            // items, for example a page-1 response with zero rows.
            mBinding.noData.getRoot().setVisibility(result.data == null || result.data.data == null || result.data.data.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.srlHome.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (getArguments() != null) {
            page++;
            mPresenter.getHomeList(getArguments() != null ? getArguments().getInt(TYPE, 0) : 0, cityCode, page);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (getArguments() != null) {
            page = 1;
            mPresenter.getHomeList(getArguments() != null ? getArguments().getInt(TYPE, 0) : 0, cityCode, page);
        }
    }


    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        // Rolls back so the next load-more asks for the same page again: if page 3 fails, page
        // becomes 2 and the next load-more requests 3. Both indicators are closed because either
        // gesture may have started the request.
        if (page > 1) page--;
        mBinding.srlHome.finishRefresh();
        mBinding.srlHome.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        // Reloads from page 1 with the current city code after the "after_online" event.
        if (event.getAction().equals("after_online")) {
            page = 1;
            mBinding.srlHome.autoRefresh();
            mPresenter.getHomeList(getArguments() != null ? getArguments().getInt(TYPE, 0) : 0, cityCode, page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
