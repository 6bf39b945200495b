/*
 * Shows the user's promotion records as a paged list with pull-to-refresh and load-more. The page
 * field is the shared state: a refresh sets it to 1 and replaces the adapter data, while a
 * load-more raises it and appends. A failed append lowers it again. autoRefresh, called when the
 * views are set up and on every resume, starts a refresh through onRefresh.
 */
package com.belrivel.smallq.activity.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.widget.recycler.LinearItemDecoration;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.home.MineAwardInfoAdapter;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.mine.AwardRecordResult;
import com.belrivel.smallq.databinding.ActivityAwardInfoListBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 推广记录
 */

public class MineAwardInfoActivity extends BaseRxActivity<BasePresenter, ActivityAwardInfoListBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * The page number is 1-based. When a response arrives, getData reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    private MineAwardInfoAdapter adapter;

    @Override
    protected ActivityAwardInfoListBinding initViewBinding() {
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(false).init();
        return ActivityAwardInfoListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.back.setOnClickListener(this);
        mBinding.title.tvTitle.setText("推广记录");

        // The adapter and the divider are each created only once, so running this again does not
        // stack dividers or drop loaded rows.
        if (adapter == null) {
            adapter = new MineAwardInfoAdapter(this, new ArrayList<>());
        }

        mBinding.rvInviteList.setLayoutManager(new LinearLayoutManager(this));
        if (mBinding.rvInviteList.getItemDecorationCount() == 0) {
            mBinding.rvInviteList.addItemDecoration(new LinearItemDecoration(mContext, 1, R.drawable.divider_withd_record));
        }
        mBinding.rvInviteList.setAdapter(adapter);

        mBinding.srlInviteList.setOnRefreshLoadMoreListener(this);
        mBinding.srlInviteList.autoRefresh();
    }

    /**
     * Requests one page of records for the current user id at the current page value.
     */
    private void getData() {
        RetrofitUtils.getInstance().getservice()
                .getAwardRecord(UserHelper.INSTANCE.getUserID(), page)
                .compose(RxUtils.applySchedulers())
                .doOnError(e -> {
                    // A failed append gives its page back so the next load-more asks for it again.
                    if (page > 1) {
                        // For example, if the request for page 3 fails, page goes back to 2, so
                        // the next onLoadMore raises it to 3 again.
                        page--;
                        mBinding.srlInviteList.finishLoadMore(false);
                    }
                })
                .subscribe(new ResponseSubscriber<AwardRecordResult>() {
                    @Override
                    public void onSuccess(AwardRecordResult data) {
                        // Page 1 replaces the list and ends the refresh animation; any later page
                        // appends and ends the load-more animation. The page value is read when
                        // the response arrives.
                        if (page > 1) {
                            adapter.addData(data.getData().getData());
                            mBinding.srlInviteList.finishLoadMore();
                        } else {
                            adapter.setData(data.getData().getData());
                            mBinding.srlInviteList.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request so getData asks for the next page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the whole list instead of appending.
        page = 1;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removes any loading dialog still showing before the list reloads.
        if (isLoading()) {
            hideLoading();
        }
        mBinding.srlInviteList.autoRefresh();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight to the service.
        return null;
    }

}
