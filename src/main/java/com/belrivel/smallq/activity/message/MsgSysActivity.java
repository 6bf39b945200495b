/*
 * Shows system notifications in a list with pull-to-refresh and load-more. page holds the page
 * being requested: refresh resets it to 1, and load-more increments it before load runs. load
 * replaces the adapter list for page 1 and appends for later pages. A failed or error response
 * rolls page back by one when it is above 1, so the next load-more asks for the same page again.
 */
package com.belrivel.smallq.activity.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.adapter.message.MsgSysAdapter;
import com.belrivel.smallq.bean.SystemNotificationBean;
import com.belrivel.smallq.databinding.ActivityMsgSysBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 系统通知，分页。第 1 页替换列表，之后追加。
 */
public class MsgSysActivity extends BaseRxActivity<BasePresenter, ActivityMsgSysBinding> implements OnRefreshLoadMoreListener {
    private MsgSysAdapter mAdapter;
    /**
     * Pages start at 1. After a rollback, this again holds the last page that loaded.
     */
    private int page = 1;

    @Override
    protected ActivityMsgSysBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset().transparentStatusBar()
                .statusBarDarkFont(false).init();
        return ActivityMsgSysBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        mBinding.title.ivBack.setOnClickListener(v -> finish());
        mBinding.title.tvTitle.setText("系统通知");

        mAdapter = new MsgSysAdapter(mContext, new ArrayList<>());
        mBinding.rvMsgSys.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMsgSys.setAdapter(mAdapter);
        // Hidden until the first page comes back with nothing to show.
        mBinding.noData.getRoot().setVisibility(View.GONE);
        mBinding.srlMsgSys.setOnRefreshLoadMoreListener(this);
        load();
    }

    private void load() {
        RetrofitUtils.getInstance().getservice().getSysMsg(page)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SystemNotificationBean>() {
                    @Override
                    public void onSuccess(SystemNotificationBean bean) {
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        mBinding.srlMsgSys.finishRefresh();
                        mBinding.srlMsgSys.finishLoadMore();
                        if (bean.getCode() != 200 || bean.data == null) {
                            // For example, load-more from page 2 sets page to 3; a failure brings
                            // it back to 2, so the next load-more requests page 3 again. Page 1 is
                            // never decremented.
                            if (page > 1) page--;
                            showToast(bean.getMsg());
                            return;
                        }
                        if (page > 1) {
                            mAdapter.addData(bean.data.data);
                        } else {
                            mAdapter.setList(bean.data.data);
                            // The empty view is decided only on page 1. An empty later page
                            // appends nothing and leaves the view as it was.
                            mBinding.noData.getRoot().setVisibility(bean.data.data == null || bean.data.data.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the subscriber's shared error handling before the
                        // local rollback and indicator cleanup.
                        super.onError(e);
                        if (page > 1) page--;
                        mBinding.srlMsgSys.finishRefresh();
                        mBinding.srlMsgSys.finishLoadMore();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page first makes load replace the list rather than append to it.
        page = 1;
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        load();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
