/*
 * Shows the recharge history as three tabs over a view pager, each page a separate
 * PayHistoryFragment. Selecting a tab broadcasts an event string, built from the tab's position,
 * through EventBusUtils.
 */
package com.belrivel.smallq.activity.mine;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.base.adapter.QuickFragmentPageAdapter;
import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.utils.EventBusUtils;

import com.google.android.material.tabs.TabLayout;
import com.belrivel.smallq.databinding.ActivityPayHistoryBinding;
import com.belrivel.smallq.fragment.home.PayHistoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 充值记录
 */
public class PayHistoryActivity extends BaseRxActivity<BasePresenter, ActivityPayHistoryBinding> {

    /**
     * Tab labels in page order; their count sets how many tabs and fragments are created.
     */
    private String[] tabs = {"充值VIP", "充值钻石", "消费记录"};
    private List<PayHistoryFragment> fragments = new ArrayList<>();

    @Override
    protected ActivityPayHistoryBinding initViewBinding() {
        return ActivityPayHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initResView() {

        mBinding.title.ivBack.setOnClickListener(view -> finish());
        mBinding.title.tvTitle.setText("充值记录");

        initViewpager();
    }

    private void initViewpager() {
        for (int i = 0; i < tabs.length; i++) {
            mBinding.tlGood.addTab(mBinding.tlGood.newTab());
            fragments.add(new PayHistoryFragment());
        }
        mBinding.tlGood.setupWithViewPager(mBinding.vpGood);
        // An offscreen limit equal to the tab count keeps all three pages alive while switching.
        mBinding.vpGood.setOffscreenPageLimit(tabs.length);
        mBinding.vpGood.setAdapter(new QuickFragmentPageAdapter<>(getSupportFragmentManager(), fragments, null));

        // Labels are set after the adapter is attached because the linked TabLayout rebuilds its
        // tabs from the pager at that point.
        for (int i = 0; i < tabs.length; i++) {
            mBinding.tlGood.getTabAt(i).setText(tabs[i]);
        }
        // Positions 0 to 2 map to "payHistory0" to "payHistory2". The listener is added after
        // setup, so the tab selected at start sends no event.
        mBinding.tlGood.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    EventBusUtils.sendEvent(new DefaultEvent<String>("payHistory0"));
                } else if (tab.getPosition() == 1) {
                    EventBusUtils.sendEvent(new DefaultEvent<String>("payHistory1"));
                } else if (tab.getPosition() == 2) {
                    EventBusUtils.sendEvent(new DefaultEvent<String>("payHistory2"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
