/*
 * Shows one of three record lists in a vertical list with pull-to-refresh and load-more; the type
 * field selects which one (1 uses getMoneyList, 2 uses getZuanshiList, any other value uses
 * getHistoryList). The EventBus actions "payHistory0", "payHistory1" and "payHistory2" switch
 * type, reset to page 1, request that list and swap the empty-state text. Each success callback
 * maps its response into PayHistoryBean rows, replaces the adapter data on page 1 or appends on
 * later pages, and toggles the empty layout. mPage is shared by all three lists: gestures move it
 * forward or reset it, and onFailure rolls it back. EventBus registration happens in initResView
 * and unregistration in onDestroy.
 */
package com.belrivel.smallq.fragment.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.fragment.BaseRxFragment;
import cc.runa.rsupport.bean.DefaultEvent;

import com.belrivel.smallq.adapter.mine.PayHistoryAdapter;
import com.belrivel.smallq.bean.MoneyListBean;
import com.belrivel.smallq.bean.PayHistoryBean;
import com.belrivel.smallq.bean.PayHistoryListBean;
import com.belrivel.smallq.bean.ZuanshiListBean;
import com.belrivel.smallq.contract.PayHistoryContract;
import com.belrivel.smallq.databinding.FragmentPayHistoryBinding;
import com.belrivel.smallq.present.PayHistoryPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayHistoryFragment extends BaseRxFragment<PayHistoryPresenter, FragmentPayHistoryBinding> implements OnRefreshListener, OnLoadMoreListener, PayHistoryContract.PayHistoryView {
    /**
     * Rebuilt as a new list by every success callback and event, so it holds only the latest
     * page's rows and never the full adapter contents.
     */
    private List<PayHistoryBean> list = new ArrayList<>();
    private PayHistoryAdapter mAdapter;
    /**
     * 1-based page number; it is sent to the presenter as a string, such as "2".
     */
    private int mPage = 1;

    @Override
    protected PayHistoryPresenter createPresenter() {
        return new PayHistoryPresenter();
    }

    @Override
    protected FragmentPayHistoryBinding initViewBinding() {
        return FragmentPayHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView(View view) {
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        // The adapter starts with null data, and the first success callback fills it through
        // setData.
        mAdapter = new PayHistoryAdapter(getActivity(), null);
        mBinding.rvMsgGood.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMsgGood.setAdapter(mAdapter);
        // The first load is page 1 of the type-1 list, matching the default type below; the
        // empty-state text set next belongs to that list too.
        mPresenter.getMoneyList(mPage + "");
        mBinding.srlMsgGood.setOnRefreshListener(this);
        mBinding.srlMsgGood.setOnLoadMoreListener(this);
        mBinding.tv.setText("还没有任何充值VIP记录哦～");
    }
    /**
     * The value chooses the request in onLoadMore and onRefresh; the events set it to 1, 2 or 3,
     * and any value other than 1 or 2 falls through to getHistoryList.
     */
    int type = 1;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {
        // Each action resets mPage to 1 before requesting, so its success callback replaces the
        // rows instead of appending to the previous type's rows.
        if (event.getAction().equals("payHistory0")) {
            type = 1;
            list = new ArrayList<>();
            mPage = 1;
            mPresenter.getMoneyList(mPage + "");
            mBinding.tv.setText("还没有任何充值VIP记录哦～");
        } else if (event.getAction().equals("payHistory1")) {
            list = new ArrayList<>();
            type = 2;
            mPage = 1;
            mPresenter.getZuanshiList(mPage + "");
            mBinding.tv.setText("还没有任何充值钻石记录哦～");
        } else if (event.getAction().equals("payHistory2")) {
            list = new ArrayList<>();
            type = 3;
            mPage = 1;
            mPresenter.getHistoryList(mPage + "");
            mBinding.tv.setText("还没有任何消费记录哦～");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMoneySuccess(MoneyListBean bean) {
        // Each entry becomes a row holding "¥" plus the discount price, the title, the pay type
        // and the create time. A null inner list produces zero rows.
        list = new ArrayList<>();
        if (bean.getData().getData() != null) {
            for (int i = 0; i < bean.getData().getData().size(); i++) {
                PayHistoryBean bean1 = new PayHistoryBean();
                bean1.setMoney("¥" + bean.getData().getData().get(i).getDiscount_price());
                bean1.setTitle(bean.getData().getData().get(i).getTitle());
                bean1.setType(bean.getData().getData().get(i).getPay_type());
                bean1.setTime(bean.getData().getData().get(i).getCreate_time());
                list.add(bean1);
            }
        }
        if (list.size() > 0) {
            mBinding.rlNodate.setVisibility(View.GONE);
        } else {
            // The empty layout only appears on page 1, so an empty later page leaves the rows
            // already shown visible. For example, a page-3 response with zero rows changes neither
            // the layout nor the adapter.
            if (mPage == 1) {
                mBinding.rlNodate.setVisibility(View.VISIBLE);
            }
        }
        if (mPage > 1) {
            if (list.size() > 0) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setData(list);
        }
        // Both indicators are closed because this callback answers either gesture.
        mBinding.srlMsgGood.finishLoadMore();
        mBinding.srlMsgGood.finishRefresh();
    }
    @Override
    public void onZuanshiSuccess(ZuanshiListBean bean) {
        list = new ArrayList<>();
        if (bean.getData().getData() != null) {
            for (int i = 0; i < bean.getData().getData().size(); i++) {
                PayHistoryBean bean1 = new PayHistoryBean();
                bean1.setMoney("¥" + bean.getData().getData().get(i).getDiscount_price());
                bean1.setTitle(bean.getData().getData().get(i).getTitle());
                bean1.setType(bean.getData().getData().get(i).getPay_type());
                bean1.setTime(bean.getData().getData().get(i).getCreate_time());
                list.add(bean1);
            }
        }
        if (list.size() > 0) {
            mBinding.rlNodate.setVisibility(View.GONE);
        } else {
            if (mPage == 1) {
                mBinding.rlNodate.setVisibility(View.VISIBLE);
            }
        }
        if (mPage > 1) {
            if (list.size() > 0) {
                mAdapter.addData(list);
            }
        } else {
            // The adapter is cleared with null before the new page-1 rows are set.
            mAdapter.setData(null);
            mAdapter.setData(list);
        }
        mBinding.srlMsgGood.finishLoadMore();
        mBinding.srlMsgGood.finishRefresh();
    }

    @Override
    public void onHistorySuccess(PayHistoryListBean bean) {
        list = new ArrayList<>();
        if (bean.getData().getData() != null) {
            for (int i = 0; i < bean.getData().getData().size(); i++) {
                PayHistoryBean bean1 = new PayHistoryBean();
                // Consumption rows show the amount as a minus sign, the count and a unit suffix;
                // the remark becomes the title, and the type is left blank.
                bean1.setMoney("-" + bean.getData().getData().get(i).getNum() + "钻石");
                bean1.setTitle(bean.getData().getData().get(i).getRemark());
                bean1.setType("");
                bean1.setTime(bean.getData().getData().get(i).getCreate_time());
                list.add(bean1);
            }
        }
        if (list.size() > 0) {
            mBinding.rlNodate.setVisibility(View.GONE);
        } else {
            if (mPage == 1) {
                mBinding.rlNodate.setVisibility(View.VISIBLE);
            }
        }
        if (mPage > 1) {
            if (list.size() > 0) {
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setData(null);
            mAdapter.setData(list);
        }
        mBinding.srlMsgGood.finishLoadMore();
        mBinding.srlMsgGood.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mPage is incremented before the request; onFailure undoes it if the request fails.
        mPage++;
        if (type == 1) {
            mPresenter.getMoneyList(mPage + "");
        }else if (type == 2) {
            mPresenter.getZuanshiList(mPage + "");
        }else {
            mPresenter.getHistoryList(mPage + "");
        }

        // The footer closes right away instead of waiting for the response.
        mBinding.srlMsgGood.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        if (type == 1) {
            mPresenter.getMoneyList(mPage + "");
        }else if (type == 2) {
            mPresenter.getZuanshiList(mPage + "");
        }else {
            mPresenter.getHistoryList(mPage + "");
        }

        // The header closes right away, so the success callback's finishRefresh has no indicator
        // left to close.
        mBinding.srlMsgGood.finishRefresh();
    }

    @Override
    public void onFailure(String msg) {
        super.onFailure(msg);
        // Only the page is rolled back here, because onLoadMore and onRefresh already closed their
        // indicators. For example, if page 2 fails, mPage returns to 1 and the next load-more asks
        // for page 2 again.
        if (mPage > 1) mPage--;
    }
}
