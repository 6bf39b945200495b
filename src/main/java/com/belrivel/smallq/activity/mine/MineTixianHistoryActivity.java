/*
 * Lists the user's past withdrawals. One request with empty parameters fetches the records and
 * hands them to a list separated by dividers. The list field starts empty for the adapter and is
 * replaced by the response data once it arrives.
 */
package com.belrivel.smallq.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.widget.recycler.LinearItemDecoration;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.adapter.mine.TixianHistoryAdapter;
import com.belrivel.smallq.bean.mine.TixianHistoryBean;
import com.belrivel.smallq.databinding.ActivityMyWithdRecordBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description  提现记录
 */
public class MineTixianHistoryActivity extends BaseRxActivity<BasePresenter, ActivityMyWithdRecordBinding> {

    TixianHistoryAdapter adapter;
    /**
     * Given to the adapter at creation and replaced by the server's list on success.
     */
    List<TixianHistoryBean.DataBean.DataBean1> list = new ArrayList<>();

    @Override
    protected ActivityMyWithdRecordBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        return ActivityMyWithdRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {
        adapter = new TixianHistoryAdapter(mContext, list);
        mBinding.rvWithdList.setLayoutManager(new LinearLayoutManager(this));
        // Adds the divider only when none is present, so a repeated setup does not stack dividers.
        if (mBinding.rvWithdList.getItemDecorationCount() == 0) {
            mBinding.rvWithdList.addItemDecoration(new LinearItemDecoration(
                    mContext, LinearLayoutManager.VERTICAL,
                    R.drawable.divider_withd_record));
        }
        mBinding.rvWithdList.setAdapter(adapter);
        mBinding.title.tvTitle.setText("提现记录");
        mBinding.title.back.setOnClickListener(view -> finish());
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();

        // Fetches the whole history at once; no paging parameters are sent.
        RetrofitUtils.getInstance().getservice().getTixianHistory(map).compose(RxUtils.applySchedulers()).subscribe(new ResponseSubscriber<TixianHistoryBean>() {
            @Override
            public void onSuccess(TixianHistoryBean response) {
                // Swaps in the response list rather than appending to it, so the adapter receives
                // the new list through setData.
                list = response.data.data;
                adapter.setData(list);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
